/*
 * Sets loginError to a container of the empty-login string resource without checking the login
 * itself; all other fields are copied unchanged.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.container
import com.fenvetro.dxmarket.library.R

private object ValidateLoginLambda : (LoginViewModel.Data) -> LoginViewModel.Data {
    override fun invoke(it: LoginViewModel.Data) =
        it.copy(loginError = container(R.string.drawer_login_empty))
}
