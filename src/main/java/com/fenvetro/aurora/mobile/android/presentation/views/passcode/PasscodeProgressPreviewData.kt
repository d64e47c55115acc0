/*
 * Supplies five preview cases as (filled, capacity) pairs, stepping from zero to four entered
 * digits out of four.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.passcode

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import kotlin.Pair

class PasscodeProgressPreviewData : CollectionPreviewParameterProvider<Pair<Int, Int>>(
    collection = listOf(
        0 to 4,
        1 to 4,
        2 to 4,
        3 to 4,
        4 to 4,
    )
)
