/*
 * Binds one news item to an open callback, as a no-argument function that calls it.
 */
package com.fenvetro.aurora.mobile.android.presentation.news.view

import com.fenvetro.aurora.mobile.android.repos.news.model.NewsData

class NewsItemClick(
    private val onOpenNews: (NewsData) -> Unit,
    private val data: NewsData,
) : () -> Unit { override fun invoke() { onOpenNews(data) } }
