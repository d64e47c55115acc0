/*
 * Bundles the environment names and the selected environment with a platform derived from which of
 * exactly two addresses is selected.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor

internal object EnvSelectionMapper {

  suspend operator fun invoke(
    list: List<String>,
    env: EnvInteractor.SelectedEnv
  ): Triple<List<String>, LoginViewModel.Data.Platform?, EnvInteractor.SelectedEnv> {
    val platform = when (env.env.addresses.size) {
      // For addresses [a, b], selecting a gives DEMO and b gives LIVE; an address outside the list
      // gives index -1 and null.
      2 -> when (env.env.addresses.indexOf(env.address)) {
        0 -> LoginViewModel.Data.Platform.DEMO
        1 -> LoginViewModel.Data.Platform.LIVE
        else -> null
      }
      else -> null
    }
    return Triple(list, platform, env)
  }
}
