/*
 * Attempts a login with the saved token: it shows loading first, and on success finishes with the
 * Login result.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import com.fenvetro.aurora.mobile.android.errors.SessionExpiredException
import com.fenvetro.aurora.mobile.android.interactors.BiometricInteractor

private class BioLoginLambda(
    private val model: LoginViewModel,
    private val bio: BiometricInteractor
) : suspend (LoginViewModel.Data) -> Unit {
    override suspend fun invoke(data: LoginViewModel.Data) {
        model.loading()
        try {
            model.interactor.loginViaSavedToken()
            model.finish(LoginViewModel.Result.Login)
        } catch (error: SessionExpiredException) {
            model.data(data)
            model.notifier.error(error)
        } catch (error: Throwable) {
            model.data(data)
            model.notifier.error(error)
            model.bioLogin(bio)
        }
    }
}
