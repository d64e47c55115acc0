/*
 * Drives a one-click buy and sell panel for one instrument. The constructor reads the tertiary
 * slot once to seed oneClickEnabled, wraps the fallback slot in a QuantityStateHolder, and builds
 * state from the quote, enabled, in-process, stake type and currency sources through combineState.
 * combineState turns each set of values into a OneClickTradingView.State and also overwrites
 * oneClickEnabled. buy and sell log an analytics event, then use that shared flag to choose
 * between trading through OneClickTradingActions and calling openCreateOrder with the symbol and a
 * buy or sell Boolean. close marks the presenter closed, closes the actions and resets the slot
 * provider.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.oneclick;

import com.fenvetro.aurora.mobile.android.repos.account.model.StakeType;

import com.fenvetro.mobile.dx.library.analytics.core.Analytics;
import app.ui.BuyClickedEvent;
import app.ui.ClientDecimalUtils;
import app.ui.OO0;
import app.ui.OneClickTradingActions;
import app.ui.Qd0;
import app.ui.QuantityState;
import app.ui.QuantityStateHolder;
import app.ui.Quote;
import app.ui.SellClickedEvent;
import app.ui.SlotProvider;
import app.ui.ee0;
import kotlin.jvm.functions.Function5;
import app.ui.zP;
import kotlin.jvm.internal.Intrinsics;

public final class OneClickTradingPresenterImpl implements OneClickTradingPresenter {
    public final String instrumentSymbol;
    public final OneClickTradingActions oneClickTradingActions;
    public final SlotProvider oneClickObservables;
    public final ee0 openCreateOrder;
    public final Qd0 quantityFocusCallback;
    public final boolean allowOneClick;
    /**
     * Holds the constructor argument at first; after that only close writes it, and always to
     * true, and isClosed reports it.
     */
    public boolean closed;
    /**
     * buy and sell read this to pick a direct trade or the order form. The constructor sets it
     * from the tertiary slot, and combineState overwrites it each time a state is built.
     */
    public boolean oneClickEnabled;
    public final QuantityState quantityState;
    /**
     * Built once in the constructor and returned unchanged by getState, so every caller gets the
     * same combined source.
     */
    public final OO0 state;

    public OneClickTradingPresenterImpl(
            String instrumentSymbol,
            OneClickTradingActions oneClickTradingActions,
            SlotProvider oneClickObservables,
            OO0 accountStakeType,
            OO0 accountCurrency,
            ee0 openCreateOrder,
            Qd0 quantityFocusCallback,
            boolean allowOneClick,
            boolean closed
    ) {
        Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
        Intrinsics.checkNotNullParameter(oneClickTradingActions, "oneClickTradingActions");
        Intrinsics.checkNotNullParameter(oneClickObservables, "oneClickObservables");
        Intrinsics.checkNotNullParameter(accountStakeType, "accountStakeType");
        Intrinsics.checkNotNullParameter(accountCurrency, "accountCurrency");
        Intrinsics.checkNotNullParameter(openCreateOrder, "openCreateOrder");
        Intrinsics.checkNotNullParameter(quantityFocusCallback, "quantityFocusCallback");
        this.instrumentSymbol = instrumentSymbol;
        this.oneClickTradingActions = oneClickTradingActions;
        this.oneClickObservables = oneClickObservables;
        this.openCreateOrder = openCreateOrder;
        this.quantityFocusCallback = quantityFocusCallback;
        this.allowOneClick = allowOneClick;
        this.closed = closed;
        // Seeds oneClickEnabled before any state is built, so buy or sell called early still
        // branch on a value; the cast throws if the slot yields something that is not a Boolean.
        Object object = oneClickObservables.getTertiary().g();
        Intrinsics.checkNotNullExpressionValue(object, "blockingFirst(...)");
        this.oneClickEnabled = (Boolean) object;
        QuantityStateHolder quantityStateHolder = new QuantityStateHolder(oneClickObservables.getFallback());
        this.quantityState = quantityStateHolder;
        OO0 quoteObservable = oneClickObservables.getPrimary();
        OO0 enabledObservable = oneClickObservables.getTertiary().e0(1L);
        OO0 inProcessObservable = oneClickObservables.getSecondary();
        // The lambda casts its arguments by position as Quote, Boolean, Boolean, StakeType and
        // String, so the sources passed to OO0.n below must keep this order. Swapping the stake
        // type and currency sources, for example, would throw ClassCastException when a value
        // arrives.
        Function5 combiner = (quote, oneClickEnabled, isOrderIssueInProcess, stakeType, currency) -> OneClickTradingPresenterImpl.combineState(this, (Quote) quote, (Boolean) oneClickEnabled, (Boolean) isOrderIssueInProcess, (StakeType) stakeType, (String) currency);
        OO0 stateObservable = OO0.n(
                quoteObservable,
                enabledObservable,
                inProcessObservable,
                accountStakeType,
                accountCurrency,
                (first, second, third, fourth, fifth) -> invokeCombiner(combiner, first, second, third, fourth, fifth)
            )
            .V(1)
            .h0();
        Intrinsics.checkNotNullExpressionValue(stateObservable, "autoConnect(...)");
        this.state = stateObservable;
    }

    // Substitutes the default flag values selected by the mask bits.
    public OneClickTradingPresenterImpl(String instrumentSymbol, OneClickTradingActions oneClickTradingActions, SlotProvider oneClickObservables, OO0 accountStakeType, OO0 accountCurrency, ee0 openCreateOrder, Qd0 quantityFocusCallback, boolean allowOneClick, boolean closed, int mask, zP marker) {
        // For example, mask 0x180 forces allowOneClick to true and closed to false whatever was
        // passed, while mask 0 keeps both arguments as given.
        this(instrumentSymbol, oneClickTradingActions, oneClickObservables, accountStakeType, accountCurrency, openCreateOrder, quantityFocusCallback, (mask & 0x80) != 0 ? true : allowOneClick, (mask & 0x100) != 0 ? false : closed);
    }

    @Override
    public void setQuantity(String quantity) {
        Intrinsics.checkNotNullParameter(quantity, "quantity");
        // The local QuantityState and the actions get the same unparsed string; nothing here
        // validates it.
        this.getQuantityState().update(quantity);
        this.oneClickTradingActions.setQuantity(quantity);
    }

    @Override
    public void buy() {
        // The event is logged on every press, whether the trade is placed directly or the order
        // form opens.
        Analytics.getMANAGER().logEvent(new BuyClickedEvent(this.instrumentSymbol));
        if (this.oneClickEnabled) {
            this.oneClickTradingActions.buy();
        } else {
            // Without one-click, the order form opens for this symbol; TRUE marks a buy here, and
            // sell passes FALSE.
            this.openCreateOrder.invoke(this.instrumentSymbol, Boolean.TRUE);
        }
    }

    @Override
    public void sell() {
        Analytics.getMANAGER().logEvent(new SellClickedEvent(this.instrumentSymbol));
        if (this.oneClickEnabled) {
            this.oneClickTradingActions.sell();
        } else {
            this.openCreateOrder.invoke(this.instrumentSymbol, Boolean.FALSE);
        }
    }

    @Override
    public void close() {
        // The flag is set before the actions are closed and the slots reset, so isClosed already
        // returns true while those calls run.
        this.closed = true;
        this.oneClickTradingActions.close();
        this.oneClickObservables.reset();
    }

    @Override
    public QuantityState getQuantityState() {
        return this.quantityState;
    }

    @Override
    public void setQuantityFocused(boolean focused) {
        this.quantityFocusCallback.invoke(focused);
    }

    @Override
    public boolean isClosed() {
        return this.closed;
    }

    @Override
    public OO0 getState() {
        return this.state;
    }

    public final OneClickTradingView.State createState(Quote quote, StakeType stakeType, String currency, boolean oneClickEnabled, boolean isOrderIssueInProcess) {
        int id = quote.getInstrument().getId();
        String bid = quote.getBid();
        String ask = quote.getAsk();
        // Bid and ask are passed through as they are; only the spread goes through
        // ClientDecimalUtils.formatOrDash.
        String spread = ClientDecimalUtils.formatOrDash(quote.getSpread());
        // The button shows only when both the enabled value and allowOneClick are true. For
        // example, enabled true with allowOneClick false hides the button, while the state still
        // reports oneClickEnabled as true.
        boolean isOneClickButtonVisible = oneClickEnabled && this.allowOneClick;
        return new OneClickTradingView.State(id, oneClickEnabled, isOrderIssueInProcess, isOneClickButtonVisible, bid, ask, spread, stakeType, currency);
    }

    public static final OneClickTradingView.State combineState(OneClickTradingPresenterImpl presenter, Quote quote, Boolean oneClickEnabled, Boolean isOrderIssueInProcess, StakeType stakeType, String currency) {
        Intrinsics.checkNotNullParameter(quote, "quote");
        Intrinsics.checkNotNullParameter(oneClickEnabled, "oneClickEnabled");
        Intrinsics.checkNotNullParameter(isOrderIssueInProcess, "isOrderIssueInProcess");
        Intrinsics.checkNotNullParameter(stakeType, "stakeType");
        Intrinsics.checkNotNullParameter(currency, "currency");
        // This write is how buy and sell learn of later changes from the enabled source; it runs
        // on whatever thread runs the combiner.
        presenter.oneClickEnabled = oneClickEnabled;
        return presenter.createState(quote, stakeType, currency, oneClickEnabled, isOrderIssueInProcess);
    }

    public static final OneClickTradingView.State invokeCombiner(Function5 combiner, Object p1, Object p2, Object p3, Object p4, Object p5) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        Intrinsics.checkNotNullParameter(p2, "p1");
        Intrinsics.checkNotNullParameter(p3, "p2");
        Intrinsics.checkNotNullParameter(p4, "p3");
        Intrinsics.checkNotNullParameter(p5, "p4");
        // Each of the five values is null-checked before the combiner runs, and the result is then
        // cast to OneClickTradingView.State.
        return (OneClickTradingView.State)combiner.invoke(p1, p2, p3, p4, p5);
    }
}
