/*
 * Describes an order entry type as an OrderEntryTypeEnum value plus a KeyValuesTO of parameters,
 * both starting from shared defaults. It follows the same transfer object pattern as
 * OrderEditorResponse. The encoder and decoder handle the fields in matching order, and mergeFrom
 * and copyTo go field by field through MergeUtils. makeReadOnly freezes the nested values together
 * with the object.
 */
package com.fenvetro.mobile.dxplatform.api.editor;

import com.fenvetro.mobile.dxplatform.api.util.KeyValuesTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@ToString(callSuper = true)
public class OrderEntryTypeTO extends BaseTransferObject {
    /**
     * Shared default instance, frozen by the static block that follows.
     */
    public static final OrderEntryTypeTO DEFAULT = new OrderEntryTypeTO();
    static {
        DEFAULT.makeReadOnly();
    }

    public OrderEntryTypeEnum type = OrderEntryTypeEnum.UNDEFINED;
    public KeyValuesTO parameters = KeyValuesTO.DEFAULT;

    @Override
    public void writeTo(final StreamEncoder encoder) throws IOException {
        super.writeTo(encoder);
        // parameters is written before type, and readFrom reads them in that order; changing
        // either side alone would send each value to the wrong field or break the casts.
        encoder.write(parameters);
        encoder.write(type);
    }

    @Override
    public void mergeFrom(BaseTransferObject value) {
        super.mergeFrom(value);
        OrderEntryTypeTO that = (OrderEntryTypeTO)value;
        this.parameters = MergeUtils.mergeObject(that.parameters, this.parameters);
        this.type = MergeUtils.mergeObject(that.type, this.type);
    }

    @Override
    public void copyTo(TransferObject zeroValue, TransferObject result) {
        super.copyTo(zeroValue, result);
        OrderEntryTypeTO resultCast = (OrderEntryTypeTO)result;
        OrderEntryTypeTO zeroCast = (OrderEntryTypeTO)zeroValue;
        // A null zeroValue makes the result share this object's parameters and type; otherwise
        // each is built by MergeUtils.copyObject from the zeroValue field and this field.
        resultCast.parameters = zeroCast != null ? MergeUtils.copyObject(zeroCast.parameters, this.parameters) : this.parameters;
        resultCast.type = zeroCast != null ? MergeUtils.copyObject(zeroCast.type, this.type) : this.type;
    }

    public boolean canEqual(Object o) {
        return o instanceof OrderEntryTypeTO;
    }

    @Override
    public OrderEntryTypeTO copy(TransferObject zeroValue) {
        this.prepareCopy();

        OrderEntryTypeTO result = new OrderEntryTypeTO();
        this.copyTo(zeroValue, result);

        return result;
    }

    public KeyValuesTO getParameters() {
        return parameters;
    }

    public OrderEntryTypeEnum getType() {
        return type;
    }

    public void setType(final OrderEntryTypeEnum value) {
        // checkWritable runs before the assignment, so if it throws, the field keeps its old
        // value; the new value passes through checkNotNull before it is stored.
        this.checkWritable();
        this.type = checkNotNull(value);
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
        // Mixes fields in the same order equals compares them, type first and then parameters,
        // with null fields adding 0.
        int result = super.hashCode() + 59;
        result = result * 59 + (type == null ? 0 : type.hashCode());
        return result * 59 + (parameters == null ? 0 : parameters.hashCode());
    }

    @Override
    public void readFrom(final StreamDecoder decoder) throws IOException {
        super.readFrom(decoder);
        parameters = (KeyValuesTO) decoder.readObject();
        type = (OrderEntryTypeEnum) decoder.readObject();
    }

    @Override
    public boolean makeReadOnly() {
        if (!super.makeReadOnly()) return false;
        if(Objects.nonNull(parameters)) parameters.makeReadOnly();
        // The enum value is frozen along with parameters, but only when the base call returned
        // true.
        if(Objects.nonNull(type)) type.makeReadOnly();
        return true;
    }
}
