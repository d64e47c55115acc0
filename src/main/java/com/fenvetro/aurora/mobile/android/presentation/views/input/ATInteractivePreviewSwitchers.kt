/*
 * Holds the editable state for an interactive password-style preview as Compose-observed fields.
 * It also derives the transformation and tail icon from a single enum, so those two always agree
 * with it. The list exposes only the directly settable fields.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.input

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Visibility
import androidx.compose.material.icons.rounded.VisibilityOff
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.VisualTransformation
import com.fenvetro.aurora.mobile.android.presentation.views.icons.Aurora
import kotlin.reflect.KMutableProperty0

internal class ATInteractivePreviewSwitchers {
    var enabled by mutableStateOf(true)
    var label by mutableStateOf("Password")
    var sublabel by mutableStateOf<String?>("Min 8 chars")
    var isError by mutableStateOf(false)
    var error by mutableStateOf<String?>("Incorrect password")
    /**
     * This is the single switch for masking. Changing it updates both derived getters below on
     * their next read.
     */
    var visualTransformationEnum by mutableStateOf(SupportedTransformations.None)
    val visualTransformation: VisualTransformation
        get() = visualTransformationEnum.toVisualTransformation()
    /**
     * Computed on every read. None gives Visibility and Password gives VisibilityOff. Because the
     * when is exhaustive, a new enum value needs a branch here.
     */
    val tailIcon get() = when(visualTransformationEnum) {
        SupportedTransformations.None -> Icons.Aurora.Visibility
        SupportedTransformations.Password -> Icons.Aurora.VisibilityOff
    }

    /**
     * The getter builds a fresh list on each access. The derived visualTransformation and tailIcon
     * are left out because they have no setters.
     */
    val list: List<KMutableProperty0<*>>
        get() = listOf(
            ::enabled,
            ::label,
            ::sublabel,
            ::isError,
            ::error,
            ::visualTransformationEnum
        )
}
