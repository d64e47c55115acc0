/*
 * Supplies the signup screen's preview states in order: loading, then an error with placeholder
 * text, then one Data state per value from SignupContentDataProvider.
 */
package com.fenvetro.aurora.mobile.android.presentation.signup

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.views.preview.loremImpsum

/**
 * Each value added to SignupContentDataProvider adds another data preview here, after the loading
 * and error previews.
 */
class SignupStatePreviewProvider : CollectionPreviewParameterProvider<ScreenViewModel.State<SignupViewModel.Data>>(
    listOf(
        ScreenViewModel.State.Loading,
        ScreenViewModel.State.Error(loremImpsum(4), null, null),
        *SignupContentDataProvider().values.map { ScreenViewModel.State.Data(it) }.toList().toTypedArray(),
    ) as List<ScreenViewModel.State<SignupViewModel.Data>>
)
