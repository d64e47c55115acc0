/*
 * Supplies previews with the two newsItemsStatePreview items: an unvisited hour-old item and a
 * visited, long-titled, five-hour-old one.
 */
package com.fenvetro.aurora.mobile.android.presentation.news.util

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.repos.news.model.NewsData

internal class NewItemStatePreviewParameterProvider :
    CollectionPreviewParameterProvider<NewsData>(newsItemsStatePreview)
