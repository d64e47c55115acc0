package com.fenvetro.aurora.mobile.android.preview

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Holds two Compose-observed enum values for the enum switcher preview; both start non-null, as
 * the switcher requires, and the nullable one can be switched to null.
 */
internal class EnumPropertySwitcherExample {
    var nonNullState: Example? by mutableStateOf(Example.FIRST)
    var nullableState: Example? by mutableStateOf(Example.SECOND)

    enum class Example { FIRST, SECOND, THIRD }
}
