package com.fenvetro.dxmarket.client.model.order.base.i18n;

/**
 * A price bound as the error text shows it, and whether the bound is relative to the market price.
 */
public class PriceBoundsParseResult {
    private final String strResult;
    private final boolean relative;

    public PriceBoundsParseResult(String strResult, boolean relative) {
        this.strResult = strResult;
        this.relative = relative;
    }

    public String getStrResult() {
        return strResult;
    }

    public boolean isRelative() {
        return relative;
    }
}
