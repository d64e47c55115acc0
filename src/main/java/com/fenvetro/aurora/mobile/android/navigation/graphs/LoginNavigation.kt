/*
 * Builds the nested login navigation graph, with splash as its start and a placeholder route that
 * catches portal web links. Each private helper adds one destination to the shared
 * NavGraphBuilder. Most of them log a screen event, get a Hilt view model for that destination,
 * build actions around the same NavController and render through ScreenContent. Splash, last-user,
 * web-login and the link route also start a coroutine that receives the back stack entry.
 * ExternalLink values are mapped to either the Chrome route or the in-app web login route.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.navigation
import androidx.navigation.navDeepLink
import com.fenvetro.aurora.mobile.android.interactors.ExternalLinksInteractor
import com.fenvetro.aurora.mobile.android.navigation.NavRoute
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.navigation.ScreenContent
import com.fenvetro.aurora.mobile.android.navigation.logScreen
import com.fenvetro.aurora.mobile.android.presentation.last_user.LastUserLoginViewModel
import com.fenvetro.aurora.mobile.android.presentation.login.LoginViewModel
import com.fenvetro.aurora.mobile.android.presentation.loginweb.WebLoginViewModel
import com.fenvetro.aurora.mobile.android.presentation.passcode_enter.PasscodeEnterViewModel
import com.fenvetro.aurora.mobile.android.presentation.signup.SignupViewModel
import com.fenvetro.aurora.mobile.android.presentation.splash.SplashViewModel
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import app.ui.ClickAction
import app.LastUserScreenEvent
import com.fenvetro.aurora.mobile.analytics.Events.Login.Screen as LoginFormScreenEvent
import com.fenvetro.aurora.mobile.analytics.Events.Passcode.Enter.Screen as PasscodeScreenEvent
import com.fenvetro.aurora.mobile.analytics.Events.SignUp.Screen as SignupScreenEvent
import com.fenvetro.aurora.mobile.analytics.Events.Splash.Screen as SplashScreenEvent
import app.ui.addComposableRoute
import app.ui.addDeepLinkRoute

// Placeholder route that only exists to catch the portal deep links below.
private fun linksNavigation(
    builder: NavGraphBuilder,
    navController: NavController,
) {
    // This route is never navigated to by name; it exists so that the deep links listed below
    // resolve to a destination, which then forwards the entry to linksDeepLinkNavigation.
    builder.addDeepLinkRoute(
        route = NavRoute("fake/route/to/handle/some/portal/links"),
        deepLinks = listOf(
            navDeepLink { signInDeepLink() },
            navDeepLink { verifyDeepLink() },
            navDeepLink { resetPasswordDeepLink() },
            navDeepLink { withdrawalFiatConfirmDeepLink() },
        )
    ) { entry ->
        LaunchedEffect(key1 = true) { linksDeepLinkNavigation(entry, navController) }
    }
}

/**
 * The leading .* accepts any scheme and host, so only the path section decides whether the link
 * lands on the placeholder route.
 */
private fun NavDeepLinkDslBuilder.signInDeepLink() {
    uriPattern = ".*/portal/mobile/sign-in?.*"
}

private fun NavDeepLinkDslBuilder.verifyDeepLink() {
    uriPattern = ".*/portal/mobile/verify?.*"
}

private fun NavDeepLinkDslBuilder.resetPasswordDeepLink() {
    uriPattern = ".*/portal/mobile/reset-password?.*"
}

private fun NavDeepLinkDslBuilder.withdrawalFiatConfirmDeepLink() {
    // Unlike the other three patterns, this one needs a further path segment after the slash, such
    // as .../portal/mobile/withdrawal-fiat-confirm/42.
    uriPattern = ".*/portal/mobile/withdrawal-fiat-confirm/.*"
}

private fun loginFormNavigation(
    builder: NavGraphBuilder,
    navController: NavController,
    analytics: AnalyticsTracker,
    toMain: ClickAction,
) {
    // The form destination has two view models. LoginViewModel drives the screen, and
    // OnboardViewModel is used only by the actions built from loginFormActions.
    builder.addComposableRoute(Routes.Login.form()) { entry ->
        analytics.logScreen(LoginFormScreenEvent)
        // hiltViewModel scopes the instance to this destination's back stack entry, so the form
        // keeps its view model across recompositions and gets a new one on each new visit.
        val viewModel = hiltViewModel<LoginViewModel>()
        val onboardViewModel = hiltViewModel<OnboardViewModel>()
        ScreenContent(
            viewModel = viewModel,
            actions = loginFormActions(navController, onboardViewModel, toMain)
        ) {
            LoginFormContent(viewModel = viewModel).renderScreen(it)
        }
    }
}

private fun loginPasscodeNavigation(
    builder: NavGraphBuilder,
    navController: NavController,
    analytics: AnalyticsTracker,
) {
    // Takes only the NavController and no toMain, so any exit from the passcode screen goes
    // through passcodeActions alone.
    builder.addComposableRoute(Routes.Login.passcode()) { entry ->
        analytics.logScreen(PasscodeScreenEvent)
        val viewModel = hiltViewModel<PasscodeEnterViewModel>()
        ScreenContent(
            viewModel = viewModel,
            actions = passcodeActions(navController),
        ) {
            PasscodeContent(viewModel = viewModel).renderScreen(it)
        }
    }
}

