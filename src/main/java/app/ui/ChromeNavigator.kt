/*
 * Opens URLs in a Custom Tab as a Jetpack Navigation destination type registered under the name
 * "chrome". Each destination holds a builder lambda. navigate runs that lambda with the navigation
 * arguments, applies any toolbar and navigation bar color resources, calls the destination's
 * onLaunch callback and then launches the URL. If no activity can handle the intent, the failure
 * goes to the injected ChromeActivityNotFoundHandler. navigate always returns null, so no back
 * stack entry is recorded, and popBackStack always reports success.
 */
package app.ui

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

@Navigator.Name("chrome")
class ChromeNavigator(
    private val context: Context,
    private var navigationErrorListener: ChromeActivityNotFoundHandler,
) : Navigator<ChromeNavigator.ChromeDestination>() {

    override fun createDestination(): ChromeDestination = ChromeDestination(this)

    override fun navigate(
        destination: ChromeDestination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Extras?
    ): NavDestination? {
        // The default builder returns null. In that case no colors are set and nothing is
        // launched, but the intent is still built.
        val chromeDestination = destination.builder.invoke(args)
        val builder = CustomTabsIntent.Builder()
        val colorBuilder = CustomTabColorSchemeParams.Builder()

        // Set toolbar and navigation bar colors
        chromeDestination?.toolbarColor?.takeIf { it != 0 }?.let {
            colorBuilder.setToolbarColor(
                ContextCompat.getColor(context, it)
            )
        }
        chromeDestination?.navigationBarColor?.takeIf { it != 0 }?.let {
            colorBuilder.setNavigationBarColor(
                ContextCompat.getColor(context, it)
            )
        }

        builder.setDefaultColorSchemeParams(colorBuilder.build())
        try {
            val customTabsIntent = builder.build()
            val uri = chromeDestination?.url
            if (chromeDestination != null && uri != null) {
                // onLaunch runs before launchUrl, so it fires even if the launch then throws
                // ActivityNotFoundException.
                chromeDestination.onLaunch.invoke()
                customTabsIntent.launchUrl(context, uri)
            }
        } catch (e: ActivityNotFoundException) {
            // An exception with a null message is not passed to the handler.
            e.message?.let {
                navigationErrorListener.onChromeActivityNotFound(
                    NavigationChromeException.ChromeActivityNotFoundException(
                        it,
                        e
                    )
                )
            }
        }
        return null
    }

    override fun popBackStack() = true

    /**
     * The builder lambda is called on every navigate, so each launch can compute its URL and
     * colors from the current arguments.
     */
    class ChromeDestination(
        navigator: Navigator<out NavDestination>,
        var builder: (Bundle?) -> ChromeDestinationBuilder? = { null }
    ) : NavDestination(navigator)

    /**
     * The color fields hold resource ids, not color values; navigate resolves them through
     * ContextCompat.getColor. url defaults to Uri.EMPTY.
     */
    class ChromeDestinationBuilder(
        navigator: ChromeNavigator,
        route: String
    ) : NavDestinationBuilder<ChromeDestination>(navigator, route) {
        @ColorRes
        var toolbarColor: Int = 0
        @ColorRes
        var navigationBarColor: Int = 0
        var url: Uri = Uri.EMPTY
        var onLaunch: () -> Unit = {}
    }
}
