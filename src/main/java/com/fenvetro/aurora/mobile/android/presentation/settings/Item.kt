/*
 * Draws one settings row: an icon, a title and optional trailing content, with an optional
 * description line under it, clickable as a whole. The Painter version does all the drawing, while
 * the ImageVector version only turns its vector into a painter and forwards every argument. The
 * enabled state flows through composition locals, so the icon and title dim together. Two previews
 * show the row enabled and disabled.
 */
package com.fenvetro.aurora.mobile.android.presentation.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Fingerprint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.theme.locals.screenHorizontalPadding
import com.fenvetro.aurora.mobile.android.presentation.theme.locals.screenPadding
import com.fenvetro.aurora.mobile.android.presentation.views.icons.Aurora
import com.fenvetro.dxmarket.library.R

/**
 * Children read the provided alpha and the onPrimary color; when disabled, alpha drops to
 * ContentAlpha.disabled, while enabled keeps whatever alpha the parent already provided.
 */
@Composable
fun Item(
    title: String,
    icon: Painter,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    enabled: Boolean = true,
    description: String = "",
    content: @Composable RowScope.() -> Unit = {},
) = CompositionLocalProvider(
    if (enabled) LocalContentAlpha provides LocalContentAlpha.current else LocalContentAlpha provides ContentAlpha.disabled,
    LocalContentColor provides MaterialTheme.colors.onPrimary
) {
    // The click target is the whole column, description included, and with enabled false the
    // clickable ignores taps.
    Column(
        modifier = modifier.clickable(onClick = onClick, enabled = enabled)
    ) {
        // The caller's modifier applies to the Column only; the row adds just its own padding and
        // width.
        Row(
            modifier = Modifier.screenHorizontalPadding().fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title doubles as the icon's content description for accessibility.
            Icon(painter = icon, contentDescription = title, modifier = Modifier.padding(end = 20.dp))
            Text(
                text = title,
                modifier = Modifier.padding(vertical = 12.dp),
                fontSize = 20.sp,
            )
            // The weighted spacer takes all free width, pushing the trailing content to the row's
            // end.
            Spacer(modifier = Modifier.weight(1f))
            content()
        }
        // The empty-string default means no description block is drawn; because this Text gets an
        // explicit color, it does not apply the disabled alpha.
        if (description.isNotEmpty()) {
            Text(
                text = description,
                modifier = Modifier.screenPadding(start = 16.dp, end = 32.dp, bottom = 16.dp),
                color = colorResource(R.color.tile_description_text),
                fontSize = 12.sp,
            )
        }
    }
}

/**
 * rememberVectorPainter keeps one painter per vector across recompositions before delegating to
 * the Painter version.
 */
@Composable
fun Item(
    title: String,
    icon: ImageVector,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    enabled: Boolean = true,
    description: String = "",
    content: @Composable RowScope.() -> Unit = {},
) = Item(title = title, icon = rememberVectorPainter(icon), modifier = modifier, onClick = onClick, enabled = enabled, description, content)

/**
 * The preview tool uses the default, so this renders the enabled state; the disabled preview calls
 * it with false.
 */
@Composable
@Preview
fun ItemPreview(
    enabled: Boolean = true
) = AuroraTheme {
    Item(
        title = "Some menu item",
        icon = Icons.Aurora.Fingerprint,
        enabled = enabled
    )
}

@Preview
@Composable
fun ItemDisabledPreview() {
    val enabled = false
    ItemPreview(enabled = enabled)
}
