/*
 * Describes a watchlist toolbar that always shows its own custom view, with an account selector
 * and expand, collapse and edit buttons, and sets no logo, no up indicator and an empty title.
 * Callers read the public button fields to attach listeners, and push a State through update() to
 * refresh the account view and the expand and collapse buttons. The edit button is not part of
 * State; it is shown or hidden only through setWatchlistEditable.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.base.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import com.fenvetro.dxmarket.client.extensions.visibleIf
import com.fenvetro.dxmarket.client.ui.autorized.base.toolbar.SelectedAccountToolbarView
import com.fenvetro.dxmarket.client.ui.autorized.base.toolbar.ToolbarState
import com.fenvetro.dxmarket.client.ui.generic.toolbar.ToolbarConfiguration
import com.fenvetro.dxmarket.library.R

class WatchlistToolbar(context: Context) : ToolbarConfiguration {

    /**
     * Built once per toolbar, so the button fields below and getCustomToolbarView all refer to
     * this same view, whatever context is later passed in.
     */
    private val toolbarView = WatchlistToolbarView(context)

    val selectedAccountToolbarView: SelectedAccountToolbarView = toolbarView.binding.selectedAccount
    val expandButton: ImageButton = toolbarView.binding.expandCollapseBtn
    val collapseButton: ImageButton = toolbarView.binding.collapseBtn
    val editButton: ImageButton = toolbarView.binding.editWatchlistButton

    override fun getCustomToolbarView(context: Context): View = toolbarView

    override fun getBackground(context: Context): Drawable? =
        ContextCompat.getDrawable(context, R.color.toolbar_bg)

    override fun isToolbarVisible(): Boolean = true
    override fun isShowCustomToolbarView(): Boolean = true
    override fun isUseToolbarLogo(): Boolean = false
    override fun getLogo(context: Context): Drawable? = null
    override fun getUpIndicator(context: Context): Drawable? = null
    override fun getToolbarTitle(): CharSequence = ""

    /**
     * Leaves the edit button as it is, so a state update never undoes setWatchlistEditable.
     */
    fun update(state: State) {
        selectedAccountToolbarView.setState(state.selectedAccountToolbarViewState)
        expandButton.visibleIf(state.expandButtonVisibility)
        collapseButton.visibleIf(state.collapseButtonVisibility)
    }

    fun setWatchlistEditable(value: Boolean) {
        editButton.visibility = if (value) {
            View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so a hidden edit button takes no space in the layout.
            View.GONE
        }
    }

    data class State(
        val selectedAccountToolbarViewState: ToolbarState,
        val expandButtonVisibility: Boolean,
        val collapseButtonVisibility: Boolean
    )
}
