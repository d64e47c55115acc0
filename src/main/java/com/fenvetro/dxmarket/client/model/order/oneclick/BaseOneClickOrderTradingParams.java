/*
 * Holds the fixed inputs of one one-click order: the symbol, the entry type, the hint and error
 * string providers, the order data factory and the option flag, plus suppliers for two feeds and
 * an issue performer. The short constructor builds a new OrderEntryTypeTO and BaseOrderFactory,
 * hands everything to the full constructor, and then writes the requested type into that stored
 * TO. The feed and performer getters call their supplier on every call and never cache the result.
 * All other getters return the stored references unchanged.
 */
package com.fenvetro.dxmarket.client.model.order.oneclick;

import com.fenvetro.dxmarket.client.model.order.OrderDataFactory;
import com.fenvetro.dxmarket.client.model.order.base.BaseOrderFactory;
import com.fenvetro.dxmarket.client.model.order.base.i18n.OrderErrorStringProvider;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsParamsTO;
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO;
import com.fenvetro.pipestone.client.api.actions.ActionPerformer;
import com.fenvetro.pipestone.client.api.feeds.Feed;

import java.util.function.Supplier;

import javax.annotation.Nonnull;

public final class BaseOneClickOrderTradingParams implements OneClickOrderTradingParams {

	public BaseOneClickOrderTradingParams(@Nonnull String symbol,
		@Nonnull OrderEntryTypeEnum orderEntryType,
		@Nonnull OrderErrorStringProvider hintStringProvider,
		@Nonnull OrderErrorStringProvider errorStringProvider,
		@Nonnull Supplier<Feed<OrderEditorRequest, OrderEditorResponse>> orderEditorFeed,
		@Nonnull Supplier<Feed<SymbolDetailsParamsTO, SymbolDetailsResultTO>> symbolDetailsFeed,
		@Nonnull Supplier<ActionPerformer<OrderEditorRequest, OrderEditorResponse>> issueOrderPerformer,
		boolean optionOneClickEnabled) {
		// The OrderEntryTypeTO is created here without its type. The type can only be set after
		// this(...) returns, because the delegation must be the first statement.
		this(symbol, orderEditorFeed, symbolDetailsFeed, issueOrderPerformer, new BaseOrderFactory(),
			hintStringProvider, errorStringProvider, new OrderEntryTypeTO(), optionOneClickEnabled);
		// orderEntryType() returns the same object that was just stored, so this call sets the
		// type on the field itself.
		orderEntryType().setType(orderEntryType);
	}

	public BaseOneClickOrderTradingParams(@Nonnull final String symbol,
		@Nonnull Supplier<Feed<OrderEditorRequest, OrderEditorResponse>> orderEditorFeed,
		@Nonnull Supplier<Feed<SymbolDetailsParamsTO, SymbolDetailsResultTO>> symbolDetailsFeed,
		@Nonnull Supplier<ActionPerformer<OrderEditorRequest, OrderEditorResponse>> issueOrderPerformer,
		@Nonnull OrderDataFactory orderDataFactory,
		@Nonnull OrderErrorStringProvider hintStringProvider,
		@Nonnull OrderErrorStringProvider errorStringProvider,
		@Nonnull final OrderEntryTypeTO orderEntryType,
		boolean optionOneClickEnabled) {
		this.symbol = symbol;
		this.orderEditorFeed = orderEditorFeed;
		this.symbolDetailsFeed = symbolDetailsFeed;
		this.issueOrderPerformer = issueOrderPerformer;
		this.orderDataFactory = orderDataFactory;
		this.orderEntryType = orderEntryType;
		this.hintStringProvider = hintStringProvider;
		this.errorStringProvider = errorStringProvider;
		this.optionOneClickEnabled = optionOneClickEnabled;
	}

	@Nonnull
	@Override
	public OrderEntryTypeTO orderEntryType() {
		// Returns the stored, mutable TO itself. Any change a caller makes to it is seen by every
		// later reader of this object.
		return orderEntryType;
	}

	@Nonnull
	@Override
	public Feed<OrderEditorRequest, OrderEditorResponse> orderEditorFeed() {
		// Each call goes to the supplier, so two calls can return different feeds if the
		// supplier's result changes.
		return orderEditorFeed.get();
	}

	@Nonnull
	@Override
	public ActionPerformer<OrderEditorRequest, OrderEditorResponse> issueOrderPerformer() {
		return issueOrderPerformer.get();
	}

	@Nonnull
	@Override
	public OrderErrorStringProvider hintStringProvider() {
		return hintStringProvider;
	}

	@Nonnull
	@Override
	public OrderErrorStringProvider errorStringProvider() {
		return errorStringProvider;
	}

	@Nonnull
	@Override
	public OrderDataFactory orderDataFactory() {
		return orderDataFactory;
	}

	@Nonnull
	@Override
	public String symbol() {
		return symbol;
	}

	@Override
	public boolean optionOneClickEnabled() {
		return optionOneClickEnabled;
	}

	@Nonnull
	@Override
	public Feed<SymbolDetailsParamsTO, SymbolDetailsResultTO> symbolDetailsFeed() {
		// Resolved through the supplier on every call, like orderEditorFeed().
		return symbolDetailsFeed.get();
	}

	private final String symbol;

	/**
	 * A supplier is held rather than a feed, so the feed is looked up only when orderEditorFeed()
	 * is called.
	 */
	private final Supplier<Feed<OrderEditorRequest, OrderEditorResponse>> orderEditorFeed;

	private final Supplier<Feed<SymbolDetailsParamsTO, SymbolDetailsResultTO>> symbolDetailsFeed;

	private final Supplier<ActionPerformer<OrderEditorRequest, OrderEditorResponse>> issueOrderPerformer;

	private final OrderDataFactory orderDataFactory;

	private final OrderErrorStringProvider hintStringProvider;

	private final OrderErrorStringProvider errorStringProvider;

	private final OrderEntryTypeTO orderEntryType;

	private final boolean optionOneClickEnabled;

}
