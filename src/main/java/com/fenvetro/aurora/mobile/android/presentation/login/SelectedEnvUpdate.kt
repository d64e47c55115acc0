/*
 * Applies a mapped environment selection to the login data, clearing both field errors and turning
 * biometrics off.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor

private class SelectedEnvUpdate(
  private val value: Triple<List<String>, LoginViewModel.Data.Platform?, EnvInteractor.SelectedEnv>
) {
  suspend operator fun invoke(
    data: LoginViewModel.Data
  ): LoginViewModel.Data {
    val (list, platform, env) = value
    // envIndex is always reset to 0, and selectedEnvName comes from the selected environment, not
    // from the name list.
    return data.copy(
      emailError = null,
      passwordError = null,
      isBiometricEnabled = false,
      platform = platform,
      envNames = list,
      selectedEnvName = env.env.name,
      envIndex = 0
    )
  }
}
