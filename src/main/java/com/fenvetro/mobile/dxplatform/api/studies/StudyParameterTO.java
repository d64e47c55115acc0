/*
 * Holds a single study parameter as a transfer object: name, localized name, a
 * StudyParameterTypeEnum type and a value kept as a string. readFrom and writeTo handle the
 * superclass state first and then these four fields in matching order, while mergeFrom and copyTo
 * resolve each field through MergeUtils. copy produces a new filled instance, makeReadOnly also
 * freezes the type, and setters call checkWritable before storing.
 */
package com.fenvetro.mobile.dxplatform.api.studies;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;

@lombok.Getter
@lombok.EqualsAndHashCode(callSuper = true)
@lombok.ToString(callSuper = true)
public class StudyParameterTO extends BaseTransferObject {

    /**
     * Shared instance with empty strings and UNDEFINED type, made read-only in the static block.
     */
    public static final StudyParameterTO DEFAULT;

    static {
        DEFAULT = new StudyParameterTO();
        DEFAULT.makeReadOnly();
    }

    public String name = "";

    public String localizedName = "";

    public StudyParameterTypeEnum type = StudyParameterTypeEnum.UNDEFINED;

    /**
     * Kept as text whatever the type says, so a DOUBLE parameter still stores its number as a
     * string.
     */
    public String value = "";

    @Override
    public void readFrom(StreamDecoder decoder) throws IOException {
        super.readFrom(decoder);
        // The order localizedName, name, type, value must mirror writeTo exactly, or later fields
        // are read from the wrong part of the stream.
        localizedName = decoder.readString();
        name = decoder.readString();
        type = (StudyParameterTypeEnum) decoder.readObject();
        value = decoder.readString();
    }

    @Override
    public void writeTo(StreamEncoder encoder) throws IOException {
        super.writeTo(encoder);
        encoder.writeString(localizedName);
        encoder.writeString(name);
        encoder.write(type);
        encoder.writeString(value);
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        StudyParameterTO src = (StudyParameterTO) source;
        localizedName = MergeUtils.mergeString(src.localizedName, localizedName);
        name = MergeUtils.mergeString(src.name, name);
        type = MergeUtils.mergeObject(src.type, type);
        value = MergeUtils.mergeString(src.value, value);
    }

    @Override
    public void copyTo(TransferObject s, TransferObject t) {
        super.copyTo(s, t);
        StudyParameterTO tt = (StudyParameterTO) t;
        // A null source copies this object's values into the target; otherwise MergeUtils decides
        // each field from the source value and this object's value.
        StudyParameterTO ss = (StudyParameterTO) s;
        tt.localizedName = ss != null? MergeUtils.copyString(ss.localizedName, localizedName) : localizedName;
        tt.name = ss != null? MergeUtils.copyString(ss.name, name) : name;
        tt.type = ss != null? MergeUtils.copyObject(ss.type, type) : type;
        tt.value = ss != null? MergeUtils.copyString(ss.value, value) : value;
    }

    @Override
    public StudyParameterTO copy(TransferObject source) {
        prepareCopy();
        StudyParameterTO copy = new StudyParameterTO();
        copyTo(source, copy);
        return copy;
    }

    public StudyParameterTO copyInstance() {
        return (StudyParameterTO) super.change();
    }

    public void setType(StudyParameterTypeEnum type) {
        checkWritable();
        this.type = BaseTransferObject.checkNotNull(type);
    }

    public void setLocalizedName(String localizedName) {
        checkWritable();
        this.localizedName = BaseTransferObject.checkNotNull(localizedName);
    }

    public void setName(String name) {
        checkWritable();
        this.name = BaseTransferObject.checkNotNull(name);
    }

    public void setValue(String value) {
        checkWritable();
        this.value = BaseTransferObject.checkNotNull(value);
    }

    @Override
    public boolean makeReadOnly() {
        // Only type is a nested object here; the strings are immutable and need no freezing.
        if (!super.makeReadOnly()) {
            return false;
        }
        if (Objects.nonNull(type)) {
            type.makeReadOnly();
        }
        return true;
    }

    /**
     * Used by Lombok's equals so that only StudyParameterTO instances compare equal to one.
     */
    public boolean canEqual(Object other) {
        return other instanceof StudyParameterTO;
    }

}
