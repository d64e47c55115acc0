/*
 * Holds editable preview state. Each field is Compose state, so setting it recomposes any readers.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.input

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.reflect.KMutableProperty0

internal class APInteractivePreviewSwitchers {
    var value by mutableStateOf<String>("Value")
    var label by mutableStateOf<String>("Label")
    var enabled by mutableStateOf(true)
    var sublabel by mutableStateOf<String?>("Sublabel")

    /**
     * Bound references, so setting one through this list changes this instance's state. The list
     * is built once, at construction.
     */
    val list: List<KMutableProperty0<*>> = listOf(
        ::value,
        ::label,
        ::enabled,
        ::sublabel
    )
}
