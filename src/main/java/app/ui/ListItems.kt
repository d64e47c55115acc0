/*
 * Defines three clickable list-row styles (borderless with a bottom divider, card-shaped, and
 * selectable with a border) that wrap a Surface around listItemCoreDirect, which forwards
 * everything to listItemCore. listItemCore builds one Row: optional leading icon, a fixed gap, the
 * main text either stacked over or beside the secondary text, an optional badge chip, a weighted
 * spacer, then optional trailing content and a crossfaded trailing icon at the far edge. Colors
 * and text styles reach the caller's lambdas through CompositionLocalProvider, so those lambdas
 * only need to emit text and inherit the theme values set around them.
 */
package app.ui

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
fun borderlessListItem(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: ImageVector? = null,
    selected: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    secondaryText: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    text: @Composable () -> Unit
) {
    val divider = AppTheme2.colors.surface.divider
    val contentColor = AppTheme2.colors.content.primary

    Surface(
        onClick = onClick,
        modifier = modifier.drawWithContent { drawBottomDivider(divider, this) },
        enabled = enabled,
        color = Color.Transparent,
        contentColor = contentColor
    ) {
        // The trailing icon here is always the one from Icons2.chevronRight(), whatever selected
        // or trailingContent hold.
        val shownIcon = Icons2.chevronRight()
        listItemCoreDirect(
            modifier = Modifier
                .padding(vertical = 14.dp)
                .padding(contentPadding),
            icon = icon,
            trailingIcon = shownIcon,
            hasSecondary = selected,
            secondaryText = secondaryText,
            trailing = trailingContent,
            text = text
        )
    }
}

// Draws the content, then a line along its bottom edge.
fun drawBottomDivider(divider: Color, scope: ContentDrawScope) {
    // Content is drawn before the line so the divider lies on top. For a 360 by 48 area, the line
    // runs from (0, 48) to (360, 48), along the bottom edge.
    scope.drawContent()
    scope.drawLine(
        color = divider,
        start = Offset(x = 0f, y = scope.size.height),
        end = Offset(x = scope.size.width, y = scope.size.height)
    )
}

@Composable
fun listItem(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: ImageVector? = null,
    selected: Boolean = false,
    secondaryText: (@Composable () -> Unit)? = null,
    text: @Composable () -> Unit
) {
    val shape = MaterialTheme.shapes.medium
    val contentColor = AppTheme2.colors.content.secondary
    val background = AppTheme2.colors.surface.card

    Surface(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        color = background,
        contentColor = contentColor
    ) {
        // badge and trailing are passed as null below, so callers of listItem cannot show either;
        // only the chevron appears at the end.
        val shownIcon: ImageVector? = Icons2.chevronRight()
        listItemCoreDirect(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
            icon = icon,
            trailingIcon = shownIcon,
            hasSecondary = selected,
            secondaryText = secondaryText,
            badge = null,
            trailing = null,
            text = text
        )
    }
}

@Composable
fun selectListItem(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    selected: Boolean = true,
    icon: ImageVector? = null,
    secondaryText: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    text: @Composable () -> Unit
) {
    val shape = MaterialTheme.shapes.medium
    val contentColor = AppTheme2.colors.content.accent
    val background = AppTheme2.colors.surface.card

    // The border width animates toward 2.dp when enabled is true and toward (-1).dp otherwise.
    // borderWidth.value is read while building the BorderStroke, so each animation frame
    // recomposes the border.
    val borderWidth = animateDpAsState(
        targetValue = if (enabled) 2.dp else (-1).dp,
        label = "border_width_animation"
    )
    val checkIcon = Icons2.checkIcon()
    // The check icon goes to listItemCore's Crossfade, so flipping enabled fades the check in or
    // out rather than swapping it instantly.
    val shownIcon: ImageVector? = if (enabled) checkIcon else null
    val borderColor = AppTheme2.colors.surface.accent
    val border = BorderStroke(borderWidth.value, borderColor)

    Surface(
        onClick = onClick,
        modifier = modifier,
        enabled = selected,
        shape = shape,
        color = background,
        contentColor = contentColor,
        border = border
    ) {
        listItemCoreDirect(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
            icon = icon,
            trailingIcon = shownIcon,
            secondaryText = secondaryText,
            badge = trailingContent,
            text = text
        )
    }
}

