/*
 * Base activity that stores the application context in Utils on creation and shows the Up arrow
 * only when getNavigationItem returns null. A hosted screen can hide or show its parent's action
 * bar, but only when that parent is itself an IFSActivityController; otherwise those calls do
 * nothing. prepareLogout drops this screen from the shared ActivityTracker, and logout then
 * finishes this activity and those below it with the same affinity.
 */
package com.banking.bankinglibrary.controller

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.banking.bankinglibrary.navigation.StaticNavigationItem
import com.banking.bankinglibrary.utils.Utils

// Base of the library's screens; one with no navigation entry shows Up.
open class IFSActivityController : AppCompatActivity() {
    /**
     * Made as the activity is constructed; it looks up supportActionBar on each call, not here.
     */
    val actionBarController = ActionBarController(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every screen refreshes the shared context, so Utils and ThemeColors can read it once any
        // screen has been created.
        Utils.context = applicationContext
        supportActionBar?.setDisplayHomeAsUpEnabled(getNavigationItem() == null)
    }

    // fragmentIds name the layout's fragment containers.
    fun initUI(layoutResId: Int, fragmentIds: IntArray) = setContentView(layoutResId)

    /**
     * Screens that are top-level navigation entries override this, and a non-null item leaves the
     * Up arrow off.
     */
    open fun getNavigationItem(): StaticNavigationItem? = null

    // A hosted screen whose layout changed gets the room of its host's action bar.
    fun onLayoutChanged() {
        (parent as? IFSActivityController)?.actionBarController?.setVisible(false)
    }

    fun onLayoutRestored() {
        (parent as? IFSActivityController)?.actionBarController?.setVisible(true)
    }

    /**
     * Clears the tracker only if this activity is the current one.
     */
    fun prepareLogout() = Utils.getActivityTracker().onPaused(this)

    fun logout() = finishAffinity()
}
