/*
 * Holds one Boolean, starting false, backed by Compose state so writes through a property
 * reference trigger recomposition.
 */
package com.fenvetro.aurora.mobile.android.preview

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

internal class BooleanPropertySwitcherExample() {

    var state: Boolean by mutableStateOf(false)
}
