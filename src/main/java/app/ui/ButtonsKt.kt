package app.ui

import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.views.icons.LoadingIcon

/**
 * Shared button body: a label with optional leading and trailing icons, plus a loader that
 * cross-fades with them while loading is true.
 */
@Composable
public fun BaseButtonBox(
    modifier: Modifier = Modifier,
    text: String = "",
    enabled: Boolean = true,
    loading: Boolean = false,
    contentColor: Color = AppTheme2.colors().content.onPrimary,
    backgroundColor: Color = AppTheme2.colors().background.primary,
    textStyle: TextStyle = AppTheme2.type().label.button,
    leadingIcon: ImageVector? = null,
    trailingIcon: ImageVector? = null,
    leadingContentDescription: String? = null,
    trailingContentDescription: String? = null,
    onClick: () -> Unit = { },
) {
    // Content fades out while the loader fades in, and back.
    val contentTargetValue = if (loading) 0f else 1f
    // Both directions use the same 150 ms EaseIn curve; the label only names this animation in
    // tooling.
    val contentAlpha by animateFloatAsState(
        targetValue = contentTargetValue,
        animationSpec = tween(
            durationMillis = 150,
            easing = EaseIn
        ),
        label = "base_button_content"
    )
    // The two alphas always add up to 1, so at any frame one layer fades out exactly as much as
    // the other fades in; for example, content at 0.3 puts the loader at 0.7.
    val loaderAlpha = 1f - contentAlpha
    
    // Clicks are blocked while loading even if enabled is true, so the action cannot fire twice
    // during the fade or the wait.
    BaseButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled && !loading,
        showShadow = !enabled,
        backgroundColor = backgroundColor,
        shape = RoundedCornerShape(8.dp),
        contentColor = contentColor,
        textStyle = textStyle,
        content = {
            Box(contentAlignment = Alignment.Center) {
                // The loader is marked visible as soon as its alpha is above 0 and is hidden only
                // once the fade back to content has fully finished.
                LoadingIcon(
                    modifier = Modifier.alpha(loaderAlpha),
                    visible = loaderAlpha != 0f,
                    color = contentColor
                )
                // The row stays in the layout even at alpha 0, so the button keeps its size while
                // the loader shows on top of it in the centered Box.
                Row(
                    modifier = Modifier.alpha(contentAlpha),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null icon adds no child, so the 8 dp spacing appears only between the
                    // parts that are present.
                    leadingIcon?.let {
                        Icon(
                            imageVector = leadingIcon,
                            contentDescription = leadingContentDescription
                        )
                    }
                    // The label is kept to one line and truncated with an ellipsis so long text
                    // never makes the button taller; an empty text still adds a Text child.
                    Text(
                        text = text,
                        style = textStyle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    trailingIcon?.let {
                        Icon(
                            imageVector = trailingIcon,
                            contentDescription = trailingContentDescription
                        )
                    }
                }
            }
        }
    )
}
 
/**
 * Creates primary button with specified [text] and [onClick] behavior.
 *
 * Internally composes [BaseButtonBox] with fixed colors.
 *
 * @param modifier Modifier for composable.
 * @param text Text to show.
 * @param enabled Is button enabled.
 * @param loading Is loader shown.
 * @param textStyle Text style for [text].
 * @param icon Leading icon.
 * @param trailingIcon Trailing Icon.
 * @param iconDescription Leading icon description.
 * @param trailingIconDescription Trailing icon description.
 * @param onClick Called when the button is clicked.
 */

@Composable
public fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String = "",
    enabled: Boolean = true,
    loading: Boolean = false,
    textStyle: TextStyle = AppTheme2.type().label.button,
    icon: ImageVector? = null,
    trailingIcon: ImageVector? = null,
    iconDescription: String? = null,
    trailingIconDescription: String? = null,
    onClick: () -> Unit = { },
): Unit = BaseButtonBox(
    modifier = modifier,
    text = text,
    enabled = enabled,
    loading = loading,
    textStyle = textStyle,
    leadingIcon = icon,
    trailingIcon = trailingIcon,
    leadingContentDescription = iconDescription,
    trailingContentDescription = trailingIconDescription,
    contentColor = AppTheme2.colors().content.onPrimary,
    backgroundColor = AppTheme2.colors().background.primary,
    onClick = onClick
)

/**
 * Creates secondary button with specified [text] and [onClick] behavior.
 *
 * Internally composes [BaseButtonBox] with fixed colors.
 *
 * @param modifier Modifier for composable.
 * @param text Text to show.
 * @param enabled Is button enabled.
 * @param loading Is loader shown.
 * @param textStyle Text style for [text].
 * @param icon Leading icon.
 * @param trailingIcon Trailing Icon.
 * @param iconDescription Leading icon description.
 * @param trailingIconDescription Trailing icon description.
 * @param onClick Called when the button is clicked.
 */
@Composable
public fun SecondaryButton(
    modifier: Modifier = Modifier,
    text: String = "",
    enabled: Boolean = true,
    loading: Boolean = false,
    textStyle: TextStyle = AppTheme2.type().label.button,
    icon: ImageVector? = null,
    trailingIcon: ImageVector? = null,
    iconDescription: String? = null,
    trailingIconDescription: String? = null,
    onClick: () -> Unit = { },
): Unit = BaseButtonBox(
    modifier = modifier,
    text = text,
    enabled = enabled,
    loading = loading,
    textStyle = textStyle,
    leadingIcon = icon,
    trailingIcon = trailingIcon,
    leadingContentDescription = iconDescription,
    trailingContentDescription = trailingIconDescription,
    contentColor = AppTheme2.colors().content.onSecondary,
    backgroundColor = AppTheme2.colors().background.secondary,
    onClick = onClick,
)
