/*
 * Base toolbar setup that shows a plain title on a colored background. It has no logo, up
 * indicator or custom view. Subclasses override single members to change these.
 */
package com.fenvetro.dxmarket.client.ui.generic.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.fenvetro.dxmarket.library.R

open class TitleToolbarConfiguration(
        private val toolbarTitle: String,
        private val backgroundColor: Int = R.color.toolbar_bg
): ToolbarConfiguration {

    override fun getToolbarTitle(): CharSequence = toolbarTitle

    override fun getBackground(context: Context): Drawable? {
        return ContextCompat.getDrawable(context, backgroundColor)
    }

    override fun getLogo(context: Context): Drawable? {
        return null
    }

    override fun getUpIndicator(context: Context): Drawable? {
        return null
    }

    override fun isToolbarVisible(): Boolean {
        return true
    }

    override fun isUseToolbarLogo(): Boolean {
        return false
    }

    override fun isShowCustomToolbarView(): Boolean {
        return false
    }

    override fun getCustomToolbarView(context: Context): View? {
        return null;
    }

}
