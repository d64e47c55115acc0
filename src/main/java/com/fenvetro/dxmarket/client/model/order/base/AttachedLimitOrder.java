/*
 * Take-profit flavour of an attached order that supplies a limit attach template and picks its
 * error wording. When the editor context has a protect position id it uses protect messages, and
 * otherwise attach messages. It also stores a take-profit base price, and each update of it
 * refreshes the primary values.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.i18n.OrderErrorStringProvider;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.template.LimitAttachOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.PricedOrderTemplateTO;

public class AttachedLimitOrder extends AttachedOrder {

    /**
     * Zero until updateTpBasePrice is first called.
     */
    private long tpBasePrice;

    public AttachedLimitOrder(OrderEditorModel model) {
        super(model, typeTOFromEnum(OrderEntryTypeEnum.TAKE_PROFIT));
    }

    @Override
    protected PricedOrderTemplateTO constructTemplateImpl() {
        return new LimitAttachOrderTemplateTO();
    }

    @Override
    protected String priceError(boolean buy, OrderErrorStringProvider errorStringProvider) {
        if (getModel().getContext().hasProtectPositionId()) {
            return errorStringProvider.protectTakeProfitPriceError(buy);
        }
        return errorStringProvider.attachTakeProfitPriceError(buy);
    }

    void updateTpBasePrice(long tpBasePrice) {
        this.tpBasePrice = tpBasePrice;
        // The refresh uses the current side so that primary values are recomputed after the base
        // price changes.
        refreshPrimaryValues();
    }

    long getTpBasePrice() {
        return tpBasePrice;
    }

    @Override
    protected String offsetError(OrderErrorStringProvider errorStringProvider) {
        if (getModel().getContext().hasProtectPositionId()) {
            return errorStringProvider.protectTakeProfitOffsetError();
        }
        return errorStringProvider.attachTakeProfitOffsetError();
    }
}
