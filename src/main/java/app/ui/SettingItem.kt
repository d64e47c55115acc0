/*
 * Renders one tappable settings row with an icon, a title, a flexible gap and caller-supplied
 * trailing content, plus an optional smaller subtitle underneath. SettingItemVector turns an
 * ImageVector into a painter and hands every argument to SettingItemPainter, so both variants
 * share a single layout. Color and alpha are set once through composition locals, so children that
 * don't set their own pick them up. Turning `enabled` off dims the row and stops taps, but leaves
 * the layout unchanged.
 */
package app.ui

import androidx.compose.foundation.clickable
import com.fenvetro.dxmarket.library.R
import com.fenvetro.aurora.mobile.android.presentation.theme.locals.screenHorizontalPadding
import com.fenvetro.aurora.mobile.android.presentation.theme.locals.screenPadding
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun SettingItemPainter(
    title: String,
    icon: Painter,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    enabled: Boolean = true,
    subtitle: String = "",
    content: @Composable RowScope.() -> Unit = {}
) {
    // The color is the theme's onPrimary whether or not the row is enabled. Only the alpha below
    // reacts to `enabled`.
    val contentColorEnabled =
        MaterialTheme.colors.onPrimary
    // An enabled row keeps whatever alpha it inherits rather than forcing full opacity. A disabled
    // row drops to ContentAlpha.disabled.
    val contentAlpha = if (enabled) LocalContentAlpha.current else ContentAlpha.disabled
    // Wrapping the whole column means Icon, Text and the trailing content() all default to this
    // color and alpha.
    CompositionLocalProvider(
        LocalContentAlpha provides contentAlpha,
        LocalContentColor provides contentColorEnabled,
    ) {
        // The click area is the whole column, so a tap on the subtitle also fires onClick. With
        // enabled false, clickable ignores taps.
        Column(
            modifier = modifier.clickable(
                enabled = enabled,
                onClick = onClick
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.screenHorizontalPadding()
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = icon,
                    contentDescription = title,
                    modifier = Modifier.padding(end = 20.dp)
                )
                Text(
                    title,
                    modifier = Modifier.padding(vertical = 12.dp),
                    fontSize = 20.sp
                )
                // Weight with fill=true takes all leftover width, which pushes content() against
                // the row's end edge.
                Spacer(Modifier.weight(1f, true))
                content()
            }
            // The default subtitle is empty, so this second line is composed only when a caller
            // passes text. Its explicit color overrides the LocalContentColor provided above.
            if (subtitle.isNotEmpty()) {
                Text(
                    text = subtitle,
                    modifier = Modifier.screenPadding(start = 16.dp, end = 32.dp, bottom = 16.dp),
                    color = colorResource(R.color.setting_subtitle),
                    fontSize = 12.sp
                )
            }
        }
    }
}

@Composable
fun SettingItemVector(
    title: String,
    icon: ImageVector,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    enabled: Boolean = true,
    subtitle: String = "",
    content: @Composable RowScope.() -> Unit = {}
) {
    // rememberVectorPainter keeps the same painter across recompositions while `icon` stays the
    // same.
    SettingItemPainter(
        title = title,
        icon = rememberVectorPainter(icon),
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        subtitle = subtitle,
        content = content
    )
}
