/*
 * Shows the user access screen. It sets the action bar title, loads the user access fragment
 * layout and reports pause and resume to the shared activity tracker. It logs the user-access
 * state on each resume.
 */
package com.banking.bankinglibrary.activities

import android.os.Bundle
import android.view.Menu
import com.banking.bankinglibrary.R
import com.banking.bankinglibrary.analytics.IfsAppState
import com.banking.bankinglibrary.controller.IFSActivityController
import com.banking.bankinglibrary.navigation.StaticNavigationItem
import com.banking.bankinglibrary.utils.Utils
import tracking.Analytics

class UserAccessActivity : IFSActivityController() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the modern UI flag on, the title goes through Utils.capitalizeOnlyFirstLetter.
        // Otherwise the string resource is used as is.
        val screenTitle: String = if (Utils.isModernUIEnabled()) {
            Utils.capitalizeOnlyFirstLetter(getString(R.string.user_access_screen_title))
        } else {
            getString(R.string.user_access_screen_title)
        }
        actionBarController.setTitle(screenTitle)
        initUI(R.layout.user_access_activity, intArrayOf(R.id.fragment_userAccess))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returns true so the menu is shown whatever the superclass returns.
        super.onCreateOptionsMenu(menu)
        return true
    }

    public override fun onPause() {
        super.onPause()
        Utils.getActivityTracker().onPaused(this)
    }

    public override fun onResume() {
        super.onResume()
        Utils.getActivityTracker().onResumed(this)
        Analytics.trackState(IfsAppState.TRACK_USER_ACCESS)
    }

    override fun getNavigationItem(): StaticNavigationItem? {
        return StaticNavigationItem.BMA_USER_ACCESS
    }
}
