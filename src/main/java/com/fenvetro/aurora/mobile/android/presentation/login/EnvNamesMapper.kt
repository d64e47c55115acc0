/*
 * Maps a set of environments to their names, keeping the set's iteration order.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import com.fenvetro.aurora.mobile.android.repos.env.EnvRepo

private object EnvNamesMapper {

  suspend operator fun invoke(envs: Set<EnvRepo.Env>): List<String> {
    return envs.map { it.name }
  }
}
