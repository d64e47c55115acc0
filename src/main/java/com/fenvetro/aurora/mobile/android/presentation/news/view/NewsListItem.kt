/*
 * Draws one news entry as a full-width tappable row: the title sits above its formatted date, on
 * the theme's primary background. The title's color shows whether the entry has been visited. A
 * preview renders the row inside AuroraTheme with sample data from a parameter provider.
 */
package com.fenvetro.aurora.mobile.android.presentation.news.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.news.util.NewItemStatePreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.news.util.toNewsDate
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.theme.accent
import com.fenvetro.aurora.mobile.android.repos.news.model.NewsData

/**
 * Stateless: the visited flag comes from item, and the caller decides what a tap does through
 * onClick.
 */
@Composable
fun NewsListItem(
    item: NewsData,
    onClick: () -> Unit
) {
    // Padding comes after clickable, so the tap area includes the padded space. The bottom inset
    // is 8dp against 16dp on the other sides.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .background(MaterialTheme.colors.primary)
            .padding(16.dp, 16.dp, 16.dp, 8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Visited entries get onPrimary at half opacity, and unvisited ones get the accent color,
        // so read items look dimmed.
        val titleColor = if(item.visited) {
            MaterialTheme.colors.onPrimary.copy(alpha = 0.5f)
        } else {
            MaterialTheme.colors.accent
        }

        // Titles longer than two lines are cut off with an ellipsis.
        Text(
            text = item.title,
            color = titleColor,
            style = MaterialTheme.typography.h6,
            fontWeight = FontWeight.W400,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        // The date text has no explicit color, so it uses the ambient content color rather than
        // titleColor.
        Text(
            text = item.date.toNewsDate(),
            style = MaterialTheme.typography.caption
        )
    }
}

/**
 * The preview renders once per value the provider supplies. AuroraTheme wraps it so the
 * MaterialTheme colors and typography resolve.
 */
@Composable
@Preview(name = "Light")
fun NewsListItemPreview(
    @PreviewParameter(NewItemStatePreviewParameterProvider::class) data: NewsData
) = AuroraTheme {
    NewsListItem(
        item = data,
        onClick = {}
    )
}
