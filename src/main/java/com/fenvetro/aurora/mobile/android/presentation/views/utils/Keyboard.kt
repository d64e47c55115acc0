package com.fenvetro.aurora.mobile.android.presentation.views.utils

import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Whether the software keyboard is on screen. */
enum class Keyboard { Opened, Closed }

/**
 * The keyboard's state, recomposing its readers whenever the IME shows or hides. It reads the
 * window's own insets on each layout: Compose's insets count the IME as shown until insets first
 * reach its view, which they never do where the window's decor fits the system windows.
 */
@Composable
fun keyboardAsState(): State<Keyboard> {
    val view = LocalView.current
    val keyboard = remember { mutableStateOf(Keyboard.Closed) }
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val imeShown = ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) == true
            keyboard.value = if (imeShown) Keyboard.Opened else Keyboard.Closed
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
    return keyboard
}
