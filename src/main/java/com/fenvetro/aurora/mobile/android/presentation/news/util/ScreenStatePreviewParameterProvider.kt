/*
 * Hands previews the four screenStatePreview entries in order: filled data, empty data, Loading,
 * then Error. One preview function then draws each screen state.
 */
package com.fenvetro.aurora.mobile.android.presentation.news.util

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.news.NewsListViewModel

internal class ScreenStatePreviewParameterProvider :
    CollectionPreviewParameterProvider<ScreenViewModel.State<out NewsListViewModel.Data>>(screenStatePreview)
