/*
 * Registers a Navigation component navigator under the name "chrome" that opens a destination's
 * URI in a Custom Tab instead of showing a screen. On each navigate call the destination's builder
 * function runs with the arguments, and its colour resources are resolved against the context
 * before the tab is launched. A missing handling activity is reported to the error listener rather
 * than thrown.
 */
package com.fenvetro.aurora.mobile.navigation.chrome

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.fenvetro.aurora.mobile.navigation.chrome.utils.error.NavigationChromeException
import com.fenvetro.aurora.mobile.navigation.chrome.utils.listener.NavigationErrorListener

@Navigator.Name("chrome")
class ChromeCustomTabsNavigator(
  private val context: Context,
  private var navigationErrorListener: NavigationErrorListener,
) : Navigator<ChromeCustomTabsNavigator.Destination>() {

  @Suppress("DEPRECATION")
  override fun navigate(
    destination: Destination,
    args: Bundle?,
    navOptions: NavOptions?,
    navigatorExtras: Extras?,
  ): NavDestination? {
    // A null builder, which is the destination's default, means no colours are set and nothing is
    // launched.
    val builder = destination.builder(args)
    val customTabsIntentBuilder = CustomTabsIntent.Builder()

    customTabsIntentBuilder.setDefaultColorSchemeParams(
      CustomTabColorSchemeParams.Builder().apply {
        // A colour is applied only when a builder exists; the default of 0 leaves the colour
        // unset.
        builder?.toolbarColor?.takeIf { it != 0 }?.let { setToolbarColor(it.getColor()) }
        builder?.navigationBarColor?.takeIf { it != 0 }?.let { setNavigationBarColor(it.getColor()) }
      }.build()
    )

    kotlin.runCatching {
      val customTabsIntent = customTabsIntentBuilder.build()

      // uri defaults to Uri.EMPTY rather than null, so this branch runs whenever a builder exists;
      // onNavigate fires before the launch, even if the launch then fails.
      builder?.uri?.let {
        builder.onNavigate()
        customTabsIntent.launchUrl(context, it)
      }
    }.onFailure {
      // Only an ActivityNotFoundException with a non-null message reaches the listener; any other
      // failure propagates to the caller.
      if (it is ActivityNotFoundException) {
        val message = it.message
        if (message != null) {
          navigationErrorListener.onError(
            NavigationChromeException.ChromeActivityNotFoundException(message, it)
          )
        }
      } else {
        throw it
      }
    }

    // Returning null keeps the tab out of the back stack, so the current destination stays on top.
    return null
  }

  override fun createDestination() = Destination(this)

  override fun popBackStack() = true

  private fun @receiver:ColorRes Int.getColor() =
    ContextCompat.getColor(context, this)

  class Destination(
    navigator: Navigator<out NavDestination>,
    var builder: (Bundle?) -> DestinationBuilder? = { null },
  ) : NavDestination(navigator)

  class DestinationBuilder(
    navigator: ChromeCustomTabsNavigator,
    route: String,
  ) : NavDestinationBuilder<Destination>(navigator, route) {
    @ColorRes
    var toolbarColor: Int = 0
    @ColorRes
    var navigationBarColor: Int = 0
    var uri: Uri = Uri.EMPTY
    var onNavigate: () -> Unit = {}
  }

}
