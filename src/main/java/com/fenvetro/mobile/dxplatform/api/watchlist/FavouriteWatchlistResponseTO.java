/*
 * Returns a favourite watchlist together with a list of instruments as a transfer object streamed,
 * merged, copied, compared and frozen field by field. Both stream directions throw
 * InvalidObjectException for formats below 60 once the base fields are done, then handle
 * favoriteWatchlist before instruments. mergeFrom and copyTo send both fields through MergeUtils,
 * and makeReadOnly freezes both after the object itself.
 */
package com.fenvetro.mobile.dxplatform.api.watchlist;

import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;

public class FavouriteWatchlistResponseTO extends BaseTransferObject {
    
    public static final FavouriteWatchlistResponseTO DEFAULT = new FavouriteWatchlistResponseTO();
    
    static {
        DEFAULT.makeReadOnly();
    }
    
    
    /**
     * Starts as the shared WatchlistWithContentTO.defaultInstance, and instruments from
     * ListTO.empty(), so neither field is null on a fresh object.
     */
    public WatchlistWithContentTO favoriteWatchlist = WatchlistWithContentTO.defaultInstance;
    public ListTO instruments = ListTO.empty();

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        int version = out.getFormat();
        // Formats of 59 or lower, such as 52, throw here even though the base fields were already
        // written.
        if (version < 60) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        out.write(favoriteWatchlist);
        out.write(instruments);
    }

    @Override
    public void mergeFrom(BaseTransferObject from) {
        super.mergeFrom(from);
        // Each field becomes what MergeUtils.mergeObject returns for (incoming, current); a from
        // of another class throws ClassCastException.
        favoriteWatchlist = MergeUtils.mergeObject(((FavouriteWatchlistResponseTO)from).favoriteWatchlist, favoriteWatchlist);
        instruments = MergeUtils.mergeObject(((FavouriteWatchlistResponseTO)from).instruments, instruments);
    }

    /**
     * A null src gives dst this object's own two fields; otherwise each dst field is what
     * MergeUtils.copyObject returns for the src field and this one.
     */
    @Override
    public void copyTo(TransferObject src, TransferObject dst) {
        super.copyTo(src, dst);
        ((FavouriteWatchlistResponseTO)dst).favoriteWatchlist = src != null ? MergeUtils.copyObject(((FavouriteWatchlistResponseTO)src).favoriteWatchlist, favoriteWatchlist) : favoriteWatchlist;
        ((FavouriteWatchlistResponseTO)dst).instruments = src != null ? MergeUtils.copyObject(((FavouriteWatchlistResponseTO)src).instruments, instruments) : instruments;
    }

    public boolean canEqual(Object other) {
        return other instanceof FavouriteWatchlistResponseTO;
    }

    @Override
    public FavouriteWatchlistResponseTO copy(TransferObject src) {
        prepareCopy();
        FavouriteWatchlistResponseTO tmp = new FavouriteWatchlistResponseTO();
        copyTo(src, tmp);
        return tmp;
    }

    public ListTO getInstruments() {
        return instruments;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FavouriteWatchlistResponseTO)) {
            return false;
        }
        FavouriteWatchlistResponseTO other = (FavouriteWatchlistResponseTO) o;
        // other.canEqual(this) keeps the comparison symmetric if a subclass narrows canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (favoriteWatchlist == null ? other.favoriteWatchlist != null : !favoriteWatchlist.equals(other.favoriteWatchlist)) {
            return false;
        }
        if (instruments == null ? other.instruments != null : !instruments.equals(other.instruments)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() + 59;
        result = result * 59 + (favoriteWatchlist == null ? 0 : favoriteWatchlist.hashCode());
        // Example: a super.hashCode() of 1 with both fields null gives 60, 3540, then 208860; the
        // instruments test checks non-null first but still maps null to 0.
        return result * 59 + (instruments != null ? instruments.hashCode() : 0);
    }

    @Override
    public boolean makeReadOnly() {
        // Both fields are frozen only when super.makeReadOnly() returns true; null fields are
        // skipped.
        if (super.makeReadOnly()) {
            if (Objects.nonNull(favoriteWatchlist)) {
                favoriteWatchlist.makeReadOnly();
            }
            if (Objects.nonNull(instruments)) {
                instruments.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "FavouriteWatchlistResponseTO(super=" + super.toString() + ", favoriteWatchlist=" + favoriteWatchlist
                + ", instruments=" + instruments + ")";
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        int version = in.getFormat();
        if (version < 60) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        // The reads must stay in writeTo's order, favoriteWatchlist then instruments; a type
        // mismatch throws ClassCastException on the cast.
        favoriteWatchlist = (WatchlistWithContentTO)in.readObject();
        instruments = (ListTO)in.readObject();
    }
}
