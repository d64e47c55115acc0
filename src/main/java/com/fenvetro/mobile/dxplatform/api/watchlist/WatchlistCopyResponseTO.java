/*
 * Carries the answer to a copy request: an error and the resulting watchlist, both nested transfer
 * objects that start as their shared DEFAULT instances. They are written and read in that order
 * and merged and copied field by field. makeReadOnly freezes both together with the response, so a
 * read-only response cannot be changed through either nested object.
 */
package com.fenvetro.mobile.dxplatform.api.watchlist;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.api.util.ErrorTO;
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
 * The copy, as the server named it.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class WatchlistCopyResponseTO extends BaseTransferObject {

    public static final WatchlistCopyResponseTO DEFAULT = new WatchlistCopyResponseTO();

    static {
        DEFAULT.makeReadOnly();
    }

    public ErrorTO error = ErrorTO.DEFAULT;
    /**
     * Starts as the shared WatchlistTO.DEFAULT, so readers see a non-null watchlist before the
     * server's answer is read.
     */
    public WatchlistTO watchlist = WatchlistTO.DEFAULT;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(error);
        // The error goes before the watchlist; readFrom reads them back in this order, and both
        // travel as whole objects.
        out.write(watchlist);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        error = (ErrorTO) in.readObject();
        // Either cast throws ClassCastException if the stream holds another type at that place.
        watchlist = (WatchlistTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        WatchlistCopyResponseTO that = (WatchlistCopyResponseTO) source;
        error = MergeUtils.mergeObject(that.error, error);
        watchlist = MergeUtils.mergeObject(that.watchlist, watchlist);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        WatchlistCopyResponseTO that = (WatchlistCopyResponseTO) source;
        WatchlistCopyResponseTO copy = (WatchlistCopyResponseTO) target;
        copy.error = that != null ? MergeUtils.copyObject(that.error, error) : error;
        // A null source leaves both fields with this object's values; otherwise MergeUtils decides
        // each one from the source's value and this object's.
        copy.watchlist = that != null ? MergeUtils.copyObject(that.watchlist, watchlist) : watchlist;
    }

    @Override
    public boolean makeReadOnly() {
        // Both nested objects are frozen only when the base call reports true; each null check
        // covers a field left null, which the all-args constructor allows.
        if (super.makeReadOnly()) {
            if (error != null) {
                error.makeReadOnly();
            }
            if (watchlist != null) {
                watchlist.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof WatchlistCopyResponseTO;
    }

    @Override
    public WatchlistCopyResponseTO copy(TransferObject source) {
        prepareCopy();
        WatchlistCopyResponseTO result = new WatchlistCopyResponseTO();
        copyTo(source, result);
        return result;
    }

    public void setError(ErrorTO error) {
        checkWritable();
        this.error = checkNotNull(error);
    }

    public void setWatchlist(WatchlistTO watchlist) {
        checkWritable();
        // checkWritable runs first, so a frozen response refuses a new watchlist before the field
        // is touched.
        this.watchlist = checkNotNull(watchlist);
    }
}
