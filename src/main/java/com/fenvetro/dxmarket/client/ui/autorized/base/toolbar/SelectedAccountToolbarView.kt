/*
 * Renders the selected-account header: it inflates its own layout, binds the label, value and
 * three badge views, and fills them from a ToolbarState. Cash and margin states share the same
 * views but differ in which amount is shown and whether the net-based badge can appear.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.dxmarket.library.R.layout as LayoutIds
import com.fenvetro.dxmarket.library.R.string as StringIds
import com.fenvetro.dxmarket.client.extensions.setPlatformType
import com.fenvetro.dxmarket.library.databinding.ToolbarSelectedAccountBinding

@StabilityInferred(parameters = 0)
class SelectedAccountToolbarView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defaultStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defaultStyle) {

    /**
     * Inflation with attachToRoot true must come before the binding-backed properties below,
     * because they are initialised in declaration order and bind to the children added here.
     */
    init {
        LayoutInflater.from(context).inflate(LayoutIds.toolbar_selected_account, this, true)
    }

    /**
     * The binding resolves its views from this layout, so it only works after the init block has
     * inflated the children.
     */
    private val binding by viewBinding { ToolbarSelectedAccountBinding.bind(it) }

    private val toolbarLabelText: TextView = binding.toolbarLabelText
    private val accountValue: TextView = binding.accountValue
    private val accountTypeBadge: TextView = binding.accountTypeBadge
    private val accountCashMarginBadge: TextView = binding.accountCashMarginBadge
    private val accountNetBasedBadge: TextView = binding.accountNetBasedBadge

    /**
     * The when covers exactly the two ToolbarState cases, so a new state type needs its own show
     * method here.
     */
    fun setState(state: ToolbarState) {
        when (state) {
            is ToolbarState.Cash -> showCash(state)
            is ToolbarState.Margin -> showMargin(state)
        }
    }

    fun showCash(cash: ToolbarState.Cash) {
        toolbarLabelText.text = resources.getString(StringIds.cash_account_label, cash.displayCurrencyCode)
        accountValue.text = cash.balance
        accountCashMarginBadge.text = resources.getString(StringIds.cash_badge).uppercase()
        accountTypeBadge.setPlatformType(cash.platformType)
        // isInvisible keeps the badge's space in the layout, so hiding it does not shift the other
        // views; cash accounts never show it.
        accountNetBasedBadge.isInvisible = true
    }

    fun showMargin(margin: ToolbarState.Margin) {
        toolbarLabelText.text = resources.getString(StringIds.margin_account_label, margin.displayCurrencyCode)
        // Margin accounts show equity in the value field where cash accounts show balance.
        accountValue.text = margin.equity
        accountCashMarginBadge.text = resources.getString(StringIds.margin_badge).uppercase()
        accountTypeBadge.setPlatformType(margin.platformType)
        // The badge is shown only when isNetBadgeVisible is true, and it keeps its space when
        // hidden.
        accountNetBasedBadge.isInvisible = !margin.isNetBadgeVisible
    }
}
