/*
 * Shows details for one user from the access configuration. On first creation the user arrives as
 * a parcelable intent extra. It is saved to and restored from instance state under the same target
 * key, so it survives recreation. The up button navigates through UpNavigator. Pause and resume
 * are reported to the activity tracker, and a state is tracked on every resume.
 */
package com.banking.bankinglibrary.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.banking.bankinglibrary.R
import com.banking.bankinglibrary.analytics.IfsAppState
import com.banking.bankinglibrary.controller.IFSActivityController
import com.banking.bankinglibrary.model.JSON.userConfiguration.UserAccessConfiguration
import com.banking.bankinglibrary.utils.Utils
import navigation.UpNavigator
import tracking.Analytics

open class UserDetailActivity : IFSActivityController() {
    /**
     * Null when neither the intent extras nor the saved state hold a user under the target key.
     */
    var user: UserAccessConfiguration.User? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the getStringResource lookups below.
        Utils.initialize()
        user = if (savedInstanceState == null) {
            val extras: Bundle? = intent.extras
            extras?.getParcelable(Utils.getStringResource(R.string.target))
        } else {
            savedInstanceState.getParcelable(Utils.getStringResource(R.string.target))
        }
        actionBarController.setTitle(Utils.getStringResource(R.string.user_details))
        initUI(R.layout.user_detail_activity, intArrayOf(R.id.fragment_userdetail))
    }

    public override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        savedInstanceState.putParcelable(Utils.getStringResource(R.string.target), user)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Home is handled and consumed here, and every other item falls through to the
                // superclass.
                UpNavigator.navigateUp(this)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    public override fun onPause() {
        super.onPause()
        Utils.getActivityTracker().onPaused(this)
    }

    public override fun onResume() {
        super.onResume()
        Utils.getActivityTracker().onResumed(this)
        Analytics.trackState(IfsAppState.TRACK_APPROVAL_DETAILS_USERS)
    }
}
