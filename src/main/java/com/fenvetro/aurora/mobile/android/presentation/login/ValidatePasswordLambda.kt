/*
 * Sets passwordError to a container of the empty-password string resource without checking the
 * password itself; all other fields are copied unchanged.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.container
import com.fenvetro.dxmarket.library.R

private object ValidatePasswordLambda : (LoginViewModel.Data) -> LoginViewModel.Data {
    override fun invoke(it: LoginViewModel.Data) =
        it.copy(passwordError = container(R.string.drawer_password_empty))
}
