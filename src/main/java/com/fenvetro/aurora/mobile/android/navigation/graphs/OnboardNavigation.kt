/*
 * Builds the onboarding part of the navigation graph: a passcode prompt dialog, a passcode
 * creation screen, a biometric prompt dialog and a biometric setup dialog. Each prompt reports to
 * OnboardViewModel once when it is shown, and again on every button press before any navigation. A
 * positive button, or a result from either setup route, calls goToNextOnboardingStep. That
 * function reads the onboarding state once and then opens the next prompt or calls toMain. A
 * negative button opens the matching setup route, which first pops its prompt off the back stack.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import com.fenvetro.aurora.mobile.analytics.Events.BioAuth.Create.Confirmation.Screen as BioAuthCreateConfirmationEvent
import com.fenvetro.aurora.mobile.analytics.Events.Passcode.Create.Confirmation.Screen as PasscodeCreateConfirmationScreen
import com.fenvetro.aurora.mobile.analytics.Events.Passcode.Create.Screen.ByOnboard as PasscodeCreateScreen
import com.fenvetro.dxmarket.library.R.string as StringIds
import app.ui.addComposableRoute
import app.ui.addDialogRoute
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.navigation.Screen
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.navigation.logScreen
import com.fenvetro.aurora.mobile.android.presentation.biometric_setup.BiometricSetupContent
import com.fenvetro.aurora.mobile.android.presentation.biometric_setup.BiometricSetupViewModel
import com.fenvetro.aurora.mobile.android.presentation.passcode_create.PasscodeCreateContent
import com.fenvetro.aurora.mobile.android.presentation.passcode_create.PasscodeCreateViewModel
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraDialog
import kotlinx.coroutines.flow.first

/**
 * Navigate to the biometric permission request flow.
 */
fun NavController.navigateToBiometricSetup() = navigateToBiometricSetupRoute()

/**
 * Navigate to the passcode creation flow.
 */
fun NavController.navigateToPasscodeCreate() = navigateToPasscodeCreateRoute()

/**
 * Navigate to the route for biometric permission request.
 */
private fun NavController.navigateToBiometricSetupRoute() = navigate(Routes.Onboard.Biometric.setup.route) {
    // Leaving the biometric prompt this way removes it from the back stack, so pressing Back from
    // setup does not show the prompt again.
    popUpToBiometricSetup()
}

/**
 * The target is the prompt route rather than the setup route, so every entry from the prompt
 * upward is popped before setup is pushed.
 */
private fun NavOptionsBuilder.popUpToBiometricSetup() =
    popUpTo(Routes.Onboard.Biometric.confirmation.route) { inclusivePopUpBiometricSetup() }

/**
 * Setting inclusive also pops the prompt entry itself; with false the prompt dialog would stay
 * beneath the setup route.
 */
private fun PopUpToBuilder.inclusivePopUpBiometricSetup() {
    inclusive = true
}

/**
 * Intricate method that resolves the further route to navigate based on the current onboarding state provided by the [viewModel].
 */
internal suspend fun goToNextOnboardingStep(
    viewModel: OnboardViewModel, navController: NavController, toMain: () -> Unit,
) {
    // first() suspends until the state flow yields a value and then stops collecting, so the
    // decision rests on one snapshot and ignores any later updates.
    val state = viewModel.state.first() // Squeeze 1 value
    // The branches are exclusive, and a state matching none of the three leaves navigation as it
    // is. For example, SHOW_BIO_TIP pushes the biometric prompt without popping the current entry.
    if (state == OnboardViewModel.State.SHOW_PASS_TIP) {
        navController.navigate(Routes.Onboard.Passcode.confirmation.route)
    } else if (state == OnboardViewModel.State.SHOW_BIO_TIP) {
        navController.navigate(Routes.Onboard.Biometric.confirmation.route)
    } else if (state == OnboardViewModel.State.NONE) {
        // toMain is the only way out of onboarding in this graph, and the caller of
        // onboardNavigation supplies it.
        toMain.invoke() // All is done
    }
}

/**
 * Navigate to the route for passcode creation.
 */
private fun NavController.navigateToPasscodeCreateRoute() = navigate(Routes.Onboard.Passcode.setup.route) {
    // Works like the biometric case: popping the passcode prompt inclusively keeps it from
    // reappearing when the user presses Back from passcode creation.
    popUpToPasscodeCreate()
}

private fun NavOptionsBuilder.popUpToPasscodeCreate() =
    popUpTo(Routes.Onboard.Passcode.confirmation.route) { inclusivePopUpPasscodeCreate() }

