/*
 * Toolbar configuration that shows a title on the popover background colour, with a down-chevron
 * up indicator by default.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.fenvetro.dxmarket.client.ui.generic.toolbar.TitleToolbarConfiguration
import com.fenvetro.dxmarket.library.R

class AllWatchlistsToolbarConfiguration(
	title: String,
	private val upIndicator: Int? = R.drawable.ic_chevron_down
) : TitleToolbarConfiguration(title, R.color.popover_bg) {

	/**
	 * Passing null as upIndicator makes this return null, so no up-indicator drawable is supplied.
	 */
	override fun getUpIndicator(context: Context): Drawable? {
		return upIndicator?.let { upIndicatorRes ->
			ContextCompat.getDrawable(context, upIndicatorRes)
		}
	}
}
