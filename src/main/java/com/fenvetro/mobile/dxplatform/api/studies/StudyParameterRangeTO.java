package com.fenvetro.mobile.dxplatform.api.studies;

import com.fenvetro.pipestone.api.util.StringListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import app.Copyable;
import app.FieldValues;
import app.StreamDecoder;
import app.ui.StreamEncoder;

@lombok.EqualsAndHashCode(callSuper = true)
@lombok.ToString(callSuper = true)
public class StudyParameterRangeTO extends BaseTransferObject {

    /**
     * Shared default instance, initialized once in the static block; fields of other transfer
     * objects start out pointing at defaults like this one.
     */
    public static final StudyParameterRangeTO DEFAULT;

    static {
        DEFAULT = new StudyParameterRangeTO();
        DEFAULT.initialize();
    }

    @lombok.Getter
    public String name = "";

    public String localizedName = "";

    public StudyParameterRangeTypeEnum type = StudyParameterRangeTypeEnum.ENUM;

    @lombok.Getter
    public StudyParameterTO value = StudyParameterTO.DEFAULT;

    @lombok.Getter
    public String from = "";

    @lombok.Getter
    public String till = "";

    public String step = "";

    @lombok.Getter
    public StringListTO delimitedValues = StringListTO.DEFAULT;

    @Override
    public void readFields(StreamDecoder decoder) throws IOException {
        super.readFields(decoder);
        // Fields are read in the same order writeFields writes them, so any reorder, addition or
        // removal must change both methods together.
        delimitedValues = (StringListTO) decoder.readObject();
        from = decoder.readString();
        localizedName = decoder.readString();
        name = decoder.readString();
        step = decoder.readString();
        till = decoder.readString();
        type = (StudyParameterRangeTypeEnum) decoder.readObject();
        value = (StudyParameterTO) decoder.readObject();
    }

    @Override
    public void writeFields(StreamEncoder encoder) throws IOException {
        super.writeFields(encoder);
        // Write order must match readFields exactly; the stream carries no field names, so a
        // mismatch shifts every later field.
        encoder.write(delimitedValues);
        encoder.writeString(from);
        encoder.writeString(localizedName);
        encoder.writeString(name);
        encoder.writeString(step);
        encoder.writeString(till);
        encoder.write(type);
        encoder.write(value);
    }

    @Override
    public void copyFieldsFrom(BaseTransferObject source) {
        super.copyFieldsFrom(source);
        // The source must be a StudyParameterRangeTO, or the cast throws ClassCastException.
        StudyParameterRangeTO src = (StudyParameterRangeTO) source;
        delimitedValues = (StringListTO) FieldValues.applyObject(src.delimitedValues, delimitedValues);
        from = (String) FieldValues.applyValue(src.from, from);
        localizedName = (String) FieldValues.applyValue(src.localizedName, localizedName);
        name = (String) FieldValues.applyValue(src.name, name);
        step = (String) FieldValues.applyValue(src.step, step);
        till = (String) FieldValues.applyValue(src.till, till);
        type = (StudyParameterRangeTypeEnum) FieldValues.applyObject(src.type, type);
        value = (StudyParameterTO) FieldValues.applyObject(src.value, value);
    }

    @Override
    public void copyFieldsTo(Copyable s, Copyable t) {
        super.copyFieldsTo(s, t);
        StudyParameterRangeTO tt = (StudyParameterRangeTO) t;
        StudyParameterRangeTO ss = (StudyParameterRangeTO) s;
        // With no base object every field is copied as is; otherwise each field is run through
        // FieldValues.diffObject or diffValue against the base.
        tt.delimitedValues = ss != null? (StringListTO) FieldValues.diffObject(ss.delimitedValues, delimitedValues) : delimitedValues;
        tt.from = ss != null? (String) FieldValues.diffValue(ss.from, from) : from;
        tt.localizedName = ss != null? (String) FieldValues.diffValue(ss.localizedName, localizedName) : localizedName;
        tt.name = ss != null? (String) FieldValues.diffValue(ss.name, name) : name;
        tt.step = ss != null? (String) FieldValues.diffValue(ss.step, step) : step;
        tt.till = ss != null? (String) FieldValues.diffValue(ss.till, till) : till;
        tt.type = ss != null? (StudyParameterRangeTypeEnum) FieldValues.diffObject(ss.type, type) : type;
        tt.value = ss != null? (StudyParameterTO) FieldValues.diffObject(ss.value, value) : value;
    }

    @Override
    public StudyParameterRangeTO copyFrom(Copyable source) {
        // checkState runs before the new copy is built, so a failing check leaves no half-filled
        // copy.
        checkState();
        StudyParameterRangeTO copy = new StudyParameterRangeTO();
        copyFieldsTo(source, copy);
        return copy;
    }

    public StudyParameterRangeTO copyInstance() {
        return (StudyParameterRangeTO) super.copyObject();
    }

    public void setLocalizedName(String localizedName) {
        checkMutable();
        // Setters call checkMutable first, so a frozen instance is not altered even when validate
        // would accept the value.
        this.localizedName = (String) BaseTransferObject.validate(localizedName);
    }

    public void setName(String name) {
        checkMutable();
        this.name = (String) BaseTransferObject.validate(name);
    }

    public void setType(StudyParameterRangeTypeEnum type) {
        checkMutable();
        this.type = (StudyParameterRangeTypeEnum) BaseTransferObject.validate(type);
    }

    public void setValue(StudyParameterTO value) {
        checkMutable();
        this.value = (StudyParameterTO) BaseTransferObject.validate(value);
    }

    @Override
    public boolean initialize() {
        // If the superclass declines to initialize, nested objects are left as they are and false
        // is returned.
        if (!super.initialize()) {
            return false;
        }
        // Null checks guard nested objects, since readFields or copyFieldsFrom can leave these
        // fields holding whatever the decoder or source gave.
        if (Objects.nonNull(delimitedValues)) {
            delimitedValues.initialize();
        }
        if (Objects.nonNull(type)) {
            type.initialize();
        }
        if (Objects.nonNull(value)) {
            value.initialize();
        }
        return true;
    }

    /**
     * Used by the Lombok-generated equals so that only instances of this class can compare equal.
     */
    public boolean canEqual(Object other) {
        return other instanceof StudyParameterRangeTO;
    }

}
