/*
 * Suspending callable that returns the logical negation of its Boolean argument.
 */
package com.fenvetro.aurora.mobile.android.presentation.debug

private class Negate10 {
    suspend operator fun invoke(value: Boolean) = !value
}
