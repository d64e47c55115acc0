package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import app.ui.PasscodeChangeScreenEvent
import app.ui.PasscodeCreateScreenEvent
import app.ui.ProfileDeletionScreenEvent
import app.ui.SettingsScreenEvent
import com.fenvetro.dxmarket.library.R.string as StringIds
import app.ui.ThemeScreen
import app.ui.addComposableRoute
import app.ui.addDialogRoute
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.navigation.Screen
import com.fenvetro.aurora.mobile.android.navigation.logScreen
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
 * Registers every settings-area destination on this graph. Each destination logs its analytics
 * event during composition, before the view model is obtained.
 */
fun NavGraphBuilder.settingsNavigation(
    navController: NavController,
    analytics: AnalyticsTracker,
) {
    with(Routes.Main.Account.Settings) {
        addComposableRoute(route = this) {
            // Runs on each composition of this destination, not only on the first visit.
            analytics.logScreen(SettingsScreenEvent)
            val vm: SettingsViewModel = hiltViewModel()
            Screen(
                viewModel = vm,
                navController = navController,
                // Maps a settings effect to the route to open; null means no navigation
                onEffect = { effect: SettingsViewModel.Effect ->
                    when (effect) {
                        SettingsViewModel.Effect.OpenPasscodeChange -> Routes.Main.Account.Settings.Passcode.change()
                        SettingsViewModel.Effect.OpenPasscodeCreate -> Routes.Main.Account.Settings.Passcode.create()
                        // NoRoute is mapped to null, so this effect opens nothing.
                        SettingsViewModel.Effect.NoRoute -> null
                        SettingsViewModel.Effect.OpenThemeSwitcher -> Routes.Main.Account.Settings.themeSwitcher()
                        is SettingsViewModel.Effect.OpenProfileDeletion -> Routes.Main.Account.Settings.ProfileDeletion.confirmation()
                    }
                },
            ) { state ->
                SettingsContent(state, actionsProvider = vm.onAction)
            }
        }
        // The theme switcher route is built from the settings route object, so it sits in the
        // settings route scope.
        addComposableRoute(route = this.themeSwitcher()) {
            analytics.logScreen(ThemeScreen)
            val vm: ThemeSwitcherViewModel = hiltViewModel()
            Screen(
                viewModel = vm,
                navController = navController,
            ) { state ->
                ThemeSwitcherContent(state, actionsProvider = vm.onAction)
            }
        }
    }
    with(Routes.Main.Account.Settings.Passcode) {
        // Change and create are separate routes; the settings effect chooses between them.
        addComposableRoute(route = this.change()) {
            analytics.logScreen(PasscodeChangeScreenEvent)
            val vm: PasscodeChangeViewModel = hiltViewModel()
            Screen(
                viewModel = vm,
                navController = navController,
            ) { state ->
                PasscodeChangeContent(state, true, actionsProvider = vm.onAction)
            }
        }
        addComposableRoute(route = this.create()) {
            analytics.logScreen(PasscodeCreateScreenEvent)
            val vm: PasscodeCreateViewModel = hiltViewModel()
            Screen(
                viewModel = vm,
                navController = navController,
            ) { state ->
                PasscodeCreateContent(state, true, actionsProvider = vm.onAction)
            }
        }
    }
    with(Routes.Main.Account.Settings.ProfileDeletion) {
        // Added as a dialog, so the settings screen stays in the back stack underneath it.
        addDialogRoute(this.confirmation()) {
            analytics.logScreen(ProfileDeletionScreenEvent)
            val vm: ProfileDeletionViewModel = hiltViewModel()
            Screen(
                viewModel = vm,
                navController = navController,
                onEffect = { effect: ProfileDeletionViewModel.Effect ->
                    when (effect) {
                        is ProfileDeletionViewModel.Effect.Redirect -> {
                            // Pops the confirmation dialog before the web page route is returned,
                            // so backing out of the page lands on settings, not on a stale dialog.
                            navController.navigateUp()
                            Routes.WebView.forUrl(effect.url)
                        }

                        // Returning null leaves navigation to the caller; this dialog is not
                        // popped here.
                        ProfileDeletionViewModel.Effect.Close -> null

                        // Finish swaps the confirmation dialog for the completed dialog: the
                        // navigateUp pops the first, and the returned route opens the second on
                        // settings.
                        ProfileDeletionViewModel.Effect.Finish -> {
                            navController.navigateUp()
                            Routes.Main.Account.Settings.ProfileDeletion.completed()
                        }
                    }
                },
            ) {
                ProfileDeletionContent(actionsProvider = vm.onAction)
            }
        }

        // Has no view model and logs no screen event; the only way out is dismissal, which pops
        // back to settings.
        addDialogRoute(this.completed()) {
            AuroraDialog(
                title = stringResource(StringIds.profileDeletionCompletedTitle),
                subtitle = stringResource(StringIds.profileDeletionCompletedMessage),
                positiveText = stringResource(StringIds.profileDeletionCompletedButton),
                onDismissRequest = { navController.navigateUp() },
            )
        }
    }
}
