/*
 * Appends localized labels for an order's side or type to a StringBuilder, mapping each enum
 * constant to a string resource id and reading it through the given Resources. appendSide and
 * appendType only forward to the Text variants.
 */
package app.ui;

import android.content.res.Resources;

import com.fenvetro.dxmarket.client.transport.events.OrderOperationSide;
import com.fenvetro.dxmarket.client.transport.events.OrderType;

public abstract class OrderLabels {
    public static final void appendSideText(StringBuilder sb, OrderOperationSide orderOperationSide, Resources resources) {
        int i;
        // A null side throws NullPointerException at the switch; any constant other than BUY and
        // SELL falls to the shared "none" label.
        switch (orderOperationSide) {
            case BUY:
                i = StringIds.order_side_buy;
                break;
            case SELL:
                i = StringIds.order_side_sell;
                break;
            default:
                i = StringIds.order_value_none;
                break;
        }
        // Resources.getString throws Resources.NotFoundException if the id has no string in the
        // current configuration.
        sb.append(resources.getString(i));
    }

    public static final void appendTypeText(StringBuilder sb, OrderType orderType, Resources resources) {
        int i;
        // Seven types have their own label; any other constant, such as one added later to
        // OrderType, gets the "none" label.
        switch (orderType) {
            case MARKET:
                i = StringIds.order_type_market;
                break;
            case LIMIT:
                i = StringIds.order_type_limit;
                break;
            case STOP:
                i = StringIds.order_type_stop;
                break;
            case CANCEL:
                i = StringIds.order_type_cancel;
                break;
            case STOP_LIMIT:
                i = StringIds.order_type_stop_limit;
                break;
            case TRAIL_STOP:
                i = StringIds.order_type_trail_stop;
                break;
            case TRAIL_STOP_LIMIT:
                i = StringIds.order_type_trail_stop_limit;
                break;
            default:
                i = StringIds.order_value_none;
                break;
        }
        sb.append(resources.getString(i));
    }

    public static final void appendSide(StringBuilder sb, OrderOperationSide orderOperationSide, Resources resources) {
        appendSideText(sb, orderOperationSide, resources);
    }

    public static final void appendType(StringBuilder sb, OrderType orderType, Resources resources) {
        appendTypeText(sb, orderType, resources);
    }
}
