/*
 * Resolves toolbar colours from resources through Utils.context, so a screen must have set that
 * context first, or the lateinit read throws.
 */
package com.banking.bankinglibrary.utils

import androidx.core.content.ContextCompat
import com.banking.bankinglibrary.R

object ThemeColors {
    fun toolbarBackgroundColor() = ContextCompat.getColor(Utils.context, R.color.toolbar_background)

    fun toolbarForegroundColor() = ContextCompat.getColor(Utils.context, R.color.toolbar_foreground)
}
