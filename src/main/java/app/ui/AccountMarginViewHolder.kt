/*
 * Adds a margin row to the screen's Flow layout when the holder is built, and on each bind shows
 * the current model's margin with the account's currency code, colored by its sign. updateState
 * lets the base panel take the new state first, then rebinds with whatever getCurrentModel
 * returns, so the margin follows state changes.
 */
package app.ui

import androidx.core.content.ContextCompat
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder as ScreenContext
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import java.util.Locale

open class AccountMarginViewHolder(
    context: Context,
    view: View,
    listener: Visitor,
    orderEditorDataHolder: ScreenContext,
    private val accountModelDataHolder: AccountModelDataHolder
) : BaseOrderPanel(context, view, listener, orderEditorDataHolder) {

    /**
     * Assigned once in init from the inflated row, then rewritten on every bind.
     */
    private val marginValueView: TextView

    init {
        // findFlow is open, so a subclass can place the margin row in a different Flow.
        val flow = findFlow(view)
        val binding = MarginRowBinding.inflate(LayoutInflater.from(context))
        // A Flow lays out the views whose ids it references, so the row needs an id before
        // flow.addView can register it.
        binding.root.id = View.generateViewId()
        (flow.parent as ViewGroup)
            .addView(binding.root)
        // The row must already be a child of the Flow's parent, added just above, before the Flow
        // can arrange it.
        flow.addView(binding.root)

        binding.label.setText(StringIds.marginLabel)

        marginValueView = binding.metricValue
    }

    /**
     * A null accountId, a null lookup, an unknown account or a null currency all give "", so the
     * currency slot is left empty instead of failing.
     */
    private fun getCurrencyCode(accountId: Int?): String {
        return accountId?.let {
            accountModelDataHolder.accountLookup?.getAccountTO(it)?.currency?.currencyCode
        } ?: ""
    }

    override fun bind(orderDetailsModel: Labeled?) {
        // Only the model that is current is drawn, so a stale model passed in later changes
        // nothing.
        if (orderDetailsModel == null || orderDetailsModel != getCurrentModel()) return

        val modifyPositionModel = getScreenContext().getModifyPositionModel()
        // When orderDetails is not AccountOrderDetails the cast gives null, accountId ends up null
        // and no currency code is shown.
        val accountOrderDetails = modifyPositionModel?.orderDetails as? AccountOrderDetails
        val marginValue = orderDetailsModel.marginString

        val formattedMarginValue = NumberFormatter.format(
            orderDetailsModel.marginString,
            Locale.getDefault()
        )
        val accountId = accountOrderDetails?.accountKey?.id
        marginValueView.text = getString(
            StringIds.marginFormat,
            formattedMarginValue,
            getCurrencyCode(accountId)
        )

        // A non-negative margin is shown in the positive color, otherwise in the negative one.
        val marginTextColor = if (marginValue.toDouble() >= 0) {
            ContextCompat.getColor(
                context,
                AuroraResourceIds.positiveValueColor
            )
        } else {
            ContextCompat.getColor(
                context,
                AuroraResourceIds.negativeValueColor
            )
        }
        marginValueView.setTextColor(marginTextColor)
    }

    override fun updateState(state: ModifyPositionModel?) {
        super.updateState(state)
        // This runs after super.updateState, so bind sees the updated current model and its
        // equality check passes.
        bind(getCurrentModel() as Labeled?)
    }

    open fun findFlow(view: View): Flow {
        return view.findViewById<View>(IdResources.flowId) as Flow
    }
}
