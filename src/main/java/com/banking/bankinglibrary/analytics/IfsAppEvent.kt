/*
 * Names user actions handed to analytics, which logs each by its enum name.
 */
package com.banking.bankinglibrary.analytics

enum class IfsAppEvent {
    LOGOUT_FROM_ACTIONBAR
}
