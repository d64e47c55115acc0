/*
 * Builds the order details screen from an account stream, an order stream and the presenter's
 * action stream. createCombinedState merges the latest value of each into a screen action. A final
 * Completion action passes through unchanged; anything else becomes Content holding the order's
 * editable flag and a list of label/value cards from buildDetailItems. Building that list also
 * stores the account and order in fields, which onRefresh and onDetach act on later. Separately,
 * each order is mapped to a stop-loss/take-profit model feeding stateSource. The first order seen
 * sends a selection analytics event, and the pair is cleared with a deselection event when the
 * stream finishes.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData;
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber;
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsProtectionView;
import com.fenvetro.dxmarket.client.ui.autorized.base.ProtectionViewModel;
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.CardContentState;
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.CardValue;
import com.fenvetro.mobile.dx.library.pipstextview.PipsText;
import com.fenvetro.mobile.dxplatform.api.account.AccountTO;
import com.fenvetro.mobile.dxplatform.api.account.StakeTypeEnum;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderStatusEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.mobile.dxplatform.api.order.ProtectionOrderTO;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailsViewModel extends OrderDetailsPresenter
    implements DetailsScreen {

    /**
     * Last account passed to buildDetailItems. It is null until the first screen content has been
     * built.
     */
    public AccountTO account;

    /**
     * Last order passed to buildDetailItems. onRefresh and onDetach do nothing while this is still
     * null.
     */
    public OrderTO order;

    /**
     * getState reads this value and casts it to OrderDetailsState. The supplier given in the
     * constructor produces it through createStateHolder.
     */
    public final LazyValue lazyState;

    /**
     * ProtectionViewModel fed with one protection model per order emission. It is returned as-is
     * by getStateSource.
     */
    public final DataSource stateSource;

    /**
     * Symbol and order id of the first order seen. Non-null means the selection event was already
     * sent; clearSelection sets it back to null.
     */
    public Pair<String, String> symbolAndOrderId;

    /**
     * Source of every card label and status string in buildDetailItems and getStatusText, and
     * passed on to the state holder.
     */
    public final Resources resources;

    public final Context context;

    /**
     * A view model for displaying order details.
     *
     * @param accountObservable        The observable for the account.
     * @param orderObservable          The observable for the order.
     * @param symbolFeed           The symbol feed for the instrument.
     * @param resources            The resources.
     * @param ctx                  The context.
     * @param instrumentSymbol     The symbol of the instrument.
     * @param closeOrderDetail     The click action to close the order detail screen.
     * @param onModifyOrder        The function to modify the order.
     * @param orderCancelPerformer The order cancel action.
     */
    public OrderDetailsViewModel(EventStream accountObservable,
                                 EventStream orderObservable,
                                 SymbolFeed symbolFeed,
                                 Resources resources,
                                 Context ctx,
                                 String instrumentSymbol,
                                 ClickAction closeOrderDetail,
                                 Callback onModifyOrder,
                                 OrderCancelAction orderCancelPerformer) {
        // The presenter receives the order stream before the account stream, the reverse of this
        // constructor's parameter order, and gets closeOrderDetail last.
        super(
                orderObservable,
                accountObservable,
                resources,
                ctx,
                symbolFeed,
                instrumentSymbol,
                onModifyOrder,
                orderCancelPerformer,
                closeOrderDetail);


        this.resources = resources;
        this.context = ctx;

        // The supplier reads viewModel.resources when it runs. It builds the holder from the same
        // two streams this constructor received.
        this.lazyState = kotlin.b.b(() -> {
            return OrderDetailsViewModel.createStateHolder(accountObservable, orderObservable, OrderDetailsViewModel.this);
        });

        // Casts each emitted value to OrderTO, so anything else on the order stream fails with a
        // ClassCastException.
        Callback mapper = value -> {
            return OrderDetailsViewModel.toProtectionModel((OrderTO) value);
        };
        // Every order emission yields a fresh protection model, so stop-loss or take-profit
        // changes reach stateSource together with the order.
        EventStream protectionObservable = orderObservable.map(o -> mapProtection(mapper, o));
        // Throws a NullPointerException if map returned null.
        Intrinsics.checkNotNullExpressionValue(protectionObservable, "map(...)");
        this.stateSource = new ProtectionViewModel(protectionObservable);
    }

    /** Remembers the first order seen and reports its selection. */
    public static final NoResult handleFirstOrder(OrderDetailsViewModel viewModel, OrderTO order) {
        // Only the first order sends a selection event; later orders are ignored until
        // clearSelection resets the pair. For example, orders 17, 17, 18 arriving in turn send one
        // event, for order 17.
        if (viewModel.symbolAndOrderId == null) {
            viewModel.symbolAndOrderId = Tuples.pairOf(order.getInstrument().getSymbol(), order.getOrderId());
            AnalyticsTracker tracker = Analytics.getTracker();
            String symbol = order.getInstrument().getSymbol();
            String orderId = order.getOrderId();
            tracker.track(new OrderSelectedEvent(symbol, orderId));
        }
        // Returns the NoResult singleton so the method can serve as a Callback result.
        return NoResult.INSTANCE;
    }

    /**
     * Lets createCombinedState hand each order to a Callback lambda from doOnNext.
     */
    private static final void invokeCallback(Callback callback, Object value) {
        callback.invoke(value);
    }

    /** Reports the deselection of the remembered order and forgets it. */
    public static final void clearSelection(OrderDetailsViewModel viewModel) {
        // The event reports the remembered pair, which is the first order seen and not necessarily
        // the latest one.
        Pair selection = viewModel.symbolAndOrderId;
        if (selection != null) {
            String symbol = (String) selection.a();
            String orderId = (String) selection.b();
            Analytics.getTracker().track(new OrderDeselectedEvent(symbol, orderId));
        }
        // Reset even when nothing was remembered, so the next order seen counts as a new first
        // selection.
        viewModel.symbolAndOrderId = null;
    }

    /**
     * A final Completion is returned unchanged, so later account or order emissions do not replace
     * it. A non-final Completion, or any other action, is replaced by Content built from the
     * current account and order.
     */
    public static final OrderScreen.Action resolveScreenAction(OrderDetailsViewModel viewModel, AccountTO account, OrderTO order, OrderScreen.Action orderScreenAct) {
        if (orderScreenAct instanceof OrderScreen.Action.Completion) {
            if (((OrderScreen.Action.Completion) orderScreenAct).isFinal()) {
                return orderScreenAct;
            }
            return viewModel.buildScreenState(account, order);
        }
        return viewModel.buildScreenState(account, order);
    }

    /**
     * Uses only the stop loss, take profit and instrument of the order; status, size and times do
     * not affect the protection view.
     */
    public static final DetailsProtectionView.Model toProtectionModel(OrderTO order) {
        ProtectionOrderTO stopLoss = order.getStopLoss();
        ProtectionOrderTO takeProfit = order.getTakeProfit();
        InstrumentTO instrument = order.getInstrument();
        return new DetailsProtectionView.Model(stopLoss, takeProfit, instrument);
    }

    /**
     * Casts the mapper's result, so the mapper must return a DetailsProtectionView.Model.
     */
    public static final DetailsProtectionView.Model mapProtection(Callback mapper, Object value) {
        return (DetailsProtectionView.Model) mapper.invoke(value);
    }

    /**
     * The holder gets both streams and the view model's resources, but not its context.
     */
    public static final OrderDetailsStateHolder createStateHolder(EventStream accountObservable, EventStream orderObservable, OrderDetailsViewModel viewModel) {
        return new OrderDetailsStateHolder(accountObservable, orderObservable, viewModel.resources);
    }

    /**
     * Stores the order and account first, then returns six cards in this order: quantity, status,
     * changed time, created time, expiry and order chain id. Two amount cards follow when
     * hasPositiveAmounts holds.
     */
    public final List buildDetailItems(AccountTO account, OrderTO order) {
        CardContentState quantityItem;

        this.order = order;
        this.account = account;
        OrderData data = OrderDataMapper.toOrderData(order);
        ArrayList list = new ArrayList();
        // Spread-bet accounts put the account currency code into the label and format the size
        // alone. Other accounts use a plain label and format the size with the currency code and
        // instrument.
        if (Intrinsics.areEqual(account.getStakeType(), com.fenvetro.mobile.dxplatform.api.account.StakeTypeEnum.SPREAD_BET)) {
            String spreadBetLabel = this.resources.getString(StringIds.spreadBetQuantityLabel, account.getCurrency().getCode());
            Intrinsics.checkNotNullExpressionValue(spreadBetLabel, "getString(...)");
            String spreadBetQuantity = QuantityFormatter.formatSpreadBetQuantity(order.getSize());
            Intrinsics.checkNotNullExpressionValue(spreadBetQuantity, "formatSpreadBetQuantity(...)");
            CardValue.TextValue spreadBetValue = new CardValue.TextValue(spreadBetQuantity);
            quantityItem = new CardContentState(spreadBetLabel, spreadBetValue);
        } else {
            String quantityLabel = this.resources.getString(StringIds.quantityLabel);
            Intrinsics.checkNotNullExpressionValue(quantityLabel, "getString(...)");
            String quantity = QuantityFormatter.formatQuantity(order.getSize(), account.getCurrency().getCode(), order.getInstrument());
            Intrinsics.checkNotNullExpressionValue(quantity, "formatQuantity(...)");
            CardValue.TextValue quantityValue = new CardValue.TextValue(quantity);
            quantityItem = new CardContentState(quantityLabel, quantityValue);
        }

        // The quantity card is always the first entry.
        list.add(quantityItem);

        String statusLabel = this.resources.getString(StringIds.statusLabel);
        Intrinsics.checkNotNullExpressionValue(statusLabel, "getString(...)");
        OrderStatusEnum status = order.getStatus();
        Intrinsics.checkNotNullExpressionValue(status, "getStatus(...)");
        String statusText = getStatusText(status);
        CardValue.TextValue statusValue = new CardValue.TextValue(statusText);
        list.add(new CardContentState(statusLabel, statusValue));

        String changedTimeLabel = this.resources.getString(StringIds.changedTimeLabel);
        Intrinsics.checkNotNullExpressionValue(changedTimeLabel, "getString(...)");
        // The changed and created times are shown as pips text, while the expiry below stays plain
        // text.
        PipsText changedTimePips = PipsFormatter.toPipsText(formatTime(order.getChangedTime()));
        CardValue.PipsValue changedTimeValue = new CardValue.PipsValue(changedTimePips);
        list.add(new CardContentState(changedTimeLabel, changedTimeValue));

        String createdTimeLabel = this.resources.getString(StringIds.createdTimeLabel);
        Intrinsics.checkNotNullExpressionValue(createdTimeLabel, "getString(...)");
        PipsText createdTimePips = PipsFormatter.toPipsText(formatTime(order.getCreatedTime()));
        CardValue.PipsValue createdTimeValue = new CardValue.PipsValue(createdTimePips);
        list.add(new CardContentState(createdTimeLabel, createdTimeValue));

        String expireLabel = this.resources.getString(StringIds.expireAtLabel);
        Intrinsics.checkNotNullExpressionValue(expireLabel, "getString(...)");
        CharSequence sequence = formatTime(order.getExpireAt());
        CardValue.TextValue expireValue = new CardValue.TextValue(sequence);
        list.add(new CardContentState(expireLabel, expireValue));

        String chainLabel = this.resources.getString(StringIds.orderChainIdLabel);
        Intrinsics.checkNotNullExpressionValue(chainLabel, "getString(...)");
        String orderChainId = order.getOrderChainId();
        // An order without a chain id fails here with a NullPointerException, after the earlier
        // cards were built.
        Intrinsics.checkNotNullExpressionValue(orderChainId, "getOrderChainId(...)");
        CardValue.TextValue chainValue = new CardValue.TextValue(orderChainId);
        list.add(new CardContentState(chainLabel, chainValue));

        // Both amount cards appear together or not at all. For example, primary 100 with secondary
        // 0 adds neither card.
        if (hasPositiveAmounts(data)) {
            String firstAmountLabel = this.resources.getString(StringIds.primaryAmountLabel);
            Intrinsics.checkNotNullExpressionValue(firstAmountLabel, "getString(...)");
            String firstAmount = AmountFormatter.format(data.getPrimaryAmount());
            CardValue.TextValue firstAmountValue = new CardValue.TextValue(firstAmount);
            list.add(new CardContentState(firstAmountLabel, firstAmountValue));

            String secondAmountLabel = this.resources.getString(StringIds.secondaryAmountLabel);
            Intrinsics.checkNotNullExpressionValue(secondAmountLabel, "getString(...)");
            String secondAmount = AmountFormatter.format(data.getSecondaryAmount());
            CardValue.TextValue secondAmountValue = new CardValue.TextValue(secondAmount);
            list.add(new CardContentState(secondAmountLabel, secondAmountValue));
        }

        return CollectionUtils.toList(list);
    }

    /**
     * The editable flag is read from the order on every rebuild, together with the freshly built
     * card list.
     */
    public final OrderScreen.Action.Content buildScreenState(AccountTO account, OrderTO order) {
        return new OrderScreen.Action.Content(order.isEditable(), buildDetailItems(account, order));
    }

    /**
     * Maps the ten listed statuses to localized strings. Any other enum value falls back to its
     * raw getName() text. The caller has already checked status for null.
     */
    public final String getStatusText(OrderStatusEnum status) {
        String it;
        if (Intrinsics.areEqual(status, OrderStatusEnum.UNDEFINED)) {
            it = this.resources.getString(StringIds.statusUndefined);
        } else if (Intrinsics.areEqual(status, OrderStatusEnum.SENDING)) {
            it = this.resources.getString(StringIds.statusSending);
        } else if (Intrinsics.areEqual(status, OrderStatusEnum.PENDING)) {
            it = this.resources.getString(StringIds.statusPending);
        } else if (Intrinsics.areEqual(status, OrderStatusEnum.WORKING)) {
            it = this.resources.getString(StringIds.statusWorking);
        } else if (Intrinsics.areEqual(status, OrderStatusEnum.CANCELING)) {
            it = this.resources.getString(StringIds.statusCanceling);
        } else if (Intrinsics.areEqual(status, OrderStatusEnum.CANCELED)) {
            it = this.resources.getString(StringIds.statusCanceled);
        } else if (Intrinsics.areEqual(status, OrderStatusEnum.FILLED)) {
            it = this.resources.getString(StringIds.statusFilled);
        } else if (Intrinsics.areEqual(status, OrderStatusEnum.REJECTED)) {
            it = this.resources.getString(StringIds.statusRejected);
        } else if (Intrinsics.areEqual(status, OrderStatusEnum.EXPIRED)) {
            it = this.resources.getString(StringIds.statusExpired);
        } else if (Intrinsics.areEqual(status, OrderStatusEnum.EXECUTING)) {
            it = this.resources.getString(StringIds.statusExecuting);
        } else {
            it = status.getName();
        }
        Checks.checkNotNull(it);
        return it;
    }

    /**
     * True only when both amounts are strictly above zero. The secondary amount is not converted
     * when the primary is zero or below; for example, primary 5 with secondary -2 gives false.
     */
    public final boolean hasPositiveAmounts(OrderData data) {
        ClientDecimal decimal = ClientDecimalUtils.toClientDecimal(data.getPrimaryAmount());
        return decimal.compareTo(DecimalNumber.Companion.getZero()) > 0 &&
               ClientDecimalUtils.toClientDecimal(data.getSecondaryAmount()).compareTo(DecimalNumber.Companion.getZero()) > 0;
    }

    @Override
    public OrderDetailsState getState() {
        // The first call here runs the supplier set in the constructor.
        return (OrderDetailsState) this.lazyState.getValue();
    }

    @Override
    public void onRefresh() {
        // Acts on the order last rendered by buildDetailItems; before any content is built,
        // refreshing does nothing.
        if (this.order != null) {
            cancelOrder(this.order);
        }
    }

    @Override
    public EventStream createCombinedState() {
        // Every order emission passes through handleFirstOrder, and only the first sets the
        // remembered selection.
        EventStream callbackObservable = getOrderObservable().doOnNext(o ->
                invokeCallback(value -> handleFirstOrder(this, (OrderTO) value), o));
        // clearSelection is attached with doFinally so the deselection event is sent when this
        // order stream finishes.
        EventStream trackedObservable = callbackObservable.doFinally(() -> clearSelection(this));
        // Each new account, order or action is combined with the latest values of the other two
        // and resolved into a screen action by resolveScreenAction.
        EventStream combined = EventStream.combineLatest(getAccountObservable(), trackedObservable, getActionObservable(),
                (account, order, action) -> resolveScreenAction(this, (AccountTO) account, (OrderTO) order, (OrderScreen.Action) action));
        Intrinsics.checkNotNullExpressionValue(combined, "combineLatest(...)");
        return combined;
    }

    @Override
    public DataSource getStateSource() {
        return this.stateSource;
    }

    @Override
    public void onDetach() {
        // As with onRefresh, this does nothing until buildDetailItems has stored an order.
        if (this.order != null) {
            modifyOrder(this.order);
        }
    }

}
