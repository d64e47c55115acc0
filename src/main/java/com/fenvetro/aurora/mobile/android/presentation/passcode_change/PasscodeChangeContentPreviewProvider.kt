/*
 * Builds the Compose preview states for the passcode-change screen: a loading state, an error
 * state with placeholder text and null for its other two fields, then data states.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_change

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.views.preview.loremImpsum

class PasscodeChangeContentPreviewProvider : CollectionPreviewParameterProvider<ScreenViewModel.State<out PasscodeChangeViewModel.Data>>(
    listOf(
        ScreenViewModel.State.Loading,
        ScreenViewModel.State.Error(
            loremImpsum(4),
            null,
            null,
        ),
        *ContentDataProvider().values.map {
            /**
             * Each value from this package's ContentDataProvider is wrapped as a Data state and
             * spread into the list after the error entry.
             */
            ScreenViewModel.State.Data(it)
        }.toList().toTypedArray()
    )
)
