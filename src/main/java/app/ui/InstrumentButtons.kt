/*
 * Builds trade-instrument buttons in Compose. One shared box draws a centred title and an optional
 * one-line subtitle, stacked over a loading indicator. The wrapper functions only fix the shape,
 * colour, typography and padding for each variant. The horizontal buy and sell shapes mirror each
 * other (buy 2/8/8/2, sell 8/2/2/8, corners from top-start clockwise), and the vertical pair does
 * the same top-to-bottom.
 */
package app.ui

import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.views.icons.LoadingIcon

/**
 * Omitting the subtitle needs an explicit null. The default empty string still lays out a one-line
 * subtitle Text. multiLine only lifts the title's line cap; the subtitle stays on one line.
 */
@Composable
fun InstrumentButtonBox(
    shape: RoundedCornerShape,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    title: String = "",
    subtitle: String? = "",
    enabled: Boolean = true,
    isLoading: Boolean = false,
    multiLine: Boolean = false,
    clipSubtitle: Boolean = false,
    contentColor: Color = AppTheme2.colors.content.primary,
    titleStyle: TextStyle = AppTheme2.typography.button.title,
    subtitleStyle: TextStyle = AppTheme2.typography.caption.subtitle,
    titleSpacing: Dp = 0.dp,
    values: PaddingValues = PaddingValues(0.dp, 6.dp, 0.dp, 6.dp),
    onClick: () -> Unit = {},
) {
    // The content fades out while the loading indicator fades in.
    val contentAlpha by animateFloatAsState(
        targetValue = if (isLoading) 0f else 1f,
        animationSpec = tween(150, easing = EaseIn),
        label = "instrument_button_content"
    )
    // The two alphas always sum to 1 over the 150 ms EaseIn tween. For example, contentAlpha 0.3
    // gives the indicator 0.7.
    val loadingAlpha = 1f - contentAlpha

    // These arguments are positional, so their order matters. The third flag is false while
    // loading even if enabled is true, which blocks taps during a load. The fourth comes only from
    // enabled, so a loading button that is enabled is not passed as disabled.
    BaseButton.Button(
        onClick,
        modifier,
        enabled && !isLoading,
        !enabled,
        backgroundColor,
        contentColor,
        shape,
        contentPadding = values,
        content = {
            Box(
                contentAlignment = Alignment.Center
            ) {
                // isVisible turns false only when loadingAlpha is exactly 0, which means the tween
                // has settled on not loading. While content fades back in, the indicator stays
                // visible.
                LoadingIcon(
                    modifier = Modifier.alpha(loadingAlpha),
                    isVisible = loadingAlpha != 0f,
                    color = contentColor
                )
                // Alpha does not change layout, so the column keeps its size while hidden. The Box
                // therefore holds the same measured size in both states and the button does not
                // resize on load.
                Column(
                    Modifier.alpha(contentAlpha),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Without multiLine the title is held to one line and a long title ends in an
                    // ellipsis.
                    Text(
                        text = title,
                        style = titleStyle,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = if (multiLine) Int.MAX_VALUE else 1
                    )
                    // A zero spacing adds no Spacer at all, rather than a zero-height one.
                    if (titleSpacing != 0.dp) {
                        Spacer(Modifier.height(titleSpacing))
                    }
                    if (subtitle != null) {
                        // Both branches pass the same arguments; only the composable that draws
                        // the subtitle changes.
                        if (clipSubtitle) {
                            TextWithClip.text(
                                text = subtitle,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Clip,
                                softWrap = false,
                                maxLines = 1,
                                style = subtitleStyle
                            )
                        } else {
                            Text(
                                text = subtitle,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Clip,
                                softWrap = false,
                                maxLines = 1,
                                style = subtitleStyle
                            )
                        }
                    }
                }
            }
        }
    )
}

@Composable
fun InstrumentBuyButton(
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false
) {
    // Only the shape, the buy colour and the caller's values are set here. Everything else,
    // including the padding, comes from the box defaults.
    InstrumentButtonBox(
        shape = RoundedCornerShape(2.dp, 8.dp, 8.dp, 2.dp),
        backgroundColor = AppTheme2.colors.buttons.buy,
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        enabled = enabled,
        isLoading = isLoading,
        onClick = onClick
    )
}

@Composable
fun InstrumentSellButton(
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false
) {
    // This is the buy button mirrored: the same defaults with the sell colour, and the 8 dp
    // corners swapped to the other side.
    InstrumentButtonBox(
        shape = RoundedCornerShape(8.dp, 2.dp, 2.dp, 8.dp),
        backgroundColor = AppTheme2.colors.buttons.sell,
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        enabled = enabled,
        isLoading = isLoading,
        onClick = onClick
    )
}

@Composable
fun InstrumentVerticalBuyButton(
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false
) {
    // Vertical variants turn on clipSubtitle and use the caption title style with a 2 dp gap.
    // Their padding is 6 dp horizontal and 14 dp vertical, against the default's 0 dp and 6 dp.
    InstrumentButtonBox(
        shape = RoundedCornerShape(2.dp, 2.dp, 6.dp, 6.dp),
        backgroundColor = AppTheme2.colors.buttons.buy,
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        enabled = enabled,
        isLoading = isLoading,
        clipSubtitle = true,
        titleStyle = AppTheme2.typography.caption.title,
        titleSpacing = 2.dp,
        values = PaddingValues(6.dp, 14.dp, 6.dp, 14.dp),
        onClick = onClick
    )
}

@Composable
fun InstrumentVerticalSellButton(
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false
) {
    // This is the vertical buy setup with the sell colour, and the 6 dp corners moved to the top.
    InstrumentButtonBox(
        shape = RoundedCornerShape(6.dp, 6.dp, 2.dp, 2.dp),
        backgroundColor = AppTheme2.colors.buttons.sell,
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        enabled = enabled,
        isLoading = isLoading,
        clipSubtitle = true,
        titleStyle = AppTheme2.typography.caption.title,
        titleSpacing = 2.dp,
        values = PaddingValues(6.dp, 14.dp, 6.dp, 14.dp),
        onClick = onClick
    )
}

@Composable
fun InstrumentVerticalUnavailableButton(
    title: String,
    modifier: Modifier = Modifier
) {
    // There is no subtitle line, and the button is always built disabled with the default no-op
    // click. The title may wrap, using the disabled content colour.
    InstrumentButtonBox(
        shape = RoundedCornerShape(8.dp),
        backgroundColor = AppTheme2.colors.buttons.unavailable,
        modifier = modifier,
        title = title,
        subtitle = null,
        enabled = false,
        isLoading = false,
        multiLine = true,
        contentColor = AppTheme2.colors.content.disabled,
        titleStyle = AppTheme2.typography.note.title,
        values = PaddingValues(6.dp, 14.dp, 6.dp, 14.dp)
    )
}
