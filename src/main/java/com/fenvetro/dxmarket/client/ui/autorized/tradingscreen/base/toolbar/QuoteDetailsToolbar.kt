/*
 * Supplies the quote-details toolbar to the generic toolbar setup through ToolbarConfiguration:
 * always visible, with an up arrow, no logo, an empty title and the inflated layout as its custom
 * view. Callers push a State through update to refresh the instrument texts, the favourites star
 * and the trade button. The button runs the constructor's trade lambda only while trading is open.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.fenvetro.dxmarket.client.extensions.compatColor
import com.fenvetro.dxmarket.client.extensions.compatDrawable
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.oneclick.OneClickTradingView
import com.fenvetro.dxmarket.client.ui.generic.toolbar.ToolbarConfiguration
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.ToolbarQuoteDetailsBinding

class QuoteDetailsToolbar(
    private val context: Context,
    private val trade: () -> Unit
) : ToolbarConfiguration {

    /**
     * Although lazy, the view properties below read this during construction, so inflation happens
     * when the toolbar is created and getCustomToolbarView returns that same root.
     */
    private val binding by lazy { ToolbarQuoteDetailsBinding.inflate(LayoutInflater.from(context)) }
    val instrumentName: TextView = binding.instrumentName
    val instrumentDescription: TextView = binding.instrumentDescription
    val tradeButton: TextView = binding.tradeButton
    val favoritesButton: ImageButton = binding.favorites
    /**
     * Nullable because the generated binding marks this view as optional, so callers must
     * null-check it.
     */
    val oneClickTradingView: OneClickTradingView? = binding.oneClickTrading

    override fun isToolbarVisible() = true

    override fun getBackground(context: Context): Drawable? =
        context.compatDrawable(R.color.toolbar_bg)

    override fun isUseToolbarLogo() = false

    override fun getLogo(context: Context): Drawable? = null

    override fun getUpIndicator(context: Context): Drawable? = null

    override fun isDisplayHomeAsUpEnabled() = true

    override fun getToolbarTitle(): CharSequence = ""

    override fun isShowCustomToolbarView(): Boolean = true

    override fun getCustomToolbarView(context: Context): View = binding.root

    /**
     * Safe to call repeatedly, since each step overwrites the previous text, icon, listener and
     * colour instead of adding to them.
     */
    fun update(state: State) {
        instrumentName.text = state.instrumentName
        instrumentDescription.text = state.instrumentDescription
        updateFavoritesIcon(state)
        updateTradeButton(state)
    }

    private fun updateTradeButton(state: State) {
        // When trading is closed, clearing the listener makes taps do nothing and the label is
        // greyed; reopening installs a fresh listener that replaces the old one instead of
        // stacking.
        if (state.isTradingOpened.not()) {
            tradeButton.setOnClickListener(null)
            tradeButton.setTextColor(context.compatColor(R.color.toolbar_action_disabled_text))
        } else {
            tradeButton.setOnClickListener { trade() }
            tradeButton.setTextColor(context.compatColor(R.color.toolbar_action_text))
        }
    }

    private fun updateFavoritesIcon(state: State) {
        if (state.isInFavorites)
            favoritesButton.setImageResource(R.drawable.star_filled)
        else
            favoritesButton.setImageResource(R.drawable.star_not_filled)
    }

    data class State(
        val instrumentName: String,
        val instrumentDescription: String,
        val isTradingOpened: Boolean,
        val isInFavorites: Boolean
    )

}
