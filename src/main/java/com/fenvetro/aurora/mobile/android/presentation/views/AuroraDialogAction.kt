/*
 * Wraps a suspending callback so the object itself can be called to run it.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import kotlinx.coroutines.CoroutineScope

class AuroraDialogAction(
    private val action: suspend () -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        action()
    }
}
