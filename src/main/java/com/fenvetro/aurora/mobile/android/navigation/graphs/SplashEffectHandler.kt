/*
 * Picks one destination for each splash effect and navigates there. The destinations are signup,
 * login form, passcode, main, or last-user login tagged as coming from Splash. Every branch uses
 * the same popUpToStartInclusive options.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.navigation.NavController
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.presentation.splash.SplashViewModel
import app.ui.popUpToStartInclusive

internal suspend fun handleSplashEffect(effect: SplashViewModel.Effect, navController: NavController) = navController.navigate(
    when (effect) {
        SplashViewModel.Effect.Welcome -> Routes.Signup.route()
        SplashViewModel.Effect.LoginForm -> Routes.Login.form()
        is SplashViewModel.Effect.Passcode -> Routes.Login.passcode()
        is SplashViewModel.Effect.Main -> Routes.Main
        is SplashViewModel.Effect.LoginLastUser -> Routes.Login.LoginLastUser.route(Routes.Login.LoginLastUser.FromDestination.Splash)
    }.route
) { popUpToStartInclusive() }
