/*
 * Adds one account metric row to an order panel and keeps its value text current. The constructor
 * inflates a metric item, gives its root a fresh view id, attaches it to the Flow's parent,
 * registers it with the Flow and keeps only the value TextView. After each data update the base
 * class processes the model, then the current item is rebound. Binding writes the item's value
 * together with the currency code of the account named by the current modify state.
 */
package app.ui

import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder as ScreenContext
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder

class AccountViewHolder(
    context: Context,
    view: View,
    listener: Visitor,
    orderEditorDataHolder: ScreenContext,
    accountModelDataHolder: AccountModelDataHolder,
) : BaseOrderPanel(context, view, listener, orderEditorDataHolder) {
    /**
     * Source of account records. The currency code is resolved from it on every bind.
     */
    private val accountDataHolder: AccountModelDataHolder = accountModelDataHolder
    private val metricValueView: TextView

    init {
        val flowView = findFlowView(view)
        // The id must be set before the Flow call, because a ConstraintLayout Flow tracks its
        // views by id. The root is added to the Flow's parent first, since a Flow lays out only
        // views in its own ConstraintLayout.
        metricValueView = MetricItemBinding.inflate(LayoutInflater.from(context))
            .also { it.root.id = View.generateViewId() }
            .also {
                (flowView.parent as ViewGroup).addView(it.root)
                flowView.addView(it.root)
                it.metricTitle.setText(StringIds.metricTitle)
            }.metricValue
    }

    /**
     * Overload for a nullable id. A null id returns "" straight away, and any other id goes to the
     * Int overload.
     */
    private fun getCurrencyCode(accountId: Int?): String {
        return accountId?.let { getCurrencyCode(it) }
            ?: return ""
    }

    /**
     * Returns "" when there is no account lookup, the account is unknown, or it has no currency.
     */
    private fun getCurrencyCode(accountId: Int): String {
        return accountDataHolder.accountLookup
            ?.getAccountTO(accountId)
            ?.currency
            ?.currencyCode
            ?: ""
    }

    private fun findFlowView(view: View): Flow = view.findViewById(IdResources.metricsFlow)

    override fun onDataUpdated(model: ModifyPositionModel) {
        super.onDataUpdated(model)
        // Rebinds the current item after super has processed the new model.
        bindItem(currentItem() as AccountItem?)
    }

    override fun bindItem(item: AccountItem?) {
        // Returns early for a null item or one that is no longer the current item, so a stale bind
        // never overwrites the row.
        if (item == null || item != currentItem()) return
        val state = screenContext().currentModel()?.state()
        val newState = state as? AccountModifyState
        // `id.let` passes an Int?, so the nullable overload is chosen. If the state is not an
        // AccountModifyState, the id is null and the currency part becomes "".
        metricValueView.text = formatString(
            StringIds.metricValueFormat,
            formatOrDash(fromLong(item.value())),
            newState?.accountKey()?.id.let(
                this::getCurrencyCode,
            ),
        )
    }
}
