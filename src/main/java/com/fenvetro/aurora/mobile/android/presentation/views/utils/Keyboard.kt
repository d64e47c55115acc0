package com.fenvetro.aurora.mobile.android.presentation.views.utils

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState

/** Whether the software keyboard is on screen. */
enum class Keyboard { Opened, Closed }

/** The keyboard's state, recomposing its readers whenever the IME shows or hides. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun keyboardAsState(): State<Keyboard> =
    rememberUpdatedState(if (WindowInsets.isImeVisible) Keyboard.Opened else Keyboard.Closed)
