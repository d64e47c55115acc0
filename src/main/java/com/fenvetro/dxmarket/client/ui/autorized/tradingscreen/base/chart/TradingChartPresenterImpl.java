/*
 * Drives the trading chart. It turns chart parameter updates into header state and joins the
 * position, order and account feeds into one portfolio state. It also routes chart events to order
 * editing or trade opening, and logs analytics before handing clicks to the navigation callbacks
 * it was given. The constructor wires these pieces in a fixed order, because later steps read
 * fields through getters that return null if the field is not yet assigned. The chart parameters
 * in the chart data holder are the shared state: togglePortfolioMode writes to them, while
 * getSymbol and the chart state read from them.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart;

import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;

import android.content.Context;

import com.fenvetro.aurora.mobile.analytics.Events$Instrument$Details$Chart$PortfolioChange;
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;
import com.fenvetro.dxmarket.client.model.chart.data.ChartParams;
import com.fenvetro.dxmarket.client.ui.order.event.EditOrderEvent;
import com.fenvetro.dxmarket.client.ui.order.util.OrderModifyController;
import com.fenvetro.dxmarket.client.ui.position.details.event.OpenModifyPositionFragmentEvent;
import com.fenvetro.dxmarket.client.ui.quote.details.event.ChartOrderEditEvent;
import com.fenvetro.mobile.dxplatform.api.account.AccountsResponseTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderStatusEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionResponseTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;
import com.fenvetro.pipestone.api.util.ListTO;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.sequences.SequencesKt___SequencesKt;

import org.jetbrains.annotations.NotNull;

import com.fenvetro.mobile.dx.library.analytics.core.Analytics;
import app.ui.ChartPeriodClickEvent;
import app.ui.ChartResources;
import app.ui.ChartSettings;
import app.ui.ChartSettingsImpl;
import app.ui.ChartStudyViewModel;
import app.ui.ChartTypeClickEvent;
import app.ui.Checks;
import app.ui.ClickAction;
import app.ui.Event;
import app.ui.EventDispatcher;
import app.ui.EventDispatcherImpl;
import app.ui.EventStream;
import app.ui.Flows;
import app.ui.OneArgFunction;
import app.ui.PortfolioChartModel;
import app.ui.PortfolioController;
import app.ui.PortfolioFilter;
import app.ui.SequenceUtils;
import app.ui.StudySettingsClickEvent;
import com.fenvetro.pipestone.client.api.feeds.Feed;
import app.ui.TradeHelper;
import app.ui.Visitor;

public final class TradingChartPresenterImpl implements TradingChartPresenter {

    @NotNull
    public final ChartStudyViewModel chartDataHolder;
    @NotNull
    public final PortfolioController portfolioController;
    @NotNull
    public final EventStream chartData;
    @NotNull
    public final OrderModifyController orderActions;
    @NotNull
    public final EventDispatcher eventDispatcher;
    /**
     * Forwards every dispatched event to handleEvent with this presenter.
     */
    @NotNull
    public final Visitor eventHandler;
    @NotNull
    public final ChartSettings chartSettings;
    @NotNull
    public final PublishSubject eventSubject;
    @NotNull
    public final EventStream chartState;
    public final OrderEditorDataHolder orderEditorDataHolder;
    public final TradeHelper tradeHelper;
    /**
     * Callbacks supplied by the caller; each of the three click actions runs after its analytics
     * event is logged, and openTrade receives the trade built by TradeHelper.
     */
    public final ClickAction openStudySettings;
    public final ClickAction openChartTypeSelector;
    public final ClickAction openChartPeriodSelector;
    public final OneArgFunction openTrade;
    @NotNull
    public final EventStream portfolioState;

    public TradingChartPresenterImpl(@NotNull Context context,
                                     @NotNull Feed symbolDetailsFeed,
                                     @NotNull Feed positionFeed,
                                     @NotNull Feed orderFeed,
                                     @NotNull Feed accountFeed,
                                     @NotNull Notifier notifier,
                                     @NotNull ChartStudyViewModel chartDataHolder,
                                     @NotNull OrderEditorDataHolder orderEditorDataHolder,
                                     @NotNull TradeHelper tradeHelper,
                                     @NotNull ClickAction openStudySettings,
                                     @NotNull ClickAction openChartTypeSelector,
                                     @NotNull ClickAction openChartPeriodSelector,
                                     @NotNull OneArgFunction openTrade) {
        Checks.requireParameter(context, "context");
        Checks.requireParameter(symbolDetailsFeed, "symbolDetailsFeed");
        Checks.requireParameter(positionFeed, "positionFeed");
        Checks.requireParameter(orderFeed, "orderFeed");
        Checks.requireParameter(accountFeed, "accountFeed");
        Checks.requireParameter(notifier, "notifier");
        Checks.requireParameter(chartDataHolder, "chartDataHolder");
        Checks.requireParameter(orderEditorDataHolder, "orderEditorDataHolder");
        Checks.requireParameter(tradeHelper, "tradeHelper");
        Checks.requireParameter(openStudySettings, "openStudySettings");
        Checks.requireParameter(openChartTypeSelector, "openChartTypeSelector");
        Checks.requireParameter(openChartPeriodSelector, "openChartPeriodSelector");
        Checks.requireParameter(openTrade, "openTrade");
        this.chartDataHolder = chartDataHolder;
        this.orderEditorDataHolder = orderEditorDataHolder;
        this.tradeHelper = tradeHelper;
        this.openStudySettings = openStudySettings;
        this.openChartTypeSelector = openChartTypeSelector;
        this.openChartPeriodSelector = openChartPeriodSelector;
        this.openTrade = openTrade;
        // The handler must exist before setHandler below, and the dispatcher must exist before
        // OrderModifyController, which receives it through getEventDispatcher; reordering these
        // steps would pass null.
        this.eventHandler = event -> handleEvent(this, event);
        PublishSubject subject = PublishSubject.create();
        Checks.requireValue(subject, "create(...)");
        this.eventSubject = subject;
        EventDispatcherImpl dispatcher = new EventDispatcherImpl();
        dispatcher.setHandler(this.eventHandler);
        this.eventDispatcher = dispatcher;
        // This call also reads chartDataHolder and orderEditorDataHolder through their getters, so
        // those assignments must stay above it.
        this.orderActions = new OrderModifyController(
                context, getEventDispatcher(), getChartDataHolder(), getOrderEditorDataHolder(), notifier
        );
        this.chartData = Flows.observeData(symbolDetailsFeed);
        this.chartSettings = new ChartSettingsImpl();
        // The portfolio model starts with the instrument's symbol and the view mode already stored
        // in the chart parameters, so it matches the chart before any toggle.
        PortfolioChartModel portfolioController = new PortfolioChartModel(getChartDataHolder().getChartParams().getInstrument().getSymbol(), new PortfolioFilter());
        portfolioController.setViewMode(getChartDataHolder().getChartParams().getPortfolioMode());
        this.portfolioController = portfolioController;
        EventStream state = getChartDataHolder().getChartUpdates();
        OneArgFunction mapper = p -> toChartState(TradingChartPresenterImpl.this, (ChartParams) p);
        // Each chart parameter update becomes a new ChartConfigurationState through toChartState.
        EventStream chartState = state.map(arg -> applyChartState(mapper, arg));
        Checks.requireValue(chartState, "map(...)");
        this.chartState = chartState;
        EventStream positions = Flows.observeData(positionFeed);
        OneArgFunction mapper2 = given -> toPositionList((PositionResponseTO) given);
        // Positions pass through as the response's own list, while toOrderList reduces orders to
        // the active ones.
        EventStream observable = positions.map(arg -> applyPositions(mapper2, arg));
        EventStream orders = Flows.observeData(orderFeed);
        OneArgFunction mapper3 = given -> toOrderList((OrderResponseTO) given);
        EventStream observable2 = orders.map(arg -> applyOrders(mapper3, arg));
        EventStream accounts = Flows.observeData(accountFeed);
        OneArgFunction mapper4 = given -> toAccountList((AccountsResponseTO) given);
        // Emits only once all three feeds have produced data, and then emits a fresh
        // PortfolioDataState on every later change to any of them.
        EventStream state2 = EventStream.combineLatest(
                observable,
                observable2,
                accounts.map(arg -> applyAccounts(mapper4, arg)),
                (positionList, orderList, accountList) -> toPortfolioData((ListTO) positionList, (List) orderList, (ListTO) accountList));
        Checks.requireValue(state2, "combineLatest(...)");
        this.portfolioState = state2;
    }

    /**
     * Returns the result of the order action for chart order edits, and false for an action code
     * other than 1, 2 or 3. Every other event type returns true, whether or not one of the two
     * branches below matched.
     */
    public static final boolean handleEvent(TradingChartPresenterImpl presenter, Event event) {
        if (event instanceof ChartOrderEditEvent) {
            switch(((ChartOrderEditEvent)event).getAction()) {
                // Action 1 begins an edit with the order, its id, the price and the line type; 2
                // updates the price and 3 confirms, both using the order id only.
                case 1:
                    return presenter.orderActions.start(((ChartOrderEditEvent)event).getOrder(), ((ChartOrderEditEvent)event).getOrderId(),
                            ((ChartOrderEditEvent)event).getPrice(), ((ChartOrderEditEvent)event).getLineType());
                case 2:
                    return presenter.orderActions.updatePrice(((ChartOrderEditEvent)event).getOrderId());
                case 3:
                    return presenter.orderActions.confirm(((ChartOrderEditEvent)event).getOrderId());
                default:
                    return false;
            }
        } else {
            if (event instanceof OpenModifyPositionFragmentEvent) {
                OneArgFunction openTrade = presenter.openTrade;
                TradeHelper tradeHelper = presenter.tradeHelper;
                PositionTO position = ((OpenModifyPositionFragmentEvent) event).getPosition();
                Checks.requireValue(position, "getPosition(...)");
                // A position event opens a trade built from that position, and the position must
                // be non-null.
                openTrade.invoke(tradeHelper.createPositionOrder(position));
            } else if (event instanceof EditOrderEvent) {
                // An edit-order event opens a trade built from the whole event.
                presenter.openTrade.invoke(presenter.tradeHelper.createOrderEdit((EditOrderEvent)event));
            }
            return true;
        }
    }

    /**
     * The symbol is read from the current chart parameters on each call, so it follows any change
     * to the instrument held there.
     */
    public final String getSymbol() {
        String symbol = this.getChartDataHolder().getChartParams().getInstrument().getSymbol();
        Checks.requireValue(symbol, "getSymbol(...)");
        return symbol;
    }

    @NotNull
    public OrderEditorDataHolder getOrderEditorDataHolder() {
        return this.orderEditorDataHolder;
    }

    /**
     * Logs both the new mode and the previous one, each mapped through toPortfolioEvent.
     */
    public final void publishPortfolioChange(ChartParams.PortfolioViewMode mode, ChartParams.PortfolioViewMode prevMode) {
        Analytics.getMANAGER().logEvent(new Events$Instrument$Details$Chart$PortfolioChange(
                this.getSymbol(),
                toPortfolioEvent(mode),
                toPortfolioEvent(prevMode)
        ));
    }

    @NotNull
    @Override
    public ChartStudyViewModel getChartDataHolder() {
        return this.chartDataHolder;
    }

    @NotNull
    @Override
    public PortfolioController getPortfolioController() {
        return this.portfolioController;
    }

    @NotNull
    @Override
    public ChartSettings getChartSettings() {
        return this.chartSettings;
    }

    @NotNull
    @Override
    public EventStream getPortfolioState() {
        return this.portfolioState;
    }

    @Override
    public void onStudySettingsClick() {
        // The click is logged with the current symbol before the callback runs, so it is recorded
        // even if the callback throws.
        Analytics.getMANAGER().logEvent(new StudySettingsClickEvent(this.getSymbol()));
        this.openStudySettings.invoke();
    }

    @Override
    public void onChartTypeClick() {
        Analytics.getMANAGER().logEvent(new ChartTypeClickEvent(this.getSymbol()));
        this.openChartTypeSelector.invoke();
    }

    @NotNull
    @Override
    public EventStream getData() {
        return this.chartData;
    }

    @NotNull
    @Override
    public EventDispatcher getEventDispatcher() {
        return this.eventDispatcher;
    }

    @NotNull
    @Override
    public EventStream getChartState() {
        return this.chartState;
    }

    @Override
    public void onChartPeriodClick() {
        Analytics.getMANAGER().logEvent(new ChartPeriodClickEvent(this.getSymbol()));
        this.openChartPeriodSelector.invoke();
    }

    /**
     * Maps each mode to a ChartResources value, except ORDER_AND_POSITIONS, which gets 0 rather
     * than a resource constant.
     */
    public final int getPortfolioTitleRes(ChartParams.PortfolioViewMode viewMode) {
        switch (viewMode) {
            case NONE:
                return ChartResources.PORTFOLIO_NONE;
            case ORDERS:
                return ChartResources.PORTFOLIO_ORDERS;
            case POSITIONS:
                return ChartResources.PORTFOLIO_POSITIONS;
            case ORDER_AND_POSITIONS:
                return 0;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void togglePortfolioMode() {
        // Cycles NONE to ORDERS to POSITIONS and back to NONE; from POSITIONS the new mode is
        // NONE, and the log records POSITIONS as the previous mode.
        ChartParams.PortfolioViewMode prevMode = getChartDataHolder().getChartParams().getPortfolioMode();
        Checks.requireValue(prevMode, "getPortfolioMode(...)");
        ChartParams.PortfolioViewMode mode = null;
        switch (prevMode) {
            case NONE:
                mode = ChartParams.PortfolioViewMode.ORDERS;
                break;
            case ORDERS:
                mode = ChartParams.PortfolioViewMode.POSITIONS;
                break;
            case POSITIONS:
                mode = ChartParams.PortfolioViewMode.NONE;
                break;
            // ORDER_AND_POSITIONS leaves mode null, so the call changes nothing and logs nothing.
            case ORDER_AND_POSITIONS:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The new mode goes to the chart parameters first, then to the portfolio model, and is
        // logged last, so all three see the same mode.
        if (mode != null) {
            this.getChartDataHolder().getChartParams().setPortfolioViewMode(mode);
            this.getPortfolioController().setViewMode(mode);
            this.publishPortfolioChange(mode, prevMode);
        }
    }

    /**
     * TYPE_GRADIENT_AREA, TYPE_AREA and TYPE_LINE all map to the line title, so the header cannot
     * tell these three apart.
     */
    public final int getChartTypeTitleRes(ChartMetrics.ChartType candleType) {
        int titleRes;
        switch (candleType) {
            case TYPE_CANDLE:
                titleRes = ChartResources.CHART_TYPE_CANDLE;
                break;
            case TYPE_BAR:
                titleRes = ChartResources.CHART_TYPE_BAR;
                break;
            case TYPE_GRADIENT_AREA:
            case TYPE_AREA:
            case TYPE_LINE:
                titleRes = ChartResources.CHART_TYPE_LINE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return titleRes;
    }

    @NotNull
    @Override
    public PublishSubject getEventSubject() {
        return this.eventSubject;
    }

    /**
     * Formats the period with the parameters' own period format, and turns the portfolio mode and
     * candle type into title values through this presenter's mappers.
     */
    public static final ChartConfigurationState toChartState(TradingChartPresenterImpl presenter, ChartParams it) {
        Checks.requireParameter(it, "it");
        String period = it.getPeriod().toFullString(it.getPeriodFormat());
        Checks.requireValue(period, "toFullString(...)");
        ChartParams.PortfolioViewMode portfolioMode = it.getPortfolioMode();
        Checks.requireValue(portfolioMode, "getPortfolioMode(...)");
        int portfolio = presenter.getPortfolioTitleRes(portfolioMode);
        ChartMetrics.ChartType candleType = it.getCandleType();
        Checks.requireValue(candleType, "getCandleType(...)");
        int chartType = presenter.getChartTypeTitleRes(candleType);
        return new ChartConfigurationState(period, portfolio, chartType);
    }

    /**
     * The apply helpers invoke a mapper and cast its result to the type the next stage expects; a
     * result of any other type throws ClassCastException in the stream.
     */
    public static final ChartConfigurationState applyChartState(OneArgFunction mapper, Object p0) {
        return (ChartConfigurationState)mapper.invoke(p0);
    }

    public static final ListTO applyPositions(OneArgFunction mapper, Object p0) {
        return (ListTO)mapper.invoke(p0);
    }

    public static final ListTO toPositionList(PositionResponseTO it) {
        Checks.requireParameter(it, "it");
        return it.getPositions();
    }

    public static final List applyOrders(OneArgFunction mapper, Object p0) {
        return (List)mapper.invoke(p0);
    }

    /**
     * Only EXECUTING, PENDING and WORKING orders count as active; every other status is dropped.
     */
    public static final boolean isActiveOrder(OrderTO order) {
        OrderStatusEnum status = order.getStatus();
        return Checks.areEqual(status, OrderStatusEnum.EXECUTING) || Checks.areEqual(status, OrderStatusEnum.PENDING) || Checks.areEqual(status, OrderStatusEnum.WORKING);
    }

    /**
     * Builds a new list of the active orders in their original order; for orders that are PENDING,
     * in some other status, and WORKING, the result holds the first and the last.
     */
    public static final List toOrderList(OrderResponseTO it) {
        Checks.requireParameter(it, "it");
        ListTO orders = it.getOrders();
        Checks.requireValue(orders, "getOrders(...)");
        return SequencesKt___SequencesKt.toList(SequencesKt___SequencesKt.filter(
                SequenceUtils.asSequence(orders), given -> isActiveOrder((OrderTO) given))
        );
    }

    public static final ListTO applyAccounts(OneArgFunction mapper, Object p0) {
        return (ListTO)mapper.invoke(p0);
    }

    /**
     * combineLatest calls this with the latest value from each feed, and the lists go into the
     * state unchanged.
     */
    public static final PortfolioDataState toPortfolioData(ListTO positions, java.util.List orders, ListTO accounts) {
        Checks.requireParameter(positions, "positions");
        Checks.requireParameter(orders, "orders");
        Checks.requireParameter(accounts, "accounts");
        return new PortfolioDataState(positions, orders, accounts);
    }

    public static final ListTO toAccountList(AccountsResponseTO it) {
        Checks.requireParameter(it, "it");
        return it.getAccounts();
    }

    /**
     * NONE and ORDER_AND_POSITIONS, like any mode not listed, are logged as NONE.
     */
    public static final Events$Instrument$Details$Chart$PortfolioChange.Portfolio toPortfolioEvent(ChartParams.PortfolioViewMode viewMode) {
        switch (viewMode) {
            case ORDERS:
                return Events$Instrument$Details$Chart$PortfolioChange.Portfolio.ORDERS;
            case POSITIONS:
                return Events$Instrument$Details$Chart$PortfolioChange.Portfolio.POSITIONS;
            default:
                return Events$Instrument$Details$Chart$PortfolioChange.Portfolio.NONE;
        }
    }
}
