/*
 * Order entry variant that supplies a fresh LimitOrderTemplateTO and recognises entry types whose
 * enum value is LIMIT.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.LimitOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.PricedOrderTemplateTO;

public class LimitOrderEntry extends BaseOrderEntry {
    public LimitOrderEntry(ModifyPositionModel parentModel, OrderEntryTypeTO typeTO) {
        super(parentModel, typeTO);
    }

    @Override
    public PricedOrderTemplateTO newTemplate() {
        // A new template is built on every call, so callers do not share an instance through this
        // method.
        return new LimitOrderTemplateTO();
    }

    @Override
    public boolean isLimitOrderType(OrderEntryTypeTO type) {
        // Only LIMIT matches; if getType() returns null, this line throws NullPointerException.
        return type.getType().equals(OrderEntryTypeEnum.LIMIT);
    }
}
