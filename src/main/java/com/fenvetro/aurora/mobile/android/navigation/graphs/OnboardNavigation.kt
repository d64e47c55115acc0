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
import app.ui.BioAuthCreateConfirmationEvent
import app.ui.PasscodeCreateConfirmationScreen
import common.PasscodeCreateScreen
import com.fenvetro.dxmarket.library.R.string as StringIds
import app.ui.addComposableRoute
import app.ui.addDialogRoute
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.navigation.ScreenContent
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
    // Removes the biometric tip dialog from the back stack, so going back from setup never returns
    // to a dialog that cannot be dismissed.
    popUpToBiometricSetup()
}

/**
 * The pop target is the confirmation route, not the setup route, because the confirmation dialog
 * is the entry being replaced.
 */
private fun NavOptionsBuilder.popUpToBiometricSetup() =
    popUpTo(Routes.Onboard.Biometric.confirmation.route) { inclusivePopUpBiometricSetup() }

private fun PopUpToBuilder.inclusivePopUpBiometricSetup() {
    // Inclusive, so the confirmation entry itself is popped as well as everything above it.
    inclusive = true
}

/**
 * Intricate method that resolves the further route to navigate based on the current onboarding state provided by the [viewModel].
 */
internal suspend fun goToNextOnboardingStep(
    viewModel: OnboardViewModel, navController: NavController, toMain: () -> Unit,
) {
    // Only the current value is read, so a state emitted after this call does not trigger
    // navigation; any state other than the three checked leaves the user on the current screen.
    val state = viewModel.stateFlow().first() // Squeeze 1 value
    if (state == OnboardViewModel.State.SHOW_PASS_TIP) {
        navController.navigate(Routes.Onboard.Passcode.confirmation.route)
    } else if (state == OnboardViewModel.State.SHOW_BIO_TIP) {
        navController.navigate(Routes.Onboard.Biometric.confirmation.route)
    } else if (state == OnboardViewModel.State.NONE) {
        // NONE means neither tip remains to show, so onboarding is finished.
        toMain.invoke() // All is done
    }
}

/**
 * Navigate to the route for passcode creation.
 */
private fun NavController.navigateToPasscodeCreateRoute() = navigate(Routes.Onboard.Passcode.setup.route) {
    // Replaces the passcode tip dialog with the setup screen, so back navigation skips the tip.
    popUpToPasscodeCreate()
}

private fun NavOptionsBuilder.popUpToPasscodeCreate() =
    popUpTo(Routes.Onboard.Passcode.confirmation.route) { inclusivePopUpPasscodeCreate() }

private fun PopUpToBuilder.inclusivePopUpPasscodeCreate() {
    // Inclusive, so the tip entry itself is removed, not just the entries above it.
    inclusive = true
}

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
        // Logged on every composition of this dialog, so recompositions can log the screen more
        // than once.
        analytics.logScreen(PasscodeCreateConfirmationScreen)
        // Every onboarding route resolves OnboardViewModel through hiltViewModel, and
        // goToNextOnboardingStep reads its state to choose the next route.
        val activityViewModel = hiltViewModel<OnboardViewModel>()
        // The constant key runs the launch event once when the entry is first composed, not on
        // every recomposition.
        LaunchedEffect(key1 = true) {
            activityViewModel.eventHandler().invoke(OnboardViewModel.Event.Launch)
        }
        AuroraDialog(
            title = stringResource(id = StringIds.passcodeTipTitle),
            description = stringResource(id = StringIds.tipDescription),
            success = stringResource(id = StringIds.passcodeTipConfirm),
            cancel = stringResource(id = StringIds.tipCancel),
            onSuccess = {
                activityViewModel.eventHandler()
                    .invoke(OnboardViewModel.Event.PassTipConfirm)
                goToNextOnboardingStep(
                    activityViewModel, navController, toMain
                )
            },
            onCancel = {
                activityViewModel.eventHandler()
                    .invoke(OnboardViewModel.Event.PassTipDismiss)
                navController.navigateToPasscodeCreate()
            })
    }
    // Enable passcode
    addComposableRoute(route = Routes.Onboard.Passcode.setup) {
        analytics.logScreen(PasscodeCreateScreen)
        val viewModel = hiltViewModel<PasscodeCreateViewModel>()
        val activityViewModel = hiltViewModel<OnboardViewModel>()
        // Leaving the setup screen always goes through goToNextOnboardingStep, so the user is
        // never sent back to the tip dialog.
        ScreenContent(screen = viewModel, goBack = {
            goToNextOnboardingStep(
                activityViewModel, navController, toMain
            )
        }) {
            // The unnamed false is passed by position as the second parameter.
            PasscodeCreateContent(
                state = it, false, onInputComplete = viewModel.submitHandler()
            )
        }
    }

    // Show biometric permission request
    addDialogRoute(
        route = Routes.Onboard.Biometric.confirmation,
        dialogProperties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        // Logged on every composition, like the passcode tip dialog.
        analytics.logScreen(BioAuthCreateConfirmationEvent)
        val activityViewModel = hiltViewModel<OnboardViewModel>()
        LaunchedEffect(key1 = true) {
            // The constant key sends BioSetupLaunch once when this dialog is first composed.
            activityViewModel.eventHandler().invoke(OnboardViewModel.Event.BioSetupLaunch)
        }
        AuroraDialog(
            title = stringResource(id = StringIds.biometricTipTitle),
            description = stringResource(id = StringIds.tipDescription),
            success = stringResource(id = StringIds.biometricTipConfirm),
            cancel = stringResource(id = StringIds.tipCancel),
            onSuccess = {
                activityViewModel.eventHandler()
                    .invoke(OnboardViewModel.Event.BioTipConfirm)
                goToNextOnboardingStep(
                    activityViewModel,
                    navController,
                    toMain
                )
            },
            onCancel = {
                activityViewModel.eventHandler()
                    .invoke(OnboardViewModel.Event.BioTipDismiss)
                navController.navigateToBiometricSetup()
            })
    }
    // Enable biometric permission
    addDialogRoute(
        route = Routes.Onboard.Biometric.setup,
    ) {
        // No screen is logged for this route, unlike the other three.
        val activityViewModel = hiltViewModel<OnboardViewModel>()
        val viewModel = hiltViewModel<BiometricSetupViewModel>()
        // Leaving biometric setup resumes the same state-driven routing used by the tip dialogs.
        ScreenContent(
            screen = viewModel,
            goBack = {
                goToNextOnboardingStep(
                    activityViewModel, navController, toMain
                )
            },
            content = { BiometricSetupContent(state = it) },
        )
    }
}
