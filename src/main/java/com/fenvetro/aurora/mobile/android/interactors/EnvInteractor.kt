/*
 * Builds the selected environment from the default list plus user-added entries and from the
 * stored server name, address and api preferences. add saves a custom entry and selects it by
 * name, and selectApi writes the api value together with storedApiTag so that observeSelected can
 * ignore a value saved under another tag.
 */
package com.fenvetro.aurora.mobile.android.interactors

import com.fenvetro.aurora.mobile.android.repos.env.EnvRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest

class EnvInteractor(
    private val storedApiTag: Long,
    val defaultApi: Int,
    private val repo: EnvRepo
) {

    data class SelectedEnv(val env: EnvRepo.EnvEntry, val address: String, val api: Int)

    suspend fun add(env: EnvRepo.EnvEntry) {
        repo.customList.edit { it + env }
        selectServer(env.name)
    }

    fun observeAll(): Flow<Set<EnvRepo.EnvEntry>> {
        return repo.customList.get().mapLatest { repo.defaultList() + it }
    }

    suspend fun selectApi(v: Int?) {
        repo.apiTypePref.set(v)
        repo.apiTypeTag.set(storedApiTag)
    }

    suspend fun selectServer(name: String, address: String? = null) {
        repo.serverNamePref.set(name)
        if (address != null) repo.serverAddressPref.set(address)
    }

    fun observeSelected(): Flow<SelectedEnv> {
        return combine(
            observeAll(),
            repo.serverNamePref.get(),
            repo.serverAddressPref.get(),
            repo.apiTypePref.get(),
            repo.apiTypeTag.get()
        ) {
            list, name, address, api, apiTag ->
            val env = list.find { it.name == name } ?: list.last()
            // A saved address counts only if the chosen entry lists it; otherwise the entry's last
            // address is used.
            val addr = address?.takeIf { it in env.addresses } ?: env.addresses.last()
            // The stored api only counts when it was saved under the current tag
            val apiVal = when (apiTag) {
                storedApiTag -> api ?: defaultApi
                else -> defaultApi
            }
            SelectedEnv(env, addr, apiVal)
        }
    }
}
