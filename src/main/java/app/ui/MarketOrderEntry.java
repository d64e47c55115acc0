/*
 * Order entry for market orders. It builds a market-order template tagged with a market type
 * derived once from the entry type. Every field is reported as not editable, and the spread is
 * computed as the high value minus the low value. Resetting runs the base reset first and then
 * resets the controller.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.MarketOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.PricedOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.ProtectedOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.order.MarketTypeEnum;
import com.fenvetro.pipestone.common.api.Decimal;

public class MarketOrderEntry extends BaseOrderEntry {
    public final MarketTypeEnum marketType;

    public MarketOrderEntry(ModifyPositionModel model, OrderEntryTypeTO orderEntryType) {
        super(model, orderEntryType);
        // Fixed at construction and reused by every createTemplate call.
        this.marketType = ModifyPositionModelFactory.marketTypeOf(orderEntryType);
    }

    @Override
    public void applyValidation(OrderValidationParamsTO validationParams) {
        // The cast makes any params other than ProtectedOrderValidationParamsTO fail with
        // ClassCastException before the base class applies them.
        ProtectedOrderValidationParamsTO protectedValidation = (ProtectedOrderValidationParamsTO) validationParams;
        super.applyValidation(validationParams);
    }

    @Override
    public PricedOrderTemplateTO createTemplate() {
        MarketOrderTemplateTO template = new MarketOrderTemplateTO();
        template.U(this.marketType);
        return template;
    }

    @Override
    public void resetAll() {
        super.resetAll();
        getController().reset();
    }

    @Override
    public boolean isFieldEnabled(String field) {
        // Returns false for every field name, whatever is passed.
        return false;
    }

    @Override
    public boolean isMarketEntry(OrderEntryTypeTO orderEntryType) {
        return orderEntryType.Q().equals(OrderEntryTypeEnum.x);
    }

    @Override
    public long getSpread() {
        // Passes both bounds through Decimal.r, subtracts low from high, then wraps the difference
        // with Decimal.g.
        return Decimal.g(Decimal.r(this.highValue) - Decimal.r(this.lowValue));
    }
}
