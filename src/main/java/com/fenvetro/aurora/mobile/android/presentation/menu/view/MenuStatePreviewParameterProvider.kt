/*
 * Builds the screen states for previews: a loading state, an error state, then one data state per
 * sample from MenuDataPreviewParameterProvider, giving four values in all.
 */
package com.fenvetro.aurora.mobile.android.presentation.menu.view

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.menu.MenuViewModel
import com.fenvetro.aurora.mobile.android.presentation.views.preview.loremImpsum

/**
 * The casts give Loading and Error the State<MenuViewModel.Data> element type that the list is
 * declared with, so the mapped data states can be appended.
 */
private class MenuStatePreviewParameterProvider :
    CollectionPreviewParameterProvider<ScreenViewModel.State<MenuViewModel.Data>>(
        listOf<ScreenViewModel.State<MenuViewModel.Data>>(
            ScreenViewModel.State.Loading as ScreenViewModel.State<MenuViewModel.Data>,
            ScreenViewModel.State.Error(loremImpsum(4), null, null) as ScreenViewModel.State<MenuViewModel.Data>
        ) + MenuDataPreviewParameterProvider().values.map { ScreenViewModel.State.Data(it) }.toList()
    )
