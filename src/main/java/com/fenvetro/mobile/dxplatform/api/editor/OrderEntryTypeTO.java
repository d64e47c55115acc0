package com.fenvetro.mobile.dxplatform.api.editor;

import com.fenvetro.mobile.dxplatform.api.util.KeyValuesTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import app.ui.TransferObject;
import app.ui.ValueUtils;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@ToString(callSuper = true)
public class OrderEntryTypeTO extends BaseTransferObject {
    public static final OrderEntryTypeTO DEFAULT = new OrderEntryTypeTO();
    static {
        DEFAULT.makeReadOnly();
    }

    public OrderEntryTypeEnum type = OrderEntryTypeEnum.UNDEFINED;
    public KeyValuesTO parameters = KeyValuesTO.DEFAULT;

    @Override
    public void serialize(final StreamEncoder encoder) throws IOException {
        super.serialize(encoder);
        // Wire order is parameters then type, the reverse of field declaration; deserialize reads
        // the same order.
        encoder.write(parameters);
        encoder.write(type);
    }

    @Override
    public void applyChanges(BaseTransferObject value) {
        super.applyChanges(value);
        OrderEntryTypeTO obj = (OrderEntryTypeTO)value;
        this.parameters = (KeyValuesTO) ValueUtils.applyValue(obj.parameters, this.parameters);
        this.type = (OrderEntryTypeEnum) ValueUtils.applyValue(obj.type, this.type);
    }

    @Override
    public void collectChanges(TransferObject zeroValue, TransferObject result) {
        super.collectChanges(zeroValue, result);
        OrderEntryTypeTO resultCast = (OrderEntryTypeTO)result;
        OrderEntryTypeTO zeroCast = (OrderEntryTypeTO)zeroValue;
        // Without a zero value the full current values are copied; otherwise only the diffs are
        // kept.
        resultCast.parameters = zeroCast != null ? (KeyValuesTO) ValueUtils.diffValue(zeroCast.parameters, this.parameters) : this.parameters;
        resultCast.type = zeroCast != null ? (OrderEntryTypeEnum) ValueUtils.diffValue(zeroCast.type, this.type) : this.type;
    }

    public boolean canEqual(Object o) {
        return o instanceof OrderEntryTypeTO;
    }

    @Override
    public OrderEntryTypeTO createChanges(TransferObject zeroValue) {
        this.checkState();

        OrderEntryTypeTO result = new OrderEntryTypeTO();
        this.collectChanges(zeroValue, result);

        return result;
    }

    public KeyValuesTO getParameters() {
        return parameters;
    }

    public OrderEntryTypeEnum getType() {
        return type;
    }

    public void setType(final OrderEntryTypeEnum value) {
        // Writes are refused once the object is read-only; the value also passes through
        // checkValue before it is stored.
        this.checkWritable();
        this.type = (OrderEntryTypeEnum) checkValue(value);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrderEntryTypeTO)) {
            return false;
        }
        OrderEntryTypeTO other = (OrderEntryTypeTO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (type == null ? other.type != null : !type.equals(other.type)) {
            return false;
        }
        if (parameters == null ? other.parameters != null : !parameters.equals(other.parameters)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash starts from the superclass hash plus 59 and folds in type, then parameters,
        // matching the fields compared in equals.
        int result = super.hashCode() + 59;
        result = result * 59 + (type == null ? 0 : type.hashCode());
        return result * 59 + (parameters == null ? 0 : parameters.hashCode());
    }

    @Override
    public void deserialize(final StreamDecoder decoder) throws IOException {
        super.deserialize(decoder);
        parameters = (KeyValuesTO) decoder.readObject();
        type = (OrderEntryTypeEnum) decoder.readObject();
    }

    @Override
    public boolean makeReadOnly() {
        // Nested parameters and the enum value are frozen only after the superclass reports the
        // transition succeeded.
        if (!super.makeReadOnly()) return false;
        if(Objects.nonNull(parameters)) parameters.makeReadOnly();
        if(Objects.nonNull(type)) type.makeReadOnly();
        return true;
    }
}
