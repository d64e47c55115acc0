/*
 * Repaints MainFragment's background each time a new theme value arrives; the theme value itself
 * is never read, only its arrival.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

import com.fenvetro.aurora.mobile.android.repos.AppTheme
import kotlinx.coroutines.flow.FlowCollector

internal class ThemeEmitter(private val fragment: MainFragment) : FlowCollector<AppTheme> {
    override suspend fun emit(value: AppTheme) = emitTheme(value)
    private fun emitTheme(theme: AppTheme) {
        fragment.applyBackgroundColor()
    }
}
