/*
 * Holds one bound of an order-parameter rule as a transfer object: an int sign, a left and a right
 * expression, and a hint flag. writeTo and readFrom stream the four fields after the base part in
 * one fixed order. mergeFrom and copyTo combine the fields one by one through the MergeUtils
 * helper for each field's type. makeReadOnly freezes the bound and then its two expressions. Each
 * setter first passes the base class's writability check, and the setters for expressions also
 * reject null.
 */
package com.fenvetro.mobile.dxplatform.api.order.validation;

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
 * A bound of a rule: left expression, comparison sign, right expression.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class ParameterRuleBoundTO extends BaseTransferObject {

    /**
     * Shared default that ParameterRuleTO uses for its two bound fields; freezing it below also
     * freezes the shared ParameterRuleExpressionTO.DEFAULT that both of its expression fields
     * point to.
     */
    public static final ParameterRuleBoundTO DEFAULT = new ParameterRuleBoundTO();

    static {
        DEFAULT.makeReadOnly();
    }

    public int boundSign = 0;
    public ParameterRuleExpressionTO expressionLeft = ParameterRuleExpressionTO.DEFAULT;
    public ParameterRuleExpressionTO expressionRight = ParameterRuleExpressionTO.DEFAULT;
    public boolean hintBound = false;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        // The wire layout is sign, left, right, hint after the base part; readFrom must read the
        // same fields in the same order, or each value lands in the wrong field.
        out.writeInt(boundSign);
        out.write(expressionLeft);
        out.write(expressionRight);
        out.writeBoolean(hintBound);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // Reads in writeTo's order; each cast throws ClassCastException if the stream holds
        // another type in that slot.
        boundSign = in.readInt();
        expressionLeft = (ParameterRuleExpressionTO) in.readObject();
        expressionRight = (ParameterRuleExpressionTO) in.readObject();
        hintBound = in.readBoolean();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        // The cast assumes the source is a ParameterRuleBoundTO; any other type throws
        // ClassCastException before any field changes.
        ParameterRuleBoundTO that = (ParameterRuleBoundTO) source;
        boundSign = MergeUtils.mergeInt(that.boundSign, boundSign);
        expressionLeft = MergeUtils.mergeObject(that.expressionLeft, expressionLeft);
        expressionRight = MergeUtils.mergeObject(that.expressionRight, expressionRight);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        ParameterRuleBoundTO that = (ParameterRuleBoundTO) source;
        ParameterRuleBoundTO copy = (ParameterRuleBoundTO) target;
        // A null source is allowed: each field then takes this object's own value; with a non-null
        // source the MergeUtils copy helper gets the source's value first and this object's value
        // second.
        copy.boundSign = that != null ? MergeUtils.copyInt(that.boundSign, boundSign) : boundSign;
        copy.expressionLeft = that != null ? MergeUtils.copyObject(that.expressionLeft, expressionLeft) : expressionLeft;
        copy.expressionRight = that != null ? MergeUtils.copyObject(that.expressionRight, expressionRight) : expressionRight;
        copy.hintBound = hintBound;
    }

    @Override
    public boolean makeReadOnly() {
        // The two expressions are frozen only when the base call returns true, and that same
        // result goes back to the caller.
        if (super.makeReadOnly()) {
            if (expressionLeft != null) {
                expressionLeft.makeReadOnly();
            }
            if (expressionRight != null) {
                expressionRight.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof ParameterRuleBoundTO;
    }

    @Override
    public ParameterRuleBoundTO copy(TransferObject source) {
        // prepareCopy runs before the new object is built; copyTo then fills it from source, or
        // from this object when source is null.
        prepareCopy();
        ParameterRuleBoundTO result = new ParameterRuleBoundTO();
        copyTo(source, result);
        return result;
    }

    public void setBoundSign(int boundSign) {
        checkWritable();
        this.boundSign = boundSign;
    }

    public void setExpressionLeft(ParameterRuleExpressionTO expressionLeft) {
        checkWritable();
        // checkNotNull keeps null out through this setter; to change an expression, set a new
        // object, since the starting value is the frozen shared default.
        this.expressionLeft = checkNotNull(expressionLeft);
    }

    public void setExpressionRight(ParameterRuleExpressionTO expressionRight) {
        checkWritable();
        this.expressionRight = checkNotNull(expressionRight);
    }

    public void setHintBound(boolean hintBound) {
        checkWritable();
        this.hintBound = hintBound;
    }
}
