/*
 * Infers whether the soft keyboard is visible from the gap between the root view height and the
 * visible window frame, and reports only changes.
 */
package com.fenvetro.dxmarket.client.ui.app.activity

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class KeyboardGlobalLayoutListener(
    density: Float,
    private val parentView: View,
    private val onChange: (state: KeyboardState) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {

    private var keyboardShown = false
    private val r = Rect()
    /**
     * The threshold is 100dp in pixels; for example, density 2.75 gives 275.
     */
    private val diff = (100 * density).toInt()

    override fun onGlobalLayout() {
        parentView.getWindowVisibleDisplayFrame(r)
        val heightDiff = parentView.rootView.height - (r.bottom - r.top)
        // A gap above the threshold counts as shown; for example, root 2000 and frame 1200 give
        // 800, reported once as SHOW(800).
        if (heightDiff > diff) {
            if (!keyboardShown) {
                keyboardShown = true
                onChange.invoke(KeyboardState.SHOW(heightDiff))
            }
        } else {
            if (keyboardShown) {
                keyboardShown = false
                onChange.invoke(KeyboardState.HIDE(heightDiff))
            }
        }
    }
}
