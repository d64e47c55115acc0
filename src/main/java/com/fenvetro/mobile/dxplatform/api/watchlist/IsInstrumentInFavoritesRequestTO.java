/*
 * Carries one instrument symbol string as a request transfer object that can be streamed, merged,
 * copied and compared. Both stream directions throw InvalidObjectException for formats below 52
 * after the base fields. makeReadOnly is inherited, which needs no child handling since a String
 * cannot change, and setInstrumentSymbol calls checkWritable before storing.
 */
package com.fenvetro.mobile.dxplatform.api.watchlist;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;

import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;

public class IsInstrumentInFavoritesRequestTO extends BaseTransferObject {
    
    public static final IsInstrumentInFavoritesRequestTO DEFAULT = new IsInstrumentInFavoritesRequestTO();
    
    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * The setter passes values through BaseTransferObject.checkNotNull, but readFrom and direct
     * field writes bypass it, which is why equals and hashCode still test for null.
     */
    public String instrumentSymbol = "";

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        int version = out.getFormat();
        if (version < 52) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        // The symbol is the only payload written after the format check.
        out.writeString(instrumentSymbol);
    }

    @Override
    public void mergeFrom(BaseTransferObject from) {
        super.mergeFrom(from);
        // Uses MergeUtils.mergeString rather than mergeObject because the field is a String; the
        // result replaces the current symbol.
        instrumentSymbol = MergeUtils.mergeString(((IsInstrumentInFavoritesRequestTO)from).instrumentSymbol, instrumentSymbol);
    }

    /**
     * A null src leaves dst with this object's symbol; otherwise dst gets what
     * MergeUtils.copyObject returns for the src symbol and this one.
     */
    @Override
    public void copyTo(TransferObject src, TransferObject dst) {
        super.copyTo(src, dst);
        ((IsInstrumentInFavoritesRequestTO)dst).instrumentSymbol = src != null ? MergeUtils.copyObject(((IsInstrumentInFavoritesRequestTO)src).instrumentSymbol, instrumentSymbol) : instrumentSymbol;
    }

    public boolean canEqual(Object other) {
        return other instanceof IsInstrumentInFavoritesRequestTO;
    }

    @Override
    public IsInstrumentInFavoritesRequestTO copy(TransferObject src) {
        prepareCopy();
        IsInstrumentInFavoritesRequestTO tmp = new IsInstrumentInFavoritesRequestTO();
        copyTo(src, tmp);
        return tmp;
    }

    public void setInstrumentSymbol(String instrumentSymbol) {
        // The value is stored only after checkWritable and checkNotNull have both returned.
        checkWritable();
        this.instrumentSymbol = BaseTransferObject.checkNotNull(instrumentSymbol);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IsInstrumentInFavoritesRequestTO)) {
            return false;
        }
        IsInstrumentInFavoritesRequestTO other = (IsInstrumentInFavoritesRequestTO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (instrumentSymbol == null ? other.instrumentSymbol != null : !instrumentSymbol.equals(other.instrumentSymbol)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() + 59;
        // Example: a super.hashCode() of 1 and a null symbol give 3540; a non-null symbol adds its
        // String.hashCode() instead of 0.
        return result * 59 + (instrumentSymbol == null ? 0 : instrumentSymbol.hashCode());
    }

    @Override
    public String toString() {
        return "IsInstrumentInFavoritesRequestTO(super=" + super.toString() + ", instrumentSymbol=" + instrumentSymbol + ")";
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        int version = in.getFormat();
        if (version < 52) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        // readString matches writeTo's writeString, and the format check above mirrors the one
        // there.
        instrumentSymbol = in.readString();
    }
}
