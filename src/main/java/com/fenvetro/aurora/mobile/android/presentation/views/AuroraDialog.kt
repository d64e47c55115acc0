/*
 * Renders a centered confirmation panel in Jetpack Compose, with an optional title, a body text
 * and one or two text buttons. An outer Box fills the available height and centers a Column
 * painted in the theme's primary color, and everything inside gets onPrimary as its content color.
 * Each button click launches its suspend callback in a coroutine scope tied to this composition.
 * Semantics content descriptions tag the panel and both buttons so they can be found by those
 * labels.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import com.fenvetro.aurora.mobile.android.presentation.components.AuroraText

@Composable
fun AuroraDialog(
    text: String,
    positiveText: String,
    modifier: Modifier = Modifier,
    title: String? = null,
    negativeText: String? = null,
    positiveButtonStyle: TextStyle = MaterialTheme.typography.button.copy(color = MaterialTheme.colors.secondary),
    negativeButtonStyle: TextStyle = MaterialTheme.typography.button.copy(color = MaterialTheme.colors.secondary),
    onNegativeClick: (suspend () -> Unit)? = null,
    onPositiveClick: suspend () -> Unit
) {
    // The scope is remembered across recompositions and cancelled when this composable leaves
    // composition, so a callback still running at that point is cancelled with it.
    val scope = rememberCoroutineScope()

    // Text inside takes onPrimary unless a style sets its own color, as both default button styles
    // do with the secondary color.
    CompositionLocalProvider(value = LocalContentColor provides MaterialTheme.colors.onPrimary) {
        // With fillMaxHeight and center alignment, the panel sits vertically centered within
        // whatever height the caller's modifier allows, while its width is left to its content.
        Box(
            modifier = modifier
                .fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colors.primary)
                    .padding(horizontal = 24.dp, vertical = 20.dp)
                    .semantics { contentDescription = "confirmation_dialog" },
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // The title and its 15dp spacer appear only for a non-null title, so an empty
                // string still adds a blank line and the gap.
                title?.let { title ->
                    Text(
                        text = title,
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.h6,
                        textAlign = TextAlign.Start
                    )
                    Spacer(modifier = Modifier.height(15.dp))
                }

                // Medium content alpha makes the body dimmer than the title, which is drawn
                // outside this provider.
                CompositionLocalProvider(value = LocalContentAlpha provides ContentAlpha.medium) {
                    AuroraText(text = text)
                }

                // End arrangement packs the buttons to the trailing edge, with the negative button
                // placed before the positive one.
                Row(
                    modifier = Modifier
                        .padding(top = 25.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The negative button appears only when negativeText is non-null. If
                    // onNegativeClick is null, a tap launches a coroutine that invokes nothing.
                    negativeText?.let { text ->
                        TextButton(
                            onClick = { scope.launch { onNegativeClick?.invoke() } },
                            modifier = Modifier.padding(end = 10.dp).semantics { contentDescription = "cancel_button" },
                        ) {
                            AuroraText(
                                text = text,
                                style = negativeButtonStyle
                            )
                        }
                    }
                    // The positive button is always shown, and its callback is required.
                    TextButton(
                        onClick = { scope.launch { onPositiveClick() } },
                        modifier = Modifier.semantics { contentDescription = "ok_button" }
                    ) {
                        AuroraText(
                            text = positiveText,
                            style = positiveButtonStyle
                        )
                    }
                }
            }
        }
    }
}
