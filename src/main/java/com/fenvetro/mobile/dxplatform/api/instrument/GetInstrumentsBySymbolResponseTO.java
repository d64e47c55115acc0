/*
 * Response holding the list of instruments found for the requested symbols. writeTo and readFrom
 * let BaseTransferObject act first and then move the single list, while mergeFrom and copyTo pass
 * it through MergeUtils. makeReadOnly freezes the list once the superclass reports true, copy
 * fills a fresh instance through copyTo, and DEFAULT is frozen at class load.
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
 * The instruments of the symbols asked for.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class GetInstrumentsBySymbolResponseTO extends BaseTransferObject {

    /**
     * Shared template instance, frozen right after construction by the static block.
     */
    public static final GetInstrumentsBySymbolResponseTO DEFAULT = new GetInstrumentsBySymbolResponseTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * ListTO.empty() is called for each new instance; whether it hands back a shared object is up
     * to ListTO. The element type is not fixed here.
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
        // Must follow writeTo's order; a stream object that is not a ListTO fails the cast with
        // ClassCastException.
        instruments = (ListTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        // Only a source of this class or a subclass passes the cast, after the superclass has
        // merged.
        GetInstrumentsBySymbolResponseTO that = (GetInstrumentsBySymbolResponseTO) source;
        instruments = MergeUtils.mergeObject(that.instruments, instruments);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        GetInstrumentsBySymbolResponseTO that = (GetInstrumentsBySymbolResponseTO) source;
        GetInstrumentsBySymbolResponseTO copy = (GetInstrumentsBySymbolResponseTO) target;
        // A null source leaves the copy with this instance's list; otherwise copyObject gets the
        // source's list first and this instance's second.
        copy.instruments = that != null ? MergeUtils.copyObject(that.instruments, instruments) : instruments;
    }

    @Override
    public boolean makeReadOnly() {
        // The list is frozen only after the superclass call returns true; false goes back
        // untouched.
        if (super.makeReadOnly()) {
            if (instruments != null) {
                instruments.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    /**
     * Lombok's generated equals consults the other object's canEqual, limiting equality to this
     * class and its subclasses.
     */
    public boolean canEqual(Object other) {
        return other instanceof GetInstrumentsBySymbolResponseTO;
    }

    @Override
    public GetInstrumentsBySymbolResponseTO copy(TransferObject source) {
        // prepareCopy runs before the new response exists; copyTo alone fills it.
        prepareCopy();
        GetInstrumentsBySymbolResponseTO result = new GetInstrumentsBySymbolResponseTO();
        copyTo(source, result);
        return result;
    }

    public void setInstruments(ListTO instruments) {
        // checkWritable runs before the assignment, and the list passes through checkNotNull.
        checkWritable();
        this.instruments = checkNotNull(instruments);
    }
}
