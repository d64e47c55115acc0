/*
 * Carries a set of enum constants as one ListTO of values, and nothing here checks for duplicates.
 * No member uses the type parameter. The list goes on the wire as one object after the base
 * fields. mergeFrom and copyTo treat the list as a single value through MergeUtils. makeReadOnly
 * also locks the list once the base class reports that it became read-only.
 */
package com.fenvetro.pipestone.api.util;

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
 * A set of enum constants.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class EnumSetTO<E> extends BaseTransferObject {

    public static final EnumSetTO DEFAULT = new EnumSetTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Starts as ListTO.empty(), the shared read-only list. To hold values it needs a writable
     * list, such as one from toMutable, passed in through setValues.
     */
    public ListTO values = ListTO.empty();

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(values);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        values = (ListTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        EnumSetTO that = (EnumSetTO) source;
        // A source of any other type throws ClassCastException at this cast.
        values = MergeUtils.mergeObject(that.values, values);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        EnumSetTO that = (EnumSetTO) source;
        EnumSetTO copy = (EnumSetTO) target;
        // When there is no source, the copy keeps this object's own list reference.
        copy.values = that != null ? MergeUtils.copyObject(that.values, values) : values;
    }

    @Override
    public boolean makeReadOnly() {
        if (super.makeReadOnly()) {
            if (values != null) {
                values.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof EnumSetTO;
    }

    @Override
    public EnumSetTO copy(TransferObject source) {
        prepareCopy();
        EnumSetTO result = new EnumSetTO();
        copyTo(source, result);
        return result;
    }

    public void setValues(ListTO values) {
        checkWritable();
        this.values = checkNotNull(values);
    }
}
