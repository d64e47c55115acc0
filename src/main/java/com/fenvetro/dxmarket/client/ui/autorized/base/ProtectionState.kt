/*
 * Either wraps a ProtectionValue in Content or is the Empty singleton.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base

sealed class ProtectionState {

    data class Content(val value: ProtectionValue) : ProtectionState()

    object Empty : ProtectionState()
}
