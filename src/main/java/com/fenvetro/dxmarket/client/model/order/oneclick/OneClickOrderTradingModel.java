/*
 * Declares the one-click order model. Callers push quantity text, issue the order with a
 * confirmation flag and close the model. Registered listeners get quote, hint, default-value,
 * error, min-increment and success callbacks. Two shared INFO-level ErrorTO constants are also
 * defined here.
 */
package com.fenvetro.dxmarket.client.model.order.oneclick;

import com.fenvetro.mobile.dxplatform.api.editor.OrderIssueDetailsTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO;
import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.api.util.ErrorTypeEnum;

import javax.annotation.Nonnull;

public interface OneClickOrderTradingModel {

	void updateQuantity(@Nonnull String text);

	void issueOrder(boolean confirmed);

	void close();

	void addListener(@Nonnull Listener listener);

	void removeListener(@Nonnull Listener listener);

	/**
	 * Callbacks an implementation fires. Validation and quantity problems arrive as ErrorTO, and a
	 * successful issue arrives as OrderIssueDetailsTO.
	 */
	interface Listener {

		void onQuoteUpdated(@Nonnull QuoteTO quoteTO);

		void onIssueProcess();

		void onQuantityHintChanged(@Nonnull String hint);

		void onDefaultValueReceived(@Nonnull String value);

		void onQuantityError(@Nonnull ErrorTO error);

		void onValidationError(@Nonnull ErrorTO error);

		void onIssueSuccess(@Nonnull OrderIssueDetailsTO details);

		void onMinIncrementChanged(long increment);
	}

	/**
	 * Interface fields are implicitly public static final, so every implementation shares this one
	 * instance.
	 */
	public static ErrorTO ORDER_DATA_INVALID = new ErrorTO(ErrorTypeEnum.INFO, "order.data.invalid", "Order data is invalid");

	public static ErrorTO ISSUE_ORDER_REQUEST_LOST = new ErrorTO(ErrorTypeEnum.INFO, "issue.order.request.lost",
		"Issue order request was lost");

}