@Composable
fun listItemCore(
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    trailingIcon: ImageVector? = null,
    hasSecondary: Boolean = false,
    secondaryText: (@Composable () -> Unit)? = null,
    badge: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    text: @Composable () -> Unit
) {
    // Alignment.Top aligns every child to the row's top, so a tall stacked text column does not
    // re-centre the icons.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (icon != null) {
            CompositionLocalProvider(
                LocalContentColor provides AppTheme2.colors.content.primary
            ) {
                Icon(imageVector = icon, contentDescription = null)
            }
        }

        // This gap is added even when icon is null, so text always starts 8.dp in from the padded
        // edge.
        Spacer(Modifier.width(8.dp))

        // When true, text and secondaryText are placed in a Column. Otherwise both go straight
        // into the Row, one after the other.
        if (hasSecondary) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                CompositionLocalProvider(
                    LocalContentColor provides AppTheme2.colors.content.primary,
                    LocalTextStyle provides AppTheme2.typography.body.regular
                ) {
                    // heightIn(min = 20.dp) gives each text line a box at least 20.dp tall with
                    // centred content, so a short line still fills that height.
                    Box(contentAlignment = Alignment.Center, modifier = Modifier.heightIn(min = 20.dp)) {
                        text.invoke()
                    }
                }

                if (secondaryText != null) {
                    Spacer(Modifier.width(4.dp))

                    // In the stacked layout the secondary line uses the caption style. In the
                    // side-by-side branch it uses the body style instead.
                    val localText = AppTheme2.typography.caption.regular
                    val localColor = AppTheme2.colors.content.secondary
                    CompositionLocalProvider(
                        LocalContentColor provides localColor,
                        LocalTextStyle provides localText
                    ) {
                        Box(contentAlignment = Alignment.Center, modifier = Modifier.heightIn(min = 20.dp)) {
                            secondaryText.invoke()
                        }
                    }
                }
            }
        } else {
            CompositionLocalProvider(
                LocalContentColor provides AppTheme2.colors.content.primary,
                LocalTextStyle provides AppTheme2.typography.body.regular
            ) {
                Box(contentAlignment = Alignment.Center, modifier = Modifier.heightIn(min = 20.dp)) {
                    text()
                }
            }

            if (secondaryText != null) {
                Spacer(Modifier.width(4.dp))

                val localText = AppTheme2.typography.body.regular
                val localColor = AppTheme2.colors.content.secondary
                CompositionLocalProvider(
                    LocalContentColor provides localColor,
                    LocalTextStyle provides localText
                ) {
                    Box(contentAlignment = Alignment.Center, modifier = Modifier.heightIn(min = 20.dp)) {
                        secondaryText.invoke()
                    }
                }
            }
        }

        // The badge is drawn inside a small-shaped Surface filled with the divider color and given
        // 6 by 2 dp of padding, like a chip after the text.
        if (badge != null) {
            Spacer(Modifier.width(8.dp))

            val shape = MaterialTheme.shapes.small
            val background = AppTheme2.colors.surface.divider
            Surface(
                shape = shape,
                color = background
            ) {
                CompositionLocalProvider(
                    LocalContentColor provides AppTheme2.colors.content.primary,
                    LocalTextStyle provides AppTheme2.typography.caption.strong
                ) {
                    Box(modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp)) {
                        badge()
                    }
                }
            }
        }

        // weight(1f) takes all remaining row width, pushing any trailing content and the trailing
        // icon to the end edge. If the text is too wide for the row, this spacer has no room left
        // to take.
        Spacer(Modifier.weight(1f))

        if (trailing != null) {
            val localText = AppTheme2.typography.body.regular
            val localColor = AppTheme2.colors.content.primary
            CompositionLocalProvider(
                LocalContentColor provides localColor,
                LocalTextStyle provides localText
            ) {
                trailing()
            }
            // This gap comes after trailing content only when trailing exists, so the icon sits
            // flush at the end otherwise.
            Spacer(Modifier.width(8.dp))
        }

        // Crossfade compares trailingIcon values. Changing from null to an icon, or between icons,
        // fades between the two states, and a null state draws nothing.
        Crossfade(
            targetState = trailingIcon,
            label = "trailing_icon_animated_content"
        ) { shownIcon ->
            if (shownIcon != null) {
                Icon(imageVector = shownIcon, contentDescription = null)
            }
        }
    }
}

@Composable
fun listItemCoreDirect(
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    trailingIcon: ImageVector? = null,
    hasSecondary: Boolean = false,
    secondaryText: (@Composable () -> Unit)? = null,
    badge: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    text: @Composable () -> Unit
) {
    // Arguments are passed by position, so their order must match listItemCore's parameter list
    // exactly; reordering either signature would silently swap slots of the same type.
    listItemCore(modifier, icon, trailingIcon, hasSecondary, secondaryText, badge, trailing, text)
}
