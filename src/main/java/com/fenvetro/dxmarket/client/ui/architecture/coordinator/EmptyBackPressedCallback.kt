/*
 * A back-press callback that is created disabled and does nothing when invoked.
 */
package com.fenvetro.dxmarket.client.ui.architecture.coordinator

import androidx.activity.OnBackPressedCallback

class EmptyBackPressedCallback : OnBackPressedCallback(enabled = false) {
    override fun handleOnBackPressed() {}
}
