/*
 * Returns a copy of the login data with only the loading flag replaced by the given value.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

private object LoadingReducer : (Boolean, LoginViewModel.Data) -> LoginViewModel.Data {
  override fun invoke(loading: Boolean, dt: LoginViewModel.Data): LoginViewModel.Data {
    return dt.copy(isLoading = loading)
  }
}
