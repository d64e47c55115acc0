package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.navigation.NavController
import app.ui.popUpToStartInclusive
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.presentation.passcode_enter.PasscodeEnterViewModel

internal suspend fun passcodeResultHandler(result: PasscodeEnterViewModel.Effect, controller: NavController) {
    val nextRoute = when (result) {
        // Success opens the last-user login, tagged as coming from Passcode, which signs in with
        // the saved credentials; Fail (the passcode and credentials were reset) opens the form.
        PasscodeEnterViewModel.Effect.Success -> {
            Routes.Login.LoginLastUser.toRoute(Routes.Login.LoginLastUser.FromDestination.Passcode)
        }
        PasscodeEnterViewModel.Effect.Fail -> Routes.Login.form()
    }
    // Popping inclusive of the start clears the passcode screen from the back stack in both cases.
    controller.navigate(nextRoute.getRoute()) {
        popUpToStartInclusive()
    }
}
