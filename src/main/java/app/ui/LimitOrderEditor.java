/*
 * Order editor for limit orders that builds a template from the limit price and the amount on the
 * active side, and exposes the limit editor's text, amount and quantity. Setting the text updates
 * the limit editor for the current side, refreshes both side editors from the context and then
 * asks the model to qualify the price.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.LimitOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.OrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderOperationEnum;

public class LimitOrderEditor extends BaseOrderEditor {
    public LimitOrderEditor(ModifyPositionModel model, OrderEntryTypeTO type) {
        super(model, type);
    }

    @Override
    public OrderTemplateTO createTemplate(boolean isCancel) {
        LimitOrderTemplateTO template = new LimitOrderTemplateTO();
        // A cancel template carries no price, amount or operation, so the editors are read only
        // for a non-cancel request.
        if (!isCancel) {
            template.setPrice(limitEditor.getValue().toNumber());
            EditorValue value = (isBuy() ? buyEditor : sellEditor).getValue();
            template.setSideValue(value.toNumber());
            if (isBuy()) {
                template.setOperation(OrderOperationEnum.BUY);
            } else {
                template.setOperation(OrderOperationEnum.SELL);
            }
        }
        return template;
    }

    public String getText() {
        return limitEditor.getStringValue();
    }

    public Event2 getAmount() {
        return limitEditor.getValue().toEvent();
    }

    public long getQuantity() {
        return limitEditor.getLongValue();
    }

    public void setText(String amount) {
        limitEditor.setText(amount, isBuy());
        EditorValue value = sellEditor.getValue();
        value.updateWith(getContext());
        value = buyEditor.getValue();
        value.updateWith(getContext());
        getModel().qualifyPrice();
    }
}
