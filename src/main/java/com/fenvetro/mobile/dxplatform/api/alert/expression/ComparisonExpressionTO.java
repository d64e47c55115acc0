package com.fenvetro.mobile.dxplatform.api.alert.expression;

import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;

import transfer.StreamDecoder;
import app.ui.StreamEncoder;
import transfer.ValueUtils;
import transfer.TransferValue;

/**
 * Alert expression that compares two values with operator {@code operator}.
 */
@SuppressWarnings("all")
@lombok.EqualsAndHashCode(callSuper = true)
@lombok.ToString(callSuper = true)
public class ComparisonExpressionTO extends AlertExpressionTO{
    /**
     * Unset operands are ErrorTO.DEFAULT rather than null; each side may be any transfer value,
     * such as an ArithmeticExpressionTO.
     */
    public TransferValue leftPart = ErrorTO.DEFAULT;
    public TransferValue rightPart = ErrorTO.DEFAULT;
    /**
     * MORE is the default comparison, so a freshly built expression compares with "more than".
     */
    public ComparatorOperatorEnum operator = ComparatorOperatorEnum.MORE;
    /**
     * DEFAULT follows the instance fields, but those initializers run in its constructor, so its
     * fields hold the defaults above.
     */
    public static final ComparisonExpressionTO DEFAULT = new ComparisonExpressionTO();
    
    static {
        DEFAULT.validate();
    }
    
    @Override
    public void readFields(final StreamDecoder decoder) throws IOException {
        super.readFields(decoder);
        // Decoding follows left, operator, right, the same order writeFields uses.
        this.leftPart = (TransferValue) decoder.readObject();
        this.operator = (ComparatorOperatorEnum) decoder.readObject();
        this.rightPart = (TransferValue) decoder.readObject();
    }
    
    @Override
    public void writeFields(final StreamEncoder encoder) throws IOException {
        super.writeFields(encoder);
        // This order is the wire layout and must stay in step with readFields.
        encoder.write((Object) this.leftPart);
        encoder.write((Object) this.operator);
        encoder.write((Object) this.rightPart);
    }
    
    @Override
    public boolean canEqual(final Object other) {
        return other instanceof ComparisonExpressionTO;
    }
    
    @Override
    public ComparisonExpressionTO copy(final TransferValue value) {
        beforeCopy();
        final ComparisonExpressionTO cv = new ComparisonExpressionTO();
        this.copyInto(value, cv);
        return cv;
    }
    
    @Override
    public void copyInto(final TransferValue source, final TransferValue value) {
        // With a null source the copy takes this object's fields; otherwise the fields come from
        // source.
        super.copyInto(source, value);
        ((ComparisonExpressionTO) value).leftPart = ((source != null) ? ValueUtils.copyValue(((ComparisonExpressionTO) source).leftPart, this.leftPart) : this.leftPart);
        ((ComparisonExpressionTO) value).operator = ((source != null) ? ValueUtils.<ComparatorOperatorEnum>copyValue(((ComparisonExpressionTO) source).operator, this.operator) : this.operator);
        ((ComparisonExpressionTO) value).rightPart = ((source != null) ? ValueUtils.copyValue(((ComparisonExpressionTO) source).rightPart, this.rightPart) : this.rightPart);
    }
    
    @Override
    public void mergeFrom(final BaseTransferObject baseTransferObject) {
        super.mergeFrom(baseTransferObject);
        // The cast fails when the argument is any other type, including an arithmetic expression.
        final ComparisonExpressionTO mrgBean = (ComparisonExpressionTO) baseTransferObject;
        this.leftPart = ValueUtils.merge(mrgBean.leftPart, this.leftPart);
        this.operator = (ComparatorOperatorEnum) ValueUtils.merge(mrgBean.operator, this.operator);
        this.rightPart = ValueUtils.merge(mrgBean.rightPart, this.rightPart);
    }
    
    /**
     * Null fields are skipped and nested operands are validated recursively; only the superclass
     * check decides the result.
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
