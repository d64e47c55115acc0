/*
 * Keyboard visibility event that carries the measured height gap in pixels.
 */
package com.fenvetro.dxmarket.client.ui.app.activity

sealed class KeyboardState(val heightDiff: Int) {
    class SHOW(heightDiff: Int) : KeyboardState(heightDiff)
    class HIDE(heightDiff: Int) : KeyboardState(heightDiff)
}
