package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow

/** A text kept on one line: what does not fit ends in an ellipsis. Style and colour come from the locals. */
@Composable
fun LineText(text: AnnotatedString, modifier: Modifier = Modifier) =
    Text(text = text, modifier = modifier, maxLines = 1, overflow = TextOverflow.Ellipsis)

@Composable
fun LineText(text: String, modifier: Modifier = Modifier) = LineText(AnnotatedString(text), modifier)
