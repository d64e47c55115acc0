/*
 * Carries only the error outcome of a watchlist delete call, starting at ErrorTO.DEFAULT. In each
 * merge, copy, freeze and stream step the base class acts first, then this class applies the same
 * step to the error field. Formats below 8 are rejected in both directions.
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
public class WatchlistDeleteResponseTO extends BaseTransferObject {

    /**
     * Frozen template, built once in the static initializer and then made read-only.
     */
    @NonNull
    public static final WatchlistDeleteResponseTO DEFAULT = new WatchlistDeleteResponseTO();
    static { DEFAULT.makeReadOnly(); }

    /**
     * Starts at the shared ErrorTO.DEFAULT value rather than null.
     */
    @NonNull
    @ToString.Include(name = "errorTO")
    public ErrorTO error = ErrorTO.DEFAULT;

    /**
     * The base class merges first, then MergeUtils.mergeObject picks between the source's error
     * and this one; any non-matching type fails the cast.
     */
    @Override
    public void mergeFrom(BaseTransferObject object) {
        super.mergeFrom(object);
        WatchlistDeleteResponseTO source = (WatchlistDeleteResponseTO) object;
        error = MergeUtils.mergeObject(source.getError(), getError());
    }

    @Override
    public void copyTo(TransferObject source, TransferObject destination) {
        super.copyTo(source, destination);
        WatchlistDeleteResponseTO to = (WatchlistDeleteResponseTO) destination;
        WatchlistDeleteResponseTO from = (WatchlistDeleteResponseTO) source;
        // With no base the destination shares this object's error. With a base,
        // MergeUtils.copyObject compares the base's error against this object's error.
        to.error = (from != null) ? MergeUtils.copyObject(from.getError(), getError()) : getError();
    }

    // Creates a new instance holding this object's state relative to the given base.
    @Override
    public WatchlistDeleteResponseTO copy(TransferObject base) {
        prepareCopy();
        WatchlistDeleteResponseTO result = new WatchlistDeleteResponseTO();
        copyTo(base, result);
        return result;
    }

    /**
     * The error is frozen only when the base class reports that the freeze took effect; otherwise
     * false is returned unchanged.
     */
    @Override
    public boolean makeReadOnly() {
        if (super.makeReadOnly()) {
            if (Objects.nonNull(error))
                error.makeReadOnly();
            return true;
        }
        return false;
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // Rejects protocol formats below 8, so format 7 throws InvalidObjectException and format 8
        // reads the error object.
        int format = in.getFormat();
        if (format < 8)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        error = (ErrorTO) in.readObject();
    }

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        int format = out.getFormat();
        // Uses the same floor as readFrom, so both sides of the stream agree on which formats are
        // accepted.
        if (format < 8)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        out.write(error);
    }
}
