/*
 * Produces bound errors, min-increment errors and bound hints for an OrderEntryValue, as its error
 * check requests them.
 */
package com.fenvetro.dxmarket.client.model.order.base.value;

public interface ErrorBuilder {

    String buildErrorWithBounds(OrderEntryValue value, String bounds);

    String buildErrorWithMinIncrement(OrderEntryValue value, String increment);

    String buildHintWithBounds(OrderEntryValue value, String bounds);
}
