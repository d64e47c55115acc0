/*
 * Describes one market-data operand of an alert expression: an operand type, a symbol string, a
 * market field and a long multiplier, on top of the state AlertExpressionTO holds. Each override
 * calls the superclass first and then handles these four fields, so copying, merging, equality and
 * stream encoding all cover both layers. A shared read-only DEFAULT instance carries the field
 * defaults.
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
public class MarketOperandTO extends AlertExpressionTO {
    /**
     * Built before the static block below freezes it, so its field initializers (QUOTE, empty
     * symbol, QUOTE_ASK_PRICE, multiplier 0) are already set when makeReadOnly runs.
     */
    public static final MarketOperandTO DEFAULT = new MarketOperandTO();
    public OperandTypeEnum operandType = OperandTypeEnum.QUOTE;
    public String symbol = "";
    public MarketFieldEnum recordField = MarketFieldEnum.QUOTE_ASK_PRICE;
    /**
     * Stays 0 when not set. formatMultiplier and toString show it through Decimal.toString rather
     * than as a raw long.
     */
    public long multiplier;

    static {
        DEFAULT.makeReadOnly();
    }

    public final String formatMultiplier() {
        return Decimal.toString(this.multiplier);
    }

    @Override
    public boolean makeReadOnly() {
        // The nested enum values are frozen only when the superclass call returns true; on false
        // this method returns false and leaves them as they are. Null enum fields are skipped.
        if (super.makeReadOnly()) {
            if (Objects.nonNull(operandType)) {
                operandType.makeReadOnly();
            }
            if (Objects.nonNull(recordField)) {
                recordField.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        MarketOperandTO copy = (MarketOperandTO) target;
        MarketOperandTO src = (MarketOperandTO) source;
        // With a null source the target gets this object's own values. Otherwise each field goes
        // through MergeUtils with the source value first and this object's value second. copy
        // passes its copy context here as the source.
        copy.multiplier = (src != null) ? MergeUtils.copyLong(src.multiplier, this.multiplier) : this.multiplier;
        copy.operandType = (src != null) ? MergeUtils.copyObject(src.operandType, this.operandType) : this.operandType;
        copy.recordField = (src != null) ? MergeUtils.copyObject(src.recordField, this.recordField) : this.recordField;
        copy.symbol = (src != null) ? MergeUtils.copyString(src.symbol, this.symbol) : this.symbol;
    }

    @Override
    public MarketOperandTO copy(TransferObject copyContext) {
        prepareCopy();
        MarketOperandTO copy = new MarketOperandTO();
        this.copyTo(copyContext, copy);
        return copy;
    }

    @Override
    public void mergeFrom(BaseTransferObject from) {
        super.mergeFrom(from);
        // The cast throws ClassCastException unless from is a MarketOperandTO. A null from fails
        // at the first field read if the superclass call returns.
        MarketOperandTO src = (MarketOperandTO) from;
        this.multiplier = MergeUtils.mergeLong(src.multiplier, this.multiplier);
        this.operandType = MergeUtils.mergeObject(src.operandType, this.operandType);
        this.recordField = MergeUtils.mergeObject(src.recordField, this.recordField);
        this.symbol = MergeUtils.mergeString(src.symbol, this.symbol);
    }

    @Override
    public boolean canEqual(Object obj) { return obj instanceof MarketOperandTO; }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MarketOperandTO)) {
            return false;
        }
        MarketOperandTO other = (MarketOperandTO) obj;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (operandType == null ? other.operandType != null : !operandType.equals(other.operandType)) {
            return false;
        }
        if (symbol == null ? other.symbol != null : !symbol.equals(other.symbol)) {
            return false;
        }
        if (recordField == null ? other.recordField != null : !recordField.equals(other.recordField)) {
            return false;
        }
        return multiplier == other.multiplier;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() + 59;
        result = result * 59 + (operandType == null ? 0 : operandType.hashCode());
        result = result * 59 + (symbol == null ? 0 : symbol.hashCode());
        result = result * 59 + (recordField == null ? 0 : recordField.hashCode());
        // Folds the high 32 bits of multiplier into the low ones: multiplier 1L << 32 gives (int)
        // 0x100000001, which is 1. The hash uses the same fields as equals, so equal objects hash
        // alike.
        return result * 59 + (int) (multiplier ^ multiplier >>> 32);
    }

    @Override
    public String toString() {
        return "MarketOperandTO(super=" + super.toString() + ", operandTypeEnum=" + operandType + ", symbol=" + symbol
                + ", recordField=" + recordField + ", multiplier=" + formatMultiplier() + ")";
    }

    @Override
    public void writeTo(StreamEncoder encoder) throws IOException {
        super.writeTo(encoder);
        // Write order is multiplier, operandType, recordField, symbol, after the superclass
        // fields. readFrom must read in exactly this order, because reordering either side shifts
        // every later value.
        encoder.writeLong(this.multiplier);
        encoder.write(this.operandType);
        encoder.write(this.recordField);
        encoder.writeString(this.symbol);
    }

    @Override
    public void readFrom(StreamDecoder decoder) throws IOException {
        super.readFrom(decoder);
        this.multiplier = decoder.readLong();
        // The decoded object is cast, so a stream holding another type at this position throws
        // ClassCastException.
        this.operandType = (OperandTypeEnum) decoder.readObject();
        this.recordField = (MarketFieldEnum) decoder.readObject();
        this.symbol = decoder.readString();
    }
}
