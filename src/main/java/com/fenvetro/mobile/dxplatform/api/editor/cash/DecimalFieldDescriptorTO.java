/*
 * Describes one decimal field of a cash order form: its current value, whether it can be edited,
 * and the parameter rules for the buy and sell sides. writeTo and readFrom stream the base data
 * and then buyRule, editable, sellRule and value, in that order. mergeFrom and copyTo pass the two
 * rules and the value through MergeUtils. makeReadOnly freezes the object and then both rules.
 */
package com.fenvetro.mobile.dxplatform.api.editor.cash;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.mobile.dxplatform.api.order.validation.ParameterRuleTO;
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
 * A decimal field of a cash order form: its value and its buy and sell rules.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class DecimalFieldDescriptorTO extends BaseTransferObject {

    public static final DecimalFieldDescriptorTO DEFAULT = new DecimalFieldDescriptorTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Each new descriptor references the same ParameterRuleTO.DEFAULT for both rules until a
     * setter or readFrom replaces them.
     */
    public ParameterRuleTO buyRule = ParameterRuleTO.DEFAULT;
    public boolean editable = false;
    public ParameterRuleTO sellRule = ParameterRuleTO.DEFAULT;
    public long value = 0;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(buyRule);
        out.writeBoolean(editable);
        out.write(sellRule);
        // value is written last, so readFrom must read it last as well; swapping any two writes
        // would make the reader decode the wrong fields.
        out.writeLong(value);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        buyRule = (ParameterRuleTO) in.readObject();
        editable = in.readBoolean();
        sellRule = (ParameterRuleTO) in.readObject();
        value = in.readLong();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        // The cast throws ClassCastException for any other source type, after the base class has
        // already merged its part.
        DecimalFieldDescriptorTO that = (DecimalFieldDescriptorTO) source;
        buyRule = MergeUtils.mergeObject(that.buyRule, buyRule);
        sellRule = MergeUtils.mergeObject(that.sellRule, sellRule);
        value = MergeUtils.mergeLong(that.value, value);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        DecimalFieldDescriptorTO that = (DecimalFieldDescriptorTO) source;
        DecimalFieldDescriptorTO copy = (DecimalFieldDescriptorTO) target;
        copy.buyRule = that != null ? MergeUtils.copyObject(that.buyRule, buyRule) : buyRule;
        copy.editable = editable;
        copy.sellRule = that != null ? MergeUtils.copyObject(that.sellRule, sellRule) : sellRule;
        // Example: copy(null) on a descriptor whose value is 250 gives a new descriptor with value
        // 250, since each fallback reads this object's field.
        copy.value = that != null ? MergeUtils.copyLong(that.value, value) : value;
    }

    @Override
    public boolean makeReadOnly() {
        // Rules are frozen only when the base call returns true; the null checks cover rules set
        // to null through the Lombok all-args constructor, which assigns without calling
        // checkNotNull.
        if (super.makeReadOnly()) {
            if (buyRule != null) {
                buyRule.makeReadOnly();
            }
            if (sellRule != null) {
                sellRule.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof DecimalFieldDescriptorTO;
    }

    @Override
    public DecimalFieldDescriptorTO copy(TransferObject source) {
        prepareCopy();
        DecimalFieldDescriptorTO result = new DecimalFieldDescriptorTO();
        copyTo(source, result);
        return result;
    }

    public void setBuyRule(ParameterRuleTO buyRule) {
        checkWritable();
        this.buyRule = checkNotNull(buyRule);
    }

    public void setEditable(boolean editable) {
        checkWritable();
        this.editable = editable;
    }

    public void setSellRule(ParameterRuleTO sellRule) {
        checkWritable();
        this.sellRule = checkNotNull(sellRule);
    }

    public void setValue(long value) {
        checkWritable();
        this.value = value;
    }
}
