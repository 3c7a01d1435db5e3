/*
 * Top-level navigation entries; a screen returning one gets no Up arrow.
 */
package com.banking.bankinglibrary.navigation

enum class StaticNavigationItem {
    BMA_USER_ACCESS
}
