/*
 * Base for order-editor views that share one editor data holder, exposing its position model and a
 * helper that pulls validation details out of an editor response.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;

import android.content.Context;
import android.view.View;

import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse;
import com.fenvetro.mobile.dxplatform.api.editor.OrderValidationDetailsTO;

public abstract class BaseOrderView extends BaseView {
    public final OrderEditorDataHolder tradingContext;

    public BaseOrderView(Context ctx, View currentScreen, Visitor extrasMap, OrderEditorDataHolder tradingContext) {
        super(ctx, currentScreen, extrasMap);
        this.tradingContext = tradingContext;
    }

    public ModifyPositionModel getSession() {
        return tradingContext.getPositionModel();
    }

    /**
     * Only an OrderEditorResponse yields details: it accepts a ValidationResultHolder visitor,
     * which collects them. Any other object, including null, gives null.
     */
    public OrderValidationDetailsTO toValidationDetails(Object $this$validationResult) {
        if ($this$validationResult instanceof OrderEditorResponse) {
            ValidationResultHolder resultHolder = new ValidationResultHolder();
            ((OrderEditorResponse) $this$validationResult).accept(resultHolder);
            return resultHolder.getValidationDetails();
        }
        return null;
    }
}
