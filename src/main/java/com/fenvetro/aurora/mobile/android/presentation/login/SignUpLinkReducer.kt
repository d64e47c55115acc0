/*
 * Sets the sign-up flag in the login data: shown when a link is present, hidden when it is null;
 * other fields are copied unchanged.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import com.fenvetro.aurora.mobile.android.interactors.ExternalLinksInteractor

private object SignUpLinkReducer : (ExternalLinksInteractor.ExternalLink?, LoginViewModel.Data) -> LoginViewModel.Data {
  override fun invoke(link: ExternalLinksInteractor.ExternalLink?, dt: LoginViewModel.Data): LoginViewModel.Data {
    return dt.copy(showSignUp = link != null)
  }
}
