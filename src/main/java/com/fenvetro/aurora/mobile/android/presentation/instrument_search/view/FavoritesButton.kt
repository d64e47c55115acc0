/*
 * Draws the favourite toggle for an instrument as a right-aligned row: a label shown only while
 * the instrument is a favourite, then a tappable star icon. The composable keeps no state of its
 * own, so the caller passes isInFavorites and must flip it in onClick for the label and icon to
 * change. The private preview renders it once for each value from
 * FavoritesButtonParameterProvider, inside AuroraTheme.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.theme.DayNightPreview
import com.fenvetro.dxmarket.library.R

@Composable
fun FavoritesButton(
    isInFavorites: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // When isInFavorites changes, the label animates in or out rather than appearing or
        // vanishing at once.
        AnimatedVisibility(visible = isInFavorites) {
            Text(
                stringResource(R.string.favourites_button_title),
                color = colorResource(R.color.list_description_text),
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.caption
            )
        }
        // A filled star means true and an outline star means false; the tint below is the same in
        // both cases.
        val resource = if (isInFavorites) R.drawable.star_filled else R.drawable.star_not_filled
        // The 48 dp button gives a larger touch area than the 24 dp icon it wraps.
        IconButton(
            onClick = onClick,
            modifier = Modifier.size(48.dp),
        ) {
            // With contentDescription set to null, the icon itself carries no spoken label.
            Icon(
                painter = painterResource(resource),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = colorResource(R.color.icon_selected_bg)
            )
        }
    }
}

@Composable
@DayNightPreview
private fun FavoritesButtonPreview(
    @PreviewParameter(FavoritesButtonParameterProvider::class) isInFavorites: Boolean
) {
    AuroraTheme {
        FavoritesButton(
            isInFavorites = isInFavorites,
            onClick = {}
        )
    }
}
