/*
 * Holds the reply to a watchlist create call: a watchlist and an error, each starting at its
 * type's shared DEFAULT so neither is null on a fresh instance. Merge, copy and freeze each pass
 * these two fields to MergeUtils or to the nested objects, after the base class has handled its
 * own state. The binary form writes error before watchlist, and readFrom must read them in that
 * same order.
 */
package com.fenvetro.mobile.dxplatform.api.watchlist;

import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WatchlistCreateResponseTO extends BaseTransferObject {

    /**
     * Shared template instance, frozen by the static block right after it is built so that callers
     * handed it cannot change it.
     */
    @NonNull
    public static final WatchlistCreateResponseTO DEFAULT = new WatchlistCreateResponseTO();
    static { DEFAULT.makeReadOnly(); }

    public WatchlistTO watchlist = WatchlistTO.DEFAULT;
    public ErrorTO error = ErrorTO.DEFAULT;

    /**
     * Folds the source's fields into this object after the base class merges its own. The cast
     * means that passing any other transfer type throws ClassCastException.
     */
    @Override
    public void mergeFrom(BaseTransferObject object) {
        super.mergeFrom(object);
        WatchlistCreateResponseTO source = (WatchlistCreateResponseTO) object;
        error = MergeUtils.mergeObject(source.getError(), getError());
        watchlist= MergeUtils.mergeObject(source.getWatchlist(), getWatchlist());
    }

    @Override
    public void copyTo(TransferObject source, TransferObject destination) {
        super.copyTo(source, destination);
        WatchlistCreateResponseTO to = (WatchlistCreateResponseTO) destination;
        WatchlistCreateResponseTO from = (WatchlistCreateResponseTO) source;
        // With a null base the destination just shares this object's values. Otherwise
        // MergeUtils.copyObject receives the base's value and this object's value for each field.
        to.error = (from != null) ? MergeUtils.copyObject(from.getError(), getError()) : getError();
        to.watchlist = (from != null) ? MergeUtils.copyObject(from.getWatchlist(), getWatchlist()) : getWatchlist();
    }

    // Creates a new instance holding this object's state relative to the given base.
    @Override
    public WatchlistCreateResponseTO copy(TransferObject base) {
        prepareCopy();
        WatchlistCreateResponseTO result = new WatchlistCreateResponseTO();
        copyTo(base, result);
        return result;
    }

    /**
     * The nested error and watchlist are frozen only when the base call returns true. When it
     * returns false nothing below is touched and false is passed on.
     */
    @Override
    public boolean makeReadOnly() {
        if (super.makeReadOnly()) {
            if (Objects.nonNull(error))
                error.makeReadOnly();
            if (Objects.nonNull(watchlist))
                watchlist.makeReadOnly();
            return true;
        }
        return false;
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // Protocol gate: a stream at format 7 throws InvalidObjectException before any field is
        // read, while format 8 and above go on.
        int format = in.getFormat();
        if (format < 8)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        // Reads in the order writeTo writes, error then watchlist; swapping either side would make
        // these casts fail.
        error = (ErrorTO) in.readObject();
        watchlist = (WatchlistTO) in.readObject();
    }

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        int format = out.getFormat();
        if (format < 8)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        out.write(error);
        out.write(watchlist);
    }
}
