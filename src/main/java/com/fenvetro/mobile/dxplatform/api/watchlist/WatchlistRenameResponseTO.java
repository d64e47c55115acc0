/*
 * Carries only the error outcome of a watchlist rename call, which is ErrorTO.DEFAULT until it is
 * merged, copied or read. Each merge, copy, freeze and stream step lets the base class act first
 * and then handles the error field. Formats below 8 are rejected for both reading and writing.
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
public class WatchlistRenameResponseTO extends BaseTransferObject {

    /**
     * Template instance, made read-only in the static block right after construction.
     */
    @NonNull
    public static final WatchlistRenameResponseTO DEFAULT = new WatchlistRenameResponseTO();
    static { DEFAULT.makeReadOnly(); }

    /**
     * Starts at the shared ErrorTO.DEFAULT value so the field is never null on a fresh instance.
     */
    @NonNull
    @ToString.Include(name = "errorTO")
    public ErrorTO error = ErrorTO.DEFAULT;

    /**
     * Merges base-class state, then MergeUtils.mergeObject chooses between the source's error and
     * this one; a source of another type fails the cast.
     */
    @Override
    public void mergeFrom(BaseTransferObject object) {
        super.mergeFrom(object);
        WatchlistRenameResponseTO source = (WatchlistRenameResponseTO) object;
        error = MergeUtils.mergeObject(source.getError(), getError());
    }

    @Override
    public void copyTo(TransferObject source, TransferObject destination) {
        super.copyTo(source, destination);
        WatchlistRenameResponseTO to = (WatchlistRenameResponseTO) destination;
        WatchlistRenameResponseTO from = (WatchlistRenameResponseTO) source;
        // With a null base the destination takes this object's error reference. Otherwise
        // MergeUtils.copyObject compares the base's error with this object's error.
        to.error = (from != null) ? MergeUtils.copyObject(from.getError(), getError()) : getError();
    }

    // Creates a new instance holding this object's state relative to the given base.
    @Override
    public WatchlistRenameResponseTO copy(TransferObject base) {
        prepareCopy();
        WatchlistRenameResponseTO result = new WatchlistRenameResponseTO();
        copyTo(base, result);
        return result;
    }

    /**
     * The nested error is frozen only when the base call returns true; a false result skips it and
     * is passed on.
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
        int format = in.getFormat();
        // Format 7 throws InvalidObjectException before reading, and format 8 reads the error
        // object.
        if (format < 8)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        error = (ErrorTO) in.readObject();
    }

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        int format = out.getFormat();
        // Uses the same floor of 8 so the write side and the read side accept the same formats.
        if (format < 8)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        out.write(error);
    }
}
