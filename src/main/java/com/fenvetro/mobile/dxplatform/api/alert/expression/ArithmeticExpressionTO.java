package com.fenvetro.mobile.dxplatform.api.alert.expression;

import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;

import transfer.StreamDecoder;
import app.ui.StreamEncoder;
import transfer.ValueUtils;
import transfer.TransferValue;

/**
 * Fields compositor for alerts.
 * Joins {@link ArithmeticExpressionTO#leftPart} and {@link ArithmeticExpressionTO#rightPart}
 * using operator {@code operator}.
 */
@SuppressWarnings("all")
@lombok.EqualsAndHashCode(callSuper = true)
@lombok.ToString(callSuper = true)
public class ArithmeticExpressionTO extends AlertExpressionTO{
    /**
     * Both operands default to ErrorTO.DEFAULT, so an unset operand is an error value rather than
     * null; operands may be any transfer value, including nested expressions.
     */
    public TransferValue leftPart = ErrorTO.DEFAULT;
    public TransferValue rightPart = ErrorTO.DEFAULT;
    public ArithmeticOperatorEnum operator = ArithmeticOperatorEnum.PLUS;
    /**
     * DEFAULT is declared after the instance fields, but field initializers run in the
     * constructor, so it starts as an error operand PLUS an error operand.
     */
    public static final ArithmeticExpressionTO DEFAULT = new ArithmeticExpressionTO();
    
    static {
        DEFAULT.validate();
    }
    
    @Override
    public void readFields(final StreamDecoder decoder) throws IOException {
        super.readFields(decoder);
        // Wire order is left, operator, right, which differs from field declaration order and must
        // match writeFields.
        this.leftPart = (TransferValue) decoder.readObject();
        this.operator = (ArithmeticOperatorEnum) decoder.readObject();
        this.rightPart = (TransferValue) decoder.readObject();
    }
    
    @Override
    public void writeFields(final StreamEncoder encoder) throws IOException {
        super.writeFields(encoder);
        // Changing this order breaks decoding by readFields and by any peer.
        encoder.write((Object) this.leftPart);
        encoder.write((Object) this.operator);
        encoder.write((Object) this.rightPart);
    }
    
    @Override
    public boolean canEqual(final Object other) {
        return other instanceof ArithmeticExpressionTO;
    }
    
    @Override
    public ArithmeticExpressionTO copy(final TransferValue value) {
        beforeCopy();
        final ArithmeticExpressionTO cv = new ArithmeticExpressionTO();
        this.copyInto(value, cv);
        return cv;
    }
    
    /**
     * A null source copies this object's operands and operator into value unchanged.
     */
    @Override
    public void copyInto(final TransferValue source, final TransferValue value) {
        super.copyInto(source, value);
        ((ArithmeticExpressionTO) value).leftPart = ((source != null) ? ValueUtils.copyValue(((ArithmeticExpressionTO) source).leftPart, this.leftPart) : this.leftPart);
        ((ArithmeticExpressionTO) value).operator = ((source != null) ? ValueUtils.<ArithmeticOperatorEnum>copyValue(((ArithmeticExpressionTO) source).operator, this.operator) : this.operator);
        ((ArithmeticExpressionTO) value).rightPart = ((source != null) ? ValueUtils.copyValue(((ArithmeticExpressionTO) source).rightPart, this.rightPart) : this.rightPart);
    }
    
    @Override
    public void mergeFrom(final BaseTransferObject baseTransferObject) {
        super.mergeFrom(baseTransferObject);
        // The cast throws for any other expression type, including ComparisonExpressionTO.
        final ArithmeticExpressionTO mrgBean = (ArithmeticExpressionTO) baseTransferObject;
        this.leftPart = ValueUtils.merge(mrgBean.leftPart, this.leftPart);
        this.operator = (ArithmeticOperatorEnum) ValueUtils.merge(mrgBean.operator, this.operator);
        this.rightPart = ValueUtils.merge(mrgBean.rightPart, this.rightPart);
    }
    
    /**
     * Operands are validated recursively, so nested expressions are checked as well; nulls are
     * skipped.
     */
    @Override
    public boolean validate() {
        if (super.validate()) {
            if (null != this.leftPart) {
                this.leftPart.validate();
            }
            if (null != this.operator) {
                this.operator.validate();
            }
            if (null != this.rightPart) {
                this.rightPart.validate();
            }
            return true;
        }
        return false;
    }
}
