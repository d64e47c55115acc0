/*
 * Holds one comparison node of an alert expression: two operand transfer objects tested with a
 * comparator operator. Operands are typed as TransferObject, so either side can be a nested
 * expression such as an arithmetic node. writeTo and readFrom walk left operand, operator, right
 * operand in that order. makeReadOnly cascades into all three parts after the superclass freeze
 * succeeds.
 */
package com.fenvetro.mobile.dxplatform.api.alert.expression;

import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;

/**
 * Alert expression that compares two values with operator {@code operator}.
 */
@SuppressWarnings("all")
@lombok.EqualsAndHashCode(callSuper = true)
@lombok.ToString(callSuper = true)
public class ComparisonExpressionTO extends AlertExpressionTO{
    /**
     * Both operands start at the shared ErrorTO.DEFAULT, and the operator starts at MORE, until
     * they are set or decoded.
     */
    public TransferObject leftPart = ErrorTO.DEFAULT;
    public TransferObject rightPart = ErrorTO.DEFAULT;
    public ComparatorOperatorEnum operator = ComparatorOperatorEnum.MORE;
    /**
     * Built with the instance defaults above already in place; the static block then freezes this
     * shared node.
     */
    public static final ComparisonExpressionTO DEFAULT = new ComparisonExpressionTO();
    
    static {
        DEFAULT.makeReadOnly();
    }
    
    @Override
    public void readFrom(final StreamDecoder decoder) throws IOException {
        super.readFrom(decoder);
        // The order must mirror writeTo. A decoded value of the wrong type, such as a
        // non-ComparatorOperatorEnum in the middle slot, makes the cast throw ClassCastException.
        this.leftPart = (TransferObject) decoder.readObject();
        this.operator = (ComparatorOperatorEnum) decoder.readObject();
        this.rightPart = (TransferObject) decoder.readObject();
    }
    
    @Override
    public void writeTo(final StreamEncoder encoder) throws IOException {
        super.writeTo(encoder);
        encoder.write(this.leftPart);
        encoder.write(this.operator);
        encoder.write(this.rightPart);
    }
    
    @Override
    public boolean canEqual(final Object other) {
        return other instanceof ComparisonExpressionTO;
    }
    
    @Override
    public ComparisonExpressionTO copy(final TransferObject value) {
        // prepareCopy runs before the new node is created; copyTo then fills its operands and
        // operator.
        prepareCopy();
        final ComparisonExpressionTO cv = new ComparisonExpressionTO();
        this.copyTo(value, cv);
        return cv;
    }
    
    @Override
    public void copyTo(final TransferObject source, final TransferObject value) {
        // A non-null source supplies each part first, with this node's part second, to
        // MergeUtils.copyObject. A null source leaves the copy sharing this node's references.
        super.copyTo(source, value);
        ((ComparisonExpressionTO) value).leftPart = ((source != null) ? MergeUtils.copyObject(((ComparisonExpressionTO) source).leftPart, this.leftPart) : this.leftPart);
        ((ComparisonExpressionTO) value).operator = ((source != null) ? MergeUtils.copyObject(((ComparisonExpressionTO) source).operator, this.operator) : this.operator);
        ((ComparisonExpressionTO) value).rightPart = ((source != null) ? MergeUtils.copyObject(((ComparisonExpressionTO) source).rightPart, this.rightPart) : this.rightPart);
    }
    
    @Override
    public void mergeFrom(final BaseTransferObject baseTransferObject) {
        super.mergeFrom(baseTransferObject);
        // Merging any other class throws ClassCastException, and the superclass merge will already
        // have been applied.
        final ComparisonExpressionTO mrgBean = (ComparisonExpressionTO) baseTransferObject;
        this.leftPart = MergeUtils.mergeObject(mrgBean.leftPart, this.leftPart);
        this.operator = MergeUtils.mergeObject(mrgBean.operator, this.operator);
        this.rightPart = MergeUtils.mergeObject(mrgBean.rightPart, this.rightPart);
    }
    
    @Override
    public boolean makeReadOnly() {
        // Only when the superclass reports a freeze are the operands and operator frozen through
        // their own makeReadOnly; null parts are skipped, and false means nothing was cascaded.
        if (super.makeReadOnly()) {
            if (null != this.leftPart) {
                this.leftPart.makeReadOnly();
            }
            if (null != this.operator) {
                this.operator.makeReadOnly();
            }
            if (null != this.rightPart) {
                this.rightPart.makeReadOnly();
            }
            return true;
        }
        return false;
    }
}
