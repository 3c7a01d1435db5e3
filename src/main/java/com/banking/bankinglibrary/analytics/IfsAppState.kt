package com.banking.bankinglibrary.analytics

/**
 * Names screen states sent to analytics; the tests expect each screen to log its own once.
 */
enum class IfsAppState {
    TRACK_USER_ACCESS,
    TRACK_APPROVAL_DETAILS_USERS,
    TRACK_STEP_UP_AUTHENTICATION_LAUNCH,
    TRACK_RECEIPTS_PAGE_LOADED
}
