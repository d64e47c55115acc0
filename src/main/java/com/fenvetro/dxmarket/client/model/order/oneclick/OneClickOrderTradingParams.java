/*
 * Declares the inputs a one-click order model reads: the symbol, the entry type, the option flag,
 * the string providers, the order data factory, two feeds and the issue performer. In
 * BaseOneClickOrderTradingParams, the feed and performer methods go through a supplier on each
 * call, while the other methods return stored values.
 */
package com.fenvetro.dxmarket.client.model.order.oneclick;

import com.fenvetro.dxmarket.client.model.order.OrderDataFactory;
import com.fenvetro.dxmarket.client.model.order.base.i18n.OrderErrorStringProvider;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsParamsTO;
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO;
import com.fenvetro.pipestone.client.api.actions.ActionPerformer;
import com.fenvetro.pipestone.client.api.feeds.Feed;

import javax.annotation.Nonnull;

public interface OneClickOrderTradingParams {

	/**
	 * Carries order editor requests and responses for the symbol.
	 */
	@Nonnull
	Feed<OrderEditorRequest, OrderEditorResponse> orderEditorFeed();

	@Nonnull
	Feed<SymbolDetailsParamsTO, SymbolDetailsResultTO> symbolDetailsFeed();

	/**
	 * Used to send the issue-order request. Its type parameters match those of the order editor
	 * feed.
	 */
	@Nonnull
	ActionPerformer<OrderEditorRequest, OrderEditorResponse> issueOrderPerformer();

	@Nonnull
	OrderEntryTypeTO orderEntryType();

	@Nonnull
	OrderDataFactory orderDataFactory();

	@Nonnull
	OrderErrorStringProvider hintStringProvider();

	@Nonnull
	OrderErrorStringProvider errorStringProvider();

	/**
	 * A plain flag, returned exactly as supplied at construction.
	 */
	boolean optionOneClickEnabled();

	@Nonnull
	String symbol();
}
