/*
 * Supplies preview tooling with five screen states, rendered one preview per entry: loading, an
 * error, and three data states.
 */
package com.fenvetro.aurora.mobile.android.presentation.debug

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.views.preview.loremImpsum

/**
 * The data entries differ in whether the selected environment is null or set, and the last two
 * differ only in their second Boolean argument.
 */
class DebugContentPreviewDataProvider : CollectionPreviewParameterProvider<ScreenViewModel.State<DebugViewModel.Data>>(
    listOf(
        ScreenViewModel.State.Loading,
        ScreenViewModel.State.Error("ERROR"),
        ScreenViewModel.State.Data(DebugViewModel.Data(false, false, false, 0, null)),
        ScreenViewModel.State.Data(DebugViewModel.Data(false, false, false, 0, DebugViewModel.Data.SelectedEnv(loremImpsum(3), 134))),
        ScreenViewModel.State.Data(DebugViewModel.Data(false, true, false, 0, DebugViewModel.Data.SelectedEnv(loremImpsum(3), 134))),
    )
)
