package com.fenvetro.mobile.dxplatform.api.watchlist;

import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Objects;

import common.DiffUtil;
import common.Diffable;
import common.StreamDecoder;
import app.ui.StreamEncoder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

/**
 * Response to a watchlist rename call, carrying only an error.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WatchlistRenameResponseTO extends BaseTransferObject {

    @NonNull
    public static final WatchlistRenameResponseTO DEFAULT = new WatchlistRenameResponseTO();
    static { DEFAULT.q(); }

    /**
     * Starts at the shared ErrorTO.w value so the field is never null on a fresh instance.
     */
    @NonNull
    @ToString.Include(name = "errorTO")
    public ErrorTO error = ErrorTO.w;

    @Override
    public void F(BaseTransferObject object) {
        super.F(object);
        WatchlistRenameResponseTO source = (WatchlistRenameResponseTO) object;
        // Applies the source's error onto the current one.
        error = (ErrorTO) DiffUtil.applyObject(source.getError(), getError());
    }

    @Override
    public void I(Diffable source, Diffable destination) {
        super.I(source, destination);
        WatchlistRenameResponseTO to = (WatchlistRenameResponseTO) destination;
        WatchlistRenameResponseTO from = (WatchlistRenameResponseTO) source;
        // A null base copies the current error whole; otherwise only the difference from the base.
        to.error = (from != null) ? (ErrorTO) DiffUtil.diffObject(from.getError(), getError()) : getError();
    }

    // Creates a new instance holding this object's state relative to the given base.
    @Override
    public WatchlistRenameResponseTO o(Diffable base) {
        J();
        WatchlistRenameResponseTO result = new WatchlistRenameResponseTO();
        I(base, result);
        return result;
    }

    @Override
    public boolean q() {
        // The error is processed only when the superclass call returns true and the field is set.
        if (super.q()) {
            if (Objects.nonNull(error))
                error.q();
            return true;
        }
        return false;
    }

    @Override
    public void x(StreamDecoder in) throws IOException {
        super.x(in);
        int format = in.getFormat();
        // Versions below 8 fail on read, matching the guard in C().
        if (format < 8)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        error = (ErrorTO) in.readObject();
    }

    @Override
    public void C(StreamEncoder out) throws IOException {
        super.C(out);
        int format = out.getFormat();
        if (format < 8)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        out.write(error);
    }
}
