/*
 * Holds two toolbar pieces: an icon button that draws a drawable resource and forwards its taps,
 * and a title text set in h6.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.toolbar

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.fenvetro.dxmarket.library.R

/**
 * A toolbar icon button drawing [icon] (a drawable resource); [onClick] runs on tap.
 */
@Composable
internal fun NavigationIconButton(
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    contentDescription: String?,
    modifier: Modifier = Modifier,
) {
    IconButton(onClick = onClick, modifier = modifier) {
        // A null contentDescription marks the icon as decorative, so accessibility services do not
        // announce it.
        Icon(painter = painterResource(id = icon), contentDescription = contentDescription)
    }
}

/**
 * A toolbar title in the primary text colour.
 */
@Composable
internal fun TextPrimary(text: String, modifier: Modifier = Modifier) {
    // The colour comes from the library's textPrimary resource rather than MaterialTheme.colors,
    // so it follows resource qualifiers such as night mode instead of the Compose theme.
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(id = R.color.textPrimary),
        style = MaterialTheme.typography.h6,
    )
}
