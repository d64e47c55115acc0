/*
 * Describes one plot of a study as a transfer object: name, localized name, a StudyPlotTypeEnum
 * type, an int color and an int shift. Serialization writes the superclass state and then color,
 * localizedName, name, shift and type, and readFrom reads them back in that same order. mergeFrom
 * and copyTo combine fields through MergeUtils, and copy builds a new instance from a source.
 * makeReadOnly also freezes the type, and setters call checkWritable first.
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
public class StudyPlotTO extends BaseTransferObject {

    public static final StudyPlotTO DEFAULT;

    static {
        DEFAULT = new StudyPlotTO();
        DEFAULT.makeReadOnly();
    }

    public String name = "";

    public String localizedName = "";

    public StudyPlotTypeEnum type = StudyPlotTypeEnum.UNDEFINED;

    /**
     * Primitive ints start at 0, so DEFAULT has color 0 and shift 0.
     */
    public int color;

    public int shift;

    @Override
    public void readFrom(StreamDecoder decoder) throws IOException {
        super.readFrom(decoder);
        // Ints and strings are interleaved here; changing the order of readInt and readString
        // calls without the same change in writeTo would misread the stream.
        color = decoder.readInt();
        localizedName = decoder.readString();
        name = decoder.readString();
        shift = decoder.readInt();
        type = (StudyPlotTypeEnum) decoder.readObject();
    }

    @Override
    public void writeTo(StreamEncoder encoder) throws IOException {
        super.writeTo(encoder);
        encoder.writeInt(color);
        encoder.writeString(localizedName);
        encoder.writeString(name);
        encoder.writeInt(shift);
        encoder.write(type);
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        StudyPlotTO src = (StudyPlotTO) source;
        // Ints go through mergeInt while strings and the type use their own MergeUtils variants;
        // the cast above throws ClassCastException for any other type.
        color = MergeUtils.mergeInt(src.color, color);
        localizedName = MergeUtils.mergeString(src.localizedName, localizedName);
        name = MergeUtils.mergeString(src.name, name);
        shift = MergeUtils.mergeInt(src.shift, shift);
        type = MergeUtils.mergeObject(src.type, type);
    }

    @Override
    public void copyTo(TransferObject s, TransferObject t) {
        super.copyTo(s, t);
        StudyPlotTO tt = (StudyPlotTO) t;
        StudyPlotTO ss = (StudyPlotTO) s;
        // With no source, color and every other field are taken from this object.
        tt.color = ss != null? MergeUtils.copyInt(ss.color, color) : color;
        tt.localizedName = ss != null? MergeUtils.copyString(ss.localizedName, localizedName) : localizedName;
        tt.name = ss != null? MergeUtils.copyString(ss.name, name) : name;
        tt.shift = ss != null? MergeUtils.copyInt(ss.shift, shift) : shift;
        tt.type = ss != null? MergeUtils.copyObject(ss.type, type) : type;
    }

    @Override
    public StudyPlotTO copy(TransferObject source) {
        // prepareCopy is called on this object before copyTo fills the new instance from the
        // source and from this object.
        prepareCopy();
        StudyPlotTO copy = new StudyPlotTO();
        copyTo(source, copy);
        return copy;
    }

    public StudyPlotTO copyInstance() {
        return (StudyPlotTO) super.change();
    }

    /**
     * Unlike the String and type setters, color is stored without checkNotNull because an int
     * cannot be null.
     */
    public void setColor(int color) {
        checkWritable();
        this.color = color;
    }

    public void setLocalizedName(String localizedName) {
        checkWritable();
        this.localizedName = BaseTransferObject.checkNotNull(localizedName);
    }

    public void setName(String name) {
        checkWritable();
        this.name = BaseTransferObject.checkNotNull(name);
    }

    public void setType(StudyPlotTypeEnum type) {
        checkWritable();
        this.type = BaseTransferObject.checkNotNull(type);
    }

    @Override
    public boolean makeReadOnly() {
        if (!super.makeReadOnly()) {
            return false;
        }
        if (Objects.nonNull(type)) {
            type.makeReadOnly();
        }
        return true;
    }

    /**
     * Lombok's equals consults this, so only StudyPlotTO instances compare equal to one.
     */
    public boolean canEqual(Object other) {
        return other instanceof StudyPlotTO;
    }

}
