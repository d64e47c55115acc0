/*
 * Supplies the localized pieces that event descriptions are assembled from: order event type
 * labels, buy and sell words, order type names, the close-position prefix, styled reject reasons
 * and account currency codes. Everything except currency is read from the Resources given at
 * construction. Currency is looked up in an account list held here. That list starts empty and is
 * replaced wholesale by updateAccounts, so currency lookups give an empty string until accounts
 * have been supplied.
 */
package com.fenvetro.dxmarket.client.transport.events;

import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.annotation.NonNull;

import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData;
import com.fenvetro.dxmarket.client.model.event.builder.EventStringProvider;
import com.fenvetro.dxmarket.client.transport.errors.ErrorStringResourceProvider;
import com.fenvetro.dxmarket.client.ui.misc.SpannableHelper;
import com.fenvetro.dxmarket.client.util.OrderUtils;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dxplatform.api.events.EventTypeEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.pipestone.api.util.ErrorTO;

import java.util.ArrayList;
import java.util.List;

public class EventStringProviderImpl implements EventStringProvider {

    private final Resources resources;

    /**
     * A list owned by this object; later changes to the list the caller passed in do not reach it.
     */
    private final List<AccountData> accounts = new ArrayList<>();

    public EventStringProviderImpl(Resources resources) {
        this.resources = resources;
    }

    public void updateAccounts(@NonNull List<AccountData> accounts) {
        // Clearing first makes each call a full replacement rather than a merge, so an account
        // left out of the new list is dropped.
        this.accounts.clear();
        this.accounts.addAll(accounts);
    }

    @Override
    public CharSequence getEventType(EventTypeEnum eventType) {
        // Each type is compared through the constant's equals, so a null or unlisted type falls
        // through to the unknown label instead of throwing.
        if (EventTypeEnum.CANCELLED_ORDER_EVENT.equals(eventType)) {
            return resources.getString(R.string.event_order_canceled);
        }
        if (EventTypeEnum.REJECTED_ORDER_EVENT.equals(eventType)) {
            return resources.getString(R.string.event_order_rejected);
        }
        if (EventTypeEnum.FILLED_ORDER_EVENT.equals(eventType)) {
            return resources.getString(R.string.event_order_filled);
        }
        if (EventTypeEnum.PLACED_ORDER_EVENT.equals(eventType)) {
            return resources.getString(R.string.event_order_placed);
        }
        if (EventTypeEnum.CANCELLED_CLOSE_BY_ORDER_EVENT.equals(eventType)) {
            return resources.getString(R.string.event_close_by_order_canceled);
        }
        if (EventTypeEnum.REJECTED_CLOSE_BY_ORDER_EVENT.equals(eventType)) {
            return resources.getString(R.string.event_close_by_order_rejected);
        }
        if (EventTypeEnum.FILLED_CLOSE_BY_ORDER_EVENT.equals(eventType)) {
            return resources.getString(R.string.event_close_by_order_filled);
        }
        if (EventTypeEnum.PLACED_CLOSE_BY_ORDER_EVENT.equals(eventType)) {
            return resources.getString(R.string.event_close_by_order_placed);
        }

        return resources.getString(R.string.event_unknown);
    }

    @Override
    public CharSequence getOrderBuy() {
        return resources.getString(R.string.buy_caps);
    }

    @Override
    public CharSequence getOrderSell() {
        return resources.getString(R.string.sell_caps);
    }

    @Override
    public CharSequence getOrderType(OrderTO order) {
        return OrderUtils.getNameForType(resources, order);
    }

    @Override
    public CharSequence getClosePositionPrefix() {
        return resources.getString(R.string.event_close_by_position_prefix);
    }

    @Override
    public CharSequence getRejectReason(ErrorTO error) {
        CharSequence rejectReason = ErrorStringResourceProvider.getErrorString(resources, error);
        // Converting to String drops any spans the resolved text carried. The whole reason is then
        // coloured and set bold, from index 0 to its length.
        String reason = rejectReason.toString();
        return SpannableHelper
                .forSource(reason)
                .setTextColor(resources.getColor(R.color.tile_negative_text))
                .setTextStyle(0, reason.length(), Typeface.BOLD)
                .getResult();
    }

    @Override
    public CharSequence getCurrency(int account) {
        // Linear search through the accounts; if two accounts share an id, the first one wins.
        for (AccountData accountData : accounts) {
            if (accountData.getAccountId() == account) {
                return accountData.getAccountCurrency().getCurrencyCode();
            }
        }
        return "";
    }
}
