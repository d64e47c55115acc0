/*
 * Creates a DxSnackbar inside one fixed parent view, choosing the success or error variant by
 * message type. It then sets the text, the optional title, a fade animation and top gravity on the
 * result.
 */
package com.fenvetro.dxmarket.client.ui.message.snackbar

import android.view.Gravity
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.fenvetro.dxmarket.client.ui.message.MessageDisplayer
import com.google.android.material.snackbar.BaseTransientBottomBar.ANIMATION_MODE_FADE

class SnackbarFactoryImpl(private val parentView: ViewGroup) : SnackbarFactory {
    override fun create(message: MessageDisplayer.Message.SnackbarMessage): DxSnackbar =
        when (message.type) {
            DxSnackbar.SnackbarType.SUCCESS -> {
                DxSnackbar.makeSuccess(
                    parent = parentView,
                    duration = message.duration
                )
            }

            DxSnackbar.SnackbarType.ERROR -> {
                DxSnackbar.makeError(
                    parent = parentView,
                    duration = message.duration
                )
            }
        }.apply {
            setText(message.text)
            // Title is optional; without it setTitle is never called.
            message.title?.let {
                setTitle(it)
            }

            // Fade replaces the default slide, which would not match a bar pinned to the top.
            animationMode = ANIMATION_MODE_FADE

            (view.layoutParams as CoordinatorLayout.LayoutParams).let {
                // The cast needs CoordinatorLayout params, so the bar must sit in a
                // CoordinatorLayout or this throws ClassCastException.
                it.gravity = Gravity.TOP
                view.layoutParams = it
            }
        }
}
