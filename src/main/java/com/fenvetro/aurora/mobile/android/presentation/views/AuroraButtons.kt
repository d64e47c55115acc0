package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.theme.DayNightPreview

import com.fenvetro.dxmarket.library.R

/**
 * Composable function that creates a primary Aurora button.
 *
 * @param text The text to be displayed on the button.
 * @param modifier Modifier to be applied to the button.
 * @param isLoading Indicates whether the button is in a loading state.
 * @param isEnabled Indicates whether the button is enabled.
 * @param onClick Callback to be invoked when the button is clicked.
 */
@Composable
fun AuroraPrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    onClick: () -> Unit,
) {
    // When disabled, both gradient stops use the same colour, so the background is flat.
    val upColor = if (isEnabled) R.color.button_primary_default_grad_up else R.color.button_disabled_bg
    val downColor = if (isEnabled) R.color.button_primary_default_grad_down else R.color.button_disabled_bg
    val textColor = if (isEnabled) R.color.button_default_text else R.color.button_disabled_text

    // Button is disabled while loading, so repeated taps cannot fire onClick again during the
    // request.
    Button(
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
        ),
        modifier = modifier
            .defaultMinSize(minHeight = 56.dp)
            .height(IntrinsicSize.Min)
            .width(IntrinsicSize.Max),
        enabled = isLoading.not() && isEnabled,
        onClick = onClick,
        contentPadding = PaddingValues(0.dp),
    ) {
        // progressState animates from 1 (idle) to 0 (loading) and back, so the text and spinner
        // cross-fade rather than swap at once.
        val progressState by animateFloatAsState(targetValue = if (isLoading) 0f else 1f)
        // This is the mirror of progressState. It is 0 when idle and 1 when fully loading, and it
        // drives the spinner's opacity.
        val loadingTransparency = 1 - progressState
        // the gradient fades to two thirds of its opacity while loading
        val defaultTransparency = 1 - loadingTransparency / 3
        // The gradient is painted by this Box rather than by the Button, which is why the Button's
        // own background is transparent and its content padding is zero. The default padding is
        // reapplied inside the Box so the gradient reaches the edges.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(colorResource(id = upColor), colorResource(id = downColor)),
                    ),
                    alpha = defaultTransparency,
                )
                .padding(ButtonDefaults.ContentPadding),
            contentAlignment = Alignment.Center,
        ) {
            // The spinner is always composed, even when not loading. At alpha 0 it is invisible
            // but still counts toward the button's intrinsic size.
            CircularProgressIndicator(
                color = colorResource(id = textColor),
                modifier = Modifier
                    .alpha(loadingTransparency)
                    .size(24.dp),
                strokeWidth = 2.dp,
            )
            // The spinner and the text always share the Box and are stacked in the centre. Only
            // their alphas decide which one shows, so the button keeps the text's width while
            // loading.
            Text(
                modifier = Modifier.alpha(progressState),
                text = text,
                style = MaterialTheme.typography.h6,
                color = colorResource(id = textColor),
                maxLines = 1,
            )
        }
    }
}

/**
 * Composable function that creates an Aurora negative button.
 *
 * @param text The text to be displayed on the button.
 * @param modifier Modifier to be applied to the button.
 * @param onClick Callback to be invoked when the button is clicked.
 * @param backgroundColor The background color of the button. Default value is taken from color resources
 * @param textColor The text color of the button. Default value is taken from color resources
 */
@Composable
fun AuroraNegativeButton(
    text: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = colorResource(id = R.color.button_negative_default_bg),
    textColor: Color = colorResource(id = R.color.button_default_text),
    onClick: () -> Unit,
) {
    // Only the background is overridden. The disabled colours stay as ButtonDefaults gives them,
    // although this button never passes enabled.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor,
    )
    // The caller's modifier is chained after the 56.dp minimum height and intrinsic height, so a
    // caller can add constraints but these defaults apply first.
    val buttonModifier = Modifier
        .defaultMinSize(minHeight = 56.dp)
        .height(IntrinsicSize.Min)
        .then(modifier)

    Button(
        onClick = onClick,
        modifier = buttonModifier,
        colors = colors,
    ) {
        Text(text = text, style = MaterialTheme.typography.h6, color = textColor, maxLines = 1)
    }
}

/**
 * Composable function that creates an Aurora primary text button.
 *
 * @param text The text to be displayed on the button.
 * @param modifier Modifier to be applied to the button.
 * @param onClick Callback to be invoked when the button is clicked.
 */
@Composable
fun AuroraPrimaryTextButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // This uses the same ordering as the negative button: the 56.dp minimum height comes before
    // the caller's modifier.
    val buttonModifier = Modifier
        .defaultMinSize(minHeight = 56.dp)
        .height(IntrinsicSize.Min)
        .then(modifier)
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = Color.Transparent,
    )

    // This is an OutlinedButton whose border is zero-width and transparent and whose background is
    // transparent, so only the text shows.
    OutlinedButton(
        onClick = onClick,
        modifier = buttonModifier,
        border = BorderStroke(0.dp, Color.Transparent),
        colors = colors,
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.h6,
            fontSize = 17.sp,
            color = MaterialTheme.colors.secondary,
            maxLines = 1,
        )
    }
}

/**
 * Preview function for the primary Aurora button.
 */
@DayNightPreview
@Composable
private fun AuroraPrimaryButtonPreview() {
    // This wraps the preview in AuroraTheme so that MaterialTheme typography and colours resolve
    // as they do in the app.
    AuroraTheme {
        AuroraPrimaryButton(
            text = "Button",
        ) {}
    }
}

/**
 * Preview function for the primary Aurora button with loading state.
 */
@DayNightPreview
@Composable
private fun AuroraPrimaryButtonPreviewLoading() {
    AuroraTheme {
        // isLoading is fixed at true, so the preview shows the spinner with the text hidden.
        AuroraPrimaryButton(
            text = "Button",
            isLoading = true,
        ) {}
    }
}

/**
 * Preview function for the primary Aurora text button.
 */
@DayNightPreview
@Composable
private fun AuroraPrimaryTextButtonPreview() {
    AuroraTheme {
        AuroraPrimaryTextButton(
            text = "Button",
        ) {}
    }
}

/**
 * Preview function for the negative Aurora button.
 */
@DayNightPreview
@Composable
private fun AuroraNegativeButtonPreview() {
    AuroraTheme {
        AuroraNegativeButton(
            text = "Button",
        ) {}
    }
}
