/*
 * Feeds Compose previews the two dataStatePreview values in order: a filled fifty-item list, then
 * an empty list.
 */
package com.fenvetro.aurora.mobile.android.presentation.news.util

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.news.NewsListViewModel

internal class DataStatePreviewParameterProvider :
    CollectionPreviewParameterProvider<NewsListViewModel.Data>(dataStatePreview)
