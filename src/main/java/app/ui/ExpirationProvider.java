/*
 * Contract exposing an order expiration value and an observable data stream.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum;

public interface ExpirationProvider {
    OrderExpirationEnum getExpiration();

    Observable getData();
}
