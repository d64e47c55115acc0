/*
 * Contract that supplies price arrays for a value, shows validation details and exposes order
 * actions.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.editor.OrderValidationDetailsTO;

public interface OrderValidationSource {
    long[] getPrices(long value);

    void showValidation(OrderValidationDetailsTO orderValidationDetailsTO);

    OrderActions getActions();
}
