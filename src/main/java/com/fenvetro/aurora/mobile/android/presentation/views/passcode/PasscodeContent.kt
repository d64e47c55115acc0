/*
 * Draws a passcode entry screen from state that the caller holds: a logo, a title, a row of
 * progress marks, a validation message and a keypad. Key presses leave only through the callbacks.
 * The caller must therefore update passcodeProgress and validationMessage for the screen to
 * change. A non-empty validation message shakes the progress row sideways once.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.passcode

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.fenvetro.dxmarket.library.R

@Composable
fun PasscodeContent(
    title: String,
    validationMessage: String,
    passcodeProgress: Int,
    passcodeLength: Int,
    hasFingerprint: Boolean,
    isEnabled: Boolean,
    onKeyClick: (Int) -> Unit,
    onBackspaceClick: () -> Unit,
    onFingerprintClick: () -> Unit,
    modifier: Modifier = Modifier,
    showDigits: Boolean = false,
) {
    Column(
        modifier = modifier
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painter = painterResource(R.drawable.passcode_logo), contentDescription = null)
        Text(
            modifier = Modifier
                .padding(top = 6.dp)
                .semantics {
                    contentDescription = "passcode_title"
                },

            text = title,
            style = MaterialTheme.typography.h5
        )
        // Remembered so the offset survives recomposition; it starts at rest at 0.
        val translateX = remember {
            Animatable(0f)
        }
        // Shake the progress indicator whenever a validation message is shown
        LaunchedEffect(validationMessage) {
            // The effect is keyed on the message text, so it reruns only when the text changes.
            // Showing the same message twice in a row does not shake again, and a new message
            // cancels a running shake and restarts it from the current offset.
            if (validationMessage.isEmpty()) return@LaunchedEffect
            // Three 70 ms steps, about 210 ms in all, swing right to 40, left to -40 and settle
            // back at 0.
            arrayOf(40f, -40f, 0f).forEach {
                translateX.animateTo(it, animationSpec = tween(70))
            }
        }
        // The offset is read in the layout phase and is in pixels, not dp, so the width of the
        // shake varies with screen density.
        PasscodeProgress(
            filled = passcodeProgress,
            capacity = passcodeLength,
            modifier = Modifier
                .padding(top = 18.dp)
                .offset { IntOffset(translateX.value.toInt(), 0) }
        )
        Text(
            modifier = Modifier
                .padding(top = 28.dp)
                .semantics {
                    contentDescription = "additional_info"
                },
            text = validationMessage,
        )
        // The backspace key shows only once at least one digit is entered, and the fingerprint key
        // only if one is available. Both need isEnabled to be true.
        PasscodeKeyboard(
            isFingerprintVisible = isEnabled && hasFingerprint,
            isBackspaceVisible = isEnabled && passcodeProgress > 0,
            onKeyClick = onKeyClick,
            modifier = Modifier.padding(top = 28.dp),
            onFingerprintClick = onFingerprintClick,
            onBackspaceClick = onBackspaceClick,
        )
    }
}
