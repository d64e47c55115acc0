/*
 * Routes the login form's result: Signup and ForgotPassword open the route built from their link,
 * while Login moves on through goToNextOnboardingStep.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.navigation.NavController
import app.ui.ClickAction
import com.fenvetro.aurora.mobile.android.presentation.login.LoginViewModel

suspend fun loginFormResultHandler(
    result: LoginViewModel.Result,
    controller: NavController,
    model: OnboardViewModel,
    onNext: ClickAction
) {
     // A null route stands for the plain Login result and selects the onboarding branch below.
     val  nextRoute = when(result) {
        LoginViewModel.Result.Login -> null
         is LoginViewModel.Result.Signup -> result.link.toRoute()
         is LoginViewModel.Result.ForgotPassword -> result.link.toRoute()
    }

    if (nextRoute != null) {
        controller.navigate(nextRoute.getRoute())
    } else {
        goToNextOnboardingStep(model, controller, onNext)
    }

}
