/*
 * Gson-mapped holder for the private "globalColors" JSON entry.
 */
package com.banking.bankinglibrary.activities

import com.google.gson.annotations.SerializedName

data class FiConfig(
        @SerializedName("globalColors") private val globalColors: GlobalColors
)
