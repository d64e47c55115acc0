/*
 * Builds a NavHostController by hand, using the Compose navigator and a graph of the login routes.
 * The test navigates with route strings built by the Routes objects and reads the values back
 * through the same objects from the current back stack entry's arguments. Each destination is
 * registered with its own navArgs, so Navigation parses arguments by those declarations.
 */
package com.fenvetro.aurora.mobile.android.navigation

import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The login graph's routes as Navigation parses them: what a route builds must come back out of
 * the entry's arguments.
 */
@RunWith(RobolectricTestRunner::class)
class RoutesTest {

    /**
     * A ComposeNavigator has to be added before the graph is set, since the destinations are
     * composable ones.
     */
    private val nav = NavHostController(ApplicationProvider.getApplicationContext()).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = Routes.Splash.route, route = Routes.Login.route) {
            listOf(Routes.Splash, Routes.Login.form(), Routes.Login.LoginLastUser, Routes.Login.WebViewLogin)
                .forEach { composable(it.route, it.navArgs.toList()) {} }
        }
    }

    /**
     * Arguments of whichever entry is on top, so it gives values for the latest navigate call
     * only.
     */
    private val args get() = nav.currentBackStackEntry!!.arguments

    @Test
    fun splashStartsTheLoginGraphAndTellsWhetherSignupClosed() {
        assertEquals(Routes.Splash.route, nav.currentDestination!!.route)
        // The start destination is entered without arguments here, and boolArg reads false.
        assertFalse(Routes.Splash.boolArg(args))
        nav.navigate(Routes.Splash.route(true).route)
        assertTrue(Routes.Splash.boolArg(args))
    }

    @Test
    fun portalSignInLinkOpensTheFormAndOtherLinksTheWebLogin() {
        // A sign-in link with a query string still leads to the form route.
        nav.navigate(Routes.Login.LinkRoute.toRoute("https://host/portal/mobile/sign-in?x=1").route)
        assertEquals(Routes.Login.form().route, nav.currentDestination!!.route)

        // The plus sign and ampersand must survive encoding into the route and decoding by
        // Navigation for the url to come back unchanged.
        val reset = "https://host/portal/mobile/reset-password?token=a+b&lang=en"
        nav.navigate(Routes.Login.LinkRoute.toRoute(reset).route)
        assertEquals(Routes.Login.WebViewLogin.route, nav.currentDestination!!.route)
        assertEquals(reset, Routes.Login.WebViewLogin.url(args).toString())
    }

    @Test
    fun lastUserRouteCarriesWhereItCameFrom() {
        // A FromDestination value put into the route must come back equal from the parsed
        // arguments.
        val from = Routes.Login.LoginLastUser.FromDestination.Passcode
        nav.navigate(Routes.Login.LoginLastUser.toRoute(from).route)
        assertEquals(from, Routes.Login.LoginLastUser.fromArguments(args))
    }
}
