package com.fenvetro.dxmarket.client.ui.generic.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvetro.aurora.mobile.android.repos.AppTheme
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * State of the main shell: the theme, the bottom tab shown and whether the bottom bar is visible.
 * A tab click asks the host to navigate; the selected tab follows the destination actually
 * reached (ScreenSelected), so back navigation keeps the bar in step.
 */
class MainViewModel(settingsRepo: SettingsRepo) : ViewModel() {

    data class State(
        val theme: AppTheme = AppTheme.SYSTEM,
        val currentScreen: CurrentScreen? = null,
        val isBottomBarVisible: Boolean = true,
    ) {
        /** The bottom tabs, in the order they are shown. */
        enum class Screen { Home, Watchlist, Portfolio, Search, Menu }

        data class CurrentScreen(val destination: Screen)
    }

    sealed interface Action {
        /** The user picked a tab in the bottom bar. */
        data class TabClicked(val screen: State.Screen) : Action

        /** The navigation reached the destination of a tab. */
        data class ScreenSelected(val screen: State.Screen) : Action

        data class BottomBarVisibilityChanged(val isVisible: Boolean) : Action
    }

    sealed interface Event {
        data class Navigate(val destination: State.Screen) : Event
    }

    private val mutableState = MutableStateFlow(State(currentScreen = State.CurrentScreen(State.Screen.Home)))
    val state: StateFlow<State> = mutableState

    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = eventChannel.receiveAsFlow()

    val onAction: (Action) -> Unit = { action ->
        when (action) {
            is Action.TabClicked -> {
                // A click on the tab already shown does not navigate again.
                if (mutableState.value.currentScreen?.destination != action.screen) {
                    viewModelScope.launch { eventChannel.send(Event.Navigate(action.screen)) }
                }
            }
            is Action.ScreenSelected ->
                mutableState.update { it.copy(currentScreen = State.CurrentScreen(action.screen)) }
            is Action.BottomBarVisibilityChanged ->
                mutableState.update { it.copy(isBottomBarVisible = action.isVisible) }
        }
    }

    init {
        viewModelScope.launch {
            settingsRepo.appTheme.get().collect { theme -> mutableState.update { it.copy(theme = theme) } }
        }
    }
}
