/*
 * Reports when a view's height leaves or returns to its first laid-out height, calling back once
 * per transition rather than on every layout pass.
 */
package com.banking.bankinglibrary.utils

import android.view.View

// The first laid-out height is the normal state.
class LayoutStateObserver(private val view: View) {
    interface Callback {
        fun onRestored()
        fun onChanged(which: Int)
    }

    fun observe(callback: Callback) {
        // Zero means the baseline has not been taken yet.
        var normalHeight = 0
        var changed = false
        view.viewTreeObserver.addOnGlobalLayoutListener {
            if (normalHeight == 0) {
                normalHeight = view.height
            } else if ((view.height != normalHeight) != changed) {
                // Reached only when being off-normal disagrees with the flag: with normal 800, a
                // 400 pass flips it and calls onChanged, another 400 does nothing, and 800 flips
                // back and calls onRestored.
                changed = !changed
                if (changed) callback.onChanged(view.id) else callback.onRestored()
            }
        }
    }
}
