/*
 * Draws one clickable news row on the theme's primary color. The title sits above a relative
 * timestamp, 4dp apart. How the title is colored depends on whether the item has been read.
 */
package app.ui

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
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.repos.news.model.NewsData

@Composable
fun NewsListItem(
    item: NewsData,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val materialTheme = MaterialTheme
    val primaryColor = materialTheme.colors.primary
    val onPrimaryColor = materialTheme.colors.onPrimary
    // clickable comes before background and padding, so taps anywhere in the padded area count.
    // Bottom padding is 8dp, half of the 16dp on the other sides.
    Column(
        modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .background(primaryColor)
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // A read item's title uses onPrimary at half alpha, and an unread one uses
        // getSurfaceTint(). Long titles stop at two lines with an ellipsis.
        Text(
            text = item.getTitle(),
            color = if (item.isRead()) onPrimaryColor.copy(alpha = 0.5f)
            else materialTheme.colors.getSurfaceTint(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = materialTheme.typography.h6,
            fontWeight = FontWeight.W400
        )
        // The timestamp sets no color, so it comes from the caption style or the surrounding
        // content color, whatever the read state.
        Text(
            text = item.getTimestamp().formatRelativeTime(),
            style = materialTheme.typography.caption
        )
    }
}
