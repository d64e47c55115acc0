/*
 * Wraps a nullable suspending callback; invoking runs it when present and otherwise returns
 * without effect.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import kotlinx.coroutines.CoroutineScope

class AuroraDialogOptionalAction(
    private val action: (suspend () -> Unit)?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        action?.invoke()
    }
}
