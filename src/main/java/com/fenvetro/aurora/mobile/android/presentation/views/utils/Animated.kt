package com.fenvetro.aurora.mobile.android.presentation.views.utils

import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/** This colour as an animated state: a change of the colour fades to the new one instead of jumping. */
@Composable
fun Color.animated(): State<Color> = animateColorAsState(this, label = "animated_color")
