/*
 * Zero-argument click handler that always reports true to onCheck.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.switcher

class SelectFirstOptionCallback(private val onCheck: (Boolean) -> Unit) : () -> Unit {

    override fun invoke() {
        onCheck(true)
    }
}
