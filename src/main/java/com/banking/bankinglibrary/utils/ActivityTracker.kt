/*
 * Holds the foreground activity; a pause clears it only for that same instance, so a late pause
 * cannot erase a newer screen already resumed.
 */
package com.banking.bankinglibrary.utils

import android.app.Activity

class ActivityTracker {
    var currentActivity: Activity? = null
        private set

    fun onResumed(activity: Activity) {
        currentActivity = activity
    }

    fun onPaused(activity: Activity) {
        if (currentActivity === activity) {
            currentActivity = null
        }
    }
}
