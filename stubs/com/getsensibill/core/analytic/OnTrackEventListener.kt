// Stand-in for the receipts SDK, which no reachable registry serves.
package com.getsensibill.core.analytic

interface OnTrackEventListener {
    fun trackEvent(eventData: AnalyticsEvent?, metadata: Map<String, Any>?, data: Map<String, Any>?)
    fun onDestroy()
}
