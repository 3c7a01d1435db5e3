package com.banking.bankinglibrary.activities

import json.JsonName

/**
 * Every color key is optional and is null when absent; values are kept as raw strings.
 */
data class GlobalColors(
        @JsonName(value = "primary") private val primary: String? = null,
        @JsonName(value = "secondary") private val secondary: String? = null,
        @JsonName(value = "baseNormal") private val baseNormal: String? = null,
        @JsonName(value = "baseLight") private val baseLight: String? = null,
        @JsonName(value = "baseDark") private val baseDark: String? = null,
        @JsonName(value = "baseShade") private val baseShade: String? = null,
        @JsonName(value = "background") private val background: String? = null,
        @JsonName(value = "systemNegative") private val systemNegative: String? = null
)
