/*
 * Turns account numbers, orders and event types into display text using Android string resources.
 * Account lookups go through an internal list that setAccounts replaces wholesale; until it is
 * called, every account number formats as an empty string. Order text is delegated to
 * OrderTypeNames, and event types map to fixed string resources with a catch-all.
 */
package app.ui;

import android.content.res.Resources;

import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData;
import com.fenvetro.mobile.dxplatform.api.events.EventTypeEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;

import java.util.ArrayList;
import java.util.List;

public class EventTextProvider implements OrderTextFormatter {

    public final Resources context;
    /**
     * Owned list filled only by setAccounts, so later edits to the caller's list are not seen
     * here.
     */
    public final List<AccountData> accounts = new ArrayList<>();

    public EventTextProvider(Resources resources) {
        this.context = resources;
    }

    @Override
    public CharSequence formatNumber(int accountNumber) {
        // Linear scan: the first account whose id matches wins, and its currency name is returned
        // rather than the number itself.
        for (final AccountData it: accounts) {
            if (it.getAccountId() == accountNumber) {
                return it.getAccountCurrency().getName();
            }
        }
        return "";
    }

    @Override
    public CharSequence formatOrder(OrderTO orderState) {
        return OrderTypeNames.format(context, orderState);
    }

    @Override
    public CharSequence formatEventType(EventTypeEnum eventType) {
        // Calling equals on the constant keeps a null eventType from throwing; null falls through
        // to the other-event text.
        if (EventTypeEnum.CANCELLED_ORDER_EVENT.equals(eventType)) {
            return context.getString(StringIds.cancelled_order);
        } else if (EventTypeEnum.REJECTED_ORDER_EVENT.equals(eventType)) {
            return context.getString(StringIds.rejected_order);
        } else if (EventTypeEnum.FILLED_ORDER_EVENT.equals(eventType)) {
            return context.getString(StringIds.filled_order);
        } else if (EventTypeEnum.PLACED_ORDER_EVENT.equals(eventType)) {
            return context.getString(StringIds.placed_order);
        } else if (EventTypeEnum.CANCELLED_CLOSE_BY_ORDER_EVENT.equals(eventType)) {
            return context.getString(StringIds.cancelled_close_by_order);
        } else if (EventTypeEnum.REJECTED_CLOSE_BY_ORDER_EVENT.equals(eventType)) {
            return context.getString(StringIds.rejected_close_by_order);
        } else if (EventTypeEnum.FILLED_CLOSE_BY_ORDER_EVENT.equals(eventType)) {
            return context.getString(StringIds.filled_close_by_order);
        } else if (EventTypeEnum.PLACED_CLOSE_BY_ORDER_EVENT.equals(eventType)) {
            return context.getString(StringIds.placed_close_by_order);
        }
        // Reached by any event type not matched above, including null.
        return context.getString(StringIds.other_event);
    }

    public void setAccounts(List<AccountData> accounts) {
        // Clearing before adding makes this a full replacement, not a merge.
        this.accounts.clear();
        this.accounts.addAll(accounts);
    }
}
