/*
 * Carries an instrument search request: a search type and a substring, sent after the base fields
 * and combined with other instances through MergeUtils. InstrumentProvider pairs this class with
 * InstrumentsResponseTO under provider id 2. makeReadOnly also freezes the search type, and the
 * setters fail once the object is read-only.
 */
package com.fenvetro.mobile.dxplatform.api.instrument;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.mobile.dxplatform.api.position.InstrumentsSearchTypeEnum;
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
 * Asks for the instruments whose texts contain a substring.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class InstrumentsRequestTO extends BaseTransferObject {

    public static final InstrumentsRequestTO DEFAULT = new InstrumentsRequestTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Defaults to NAME_DESCRIPTION, so a request that never sets the type still carries a non-null
     * search type; substring starts empty.
     */
    public InstrumentsSearchTypeEnum searchType = InstrumentsSearchTypeEnum.NAME_DESCRIPTION;
    public String substring = "";

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(searchType);
        out.writeString(substring);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // The search type is decoded as a plain object and cast, so another class at this position
        // throws ClassCastException.
        searchType = (InstrumentsSearchTypeEnum) in.readObject();
        substring = in.readString();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        InstrumentsRequestTO that = (InstrumentsRequestTO) source;
        searchType = MergeUtils.mergeObject(that.searchType, searchType);
        substring = MergeUtils.mergeString(that.substring, substring);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        InstrumentsRequestTO that = (InstrumentsRequestTO) source;
        InstrumentsRequestTO copy = (InstrumentsRequestTO) target;
        // A null source gives the copy this object's search type and substring; target must be an
        // InstrumentsRequestTO or its cast throws.
        copy.searchType = that != null ? MergeUtils.copyObject(that.searchType, searchType) : searchType;
        copy.substring = that != null ? MergeUtils.copyString(that.substring, substring) : substring;
    }

    @Override
    public boolean makeReadOnly() {
        // The search type, an enum object from the position package, is frozen only when
        // super.makeReadOnly returns true.
        if (super.makeReadOnly()) {
            if (searchType != null) {
                searchType.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof InstrumentsRequestTO;
    }

    @Override
    public InstrumentsRequestTO copy(TransferObject source) {
        prepareCopy();
        InstrumentsRequestTO result = new InstrumentsRequestTO();
        copyTo(source, result);
        return result;
    }

    public void setSearchType(InstrumentsSearchTypeEnum searchType) {
        checkWritable();
        // checkWritable runs before checkNotNull, so a read-only request is rejected before the
        // value is looked at.
        this.searchType = checkNotNull(searchType);
    }

    public void setSubstring(String substring) {
        checkWritable();
        this.substring = checkNotNull(substring);
    }
}
