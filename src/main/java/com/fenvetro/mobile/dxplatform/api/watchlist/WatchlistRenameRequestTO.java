/*
 * Carries the watchlist to rename as one nested field, which is the shared frozen
 * WatchlistTO.DEFAULT after the no-argument constructor. Each merge, copy, freeze and stream step
 * runs the base class first and then handles this single field. readFrom and writeTo both refuse
 * protocol formats below 8.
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
public class WatchlistRenameRequestTO extends BaseTransferObject {

    /**
     * Read-only template; the static block freezes it, and that freeze reaches its nested
     * watchlist too.
     */
    @NonNull
    public static final WatchlistRenameRequestTO DEFAULT = new WatchlistRenameRequestTO();
    static { DEFAULT.makeReadOnly(); }

    @NonNull
    @ToString.Include(name = "watchlistTO")
    public WatchlistTO watchlist;

    public WatchlistRenameRequestTO() {
        this.watchlist = WatchlistTO.DEFAULT;
    }

    /**
     * Keeps the caller's WatchlistTO reference as it is, so later changes to that object are seen
     * through this request.
     */
    public WatchlistRenameRequestTO(WatchlistTO watchlist) {
        this.watchlist = watchlist;
    }

    /**
     * Base-class state merges first, then MergeUtils.mergeObject decides between the source's
     * watchlist and the current one.
     */
    @Override
    public void mergeFrom(BaseTransferObject object) {
        super.mergeFrom(object);
        WatchlistRenameRequestTO source = (WatchlistRenameRequestTO) object;
        watchlist = MergeUtils.mergeObject(source.watchlist, watchlist);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject destination) {
        super.copyTo(source, destination);
        WatchlistRenameRequestTO to = (WatchlistRenameRequestTO) destination;
        WatchlistRenameRequestTO from = (WatchlistRenameRequestTO) source;
        // A null base makes the destination share this watchlist. Otherwise MergeUtils.copyObject
        // gets the base's watchlist and this object's watchlist.
        to.watchlist= (from != null) ? MergeUtils.copyObject(from.watchlist, watchlist) : watchlist;
    }

    // Creates a new instance holding this object's state relative to the given base.
    @Override
    public WatchlistRenameRequestTO copy(TransferObject base) {
        prepareCopy();
        WatchlistRenameRequestTO result = new WatchlistRenameRequestTO();
        copyTo(base, result);
        return result;
    }

    /**
     * The watchlist is frozen only when the base freeze returns true, and skipped if it is null.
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
        // Format 7 or lower throws InvalidObjectException before reading; format 8 and above read
        // the watchlist object.
        if (format < 8)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        watchlist = (WatchlistTO) in.readObject();
    }

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        int format = out.getFormat();
        // Applies the same floor of 8 as readFrom so that writing and reading accept the same
        // formats.
        if (format < 8)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        out.write(watchlist);
    }
}
