/*
 * Sets the title and visibility of an activity's support action bar; each call does nothing while
 * the activity has no action bar.
 */
package com.banking.bankinglibrary.controller

import androidx.appcompat.app.AppCompatActivity

class ActionBarController(private val activity: AppCompatActivity) {
    fun setTitle(title: String) {
        activity.supportActionBar?.title = title
    }

    fun setVisible(visible: Boolean) {
        if (visible) activity.supportActionBar?.show() else activity.supportActionBar?.hide()
    }
}
