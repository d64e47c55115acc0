/*
 * Keeps one shared composable lambda that draws ProfileDeletionContent with an empty callback. It
 * is built once by composableLambdaInstance inside a singleton object, so every caller gets the
 * same instance, and a second property returns that same lambda under another name.
 */
package com.fenvetro.aurora.mobile.android.presentation.profile_deletion

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST")
internal object `ComposableSingletons$ProfileDeletionContentKt` {
    @JvmField
    var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1271707129,
        false
    ) { composer: Composer, changed: Int ->
        // Skip only when nothing changed and the composer allows skipping
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1271707129,
                    changed,
                    -1,
                    "com.fenvetro.aurora.mobile.android.presentation.profile_deletion.ComposableSingletons\$ProfileDeletionContentKt.lambda-1.<anonymous> (ProfileDeletionContent.kt:30)"
                )
            }
            ProfileDeletionContent(
                {
                },
                composer,
                6
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached only when changed masked with 0b1011 is exactly 0b0010 and composer.skipping
            // is true; changed 0b0010 lands here, while 0b0011 masks to 0b0011 and renders
            // instead.
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    val `lambda_1$android_release`: Function2<Composer, Int, Unit>
        get() = lambda_1
}
