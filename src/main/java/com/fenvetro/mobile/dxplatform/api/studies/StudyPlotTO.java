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
public class StudyPlotTO extends BaseTransferObject {

    /**
     * Shared default instance, initialized once in the static block.
     */
    public static final StudyPlotTO DEFAULT;

    static {
        DEFAULT = new StudyPlotTO();
        DEFAULT.initialize();
    }

    public String name = "";

    public String localizedName = "";

    public StudyPlotTypeEnum type = StudyPlotTypeEnum.UNDEFINED;

    /**
     * Primitive ints default to 0, which the ints hold until set or read.
     */
    public int color;

    public int shift;

    @Override
    public void readFields(StreamDecoder decoder) throws IOException {
        super.readFields(decoder);
        // Read order must match writeFields: color, localizedName, name, shift, type.
        color = decoder.readInt();
        localizedName = decoder.readString();
        name = decoder.readString();
        shift = decoder.readInt();
        type = (StudyPlotTypeEnum) decoder.readObject();
    }

    @Override
    public void writeFields(StreamEncoder encoder) throws IOException {
        super.writeFields(encoder);
        // Ints are written with writeInt and objects with write; the kinds and order must mirror
        // readFields.
        encoder.writeInt(color);
        encoder.writeString(localizedName);
        encoder.writeString(name);
        encoder.writeInt(shift);
        encoder.write(type);
    }

    @Override
    public void copyFieldsFrom(BaseTransferObject source) {
        super.copyFieldsFrom(source);
        StudyPlotTO src = (StudyPlotTO) source;
        // The int fields go through applyInt and diffInt instead of applyValue, so no boxing is
        // involved.
        color = FieldValues.applyInt(src.color, color);
        localizedName = (String) FieldValues.applyValue(src.localizedName, localizedName);
        name = (String) FieldValues.applyValue(src.name, name);
        shift = FieldValues.applyInt(src.shift, shift);
        type = (StudyPlotTypeEnum) FieldValues.applyObject(src.type, type);
    }

    @Override
    public void copyFieldsTo(Copyable s, Copyable t) {
        super.copyFieldsTo(s, t);
        StudyPlotTO tt = (StudyPlotTO) t;
        StudyPlotTO ss = (StudyPlotTO) s;
        // A null base copies every field as is, both ints included.
        tt.color = ss != null? FieldValues.diffInt(ss.color, color) : color;
        tt.localizedName = ss != null? (String) FieldValues.diffValue(ss.localizedName, localizedName) : localizedName;
        tt.name = ss != null? (String) FieldValues.diffValue(ss.name, name) : name;
        tt.shift = ss != null? FieldValues.diffInt(ss.shift, shift) : shift;
        tt.type = ss != null? (StudyPlotTypeEnum) FieldValues.diffObject(ss.type, type) : type;
    }

    @Override
    public StudyPlotTO copyFrom(Copyable source) {
        // checkState runs before the copy is built.
        checkState();
        StudyPlotTO copy = new StudyPlotTO();
        copyFieldsTo(source, copy);
        return copy;
    }

    public StudyPlotTO copyInstance() {
        return (StudyPlotTO) super.copyObject();
    }

    public void setColor(int color) {
        checkMutable();
        // Ints are assigned directly, with no validate, since a primitive cannot be null.
        this.color = color;
    }

    public void setLocalizedName(String localizedName) {
        checkMutable();
        this.localizedName = (String) BaseTransferObject.validate(localizedName);
    }

    public void setName(String name) {
        checkMutable();
        this.name = (String) BaseTransferObject.validate(name);
    }

    public void setType(StudyPlotTypeEnum type) {
        checkMutable();
        this.type = (StudyPlotTypeEnum) BaseTransferObject.validate(type);
    }

    @Override
    public boolean initialize() {
        if (!super.initialize()) {
            return false;
        }
        // Only type is a nested object here, so only it is initialized.
        if (Objects.nonNull(type)) {
            type.initialize();
        }
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof StudyPlotTO;
    }

}
