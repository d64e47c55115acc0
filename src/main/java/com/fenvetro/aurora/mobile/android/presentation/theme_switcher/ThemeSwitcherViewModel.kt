/*
 * Backs the theme selection screen: it mirrors the stored app theme into screen data and turns
 * user input into analytics events and settings changes. The init coroutine collects the repo's
 * theme flow into Data, so a theme written by reduce reaches the screen through that same flow.
 * onAction routes each Input to reduce, which logs an event for every input, then stores the
 * chosen theme or ends the screen.
 */
package com.fenvetro.aurora.mobile.android.presentation.theme_switcher

import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.input
import com.fenvetro.aurora.mobile.android.repos.AppTheme
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import com.fenvetro.aurora.mobile.android.repos.toAnalyticsTheme
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.parcelize.Parcelize

class ThemeSwitcherViewModel @Inject constructor(
    private val settingsRepo: SettingsRepo,
    private val analytics: AnalyticsManager,
) : ScreenViewModel<ThemeSwitcherViewModel.Data, Unit>() {

    // Input

    sealed interface Input {
        data class ThemeSwitched(
            val theme: AppTheme,
        ) : Input

        data class BackPressed(
            val source: ClickSource,
        ) : Input {
            enum class ClickSource {
                HARD_BUTTON,
                SOFT_BUTTON,
            }
        }
    }

    // Data

    @Parcelize
    data class Data(
        val currentTheme: AppTheme,
    ) : ScreenViewModel.DataState

    // Event

    val onAction = input(::reduce)

    // Init

    init {
        // Wraps each theme the repo emits in Data for as long as this coroutine runs; this is the
        // only place Data is produced.
        launch {
            settingsRepo.appTheme.get()
                .map(::Data)
                .collect(::data)
        }
    }

    suspend fun reduce(input: Input) {
        when (input) {
            is Input.BackPressed -> {
                when (input.source) {
                    Input.BackPressed.ClickSource.HARD_BUTTON -> Events.Settings.ThemeSelection.Close.ByHardButton
                    Input.BackPressed.ClickSource.SOFT_BUTTON -> Events.Settings.ThemeSelection.Close.BySoftButton
                }.send(analytics)
                // Runs after send, so the close event goes out before the screen finishes.
                finish()
            }
            is Input.ThemeSwitched -> {
                // The event is logged before set, so lastData still holds the theme being replaced
                // and the event gets both the new and the previous value.
                lastData {
                    analytics.logEvent(
                        Events.Settings.ThemeSelection.Select(
                            input.theme.toAnalyticsTheme(),
                            it.currentTheme.toAnalyticsTheme()
                        )
                    )
                }
                settingsRepo.appTheme.set(input.theme)
            }
        }
    }
}
