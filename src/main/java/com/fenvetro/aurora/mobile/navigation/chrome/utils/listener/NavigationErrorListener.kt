/*
 * Callback that receives the wrapped ActivityNotFoundException when launching a Custom Tab fails.
 */
package com.fenvetro.aurora.mobile.navigation.chrome.utils.listener

import com.fenvetro.aurora.mobile.navigation.chrome.utils.error.NavigationChromeException

fun interface NavigationErrorListener {
  fun onError(
    exception: NavigationChromeException.ChromeActivityNotFoundException,
  )
}
