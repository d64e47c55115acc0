/*
 * Carries search results as one list of instruments: written and read after the base fields,
 * combined through MergeUtils, and frozen along with the list by makeReadOnly. InstrumentProvider
 * pairs it with InstrumentsRequestTO.
 */
package com.fenvetro.mobile.dxplatform.api.instrument;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.api.util.ListTO;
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
 * Instruments found.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class InstrumentsResponseTO extends BaseTransferObject {

    public static final InstrumentsResponseTO DEFAULT = new InstrumentsResponseTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Starts as ListTO.empty(), so a new response holds an empty list, not null.
     */
    public ListTO instruments = ListTO.empty();

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(instruments);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // The cast throws ClassCastException if the stream holds another class here.
        instruments = (ListTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        InstrumentsResponseTO that = (InstrumentsResponseTO) source;
        // source must be an InstrumentsResponseTO; mergeObject combines the whole list as one
        // object.
        instruments = MergeUtils.mergeObject(that.instruments, instruments);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        InstrumentsResponseTO that = (InstrumentsResponseTO) source;
        InstrumentsResponseTO copy = (InstrumentsResponseTO) target;
        // With a null source the copy shares this object's list reference; otherwise copyObject
        // picks between the source list and this one.
        copy.instruments = that != null ? MergeUtils.copyObject(that.instruments, instruments) : instruments;
    }

    @Override
    public boolean makeReadOnly() {
        // The list is frozen only when super.makeReadOnly returns true; otherwise false is passed
        // on and the list is left untouched.
        if (super.makeReadOnly()) {
            if (instruments != null) {
                instruments.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof InstrumentsResponseTO;
    }

    @Override
    public InstrumentsResponseTO copy(TransferObject source) {
        prepareCopy();
        InstrumentsResponseTO result = new InstrumentsResponseTO();
        copyTo(source, result);
        return result;
    }

    public void setInstruments(ListTO instruments) {
        checkWritable();
        this.instruments = checkNotNull(instruments);
    }
}
