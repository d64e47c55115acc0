/*
 * Flags whether the position can be modified and whether it has a close-by position.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.base

data class PositionState(val modifiable: Boolean, val hasCloseByPosition: Boolean)
