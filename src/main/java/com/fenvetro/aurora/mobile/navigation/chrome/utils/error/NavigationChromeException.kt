/*
 * Groups Chrome navigation failures under one sealed type so callers can match them exhaustively;
 * the nested subtype keeps the ActivityNotFoundException as its cause.
 */
package com.fenvetro.aurora.mobile.navigation.chrome.utils.error

import android.content.ActivityNotFoundException

sealed class NavigationChromeException(
    message: String,
    cause: Throwable
) : Exception(message, cause) {

    class ChromeActivityNotFoundException(
        message: String,
        cause: ActivityNotFoundException
    ) : NavigationChromeException(message, cause)

}
