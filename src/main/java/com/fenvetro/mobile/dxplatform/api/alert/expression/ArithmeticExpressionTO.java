/*
 * Holds one node of an arithmetic alert expression: two operand transfer objects joined by an
 * operator. Operands are typed as TransferObject, so either side can itself be another expression,
 * which forms a tree. writeTo and readFrom walk it as left operand, operator, right operand.
 * makeReadOnly pushes the freeze down into both operands and the operator.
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
 * Fields compositor for alerts.
 * Joins {@link ArithmeticExpressionTO#leftPart} and {@link ArithmeticExpressionTO#rightPart}
 * using operator {@code operator}.
 */
@SuppressWarnings("all")
@lombok.EqualsAndHashCode(callSuper = true)
@lombok.ToString(callSuper = true)
public class ArithmeticExpressionTO extends AlertExpressionTO{
    /**
     * Both operands start out pointing at the shared ErrorTO.DEFAULT until set or decoded.
     */
    public TransferObject leftPart = ErrorTO.DEFAULT;
    public TransferObject rightPart = ErrorTO.DEFAULT;
    public ArithmeticOperatorEnum operator = ArithmeticOperatorEnum.PLUS;
    /**
     * Built with the instance defaults above already applied, then frozen by the static block
     * below.
     */
    public static final ArithmeticExpressionTO DEFAULT = new ArithmeticExpressionTO();
    
    static {
        DEFAULT.makeReadOnly();
    }
    
    @Override
    public void readFrom(final StreamDecoder decoder) throws IOException {
        super.readFrom(decoder);
        // The left, operator, right order must match writeTo. A decoded value that is not a
        // TransferObject, or not an ArithmeticOperatorEnum in the middle slot, makes the cast
        // throw ClassCastException.
        this.leftPart = (TransferObject) decoder.readObject();
        this.operator = (ArithmeticOperatorEnum) decoder.readObject();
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
        return other instanceof ArithmeticExpressionTO;
    }
    
    @Override
    public ArithmeticExpressionTO copy(final TransferObject value) {
        // prepareCopy runs before the fresh node is built; copyTo then fills all three parts.
        prepareCopy();
        final ArithmeticExpressionTO cv = new ArithmeticExpressionTO();
        this.copyTo(value, cv);
        return cv;
    }
    
    @Override
    public void copyTo(final TransferObject source, final TransferObject value) {
        // A non-null source hands each of its parts, paired with this node's part, to
        // MergeUtils.copyObject. A null source makes the copy share this node's operands and
        // operator.
        super.copyTo(source, value);
        ((ArithmeticExpressionTO) value).leftPart = ((source != null) ? MergeUtils.copyObject(((ArithmeticExpressionTO) source).leftPart, this.leftPart) : this.leftPart);
        ((ArithmeticExpressionTO) value).operator = ((source != null) ? MergeUtils.copyObject(((ArithmeticExpressionTO) source).operator, this.operator) : this.operator);
        ((ArithmeticExpressionTO) value).rightPart = ((source != null) ? MergeUtils.copyObject(((ArithmeticExpressionTO) source).rightPart, this.rightPart) : this.rightPart);
    }
    
    @Override
    public void mergeFrom(final BaseTransferObject baseTransferObject) {
        super.mergeFrom(baseTransferObject);
        // Merging a different expression class throws ClassCastException here, after the
        // superclass merge has already run.
        final ArithmeticExpressionTO mrgBean = (ArithmeticExpressionTO) baseTransferObject;
        this.leftPart = MergeUtils.mergeObject(mrgBean.leftPart, this.leftPart);
        this.operator = MergeUtils.mergeObject(mrgBean.operator, this.operator);
        this.rightPart = MergeUtils.mergeObject(mrgBean.rightPart, this.rightPart);
    }
    
    @Override
    public boolean makeReadOnly() {
        // Nested operands are frozen through their own makeReadOnly only when the superclass call
        // returns true; null parts are skipped.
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
