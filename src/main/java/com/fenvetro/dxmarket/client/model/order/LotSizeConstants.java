/*
 * Holds one string constant; the private constructor prevents instances.
 */
package com.fenvetro.dxmarket.client.model.order;

public final class LotSizeConstants {

    private LotSizeConstants() {
    }

    public static final String MARKUP_PRICE_VALUE = "%pv%";

}
