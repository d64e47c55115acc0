/*
 * Wraps a priced order template together with an optional stop loss and an optional take profit,
 * each paired with an enabled flag. writeTo and readFrom stream the base data, then the order
 * template, the stop-loss flag and template, and the take-profit flag and template, in that order.
 * mergeFrom and copyTo handle the three nested templates through MergeUtils. makeReadOnly freezes
 * this object and then each nested template that is present. All three templates default to null,
 * so makeReadOnly checks each before freezing it.
 */
package com.fenvetro.mobile.dxplatform.api.editor.template;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;
import java.io.IOException;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * An order with its stop loss and take profit.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class ProtectedOrderTemplateTO extends OrderTemplateTO {

    /**
     * DEFAULT is created with no templates and both flags false, then frozen in the block below.
     */
    public static final ProtectedOrderTemplateTO DEFAULT = new ProtectedOrderTemplateTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Any PricedOrderTemplateTO subclass can sit here, for example a StopOrderTemplateTO.
     */
    public PricedOrderTemplateTO orderTemplate = null;
    /**
     * The flag and the template are separate fields, so a stop-loss template can be present while
     * stopLossEnabled is false; the take-profit pair works the same way.
     */
    public boolean stopLossEnabled = false;
    public StopAttachOrderTemplateTO stopLossTemplate = null;
    public boolean takeProfitEnabled = false;
    public LimitAttachOrderTemplateTO takeProfitTemplate = null;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(orderTemplate);
        out.writeBoolean(stopLossEnabled);
        out.write(stopLossTemplate);
        out.writeBoolean(takeProfitEnabled);
        out.write(takeProfitTemplate);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // There are five reads after the base data, matching writeTo's order exactly; each boolean
        // sits between two objects, so dropping one read would shift every later field.
        orderTemplate = (PricedOrderTemplateTO) in.readObject();
        stopLossEnabled = in.readBoolean();
        stopLossTemplate = (StopAttachOrderTemplateTO) in.readObject();
        takeProfitEnabled = in.readBoolean();
        takeProfitTemplate = (LimitAttachOrderTemplateTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        // The cast throws ClassCastException for other OrderTemplateTO subclasses, after
        // super.mergeFrom has already run.
        ProtectedOrderTemplateTO that = (ProtectedOrderTemplateTO) source;
        orderTemplate = MergeUtils.mergeObject(that.orderTemplate, orderTemplate);
        stopLossTemplate = MergeUtils.mergeObject(that.stopLossTemplate, stopLossTemplate);
        takeProfitTemplate = MergeUtils.mergeObject(that.takeProfitTemplate, takeProfitTemplate);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        ProtectedOrderTemplateTO that = (ProtectedOrderTemplateTO) source;
        ProtectedOrderTemplateTO copy = (ProtectedOrderTemplateTO) target;
        // A null source makes each field take this object's value. For example, copy(null) on a
        // template with only stopLossTemplate set yields one with the same stopLossTemplate
        // reference and null for the other two.
        copy.orderTemplate = that != null ? MergeUtils.copyObject(that.orderTemplate, orderTemplate) : orderTemplate;
        copy.stopLossEnabled = stopLossEnabled;
        copy.stopLossTemplate = that != null ? MergeUtils.copyObject(that.stopLossTemplate, stopLossTemplate) : stopLossTemplate;
        copy.takeProfitEnabled = takeProfitEnabled;
        copy.takeProfitTemplate = that != null ? MergeUtils.copyObject(that.takeProfitTemplate, takeProfitTemplate) : takeProfitTemplate;
    }

    @Override
    public boolean makeReadOnly() {
        // Templates are frozen in stream order, and only when the base call returns true; each
        // null check covers a template that was never set.
        if (super.makeReadOnly()) {
            if (orderTemplate != null) {
                orderTemplate.makeReadOnly();
            }
            if (stopLossTemplate != null) {
                stopLossTemplate.makeReadOnly();
            }
            if (takeProfitTemplate != null) {
                takeProfitTemplate.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof ProtectedOrderTemplateTO;
    }

    @Override
    public ProtectedOrderTemplateTO copy(TransferObject source) {
        prepareCopy();
        ProtectedOrderTemplateTO result = new ProtectedOrderTemplateTO();
        copyTo(source, result);
        return result;
    }

    public void setOrderTemplate(PricedOrderTemplateTO orderTemplate) {
        checkWritable();
        this.orderTemplate = checkNotNull(orderTemplate);
    }

    public void setStopLossEnabled(boolean stopLossEnabled) {
        checkWritable();
        this.stopLossEnabled = stopLossEnabled;
    }

    public void setStopLossTemplate(StopAttachOrderTemplateTO stopLossTemplate) {
        checkWritable();
        this.stopLossTemplate = checkNotNull(stopLossTemplate);
    }

    public void setTakeProfitEnabled(boolean takeProfitEnabled) {
        checkWritable();
        this.takeProfitEnabled = takeProfitEnabled;
    }

    public void setTakeProfitTemplate(LimitAttachOrderTemplateTO takeProfitTemplate) {
        checkWritable();
        this.takeProfitTemplate = checkNotNull(takeProfitTemplate);
    }
}
