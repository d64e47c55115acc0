/*
 * Turns each signup effect into a navigation call. Closing goes to the splash route built with
 * true, and signing up goes to the route built from the effect's signup URL.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.navigation.NavController
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.presentation.signup.SignupViewModel

internal suspend fun handleSignupEffect(effect: SignupViewModel.Effect, navController: NavController) {
    when (effect) {
        SignupViewModel.Effect.CloseEffect -> {
            val route = Routes.Splash.route(true)
            navController.navigate(route.route) {
                // Inclusive pop removes Main and everything above it before splash is added.
                popUpTo(Routes.Main.route) { inclusive = true }
            }
        }
        is SignupViewModel.Effect.SignUp -> {
            val route = effect.signupUrl.toRoute()
            navController.navigate(route.route)
        }
    }
}
