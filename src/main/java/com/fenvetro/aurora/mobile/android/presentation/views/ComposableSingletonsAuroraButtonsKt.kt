/*
 * Keeps four composable lambdas that the Compose runtime can invoke with a Composer and an Int.
 * Each lambda draws one button with a fixed label and an empty click handler. Each is built once,
 * when the object is first accessed, and is then reused. Every instance is cast to Function2 so
 * callers can hold it by that plain function type.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$AuroraButtonsKt` {
    internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -914305384,
        false,
        @Composable {
            AuroraPrimaryButton("Important Action", onClick = {})
        }) as Function2<Composer, Int, Unit>

    /**
     * Same label and empty handler as lambda-1, but isLoading is true, so these two lambdas differ
     * only in the loading state.
     */
    internal val `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1031054726,
        false,
        @Composable {
            AuroraPrimaryButton("Important Action", isLoading = true, onClick = {})
        }) as Function2<Composer, Int, Unit>

    internal val `lambda-3`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -473216789,
        false,
        @Composable {
            AuroraPrimaryTextButton("Not so Important Action", onClick = {})
        }) as Function2<Composer, Int, Unit>

    /**
     * The only lambda here that uses AuroraNegativeButton, with the label "Cancel".
     */
    internal val `lambda-4`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1135465727,
        false,
        @Composable {
            AuroraNegativeButton("Cancel", onClick = {})
        }) as Function2<Composer, Int, Unit>
}
