/*
 * Position order entry whose base is fixed to the POSITION close-order data. createTemplate
 * returns a new PositionOrderTemplateTO on each call, so no template is shared between calls.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.template.PositionOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.PricedOrderTemplateTO;

public class PositionOrderEntryTemplate extends PositionOrderEntryBase {
    public PositionOrderEntryTemplate(ModifyPositionModel modifyPositionModel) {
        super(modifyPositionModel, CloseOrderDataBase.of(OrderEntryTypeEnum.POSITION));
    }

    @Override
    public PricedOrderTemplateTO createTemplate() {
        return new PositionOrderTemplateTO();
    }
}
