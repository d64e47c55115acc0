/*
 * Drives a server-selection screen by merging the interactor's current server and all environments
 * into one Data state. Inputs then edit only that in-memory state. Confirm writes the chosen
 * server and API version back through the interactor and finishes the screen.
 */
package com.fenvetro.aurora.mobile.android.presentation.server_select_dialog

import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.input
import kotlinx.coroutines.flow.combine
import kotlinx.parcelize.Parcelize

class ServerSelectViewModel(private val inter: EnvInteractor) :
    ScreenViewModel<ServerSelectViewModel.Data, ServerSelectViewModel.Input>() {

    sealed interface Input {
        data class Select(val key: String) : Input
        object Previous : Input
        object Next : Input
        object Confirm : Input
    }

    /**
     * Each event sent through onAction is handed to reduce.
     */
    val onAction = input(this::reduce)

    init {
        launch {
            // combine emits again whenever either flow emits, and server names go into a set, so
            // duplicate names show as one entry.
            inter
                .observeSelected().combine(inter.observeAll()) { currentServer, servers ->
                    Data(
                        apiVersion = currentServer.api,
                        servers = servers.map { env -> env.name }.toSet(),
                        selected = currentServer.env.name
                    )
                }
                .collect(this@ServerSelectViewModel::data)
        }
    }

    @Parcelize
    data class Data(
        val apiVersion: Int,
        val servers: Set<String>,
        val selected: String,
    ) : ScreenViewModel.DataState

    suspend fun reduce(input: Input) {
        when (input) {
            is Input.Select -> updateData { it.copy(selected = input.key) }
            // The API version only changes while it stays within 1..defaultApi
            Input.Previous -> updateData {
                // Example: with defaultApi 3, an apiVersion of 1 would become 0, which is outside
                // 1..3, so the state stays unchanged.
                val newValue = it.apiVersion - 1
                if (newValue in 1..inter.defaultApi) it.copy(apiVersion = newValue)
                else it
            }
            Input.Next -> updateData {
                // Example: with defaultApi 3, an apiVersion of 3 would become 4 and is rejected.
                val newValue = it.apiVersion + 1
                if (newValue in 1..inter.defaultApi) it.copy(apiVersion = newValue)
                else it
            }
            // The server is stored before the API version, using the state as it is at confirm
            // time, and only then does the screen finish.
            Input.Confirm -> withState {
                inter.selectServer(it.selected)
                inter.selectApi(it.apiVersion)
                finish()
            }
        }
    }
}
