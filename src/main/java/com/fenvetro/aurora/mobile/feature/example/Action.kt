/*
 * Lists internal actions the bootstrapper sends to the store's executor.
 */
package com.fenvetro.aurora.mobile.feature.example

internal sealed interface Action {
    data object LoadInitialData : Action
}
