/*
 * Holds one study parameter range as a transfer object: its name, localized name, range kind, a
 * StudyParameterTO value, from/till/step bounds kept as strings and a list of delimited values.
 * readFrom and writeTo handle the superclass state first and then these fields in one fixed order,
 * so the two methods must change together. mergeFrom and copyTo fill each field from another
 * instance through MergeUtils, and copy builds a fresh instance by way of copyTo. makeReadOnly
 * freezes this object together with its nested list, type and value, and setters call
 * checkWritable before storing.
 */
package com.fenvetro.mobile.dxplatform.api.studies;

import com.fenvetro.pipestone.api.util.StringListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;

@lombok.EqualsAndHashCode(callSuper = true)
@lombok.ToString(callSuper = true)
public class StudyParameterRangeTO extends BaseTransferObject {

    /**
     * Shared instance with every field at its initial value; the static block makes it read-only
     * right after it is built.
     */
    public static final StudyParameterRangeTO DEFAULT;

    static {
        DEFAULT = new StudyParameterRangeTO();
        DEFAULT.makeReadOnly();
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
    public void readFrom(StreamDecoder decoder) throws IOException {
        super.readFrom(decoder);
        // Fields are read in exactly the order writeTo writes them (delimitedValues, from,
        // localizedName, name, step, till, type, value); reordering one method without the other
        // shifts every later field in the stream.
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
    public void writeTo(StreamEncoder encoder) throws IOException {
        super.writeTo(encoder);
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
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        // The cast throws ClassCastException if source is not a StudyParameterRangeTO; each field
        // is then resolved by MergeUtils from the source value and this object's current value.
        StudyParameterRangeTO src = (StudyParameterRangeTO) source;
        delimitedValues = MergeUtils.mergeObject(src.delimitedValues, delimitedValues);
        from = MergeUtils.mergeString(src.from, from);
        localizedName = MergeUtils.mergeString(src.localizedName, localizedName);
        name = MergeUtils.mergeString(src.name, name);
        step = MergeUtils.mergeString(src.step, step);
        till = MergeUtils.mergeString(src.till, till);
        type = MergeUtils.mergeObject(src.type, type);
        value = MergeUtils.mergeObject(src.value, value);
    }

    @Override
    public void copyTo(TransferObject s, TransferObject t) {
        super.copyTo(s, t);
        StudyParameterRangeTO tt = (StudyParameterRangeTO) t;
        StudyParameterRangeTO ss = (StudyParameterRangeTO) s;
        // With a null source the target simply receives this object's own field values; otherwise
        // each field comes from MergeUtils given the source value and this object's value.
        tt.delimitedValues = ss != null? MergeUtils.copyObject(ss.delimitedValues, delimitedValues) : delimitedValues;
        tt.from = ss != null? MergeUtils.copyString(ss.from, from) : from;
        tt.localizedName = ss != null? MergeUtils.copyString(ss.localizedName, localizedName) : localizedName;
        tt.name = ss != null? MergeUtils.copyString(ss.name, name) : name;
        tt.step = ss != null? MergeUtils.copyString(ss.step, step) : step;
        tt.till = ss != null? MergeUtils.copyString(ss.till, till) : till;
        tt.type = ss != null? MergeUtils.copyObject(ss.type, type) : type;
        tt.value = ss != null? MergeUtils.copyObject(ss.value, value) : value;
    }

    @Override
    public StudyParameterRangeTO copy(TransferObject source) {
        // prepareCopy runs before the new instance is filled, and copyTo is called on this object,
        // so this object's fields are the second argument to every MergeUtils call.
        prepareCopy();
        StudyParameterRangeTO copy = new StudyParameterRangeTO();
        copyTo(source, copy);
        return copy;
    }

    public StudyParameterRangeTO copyInstance() {
        return (StudyParameterRangeTO) super.change();
    }

    public void setLocalizedName(String localizedName) {
        checkWritable();
        this.localizedName = BaseTransferObject.checkNotNull(localizedName);
    }

    public void setName(String name) {
        checkWritable();
        this.name = BaseTransferObject.checkNotNull(name);
    }

    public void setType(StudyParameterRangeTypeEnum type) {
        checkWritable();
        this.type = BaseTransferObject.checkNotNull(type);
    }

    public void setValue(StudyParameterTO value) {
        checkWritable();
        this.value = BaseTransferObject.checkNotNull(value);
    }

    @Override
    public boolean makeReadOnly() {
        // Only when super.makeReadOnly returns true are delimitedValues, type and value frozen as
        // well; otherwise the nested objects are left untouched and false is returned.
        if (!super.makeReadOnly()) {
            return false;
        }
        if (Objects.nonNull(delimitedValues)) {
            delimitedValues.makeReadOnly();
        }
        if (Objects.nonNull(type)) {
            type.makeReadOnly();
        }
        if (Objects.nonNull(value)) {
            value.makeReadOnly();
        }
        return true;
    }

    /**
     * Lombok's generated equals asks other.canEqual(this), so only StudyParameterRangeTO instances
     * can compare equal to one.
     */
    public boolean canEqual(Object other) {
        return other instanceof StudyParameterRangeTO;
    }

}
