/*
 * Adds a subtitle by swapping in a custom view that shows both title and subtitle.
 */
package com.fenvetro.dxmarket.client.ui.generic.toolbar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.ToolbarTitleWithSubtitleBinding

class TitleWithSubtitleToolbarConfiguration(
        title: String,
        private val subtitle: String,
        backgroundColor: Int = R.color.toolbar_bg
): TitleToolbarConfiguration(title, backgroundColor) {

    override fun isShowCustomToolbarView(): Boolean {
        return true
    }

    /**
     * Inflates a new binding on each call, with no parent, and fills its title and subtitle views
     * before returning the root.
     */
    override fun getCustomToolbarView(context: Context): View? {
        ToolbarTitleWithSubtitleBinding.inflate(LayoutInflater.from(context)).let { toolbar ->
            toolbar.toolbarTitle.text = toolbarTitle
            toolbar.toolbarSubtitle.text = subtitle
            return toolbar.root
        }
    }

}
