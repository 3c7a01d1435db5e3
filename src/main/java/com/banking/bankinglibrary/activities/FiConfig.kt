package com.banking.bankinglibrary.activities

import json.JsonName

/**
 * Root of the config JSON; the globalColors entry is non-nullable.
 */
data class FiConfig(
        @JsonName(value = "globalColors") private val globalColors: GlobalColors
)
