/*
 * Keeps two shared composable lambdas for the environment-selection screen: one draws
 * FullscreenProgress, and the other draws SelectEnvironmentContent with a fixed data state and an
 * empty action handler. Both are created once with composableLambdaInstance inside a singleton
 * object and take the same path. Each renders when the change flags or the composer require it,
 * emits trace events only while tracing runs, and otherwise skips to the end of its group.
 */
package com.fenvetro.aurora.mobile.android.presentation.server_select_dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.views.FullscreenProgress
import kotlin.collections.setOf

@Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST")
internal object `ComposableSingletons$SelectEnvironmentContentKt` {
    @JvmField
    var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -436983637,
        false
    ) { composer: Composer, changed: Int ->
        // Skip only when nothing changed and the composer allows skipping
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -436983637,
                    changed,
                    -1,
                    "com.fenvetro.aurora.mobile.android.presentation.server_select_dialog.ComposableSingletons\$SelectEnvironmentContentKt.lambda-1.<anonymous> (SelectEnvironmentContent.kt:19)"
                )
            }
            FullscreenProgress(
                null,
                composer,
                0,
                1
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Taken only when changed masked with 0b1011 equals 0b0010 and composer.skipping
            // holds; changed 0b0110 also masks to 0b0010 and can skip, since bit 2 (0b0100) lies
            // outside the mask.
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1328107325,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1328107325,
                    changed,
                    -1,
                    "com.fenvetro.aurora.mobile.android.presentation.server_select_dialog.ComposableSingletons\$SelectEnvironmentContentKt.lambda-2.<anonymous> (SelectEnvironmentContent.kt:34)"
                )
            }
            // The state passed is ScreenViewModel.State.Data rather than a loading state, holding
            // the sample values 111, a one-element set of "1", and "1"; the empty lambda discards
            // every input.
            SelectEnvironmentContent(
                ScreenViewModel.State.Data(
                    ServerSelectViewModel.Data(
                        111,
                        setOf("1"),
                        "1"
                    )
                ),
                {
                },
                composer,
                56
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    val `lambda_1$android_release`: Function2<Composer, Int, Unit>
        get() = lambda_1

    val `lambda_2$android_release`: Function2<Composer, Int, Unit>
        get() = lambda_2
}
