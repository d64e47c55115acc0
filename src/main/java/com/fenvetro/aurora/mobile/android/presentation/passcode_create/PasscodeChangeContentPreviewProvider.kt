/*
 * Builds the preview states for the passcode-change screen: a Loading state, an Error with
 * placeholder text, and one Data state per sample from this package's ContentDataProvider.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_create

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.views.preview.loremImpsum

/**
 * The mixed list is cast to the state type the provider declares, so each entry reaches previews
 * as a passcode-create screen state.
 */
internal class PasscodeChangeContentPreviewProvider : CollectionPreviewParameterProvider<ScreenViewModel.State<PasscodeCreateViewModel.Data>>(
    listOf(
        ScreenViewModel.State.Loading,
        ScreenViewModel.State.Error(loremImpsum(4), null, null),
        *ContentDataProvider()
            .values
            .map { ScreenViewModel.State.Data(it) }
            .toList()
            .toTypedArray()
    ) as List<ScreenViewModel.State<PasscodeCreateViewModel.Data>>
)
