// Stand-in for the receipts SDK, which no reachable registry serves.
package com.getsensibill.core.analytic

class AnalyticsEvent(val eventName: String?)
