package com.fenvetro.mobile.dxplatform.api.watchlist;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Objects;

import common.DiffUtil;
import common.Diffable;
import common.StreamDecoder;
import app.ui.StreamEncoder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;

/**
 * Request to delete one watchlist, sent as a whole WatchlistTO.
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WatchlistDeleteRequestTO extends BaseTransferObject {

    @NonNull
    public static final WatchlistDeleteRequestTO DEFAULT = new WatchlistDeleteRequestTO();
    static { DEFAULT.q(); }

    /**
     * Marked non-null; the no-argument constructor fills it with the shared default, while the
     * other constructor stores whatever it is given.
     */
    @NonNull
    @ToString.Include(name = "watchlistTO")
    public WatchlistTO watchlist;

    public WatchlistDeleteRequestTO() {
        watchlist = WatchlistTO.DEFAULT;
    }

    public WatchlistDeleteRequestTO(WatchlistTO watchlist) {
        this.watchlist = watchlist;
    }

    @Override
    public void F(BaseTransferObject object) {
        super.F(object);
        WatchlistDeleteRequestTO source = (WatchlistDeleteRequestTO) object;
        // The field is read directly rather than through a getter, since this class declares none.
        watchlist = (WatchlistTO) DiffUtil.applyObject(source.watchlist, watchlist);
    }

    @Override
    public void I(Diffable source, Diffable destination) {
        super.I(source, destination);
        WatchlistDeleteRequestTO to = (WatchlistDeleteRequestTO) destination;
        WatchlistDeleteRequestTO from = (WatchlistDeleteRequestTO) source;
        // A null base yields the full current watchlist; otherwise only the difference from the
        // base's watchlist.
        to.watchlist= (from != null) ? (WatchlistTO) DiffUtil.diffObject(from.watchlist, watchlist) : watchlist;
    }

    // Creates a new instance holding this object's state relative to the given base.
    @Override
    public WatchlistDeleteRequestTO o(Diffable base) {
        J();
        WatchlistDeleteRequestTO result = new WatchlistDeleteRequestTO();
        I(base, result);
        return result;
    }

    @Override
    public boolean q() {
        // The nested watchlist is processed only after the superclass call succeeds, and only when
        // it is not null.
        if (super.q()) {
            if (Objects.nonNull(watchlist))
                watchlist.q();
            return true;
        }
        return false;
    }

    @Override
    public void x(StreamDecoder in) throws IOException {
        super.x(in);
        int format = in.getFormat();
        // Formats below 8 are refused here and in C(), so old protocol peers get an
        // InvalidObjectException.
        if (format < 8)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        // The single field is read in the same position C() writes it.
        watchlist = (WatchlistTO) in.readObject();
    }

    @Override
    public void C(StreamEncoder out) throws IOException {
        super.C(out);
        int format = out.getFormat();
        if (format < 8)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        out.write(watchlist);
    }
}
