/*
 * Keeps the root screen's theme: a collector copies the current user's theme setting into
 * themeState, which isDarkTheme resolves against the system dark mode.
 */
package com.fenvetro.aurora.mobile.android.presentation.root

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor
import com.fenvetro.aurora.mobile.android.repos.AppTheme
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import app.ui.resolveDarkTheme
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class RootViewModel(
    private val user: CurrentUserInteractor,
    private val settingsRepo: Provider<SettingsRepo>
) : ViewModel() {
    val themeState = MutableStateFlow(AppTheme.SYSTEM)

    private var themeJob: Job? = null

    var isThemeReady = false

    var isThemeDirty = false


    fun isDarkTheme(isSystemInDarkTheme: Boolean): Boolean =
        themeState.value.resolveDarkTheme(isSystemInDarkTheme)

    fun listenToThemeSettingChanges() {
        // Cancelling the earlier job first keeps repeated calls from leaving several collectors
        // writing themeState.
        themeJob?.cancel()
        themeJob = viewModelScope.launch {
            // flatMapLatest drops the previous user's settings subscription whenever a new user is
            // emitted and follows that user's appTheme flow instead.
            user.user().flatMapLatest {
                settingsRepo.get().appTheme.get()
            }.collect(themeState)
        }
    }
}