private fun loginLastUserNavigation(
    builder: NavGraphBuilder,
    navController: NavController,
    analytics: AnalyticsTracker,
    toMain: ClickAction,
) {
    builder.addComposableRoute(Routes.Login.LoginLastUser) { entry ->
        analytics.logScreen(LastUserScreenEvent)
        val viewModel = hiltViewModel<LastUserLoginViewModel>()

        // Keyed on the view model, so the handler runs once per view model instance rather than on
        // every recomposition. It reruns only if the composable leaves and re-enters composition.
        LaunchedEffect(key1 = viewModel) {
            // Passes the back stack entry so that the handler can act on the entry this
            // destination was opened with.
            lastUserLaunchHandler(entry, viewModel)
        }

        ScreenContent(
            viewModel = viewModel,
            actions = lastUserActions(navController, toMain),
        ) {
            LastUserContent(viewModel).renderScreen(it)
        }
    }
}

private fun signupNavigation(
    builder: NavGraphBuilder,
    navController: NavController,
    analytics: AnalyticsTracker,
) {
    builder.addComposableRoute(Routes.Signup.route()) { entry ->
        analytics.logScreen(SignupScreenEvent)
        val viewModel = hiltViewModel<SignupViewModel>()
        ScreenContent(
            viewModel = viewModel,
            actions = signupActions(navController),
        ) {
            SignupScreenContent(it, viewModel)
        }
    }
}

private fun startNavigation(
    builder: NavGraphBuilder,
    navController: NavController,
    analytics: AnalyticsTracker,
) {
    builder.addComposableRoute(Routes.Splash) { entry ->
        analytics.logScreen(SplashScreenEvent)
        val viewModel = hiltViewModel<SplashViewModel>()

        // Key true makes the effect start once while the splash stays composed. If it leaves
        // composition the coroutine is cancelled, and it starts again when the splash comes back.
        LaunchedEffect(key1 = true) {
            sendSplashStart(entry, viewModel)
        }

        ScreenContent(
            viewModel = viewModel,
            actions = splashActions(navController),
        ) {
            SplashScreenContent(it, viewModel)
        }
    }
}

private fun webViewLoginNavigation(
    builder: NavGraphBuilder,
    navController: NavController,
    toMain: ClickAction,
){
    // This destination logs no screen event, unlike its siblings.
    builder.addComposableRoute(Routes.Login.WebViewLogin) { entry ->
        val webLoginViewModel = hiltViewModel<WebLoginViewModel>()

        // The web login view model gets the entry before the user acts. Its route is built by
        // withUrl, so the URL to load belongs to the entry.
        LaunchedEffect(key1 = true) {
            sendWebLoginStart(entry, webLoginViewModel)
        }

        // Obtained after the effect is launched, and scoped to the same entry as
        // webLoginViewModel. It is handed only to webLoginActions.
        val onboardViewModel = hiltViewModel<OnboardViewModel>()
        ScreenContent(
            viewModel = webLoginViewModel,
            actions = webLoginActions(
                onboardViewModel = onboardViewModel,
                navController = navController,
                toMain = toMain,
            ),
        ) {
            WebLoginScreen(webLoginViewModel).renderLoginScreen(it)
        }
    }
}

/**
 * Registers every login-related destination in one graph, Routes.Login, that starts at the splash;
 * each helper adds its own route, and all share the same NavController.
 */
fun NavGraphBuilder.loginGraph(
    navController: NavController,
    analytics: AnalyticsTracker,
    toMain: ClickAction,
) = navigation(startDestination = Routes.Splash.route, route = Routes.Login.route) {
    // Must register Routes.Splash, because the navigation call above names its route as
    // startDestination and the graph cannot start without that destination.
    startNavigation(this, navController, analytics)
    signupNavigation(this, navController, analytics)
    loginFormNavigation(this, navController, analytics, toMain)
    loginPasscodeNavigation(this, navController, analytics)
    loginLastUserNavigation(this, navController, analytics, toMain)
    webViewLoginNavigation(this, navController, toMain)
    linksNavigation(this, navController)
    // The last three calls use this builder as their implicit receiver rather than taking it as a
    // parameter, so their routes join the same Routes.Login graph.
    webNavigation(navController, analytics)
    debugNavigation(navController)
    onboardNavigation(navController, analytics, toMain)
}
/**
 * Gives callers outside this file a mapping to a route and delegates to the private property
 * below.
 */
internal fun ExternalLinksInteractor.ExternalLink.toRoute(): NavRoute = externalLinkRoute

private val ExternalLinksInteractor.ExternalLink.externalLinkRoute: NavRoute
    get() =
        when (openIn) {
            // BROWSER leaves the login graph for the Chrome route, and IN_APP stays inside it by
            // opening the web login destination registered above with the same URL.
            ExternalLinksInteractor.ExternalLink.OpenIn.BROWSER -> Routes.Chrome.withUrl(url)
            ExternalLinksInteractor.ExternalLink.OpenIn.IN_APP -> Routes.Login.WebViewLogin.withUrl(url)
        }
