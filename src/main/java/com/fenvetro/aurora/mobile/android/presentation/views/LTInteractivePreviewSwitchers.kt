/*
 * Holds a preview string as observable Compose state and exposes it as mutable property
 * references.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.runtime.mutableStateOf
import kotlin.reflect.KMutableProperty0

private class LTInteractivePreviewSwitchers {
    var text: String by mutableStateOf("text")

    val list: List<KMutableProperty0<String>>
        get() = listOf(
            this::text
        )
}
