/*
 * Hosts the step-up authentication fragment under its own themed toolbar instead of the shared
 * action bar. onCreate builds the layout, reports the launch, hides the shared action bar, and
 * tints the toolbar, its title, the overflow icon and the logout icon. It then wires the logout
 * and navigation buttons to onLogoutClick and onBackClick. The toolbar title comes from the
 * KEY_SSO_WEBVIEW_TITLE intent extra. When the activity has a parent, layout restore and change
 * notices are passed on to onLayoutRestored and onLayoutChanged.
 */
package com.banking.bankinglibrary.activities

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.banking.bankinglibrary.R
import com.banking.bankinglibrary.analytics.IfsAppEvent
import com.banking.bankinglibrary.analytics.IfsAppState
import com.banking.bankinglibrary.controller.IFSActivityController
import com.banking.bankinglibrary.utils.LayoutStateObserver
import com.banking.bankinglibrary.utils.ThemeColors
import tracking.Analytics

class StepUpAuthenticationActivity : IFSActivityController() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The views looked up below all belong to this layout, so it is set up first.
        initUI(R.layout.activity_step_up_authentication, intArrayOf(R.id.fragment_step_up_authentication_id))
        Analytics.trackState(IfsAppState.TRACK_STEP_UP_AUTHENTICATION_LAUNCH)
        actionBarController.setVisible(false)
        val toolbar = findViewById<Toolbar>(R.id.sso_toolbar)
        toolbar.setBackgroundColor(ThemeColors.toolbarBackgroundColor())
        toolbar.setTitleTextColor(ThemeColors.toolbarForegroundColor())
        // The overflow icon can be null, and then tinting is skipped.
        if (toolbar.overflowIcon != null) {
            toolbar.overflowIcon!!.setTint(ThemeColors.toolbarForegroundColor())
        }
        val extras = intent.extras
        // If the extras bundle or the key is missing, the title is null and the TextView shows no
        // text.
        val toolbarTitle = extras?.getString("KEY_SSO_WEBVIEW_TITLE")
        findViewById<TextView>(R.id.toolbar_title).text = toolbarTitle
        val logoutIcon = findViewById<ImageView>(R.id.logout_icon)
        logoutIcon.visibility = View.VISIBLE
        logoutIcon.setColorFilter(ThemeColors.toolbarForegroundColor())
        logoutIcon.setOnClickListener { view -> onLogoutClick(view) }
        toolbar.setNavigationIcon(R.drawable.up_indicator)
        toolbar.setNavigationOnClickListener { view -> onBackClick(view) }
        val layoutParent = findViewById<View>(R.id.step_up_authentication_activity_layout_parent)
        // Layout changes are only observed when hosted inside a parent activity
        if (parent != null) {
            val layoutStateObserver = LayoutStateObserver(layoutParent)
            layoutStateObserver.observe(layoutStateCallback)
        }
    }

    /**
     * Finishes the activity when the back key is pressed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Back finishes the activity directly and returns false, so the key is not
                // reported as handled.
                finish()
                return false
            }
            else -> return super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Builds a new callback object on each read. Both methods ignore their details, including
     * which, and just call the layout handlers.
     */
    private val layoutStateCallback: LayoutStateObserver.Callback
        get() = object : LayoutStateObserver.Callback {
            override fun onRestored() {
                onLayoutRestored()
            }

            override fun onChanged(which: Int) {
                onLayoutChanged()
            }
        }

    /**
     * Handle when the logout button in the actionbar is clicked.
     *
     * @param view the actionbar button
     */
    fun onLogoutClick(view: View) {
        // The order is fixed: prepare, record the action-bar logout event, then log out.
        prepareLogout()
        Analytics.trackEvent(IfsAppEvent.LOGOUT_FROM_ACTIONBAR)
        logout()
    }

    /**
     * Handles when the back button is clicked.
     */
    fun onBackClick(view: View) {
        onBackPressed()
    }
}
