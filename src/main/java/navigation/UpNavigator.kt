/*
 * Starts the declared parent screen with FLAG_ACTIVITY_CLEAR_TOP and always finishes the current
 * one; with no parent it only finishes.
 */
package navigation

import android.app.Activity
import android.content.Intent

object UpNavigator {
    fun navigateUp(activity: Activity) {
        val parentIntent = activity.parentActivityIntent
        if (parentIntent != null) {
            activity.startActivity(parentIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
        activity.finish()
    }
}
