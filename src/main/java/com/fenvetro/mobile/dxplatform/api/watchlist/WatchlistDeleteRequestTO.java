/*
 * Carries the watchlist to delete as a single nested field, which is the shared frozen
 * WatchlistTO.DEFAULT when built with no argument. Merging, copying, freezing and the stream form
 * all act on that one field after the base class handles its own state. readFrom and writeTo both
 * refuse protocol formats below 8.
 */
package com.fenvetro.mobile.dxplatform.api.watchlist;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WatchlistDeleteRequestTO extends BaseTransferObject {

    /**
     * Read-only template, frozen in the static block together with its nested watchlist.
     */
    @NonNull
    public static final WatchlistDeleteRequestTO DEFAULT = new WatchlistDeleteRequestTO();
    static { DEFAULT.makeReadOnly(); }

    @NonNull
    @ToString.Include(name = "watchlistTO")
    public WatchlistTO watchlist;

    public WatchlistDeleteRequestTO() {
        watchlist = WatchlistTO.DEFAULT;
    }

    /**
     * Stores the given reference as it is, without copying it, so the caller and this request
     * share one WatchlistTO.
     */
    public WatchlistDeleteRequestTO(WatchlistTO watchlist) {
        this.watchlist = watchlist;
    }

    /**
     * Merges the base-class state first, then lets MergeUtils.mergeObject choose between the
     * source's watchlist and the current one.
     */
    @Override
    public void mergeFrom(BaseTransferObject object) {
        super.mergeFrom(object);
        WatchlistDeleteRequestTO source = (WatchlistDeleteRequestTO) object;
        watchlist = MergeUtils.mergeObject(source.watchlist, watchlist);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject destination) {
        super.copyTo(source, destination);
        WatchlistDeleteRequestTO to = (WatchlistDeleteRequestTO) destination;
        WatchlistDeleteRequestTO from = (WatchlistDeleteRequestTO) source;
        // A null base means the destination reuses this object's watchlist reference. Otherwise
        // MergeUtils.copyObject receives the base's watchlist and this object's watchlist.
        to.watchlist= (from != null) ? MergeUtils.copyObject(from.watchlist, watchlist) : watchlist;
    }

    // Creates a new instance holding this object's state relative to the given base.
    @Override
    public WatchlistDeleteRequestTO copy(TransferObject base) {
        prepareCopy();
        WatchlistDeleteRequestTO result = new WatchlistDeleteRequestTO();
        copyTo(base, result);
        return result;
    }

    /**
     * The nested watchlist is frozen only when the base call returns true, and the null check
     * guards a watchlist that was passed in as null.
     */
    @Override
    public boolean makeReadOnly() {
        if (super.makeReadOnly()) {
            if (Objects.nonNull(watchlist))
                watchlist.makeReadOnly();
            return true;
        }
        return false;
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        int format = in.getFormat();
        // Format 7 or lower throws InvalidObjectException before anything is read; format 8 goes
        // on to read the single watchlist object.
        if (format < 8)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        watchlist = (WatchlistTO) in.readObject();
    }

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        int format = out.getFormat();
        // Applies the same format floor as readFrom, so a stream below 8 fails both when writing
        // and when reading.
        if (format < 8)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        out.write(watchlist);
    }
}
