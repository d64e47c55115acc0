/*
 * Exit offset for the list's slide-out: moves a row right by its full width.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification.view

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

internal object SlideOffsetProvider: (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset =
        IntOffset(size.width, 0)
}
