/*
 * Builds every screen state the passcode-entry preview shows: Loading, an Error with placeholder
 * text, and a Data state for each sample from ContentDataProvider.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_enter

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.views.preview.loremImpsum

/**
 * Wrapping each ContentDataProvider value in State.Data yields three data previews, plus the
 * Loading and Error ones.
 */
internal class PasscodeCreateContentPreviewProvider : CollectionPreviewParameterProvider<ScreenViewModel.State<PasscodeEnterViewModel.Data>>(
    listOf(
        ScreenViewModel.State.Loading,
        ScreenViewModel.State.Error(loremImpsum(4), null, null),
        *ContentDataProvider()
            .values
            .map { ScreenViewModel.State.Data(it) }
            .toList()
            .toTypedArray()
    ) as List<ScreenViewModel.State<PasscodeEnterViewModel.Data>>
)
