/*
 * Gives previews a loading state, an error state with placeholder text, and one data state per
 * SettingsDataProvider sample.
 */
package com.fenvetro.aurora.mobile.android.presentation.settings

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.views.preview.loremImpsum

class SettingsStateProvider :
    PreviewParameterProvider<ScreenViewModel.State<out SettingsViewModel.Data>> {

    /**
     * Each sample is wrapped in State.Data and spread into sequenceOf as an array, so new provider
     * samples show up here as well.
     */
    override val values: Sequence<ScreenViewModel.State<SettingsViewModel.Data>>
        get() = sequenceOf(
            ScreenViewModel.State.Loading,
            ScreenViewModel.State.Error(loremImpsum(4)),
            *SettingsDataProvider().values.map { ScreenViewModel.State.Data(it) }.toList().toTypedArray()
        )
}
