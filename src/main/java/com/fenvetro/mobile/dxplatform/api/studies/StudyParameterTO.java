package com.fenvetro.mobile.dxplatform.api.studies;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import app.Copyable;
import app.FieldValues;
import app.StreamDecoder;
import app.ui.StreamEncoder;

@lombok.Getter
@lombok.EqualsAndHashCode(callSuper = true)
@lombok.ToString(callSuper = true)
public class StudyParameterTO extends BaseTransferObject {

    /**
     * Shared default instance, initialized once; StudyParameterRangeTO.value starts out pointing
     * at it.
     */
    public static final StudyParameterTO DEFAULT;

    static {
        DEFAULT = new StudyParameterTO();
        DEFAULT.initialize();
    }

    public String name = "";

    public String localizedName = "";

    public StudyParameterTypeEnum type = StudyParameterTypeEnum.UNDEFINED;

    public String value = "";

    @Override
    public void readFields(StreamDecoder decoder) throws IOException {
        super.readFields(decoder);
        // Read order must match writeFields: localizedName, name, type, value.
        localizedName = decoder.readString();
        name = decoder.readString();
        type = (StudyParameterTypeEnum) decoder.readObject();
        value = decoder.readString();
    }

    @Override
    public void writeFields(StreamEncoder encoder) throws IOException {
        super.writeFields(encoder);
        // Fields are written in the order readFields expects; changing one method without the
        // other corrupts decoding.
        encoder.writeString(localizedName);
        encoder.writeString(name);
        encoder.write(type);
        encoder.writeString(value);
    }

    @Override
    public void copyFieldsFrom(BaseTransferObject source) {
        super.copyFieldsFrom(source);
        // The source must be a StudyParameterTO, or the cast throws ClassCastException.
        StudyParameterTO src = (StudyParameterTO) source;
        localizedName = (String) FieldValues.applyValue(src.localizedName, localizedName);
        name = (String) FieldValues.applyValue(src.name, name);
        type = (StudyParameterTypeEnum) FieldValues.applyObject(src.type, type);
        value = (String) FieldValues.applyValue(src.value, value);
    }

    @Override
    public void copyFieldsTo(Copyable s, Copyable t) {
        super.copyFieldsTo(s, t);
        StudyParameterTO tt = (StudyParameterTO) t;
        StudyParameterTO ss = (StudyParameterTO) s;
        // A null base copies every field as is; otherwise each field is diffed against the base.
        tt.localizedName = ss != null? (String) FieldValues.diffValue(ss.localizedName, localizedName) : localizedName;
        tt.name = ss != null? (String) FieldValues.diffValue(ss.name, name) : name;
        tt.type = ss != null? (StudyParameterTypeEnum) FieldValues.diffObject(ss.type, type) : type;
        tt.value = ss != null? (String) FieldValues.diffValue(ss.value, value) : value;
    }

    @Override
    public StudyParameterTO copyFrom(Copyable source) {
        // checkState runs before the copy is made.
        checkState();
        StudyParameterTO copy = new StudyParameterTO();
        copyFieldsTo(source, copy);
        return copy;
    }

    public StudyParameterTO copyInstance() {
        return (StudyParameterTO) super.copyObject();
    }

    public void setType(StudyParameterTypeEnum type) {
        checkMutable();
        // The value goes through validate only after checkMutable passes.
        this.type = (StudyParameterTypeEnum) BaseTransferObject.validate(type);
    }

    public void setLocalizedName(String localizedName) {
        checkMutable();
        this.localizedName = (String) BaseTransferObject.validate(localizedName);
    }

    public void setName(String name) {
        checkMutable();
        this.name = (String) BaseTransferObject.validate(name);
    }

    public void setValue(String value) {
        checkMutable();
        this.value = (String) BaseTransferObject.validate(value);
    }

    @Override
    public boolean initialize() {
        if (!super.initialize()) {
            return false;
        }
        // Only type is a nested object needing initialization; the rest are strings.
        if (Objects.nonNull(type)) {
            type.initialize();
        }
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof StudyParameterTO;
    }

}
