/*
 * Builds a custom transient bar from an inflated layout, styled as either a success or an error
 * variant, with its title and description filled in afterwards. Both public factory methods go
 * through doMake, which inflates the layout, applies the duration, and picks the background and
 * text colors from the error flag. setTitle and setText look up their views on the bar's view on
 * each call and return the same instance, so calls can be chained.
 */
package com.fenvetro.dxmarket.client.ui.message.snackbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenvetro.dxmarket.client.extensions.apply
import com.fenvetro.dxmarket.client.extensions.visible
import com.fenvetro.dxmarket.client.ui.misc.textview.TextViewState
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.SnackbarLayoutBinding
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback

/**
 * The constructor is private, so instances only come from makeSuccess or makeError.
 */
class DxSnackbar private constructor(
    parent: ViewGroup,
    content: View,
    callback: ContentViewCallback
) : BaseTransientBottomBar<DxSnackbar>(parent, content, callback) {

    companion object {

        fun makeSuccess(
            parent: ViewGroup,
            @BaseTransientBottomBar.Duration duration: Int
        ) = doMake(parent, duration, false)

        fun makeError(
            parent: ViewGroup,
            @BaseTransientBottomBar.Duration duration: Int
        ) = doMake(parent, duration, isError = true)

        private fun doMake(
            parent: ViewGroup,
            @BaseTransientBottomBar.Duration duration: Int,
            isError: Boolean
        ): DxSnackbar {
            // attachToParent is false because the base bar adds the content view to its own
            // container.
            val binding = SnackbarLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            val customSnackbar = DxSnackbar(parent, binding.root, Callback()).apply {
                // Clears any padding on the bar's outer view so the inflated layout alone sets the
                // spacing.
                view.setPadding(0, 0, 0, 0)
                setDuration(duration)
            }

            binding.snackbarLayout.setBackgroundResource(
                if (isError)
                    R.drawable.snackbar_error_bg
                else
                    R.drawable.snackbar_bg
            )

            // Only the colors and background differ between the two variants; layout and duration
            // handling are shared.
            val titleColor = parent.context.getColor(if (isError) R.color.snackbar_error_margin_text else R.color.snackbar_title_text)
            binding.snackbarTitle.setTextColor(titleColor)

            val descriptionColor = parent.context.getColor(if (isError) R.color.snackbar_error_description_text else R.color.snackbar_description_text)
            binding.snackbarText.setTextColor(descriptionColor)
            return customSnackbar
        }
    }

    enum class SnackbarType {
        SUCCESS, ERROR
    }

    fun setTitle(text: TextViewState): DxSnackbar {
        val title = view.findViewById<TextView>(R.id.snackbar_title)
        // Made visible here because only bars given a title call this method.
        title.visible()
        title.apply(text)
        return this
    }

    fun setText(text: TextViewState): DxSnackbar {
        val message = view.findViewById<TextView>(R.id.snackbar_text)
        message.apply(text)
        return this
    }

    /**
     * Both hooks do nothing, so the content gets no animation of its own and only the base bar
     * animates.
     */
    private class Callback : ContentViewCallback {
        override fun animateContentIn(delay: Int, duration: Int) = Unit
        override fun animateContentOut(delay: Int, duration: Int) = Unit
    }


}
