/*
 * Gson-mapped set of eight color strings read from JSON keys such as "primary" and
 * "systemNegative". Each one is nullable and defaults to null, so a key missing from the JSON
 * leaves that color null.
 */
package com.banking.bankinglibrary.activities

import com.google.gson.annotations.SerializedName

data class GlobalColors(
        @SerializedName("primary") private val primary: String? = null,
        @SerializedName("secondary") private val secondary: String? = null,
        @SerializedName("baseNormal") private val baseNormal: String? = null,
        @SerializedName("baseLight") private val baseLight: String? = null,
        @SerializedName("baseDark") private val baseDark: String? = null,
        @SerializedName("baseShade") private val baseShade: String? = null,
        @SerializedName("background") private val background: String? = null,
        @SerializedName("systemNegative") private val systemNegative: String? = null
)
