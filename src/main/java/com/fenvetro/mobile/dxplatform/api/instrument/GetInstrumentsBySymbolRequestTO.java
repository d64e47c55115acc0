/*
 * Request holding a list of symbols whose instruments are wanted. writeTo and readFrom let
 * BaseTransferObject handle its part and then move the single symbols list, and mergeFrom and
 * copyTo pass it through MergeUtils. makeReadOnly freezes the list once the superclass reports
 * true, copy fills a fresh instance via copyTo, and DEFAULT is frozen at class load.
 */
package com.fenvetro.mobile.dxplatform.api.instrument;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.api.util.StringListTO;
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
 * Asks for the instruments of these symbols.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class GetInstrumentsBySymbolRequestTO extends BaseTransferObject {

    /**
     * Shared template instance, frozen by the static block below.
     */
    public static final GetInstrumentsBySymbolRequestTO DEFAULT = new GetInstrumentsBySymbolRequestTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Starts as the shared StringListTO.DEFAULT reference, so new requests share that list object
     * until setSymbols replaces it.
     */
    public StringListTO symbols = StringListTO.DEFAULT;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(symbols);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // Must mirror writeTo's order; a stream object that is not a StringListTO fails the cast.
        symbols = (StringListTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        // Only a source of this class or a subclass passes the cast.
        GetInstrumentsBySymbolRequestTO that = (GetInstrumentsBySymbolRequestTO) source;
        symbols = MergeUtils.mergeObject(that.symbols, symbols);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        GetInstrumentsBySymbolRequestTO that = (GetInstrumentsBySymbolRequestTO) source;
        GetInstrumentsBySymbolRequestTO copy = (GetInstrumentsBySymbolRequestTO) target;
        // With a null source the copy keeps this instance's list; otherwise copyObject is given
        // the source's list first and this instance's second.
        copy.symbols = that != null ? MergeUtils.copyObject(that.symbols, symbols) : symbols;
    }

    @Override
    public boolean makeReadOnly() {
        // The list is frozen only when the superclass call returns true.
        if (super.makeReadOnly()) {
            if (symbols != null) {
                symbols.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    /**
     * Lombok's equals calls the other object's canEqual, so only this class and its subclasses
     * compare equal.
     */
    public boolean canEqual(Object other) {
        return other instanceof GetInstrumentsBySymbolRequestTO;
    }

    @Override
    public GetInstrumentsBySymbolRequestTO copy(TransferObject source) {
        // prepareCopy runs first; the new request is filled only by copyTo.
        prepareCopy();
        GetInstrumentsBySymbolRequestTO result = new GetInstrumentsBySymbolRequestTO();
        copyTo(source, result);
        return result;
    }

    public void setSymbols(StringListTO symbols) {
        // checkWritable runs before the assignment, and the list also passes through checkNotNull.
        checkWritable();
        this.symbols = checkNotNull(symbols);
    }
}
