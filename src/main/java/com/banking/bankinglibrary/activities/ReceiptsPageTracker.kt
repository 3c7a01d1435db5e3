/*
 * Listens for analytics events and turns a "load" event into a receipts-page-loaded state report.
 */
package com.banking.bankinglibrary.activities

import com.banking.bankinglibrary.analytics.IfsAppState
import com.getsensibill.core.analytic.AnalyticsEvent
import com.getsensibill.core.analytic.OnTrackEventListener
import tracking.Analytics

class ReceiptsPageTracker : OnTrackEventListener {
    /**
     * Receives callbacks from receipts actions and tracks the page load.
     */
    override fun trackEvent(eventData: AnalyticsEvent?, metadata: Map<String, Any>?, data: Map<String, Any>?) {
        // Matches "load" in any letter case. A null event or a null name fails the == true check,
        // so nothing is tracked.
        if (eventData?.eventName?.equals("load", ignoreCase = true) == true) {
            Analytics.trackState(IfsAppState.TRACK_RECEIPTS_PAGE_LOADED)
        }
    }

    override fun onDestroy() {}
}
