/*
 * Acts on the last-user login result: LoginRequired opens the login form, and Success hands
 * control to the caller's onSuccess action.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.navigation.NavController
import app.ui.ClickAction
import app.ui.popUpToStartInclusive
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.presentation.last_user.LastUserLoginViewModel

suspend fun lastUserResultHandler(
    result: LastUserLoginViewModel.LoginResult,
    controller: NavController,
    onSuccess: ClickAction
) {
    when (result) {
        LastUserLoginViewModel.LoginResult.LoginRequired -> {
            // The form's route comes from Routes.Login.form(), and popUpToStartInclusive is
            // applied to the back stack in the same navigate call.
            controller.navigate(Routes.Login.form().getRoute()) {
                popUpToStartInclusive()
            }
        }
        LastUserLoginViewModel.LoginResult.Success -> {
            // On success the controller is left untouched, and all further navigation belongs to
            // onSuccess.
            onSuccess()
        }
    }
}