private fun PopUpToBuilder.inclusivePopUpPasscodeCreate() {
    inclusive = true
}

/**
 * All four routes pass navController and toMain to goToNextOnboardingStep, so the caller decides
 * what finishing onboarding leads to.
 */
fun NavGraphBuilder.onboardNavigation(
    navController: NavController,
    analytics: AnalyticsTracker,
    toMain: () -> Unit,
) {
    // Prompt user for enabling passcode
    addDialogRoute(
        route = Routes.Onboard.Passcode.confirmation,
        dialogProperties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        analytics.logScreen(PasscodeCreateConfirmationScreen)
        val activityViewModel = hiltViewModel<OnboardViewModel>()
        // A constant key makes the effect run once when the dialog enters composition, not on
        // every recomposition, so OnPasscodeShown is sent once per visit.
        LaunchedEffect(key1 = true) {
            activityViewModel.onAction(OnboardViewModel.Input.OnPasscodeShown)
        }
        // Back press and outside taps are turned off for this dialog, so the user can only move on
        // through one of its two buttons.
        AuroraDialog(
            title = stringResource(id = StringIds.passcodeTipTitle),
            text = stringResource(id = StringIds.tipDescription),
            positiveText = stringResource(id = StringIds.passcodeTipConfirm),
            negativeText = stringResource(id = StringIds.tipCancel),
            onPositiveClick = {
                activityViewModel.onAction(OnboardViewModel.Input.OnPasscodeConfirmationOkClick)
                goToNextOnboardingStep(
                    activityViewModel, navController, toMain
                )
            },
            onNegativeClick = {
                activityViewModel.onAction(OnboardViewModel.Input.OnPasscodeConfirmationCancelClick)
                navController.navigateToPasscodeCreate()
            })
    }
    // Enable passcode
    addComposableRoute(route = Routes.Onboard.Passcode.setup) {
        analytics.logScreen(PasscodeCreateScreen)
        val viewModel = hiltViewModel<PasscodeCreateViewModel>()
        val activityViewModel = hiltViewModel<OnboardViewModel>()
        // The lambda given as resultHandler continues onboarding through goToNextOnboardingStep;
        // Screen decides when it runs.
        Screen(vm = viewModel, resultHandler = {
            goToNextOnboardingStep(
                activityViewModel, navController, toMain
            )
        }) {
            // Because the type argument is erased, the cast only checks the runtime class; a state
            // of any other class renders nothing.
            @Suppress("UNCHECKED_CAST")
            (it as? ScreenViewModel.State<PasscodeCreateViewModel.Data>)?.let { state -> PasscodeCreateContent(
                state = state, false, onAction = viewModel.onAction
            ) }
        }
    }

    // Show biometric permission request
    addDialogRoute(
        route = Routes.Onboard.Biometric.confirmation,
        dialogProperties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        analytics.logScreen(BioAuthCreateConfirmationEvent)
        val activityViewModel = hiltViewModel<OnboardViewModel>()
        // Sends OnBioShown once per visit, in the same way as the passcode prompt.
        LaunchedEffect(key1 = true) {
            activityViewModel.onAction(OnboardViewModel.Input.OnBioShown)
        }
        AuroraDialog(
            title = stringResource(id = StringIds.biometricTipTitle),
            text = stringResource(id = StringIds.tipDescription),
            positiveText = stringResource(id = StringIds.biometricTipConfirm),
            negativeText = stringResource(id = StringIds.tipCancel),
            onPositiveClick = {
                activityViewModel.onAction(OnboardViewModel.Input.OnBiometricConfirmationOkClick)
                goToNextOnboardingStep(
                    activityViewModel,
                    navController,
                    toMain
                )
            },
            onNegativeClick = {
                activityViewModel.onAction(OnboardViewModel.Input.OnBiometricConfirmationCancelClick)
                navController.navigateToBiometricSetup()
            })
    }
    // Enable biometric permission
    addDialogRoute(
        route = Routes.Onboard.Biometric.setup,
    ) {
        // Unlike the two prompts, this dialog keeps the default DialogProperties, so Back or an
        // outside tap can dismiss it. It also logs no analytics screen.
        val activityViewModel = hiltViewModel<OnboardViewModel>()
        val viewModel = hiltViewModel<BiometricSetupViewModel>()
        // content passes the state straight through, without the cast used by the passcode route.
        Screen(
            vm = viewModel,
            resultHandler = {
                goToNextOnboardingStep(
                    activityViewModel, navController, toMain
                )
            },
            content = { BiometricSetupContent(state = it) },
        )
    }
}
