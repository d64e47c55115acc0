/*
 * Defines a request with no fields of its own, so streaming, copying, equality and hashing defer
 * to BaseTransferObject apart from a format gate. Both stream directions throw
 * InvalidObjectException for formats below 60, after the base fields are handled, and DEFAULT is
 * frozen at class load.
 */
package com.fenvetro.mobile.dxplatform.api.watchlist;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;

import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;

public class FavouriteWatchlistRequestTO extends BaseTransferObject {
    
    public static final FavouriteWatchlistRequestTO DEFAULT = new FavouriteWatchlistRequestTO();
    
    static {
        DEFAULT.makeReadOnly();
    }
    
    

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        int version = out.getFormat();
        // A format of 59 or lower throws; 60 and above add nothing beyond what super.writeTo
        // already wrote.
        if (version < 60) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof FavouriteWatchlistRequestTO;
    }

    @Override
    public FavouriteWatchlistRequestTO copy(TransferObject src) {
        // copyTo is inherited, so the copy holds only what BaseTransferObject.copyTo transfers.
        prepareCopy();
        FavouriteWatchlistRequestTO tmp = new FavouriteWatchlistRequestTO();
        copyTo(src, tmp);
        return tmp;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FavouriteWatchlistRequestTO)) {
            return false;
        }
        if (!((FavouriteWatchlistRequestTO) o).canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a super.hashCode() of 1 gives 60.
        return 59 + super.hashCode();
    }

    @Override
    public String toString() {
        return "FavouriteWatchlistRequestTO(super=" + super.toString() + ")";
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        int version = in.getFormat();
        if (version < 60) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
    }
}
