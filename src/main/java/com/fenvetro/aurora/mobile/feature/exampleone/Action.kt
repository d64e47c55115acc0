/*
 * Declares the one action the bootstrapper dispatches when the store starts.
 */
package com.fenvetro.aurora.mobile.feature.exampleone

internal sealed interface Action {
    data object LoadInitialData : Action
}
