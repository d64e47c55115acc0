package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.navigation.NavController
import app.ui.popUpToStartInclusive
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.presentation.passcode_enter.PasscodeEnterViewModel

internal suspend fun passcodeResultHandler(result: PasscodeEnterViewModel.Effect, controller: NavController) {
    val nextRoute = when (result) {
        // Success opens the form, while Fallback opens the last-user login and tags it as coming
        // from Passcode.
        PasscodeEnterViewModel.Effect.Success -> Routes.Login.form()
        PasscodeEnterViewModel.Effect.Fail -> {
            Routes.Login.LoginLastUser.toRoute(Routes.Login.LoginLastUser.FromDestination.Passcode)
        }
    }
    // Popping inclusive of the start clears the passcode screen from the back stack in both cases.
    controller.navigate(nextRoute.getRoute()) {
        popUpToStartInclusive()
    }
}
