/*
 * Holds three shared row-scoped composable lambdas, each drawing one Text: a dash and a plus sign
 * in the theme's h6 typography, and the word Save with no style passed. Each is built once with
 * composableLambdaInstance and stored in a field of a singleton object, so all callers reuse the
 * same instance, and separate getters return the same objects under a second name. Every lambda
 * takes the same path: it decides from the change flags whether to render, wraps the render in
 * trace events only while tracing runs, and otherwise skips to the end of its group.
 */
package com.fenvetro.aurora.mobile.android.presentation.server_select_dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST")
internal object `ComposableSingletons$ContentDataKt` {
    @JvmField
    var lambda_1: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -1014825989,
        false
    ) { rowScope: RowScope, composer: Composer, changed: Int ->
        // Skip only when nothing changed and the composer allows skipping
        if (changed and 0b1010001 != 0b10000 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1014825989,
                    changed,
                    -1,
                    "com.fenvetro.aurora.mobile.android.presentation.server_select_dialog.ComposableSingletons\$ContentDataKt.lambda-1.<anonymous> (ContentData.kt:71)"
                )
            }
            // The rowScope receiver is never read here; the content is a fixed literal drawn with
            // MaterialTheme's h6 style, which is read through the composer.
            val text = "–"
            Text(
                text,
                null,
                0.toLong(),
                0.toLong(),
                null,
                null,
                null,
                0.toLong(),
                null,
                null,
                0.toLong(),
                0,
                false,
                0,
                null,
                MaterialTheme.getTypography(composer, MaterialTheme.`$stable`).h6,
                composer, 6, 0, 32766
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached only when changed masked with 0b1010001 equals 0b10000 and composer.skipping
            // is true; changed 0b10000 skips, while 0b10001 masks to 0b10001 and renders. Bits 1
            // to 3 are outside the mask, so their values never affect this choice.
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    @JvmField
    var lambda_2: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -731028430,
        false
    ) { rowScope: RowScope, composer: Composer, changed: Int ->
        if (changed and 0b1010001 != 0b10000 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -731028430,
                    changed,
                    -1,
                    "com.fenvetro.aurora.mobile.android.presentation.server_select_dialog.ComposableSingletons\$ContentDataKt.lambda-2.<anonymous> (ContentData.kt:82)"
                )
            }
            // Same shape as the dash lambda above, differing only in the literal and in the trace
            // key and label.
            val text = "+"
            Text(
                text,
                null,
                0.toLong(),
                0.toLong(),
                null,
                null,
                null,
                0.toLong(),
                null,
                null,
                0.toLong(),
                0,
                false,
                0,
                null,
                MaterialTheme.getTypography(composer, MaterialTheme.`$stable`).h6,
                composer, 6, 0, 32766
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    @JvmField
    var lambda_3: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -368429417,
        false
    ) { rowScope: RowScope, composer: Composer, changed: Int ->
        if (changed and 0b1010001 != 0b10000 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -368429417,
                    changed,
                    -1,
                    "com.fenvetro.aurora.mobile.android.presentation.server_select_dialog.ComposableSingletons\$ContentDataKt.lambda-3.<anonymous> (ContentData.kt:114)"
                )
            }
            // Unlike the two symbol lambdas, this call passes null in the style position instead
            // of the h6 typography, and its final argument is 65534 rather than 32766.
            val text = "Save"
            Text(
                text,
                null,
                0.toLong(),
                0.toLong(),
                null,
                null,
                null,
                0.toLong(),
                null,
                null,
                0.toLong(),
                0,
                false,
                0,
                null,
                null,
                composer, 6, 0, 65534
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    val `lambda_1$android_release`: Function3<RowScope, Composer, Int, Unit>
        get() = lambda_1

    val `lambda_2$android_release`: Function3<RowScope, Composer, Int, Unit>
        get() = lambda_2

    val `lambda_3$android_release`: Function3<RowScope, Composer, Int, Unit>
        get() = lambda_3
}
