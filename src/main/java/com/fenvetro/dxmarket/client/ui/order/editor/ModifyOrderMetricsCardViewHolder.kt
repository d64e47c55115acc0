/*
 * Renders a Compose card of metrics for the order being edited: quantity, type, margin impact,
 * last-modified time and, when both are positive, the filled and remaining sizes. firstUpdate
 * takes the order from the orders feed's last response, seeds the orderData state with it and then
 * keeps that state updated from the orders repository. marginChanged writes the margin string into
 * the orderId state. getMetrics runs during composition and reads both states, so any write to
 * them recomposes the card. The repository collection runs until cleanUp cancels the scope.
 */
package com.fenvetro.dxmarket.client.ui.order.editor

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvetro.dxmarket.client.model.order.base.BaseOrderEditorParameters as AccountOrderSource
import com.fenvetro.dxmarket.client.ui.order.editor.ModifyOrderMetricsCardViewHolderEntryPoint as AppComponent
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme as AppTheme
import com.fenvetro.dxmarket.library.R.color as AuroraResourceIds
import com.fenvetro.dxmarket.client.ui.order.editor.GenericOrderViewHolder as BaseOrderPanel
import dagger.hilt.EntryPoints as ComponentLocator
import com.fenvetro.dxmarket.client.ui.generic.app.AppFeeds
import com.fenvetro.dxmarket.client.model.order.base.MarginOrderData
import com.fenvetro.aurora.mobile.android.presentation.views.Grid as MetricsGrid
import com.fenvetro.dxmarket.client.ui.order.editor.OrderMetrics as EventManager
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel as ModifyPositionModel
import com.fenvetro.dxmarket.client.model.order.OrderEditorModelHelper as ModifyPositionModelFactory
import com.fenvetro.aurora.mobile.android.repos.order.converters.toData
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder as ScreenContext
import com.fenvetro.dxmarket.library.R.string as StringIds
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener as Visitor
import com.fenvetro.aurora.mobile.android.repos.order.OrdersRepo
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ModifyOrderMetricsCardViewHolder(
    context: Context,
    view: ComposeView,
    listener: Visitor,
    dataHolder: ScreenContext,
    private val accountModelDataHolder: AccountModelDataHolder
) : BaseOrderPanel<PriceOrder>(context, view, listener, dataHolder) {
    /**
     * The Hilt entry point is resolved from the application context once, at construction, and
     * supplies the orders repository below.
     */
    private val appComponent = ComponentLocator.get(context.applicationContext, AppComponent::class.java)
    /**
     * Main-thread scope so repository updates write Compose state on the UI thread; cancelled in
     * cleanUp.
     */
    private val scope = MainScope()
    private val ordersRepo: OrdersRepo = appComponent.ordersRepo()

    /**
     * Despite its name, this state holds the margin string set by marginChanged; while it is null,
     * getMetrics adds no margin impact row.
     */
    private val orderId = mutableStateOf<String?>(null)
    /**
     * Latest snapshot of the order: it is set first from the feed in firstUpdate and then replaced
     * by each repository emission.
     */
    private val orderData = mutableStateOf<OrderData?>(null)

    /**
     * Set in firstUpdate and only read by marginChanged; it stays null until then, so earlier
     * margin updates are ignored.
     */
    private var priceOrder: PriceOrder? = null

    init {
        view.setContent {
            AppTheme {
                // Because getMetrics reads the mutable states inside composition, changes to
                // orderId or orderData trigger recomposition of this content.
                val metrics = getMetrics()
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.End,
                ) {
                    // Before firstUpdate both states are null, so the list is empty and neither
                    // the caption nor the card is drawn.
                    if (metrics.isNotEmpty()) {
                        val contractText = orderData.value?.chainId
                        if (contractText != null) {
                            Text(
                                text = stringResource(StringIds.order_id_notification, contractText),
                                color = colorResource(AuroraResourceIds.captionTextColor),
                                style = MaterialTheme.typography.caption
                            )
                        }
                        Card(
                            modifier = Modifier.animateContentSize(),
                            backgroundColor = colorResource(AuroraResourceIds.cardBackgroundColor)
                        ) {
                            // The metrics are laid out in a grid with two columns.
                            MetricsGrid(metrics, 2, content = lambda1)
                        }
                    }
                }
            }
        }
    }

    /**
     * The filled and remaining sizes are shown only when both are strictly greater than zero; a zero or
     * negative value in either hides both.
     */
    private fun hasPositiveValues(data: OrderData): Boolean {
        return data.filledSize > DecimalNumber.ZERO &&
            data.remainingSize > DecimalNumber.ZERO
    }

    /**
     * Returns an empty string when the id is null, no account lookup is set, the account is not
     * found or it has no currency; for example, a null id yields an empty string.
     */
    private fun getAccountCurrency(accountId: Int?) = accountId?.let {
        accountModelDataHolder.accountLookup?.getAccountTO(it)?.currency?.currencyCode.orEmpty()
    }.orEmpty()

    @Composable
    private fun getMetrics(): List<EventManager> {
        val (orderId, data) = orderId.value to orderData.value
        // The account key is taken only when the parameters holder has the cast type; otherwise
        // the id is null and the currency comes out empty.
        val accountKeyTO = (paramHolder.model?.parametersHolder as? AccountOrderSource)?.accountKeyTO
        val accountCcy = getAccountCurrency(accountKeyTO?.id)
        // The order of the add calls fixes the order of cells in the grid.
        return buildList {
            data?.size?.let { add(EventManager.Quantity(it)) }
            data?.type?.let {
                add(EventManager.Type(it))
            }
            if (orderId != null) {
                add(EventManager.MarginImpact(orderId, accountCcy))
            }
            // changedTime is treated as epoch milliseconds and shown in the device's default time
            // zone; for example, 0 in a UTC zone becomes 1970-01-01T00:00.
            data
                ?.changedTime
                ?.let { Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDateTime() }
                ?.let { add(EventManager.LastModified(it)) }

            if (data != null) {
                if (hasPositiveValues(data)) {
                    add(EventManager.FilledSize(data.filledSize))
                    add(EventManager.RemainingSize(data.remainingSize))
                }

            }
        }
    }

    /**
     * Only the model that is the same as the stored price order updates the margin impact; null
     * models and other orders are ignored.
     */
    override fun marginChanged(model: MarginOrderData?) {
        if (model !== null) {
            // This check uses equals, not identity, so a distinct but equal order object also
            // updates the margin.
            if (model == priceOrder) {
                orderId.value = model.marginString
            }
        }
    }

    override fun firstUpdate(model: ModifyPositionModel) {
        super.firstUpdate(model)
        // The cast throws if the feed's last response is of another type; when no response exists
        // yet, nothing is seeded and no repository observation starts.
        val orderResponse = app.authScope.client.getFeed(AppFeeds.ORDERS)
            .lastResponse
            ?.let { it as OrderResponseTO }
        val orderTo = orderResponse?.let {
            toContextOrder(it, model)
        }
        if (orderTo !== null) {
            // Seeding here lets the card show data at once, before the repository emits anything.
            orderData.value = orderTo.let { it.toData() }
            // Keeps the shown order in sync with later repository updates
            scope.launch {
                // The observation uses the id of the context order picked from the feed response.
                val orderFlow = ordersRepo.observeOrder(orderTo.orderId)
                orderFlow.collect {
                    orderData.value = it
                }
            }
        }
        // The price order must be stored before marginChanged, which compares against it; the
        // casts throw if the model's order is not of these types.
        priceOrder = model.orderData as PriceOrder
        marginChanged(model.orderData as MarginOrderData)
    }

    override fun cleanUp() {
        super.cleanUp()
        // Cancelling stops the repository collection; a cancelled MainScope cannot start new
        // coroutines, so a later firstUpdate on this holder would not observe again.
        scope.cancel()
    }

    private fun toContextOrder(orderResponseTO: OrderResponseTO, model: ModifyPositionModel): OrderTO {
        // Chooses, from the feed response, the order that matches the model being edited.
        return ModifyPositionModelFactory.getContextOrder(orderResponseTO, model)
    }

    companion object
}
