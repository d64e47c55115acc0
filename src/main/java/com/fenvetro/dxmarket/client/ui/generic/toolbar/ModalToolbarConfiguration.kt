/*
 * Titled toolbar for modal screens whose up indicator defaults to a cancel icon; passing null
 * removes the indicator.
 */
package com.fenvetro.dxmarket.client.ui.generic.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.fenvetro.dxmarket.library.R

class ModalToolbarConfiguration(
    title: String,
    private val upIndicator: Int? = R.drawable.ic_cancel
    ) : TitleToolbarConfiguration(title) {

    override fun getUpIndicator(context: Context): Drawable? =
        upIndicator?.let { ContextCompat.getDrawable(context, it) }

    /**
     * Fixed to toolbar_bg whatever background the parent was given.
     */
    override fun getBackground(context: Context) =
            ContextCompat.getDrawable(context, R.color.toolbar_bg)
}
