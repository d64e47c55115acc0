/*
 * Draws a loading skeleton: a placeholder of size PlaceholderSizes.s above a full-width 48 dp
 * block, spaced 16 dp apart in a start-aligned column.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.views.placeholder.PlaceholderSizes

@Composable
fun OrdersSummaryLoading(modifier: Modifier = Modifier) {
    // Both placeholders are composed inside this provider, so any read of LocalPlaceholderColor
    // within them yields the theme's placeholder color rather than an outer value.
    CompositionLocalProvider(
        LocalPlaceholderColor provides AppTheme.colors.placeholders.placeholder,
    ) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Placeholder(PlaceholderSizes.s)
            PlaceholderBlock(height = 48.dp, modifier = Modifier.fillMaxWidth())
        }
    }
}
