/*
 * Immutable value of thirteen fields: account, icon state, two ids, instrument, side, quantity
 * text, type, expiration, three price strings and a change time. Both construction and copy reject
 * null for every reference field except slPrice and tpPrice. equals, hashCode and toString cover
 * all thirteen fields, so two items are equal only when every field matches.
 * copyWithDefaults$default lets a caller replace a chosen subset of fields through a bit mask.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.IconState;
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderViewExpiration;
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderViewSide;
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderViewType;

import kotlin.jvm.internal.Intrinsics;

public final class OrderListItemContent {
    /**
     * accountId has no getter here; like orderId and changedTime, it is reached through the public
     * final field.
     */
    public final int accountId;
    public final IconState iconState;
    public final String orderId;
    public final String orderGroupId;
    public final String instrumentName;
    public final OrderViewSide orderViewSide;
    public final String formattedQty;
    public final OrderViewType type;
    public final OrderViewExpiration expiration;
    /**
     * price is required, while slPrice and tpPrice are optional strings that may be null.
     */
    public final String price;
    public final String slPrice;
    public final String tpPrice;
    public final long changedTime;

    /**
     * accountId and changedTime are primitives and need no check. The nine Intrinsics checks throw
     * on null before any field is assigned, so a half-built instance is never observed.
     */
    public OrderListItemContent(int accountId, IconState iconState, String orderId, String orderGroupId, String instrumentName, OrderViewSide orderViewSide, String formattedQty, OrderViewType type, OrderViewExpiration expiration, String price, String slPrice, String tpPrice, long changedTime) {
        Intrinsics.checkNotNullParameter(iconState, "iconState");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(orderGroupId, "orderGroupId");
        Intrinsics.checkNotNullParameter(instrumentName, "instrumentName");
        Intrinsics.checkNotNullParameter(orderViewSide, "orderViewSide");
        Intrinsics.checkNotNullParameter(formattedQty, "formattedQty");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(expiration, "expiration");
        Intrinsics.checkNotNullParameter(price, "price");
        this.accountId = accountId;
        this.iconState = iconState;
        this.orderId = orderId;
        this.orderGroupId = orderGroupId;
        this.instrumentName = instrumentName;
        this.orderViewSide = orderViewSide;
        this.formattedQty = formattedQty;
        this.type = type;
        this.expiration = expiration;
        this.price = price;
        this.slPrice = slPrice;
        this.tpPrice = tpPrice;
        this.changedTime = changedTime;
    }

    public final OrderViewExpiration getExpiration() {
        return this.expiration;
    }

    public final String getFormattedQty() {
        return this.formattedQty;
    }

    public final IconState getIconState() {
        return this.iconState;
    }

    public final String getInstrumentName() {
        return this.instrumentName;
    }

    public final String getOrderGroupId() {
        return this.orderGroupId;
    }

    public final OrderViewSide getOrderViewSide() {
        return this.orderViewSide;
    }

    public final String getPrice() {
        return this.price;
    }

    /**
     * May return null, since the constructor does not check slPrice.
     */
    public final String getSlPrice() {
        return this.slPrice;
    }

    public final String getTpPrice() {
        return this.tpPrice;
    }

    public final OrderViewType getType() {
        return this.type;
    }

    /**
     * Standard chain with a multiplier of 31 over all fields in declaration order; int overflow
     * wraps silently. A null slPrice or tpPrice contributes 0. Example: in the final step, if
     * tpPriceHash is 62 and changedTime is 5, Long.hashCode(5) is 5 because the high 32 bits are
     * zero, so the result is 67.
     */
    public int hashCode() {
        // Builds the hash of the first nine fields; each addition is followed by a multiplication
        // by 31, so changing the field order changes the result.
        int baseHash = ((((((((((((((this.accountId * 31) + this.iconState.hashCode()) * 31) + this.orderId.hashCode()) * 31) + this.orderGroupId.hashCode()) * 31) + this.instrumentName.hashCode()) * 31) + this.orderViewSide.hashCode()) * 31) + this.formattedQty.hashCode()) * 31) + this.type.hashCode()) * 31;
        int expirationHash = this.expiration.hashCode();
        int priceHash = (((baseHash + expirationHash) * 31) + this.price.hashCode()) * 31;
        String sl = this.slPrice;
        int slPriceHash = (priceHash + (sl == null ? 0 : sl.hashCode())) * 31;
        String tp = this.tpPrice;
        int tpPriceHash = (slPriceHash + (tp == null ? 0 : tp.hashCode())) * 31;
        int changedTimeHash = Long.hashCode(this.changedTime);
        return tpPriceHash + changedTimeHash;
    }

    /**
     * iconState, orderViewSide, type and expiration are compared by identity with !=, strings
     * through the null-safe Intrinsics.areEqual, and primitives with ==; the first mismatch
     * returns false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderListItemContent)) {
            return false;
        }
        OrderListItemContent orderListItemContent = (OrderListItemContent) other;
        if (this.accountId != orderListItemContent.accountId || this.iconState != orderListItemContent.iconState || !Intrinsics.areEqual(this.orderId, orderListItemContent.orderId) || !Intrinsics.areEqual(this.orderGroupId, orderListItemContent.orderGroupId) || !Intrinsics.areEqual(this.instrumentName, orderListItemContent.instrumentName) || this.orderViewSide != orderListItemContent.orderViewSide || !Intrinsics.areEqual(this.formattedQty, orderListItemContent.formattedQty) || this.type != orderListItemContent.type || this.expiration != orderListItemContent.expiration || !Intrinsics.areEqual(this.price, orderListItemContent.price) || !Intrinsics.areEqual(this.slPrice, orderListItemContent.slPrice) || !Intrinsics.areEqual(this.tpPrice, orderListItemContent.tpPrice) || this.changedTime != orderListItemContent.changedTime) {
            return false;
        }
        return true;
    }

    /**
     * Prints every field in declaration order as name=value pairs; a null slPrice or tpPrice
     * prints as null.
     */
    public String toString() {
        return "OrderListItemContent(accountId=" + this.accountId + ", iconState=" + this.iconState + ", orderId=" + this.orderId + ", orderGroupId=" + this.orderGroupId + ", instrumentName=" + this.instrumentName + ", orderViewSide=" + this.orderViewSide + ", formattedQty=" + this.formattedQty + ", type=" + this.type + ", expiration=" + this.expiration + ", price=" + this.price + ", slPrice=" + this.slPrice + ", tpPrice=" + this.tpPrice + ", changedTime=" + this.changedTime + ")";
    }

    /**
     * Bit i of mask, counting from accountId as bit 0 up to changedTime as bit 12, means keep this
     * instance's field instead of the argument. Example: mask 4608 is 512 plus 4096, so price and
     * changedTime come from orderListItemContent and the other eleven values come from the
     * arguments. The result still goes through copy, so a null argument for a required field that
     * is not kept throws.
     */
    public static OrderListItemContent copyWithDefaults$default(OrderListItemContent orderListItemContent, int accountId, IconState iconState, String orderId, String orderGroupId, String instrumentName, OrderViewSide orderViewSide, String formattedQty, OrderViewType orderViewType, OrderViewExpiration orderViewExpiration, String price, String slPrice, String tpPrice, long changedTime, int mask, Object marker) {
        return orderListItemContent.copy((mask & 1) != 0 ? orderListItemContent.accountId : accountId, (mask & 2) != 0 ? orderListItemContent.iconState : iconState, (mask & 4) != 0 ? orderListItemContent.orderId : orderId, (mask & 8) != 0 ? orderListItemContent.orderGroupId : orderGroupId, (mask & 16) != 0 ? orderListItemContent.instrumentName : instrumentName, (mask & 32) != 0 ? orderListItemContent.orderViewSide : orderViewSide, (mask & 64) != 0 ? orderListItemContent.formattedQty : formattedQty, (mask & 128) != 0 ? orderListItemContent.type : orderViewType, (mask & 256) != 0 ? orderListItemContent.expiration : orderViewExpiration, (mask & 512) != 0 ? orderListItemContent.price : price, (mask & 1024) != 0 ? orderListItemContent.slPrice : slPrice, (mask & 2048) != 0 ? orderListItemContent.tpPrice : tpPrice, (mask & 4096) != 0 ? orderListItemContent.changedTime : changedTime);
    }

    /**
     * Applies the same null checks as the constructor, so a failure names the field; orderViewType
     * and orderViewExpiration are reported as type and expiration.
     */
    public final OrderListItemContent copy(int accountId, IconState iconState, String orderId, String orderGroupId, String instrumentName, OrderViewSide orderViewSide, String formattedQty, OrderViewType orderViewType, OrderViewExpiration orderViewExpiration, String price, String slPrice, String tpPrice, long changedTime) {
        Intrinsics.checkNotNullParameter(iconState, "iconState");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(orderGroupId, "orderGroupId");
        Intrinsics.checkNotNullParameter(instrumentName, "instrumentName");
        Intrinsics.checkNotNullParameter(orderViewSide, "orderViewSide");
        Intrinsics.checkNotNullParameter(formattedQty, "formattedQty");
        Intrinsics.checkNotNullParameter(orderViewType, "type");
        Intrinsics.checkNotNullParameter(orderViewExpiration, "expiration");
        Intrinsics.checkNotNullParameter(price, "price");
        return new OrderListItemContent(accountId, iconState, orderId, orderGroupId, instrumentName, orderViewSide, formattedQty, orderViewType, orderViewExpiration, price, slPrice, tpPrice, changedTime);
    }
}
