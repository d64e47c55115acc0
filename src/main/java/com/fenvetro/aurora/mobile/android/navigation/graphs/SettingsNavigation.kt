/*
 * Registers the account-settings destinations in a Compose navigation graph: the settings screen,
 * the theme switcher, the passcode change and create screens, and two profile-deletion dialogs.
 * Most destinations log an analytics screen event, get their view model from Hilt and pass it,
 * with the shared NavController, to Screen. Screen's content lambda draws the UI only when the
 * state is non-null. Settings and the deletion confirmation dialog also supply result handlers
 * that turn view-model results into the next route. Control can therefore flow from settings to a
 * sub-screen or dialog, then on to a web view or a completion dialog.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.dxmarket.library.R.string as StringIds
import app.ui.addComposableRoute
import app.ui.addDialogRoute
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.navigation.Screen
import com.fenvetro.aurora.mobile.android.navigation.logScreen
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.passcode_change.PasscodeChangeContent
import com.fenvetro.aurora.mobile.android.presentation.passcode_change.PasscodeChangeViewModel
import com.fenvetro.aurora.mobile.android.presentation.passcode_create.PasscodeCreateContent
import com.fenvetro.aurora.mobile.android.presentation.passcode_create.PasscodeCreateViewModel
import com.fenvetro.aurora.mobile.android.presentation.profile_deletion.ProfileDeletionContent
import com.fenvetro.aurora.mobile.android.presentation.profile_deletion.ProfileDeletionViewModel
import com.fenvetro.aurora.mobile.android.presentation.settings.SettingsContent
import com.fenvetro.aurora.mobile.android.presentation.settings.SettingsViewModel
import com.fenvetro.aurora.mobile.android.presentation.theme_switcher.ThemeSwitcherContent
import com.fenvetro.aurora.mobile.android.presentation.theme_switcher.ThemeSwitcherViewModel
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraDialog

/**
 * The caller supplies the NavController and the analytics tracker, and every route below shares
 * them.
 */
fun NavGraphBuilder.settingsNavigation(
    navController: NavController,
    analytics: AnalyticsTracker,
) {
    // Inside this block, `this` is the Settings route object, so the bare `this` is the settings
    // screen itself and themeSwitcher() builds its child route.
    with(Routes.Main.Account.Settings) {
        addComposableRoute(route = this) {
            // The screen event is logged from within the destination's composable content, not at
            // the point where navigation is requested.
            analytics.logScreen(Events.Settings.Screen)
            val vm: SettingsViewModel = hiltViewModel()
            // The state arrives untyped, so each content call below casts it to the State of its
            // own view model's Data; a wrong view model here would fail only at runtime.
            Screen(
                vm = vm,
                navController = navController,
                // Maps a settings result to the route to open; null (Finish) navigates back
                resultHandler = { result ->
                    when (result) {
                        SettingsViewModel.Result.ChangePasscode -> Routes.Main.Account.Settings.Passcode.change()
                        SettingsViewModel.Result.CreatePasscode -> Routes.Main.Account.Settings.Passcode.create()
                        SettingsViewModel.Result.SwitchTheme -> Routes.Main.Account.Settings.themeSwitcher()
                        SettingsViewModel.Result.ProfileDeletionRequest -> Routes.Main.Account.Settings.ProfileDeletion.confirmation()
                        else -> null
                    }
                },
            ) { state ->
                @Suppress("UNCHECKED_CAST")
                if (state != null) SettingsContent(state as ScreenViewModel.State<SettingsViewModel.Data>, onAction = vm.onAction)
            }
        }
        addComposableRoute(route = this.themeSwitcher()) {
            analytics.logScreen(Events.Settings.ThemeSelection.Screen)
            val vm: ThemeSwitcherViewModel = hiltViewModel()
            Screen(
                vm = vm,
                navController = navController,
            ) { state ->
                @Suppress("UNCHECKED_CAST")
                if (state != null) ThemeSwitcherContent(state as ScreenViewModel.State<ThemeSwitcherViewModel.Data>, onAction = vm.onAction)
            }
        }
    }
    // Change and create are separate entries, so the settings handler can open either one
    // depending on whether a passcode already exists.
    with(Routes.Main.Account.Settings.Passcode) {
        addComposableRoute(route = this.change()) {
            analytics.logScreen(Events.Settings.ChangePasscodeScreen.Screen)
            val vm: PasscodeChangeViewModel = hiltViewModel()
            Screen(
                vm = vm,
                navController = navController,
            ) { state ->
                @Suppress("UNCHECKED_CAST")
                if (state != null) PasscodeChangeContent(state as ScreenViewModel.State<PasscodeChangeViewModel.Data>, true, onAction = vm.actions)
            }
        }
        addComposableRoute(route = this.create()) {
            // The creation screen is logged with a settings-specific event, which sets this entry
            // point apart from other places where a passcode is created.
            analytics.logScreen(Events.Passcode.Create.Screen.BySettings)
            val vm: PasscodeCreateViewModel = hiltViewModel()
            Screen(
                vm = vm,
                navController = navController,
            ) { state ->
                @Suppress("UNCHECKED_CAST")
                if (state != null) PasscodeCreateContent(state as ScreenViewModel.State<PasscodeCreateViewModel.Data>, true, onAction = vm.onAction)
            }
        }
    }
    with(Routes.Main.Account.Settings.ProfileDeletion) {
        // Profile deletion is registered as a dialog route rather than a full screen, so it sits
        // over the settings screen.
        addDialogRoute(this.confirmation()) {
            analytics.logScreen(Events.Settings.ProfileDeletionDialog.Screen)
            val vm: ProfileDeletionViewModel = hiltViewModel()
            Screen(
                vm = vm,
                navController = navController,
                resultHandler = { effect ->
                    when (effect) {
                        is ProfileDeletionViewModel.Effect.ProfileDeletionRedirect -> {
                            // The confirmation dialog is popped off the back stack before the
                            // web-view route for the redirect URL is handed back.
                            navController.navigateUp()
                            Routes.WebView.forUrl(effect.url)
                        }

                        // Close returns no route, so nothing new is opened from this dialog.
                        ProfileDeletionViewModel.Effect.Close -> null

                        // Finish also pops the dialog first and then hands back the completion
                        // dialog's route, so the two dialogs are not stacked.
                        ProfileDeletionViewModel.Effect.Finish -> {
                            navController.navigateUp()
                            Routes.Main.Account.Settings.ProfileDeletion.completed()
                        }

                        else -> null
                    }
                },
            ) {
                // This content ignores the state parameter and takes only the action callback, so
                // it draws even before any state exists.
                ProfileDeletionContent(onAction = vm.onAction)
            }
        }

        // The completion dialog has no view model and logs no screen event; its single button only
        // navigates back.
        addDialogRoute(this.completed()) {
            AuroraDialog(
                title = stringResource(StringIds.profileDeletionCompletedTitle),
                text = stringResource(StringIds.profileDeletionCompletedMessage),
                positiveText = stringResource(StringIds.profileDeletionCompletedButton),
                onPositiveClick = { navController.navigateUp() },
            )
        }
    }
}
