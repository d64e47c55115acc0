/*
 * Hosts a Compose hint bar inside an ordinary View hierarchy. The text and the error flag live in
 * Compose mutable state, so setting either property from View code recomposes Content. Content
 * switches between the hint bar and an empty placeholder with a slide animation: the hint slides
 * up in from the bottom and slides down out of it.
 */
package com.fenvetro.dxmarket.client.ui.order

import android.content.Context
import android.util.AttributeSet
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.with
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.AnnotatedString
import com.fenvetro.aurora.mobile.android.presentation.views.hint_bar.HintBar as HintBarAnnotated

class HintBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private val annotatedTextState: MutableState<AnnotatedString?> = mutableStateOf(null)

    var annotatedText: AnnotatedString?
        set(value) {
            annotatedTextState.value = value
        }
        get() = annotatedTextState.value

    var text: String?
        get() = annotatedText?.text
        set(value) {
            // Plain text is wrapped without styling, and null clears the hint so the placeholder
            // is shown.
            annotatedText = value?.let { AnnotatedString(it) }
        }

    private val errorState: MutableState<Boolean> = mutableStateOf(false)

    var isError: Boolean
        get() = errorState.value
        set(value) {
            errorState.value = value
        }

    @Composable
    override fun Content() {
        val text = annotatedText
        val transition = updateTransition(targetState = text, label = "hint_transition")
        // Incoming content waits 100 ms and then slides up over 250 ms, while outgoing content
        // starts sliding down at once over 250 ms, so the old bar is already leaving before the
        // new one rises.
        transition.AnimatedContent(
            transitionSpec = {
                slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up, animationSpec = tween(250, delayMillis = 100)) with
                        slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Down, animationSpec = tween(250, delayMillis = 0))
            },
            contentAlignment = Alignment.BottomCenter,
            contentKey = { it == null } // animate only false->true & true->false
        ) { textToShow ->
            if (textToShow != null) {
                // isError is read from state here, so toggling it recomposes the bar in place
                // without a slide, because the content key does not change.
                HintBarAnnotated(message = textToShow, isError = isError)
            } else {
                // No hint: empty placeholder
                Box(modifier = Modifier)
            }
        }
    }
}
