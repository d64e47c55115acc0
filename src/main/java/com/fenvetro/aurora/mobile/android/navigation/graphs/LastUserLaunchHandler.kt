/*
 * Reads which screen opened the last-user login from the back-stack entry's arguments, and
 * forwards it to the view model as the matching input.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.navigation.NavBackStackEntry
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.presentation.last_user.LastUserLoginViewModel

suspend fun lastUserLaunchHandler(
    entry: NavBackStackEntry,
    viewModel: LastUserLoginViewModel
) {
    // If the arguments hold no readable origin, the handler ends without sending any input.
    val fromDestination = Routes.Login.LoginLastUser.fromArguments(entry.arguments) ?: return
    val input = when (fromDestination) {
        Routes.Login.LoginLastUser.FromDestination.Splash -> LastUserLoginViewModel.Input.FromSplash
        Routes.Login.LoginLastUser.FromDestination.Passcode -> LastUserLoginViewModel.Input.FromPasscode
    }
    viewModel.input.invoke(input)
}
