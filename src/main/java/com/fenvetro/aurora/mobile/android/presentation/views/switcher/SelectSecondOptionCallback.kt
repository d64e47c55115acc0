/*
 * Zero-argument click handler that always reports false to onCheck.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.switcher

class SelectSecondOptionCallback(private val onCheck: (Boolean) -> Unit) : () -> Unit {

    override fun invoke() {
        onCheck(false)
    }
}
