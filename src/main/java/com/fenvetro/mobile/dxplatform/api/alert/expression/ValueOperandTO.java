/*
 * Describes a constant operand of an alert expression: an operand type, VALUE by default, and a
 * long value, on top of the AlertExpressionTO state. As in MarketOperandTO, each override handles
 * the superclass state first and then these two fields. A shared DEFAULT instance is frozen by the
 * static block after it is built.
 */
package com.fenvetro.mobile.dxplatform.api.alert.expression;

import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.api.Decimal;
import lombok.Getter;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;

@Getter
public class ValueOperandTO extends AlertExpressionTO {
    public static final ValueOperandTO DEFAULT = new ValueOperandTO();
    public OperandTypeEnum operandType = OperandTypeEnum.VALUE;
    /**
     * Starts at 0. toString shows it through Decimal.toString, not as a raw long.
     */
    public long value;

    static {
        DEFAULT.makeReadOnly();
    }

    private String formatValue() {
        return Decimal.toString(this.value);
    }

    @Override
    public boolean makeReadOnly() {
        // operandType is frozen only when the superclass call returns true, and only if
        // operandType is not null.
        if (super.makeReadOnly()) {
            if (Objects.nonNull(operandType)) {
                operandType.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        ValueOperandTO copy = (ValueOperandTO) target;
        ValueOperandTO src = (ValueOperandTO) source;
        // A null source leaves the target with this object's values. Otherwise MergeUtils gets the
        // source value first and this object's value second.
        copy.operandType = (src != null) ? MergeUtils.copyObject(src.operandType, this.operandType) : this.operandType;
        copy.value = (src != null) ? MergeUtils.copyLong(src.value, this.value) : this.value;
    }

    @Override
    public ValueOperandTO copy(TransferObject copyContext) {
        prepareCopy();
        ValueOperandTO copy = new ValueOperandTO();
        this.copyTo(copyContext, copy);
        return copy;
    }

    @Override
    public void mergeFrom(BaseTransferObject from) {
        super.mergeFrom(from);
        // from must be a non-null ValueOperandTO; any other type makes the cast throw
        // ClassCastException.
        ValueOperandTO src = (ValueOperandTO) from;
        this.operandType = MergeUtils.mergeObject(src.operandType, this.operandType);
        this.value = MergeUtils.mergeLong(src.value, this.value);
    }

    @Override
    public boolean canEqual(Object obj) { return obj instanceof ValueOperandTO; }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ValueOperandTO)) {
            return false;
        }
        ValueOperandTO other = (ValueOperandTO) obj;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (operandType == null ? other.operandType != null : !operandType.equals(other.operandType)) {
            return false;
        }
        return value == other.value;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() + 59;
        result = result * 59 + (operandType == null ? 0 : operandType.hashCode());
        // Example: value -1 has all 64 bits set, so value ^ (value >>> 32) has its low 32 bits
        // zero and this term adds 0.
        return result * 59 + (int) (value ^ value >>> 32);
    }

    @Override
    public String toString() {
        return "ValueOperandTO(super=" + super.toString() + ", operandTypeEnum=" + operandType + ", value=" + formatValue() + ")";
    }

    @Override
    public void writeTo(StreamEncoder encoder) throws IOException {
        super.writeTo(encoder);
        // Writes operandType before value, the reverse of MarketOperandTO, which writes its long
        // first. readFrom below must keep this same order.
        encoder.write(this.operandType);
        encoder.writeLong(this.value);
    }

    @Override
    public void readFrom(StreamDecoder decoder) throws IOException {
        super.readFrom(decoder);
        this.operandType = (OperandTypeEnum) decoder.readObject();
        this.value = decoder.readLong();
    }
}
