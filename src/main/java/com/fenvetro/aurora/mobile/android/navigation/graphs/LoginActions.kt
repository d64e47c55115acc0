/*
 * Wraps each login-flow handler in a suspend lambda that already holds the NavController and any
 * other dependencies, so a screen only passes on the effect or result it produced. Each factory
 * here is a thin adapter that forwards to the matching handle or handler function, where the
 * navigation decisions are made. The factories that take toMain pass it through unchanged.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.navigation.NavController
import app.ui.ClickAction
import com.fenvetro.aurora.mobile.android.presentation.last_user.LastUserLoginViewModel
import com.fenvetro.aurora.mobile.android.presentation.login.LoginViewModel
import com.fenvetro.aurora.mobile.android.presentation.loginweb.WebLoginViewModel
import com.fenvetro.aurora.mobile.android.presentation.passcode_enter.PasscodeEnterViewModel
import com.fenvetro.aurora.mobile.android.presentation.signup.SignupViewModel
import com.fenvetro.aurora.mobile.android.presentation.splash.SplashViewModel

// What each login screen's results and effects lead to: the handlers beside them, bound to the
// graph's controller, for ScreenContent to run.

internal fun splashActions(navController: NavController): suspend (SplashViewModel.Effect) -> Unit =
    { handleSplashEffect(it, navController) }

/**
 * Same shape as splashActions, for the signup screen's effects.
 */
internal fun signupActions(navController: NavController): suspend (SignupViewModel.Effect) -> Unit =
    { handleSignupEffect(it, navController) }

/**
 * The onboarding view model is captured too, so the form's result handler can act on it as well as
 * on navigation.
 */
internal fun loginFormActions(
    navController: NavController,
    onboardViewModel: OnboardViewModel,
    toMain: ClickAction,
): suspend (LoginViewModel.Result) -> Unit = { loginFormResultHandler(it, navController, onboardViewModel, toMain) }

/**
 * Named as an action, but it forwards the passcode screen's effects to passcodeResultHandler.
 */
internal fun passcodeActions(navController: NavController): suspend (PasscodeEnterViewModel.Effect) -> Unit =
    { passcodeResultHandler(it, navController) }

/**
 * Handles the last-user screen's login result with only the controller and toMain.
 */
internal fun lastUserActions(
    navController: NavController,
    toMain: ClickAction,
): suspend (LastUserLoginViewModel.LoginResult) -> Unit = { lastUserResultHandler(it, navController, toMain) }

/**
 * The parameters here come view model first, then controller, the same order as
 * handleWebLoginEffect but unlike loginFormActions.
 */
internal fun webLoginActions(
    onboardViewModel: OnboardViewModel,
    navController: NavController,
    toMain: ClickAction,
): suspend (WebLoginViewModel.Effect) -> Unit = { handleWebLoginEffect(it, onboardViewModel, navController, toMain) }
