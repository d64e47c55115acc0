package com.fenvetro.aurora.mobile.android.presentation.components

import androidx.compose.ui.unit.TextUnit
import app.ui.FloatCompare
import java.util.Comparator

/** Orders text sizes by their numeric value. */
class TextUnitComparator : Comparator<TextUnit> {
    /**
     * Only the numeric value is compared, so 12.sp and 12.em count as equal.
     */
    override fun compare(a: TextUnit, b: TextUnit): Int = FloatCompare.compare(a.value, b.value)
}
