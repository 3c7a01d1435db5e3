/*
 * Process-wide holder of the context, resources, the shared ActivityTracker and the modern-UI
 * flag, which lives in private preferences and defaults to false.
 */
package com.banking.bankinglibrary.utils

import android.content.Context
import android.content.res.Resources

object Utils {
    // Handed over by each screen as it is created.
    lateinit var context: Context
    private lateinit var resources: Resources
    private val activityTracker = ActivityTracker()

    const val PREFERENCES = "bankinglibrary"
    const val MODERN_UI = "modern_ui"

    fun isModernUIEnabled() =
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(MODERN_UI, false)

    /**
     * Lowercases everything, then uppercases the first character: "aBC" gives "Abc", and an empty
     * string stays empty.
     */
    fun capitalizeOnlyFirstLetter(text: String) = text.lowercase().replaceFirstChar { it.uppercase() }

    fun getActivityTracker() = activityTracker

    /**
     * Must run after context is set; getStringResource throws until it has run.
     */
    fun initialize() {
        resources = context.resources
    }

    fun getStringResource(id: Int): String = resources.getString(id)
}
