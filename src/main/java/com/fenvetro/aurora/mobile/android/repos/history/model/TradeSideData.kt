/*
 * Enumerates trade sides, splitting buy and sell into to-open and to-close variants.
 */
package com.fenvetro.aurora.mobile.android.repos.history.model

enum class TradeSideData {
    BUY, BUY_TO_OPEN, BUY_TO_CLOSE, SELL, SELL_TO_OPEN, SELL_TO_CLOSE, UNDEFINED;
}
