package com.fenvetro.mobile.dxplatform.api.watchlist;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;

import common.DiffUtil;
import common.Diffable;
import common.StreamDecoder;
import app.ui.StreamEncoder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

/**
 * A watchlist with a numeric id, a name and an editable flag.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WatchlistTO extends BaseTransferObject {

    @NonNull
    public static final WatchlistTO DEFAULT = new WatchlistTO();
    static { DEFAULT.q(); }

    public int id;
    @NonNull
    public String name = "";
    public boolean editable;

    @Override
    public void F(BaseTransferObject object) {
        super.F(object);
        WatchlistTO source = (WatchlistTO) object;
        // Only id and name are applied from the source; editable is left unchanged here.
        id = DiffUtil.applyInt(source.getId(), id);
        name = (String) DiffUtil.applyValue(source.getName(), name);
    }

    @Override
    public void I(Diffable source, Diffable destination) {
        super.I(source, destination);
        WatchlistTO to = (WatchlistTO) destination;
        WatchlistTO from = (WatchlistTO) source;
        // editable is always copied whole, never diffed against the base.
        to.editable = editable;
        // A null base copies id and name whole; otherwise each holds only its difference from the
        // base.
        to.id = (from != null) ? DiffUtil.diffInt(from.getId(), id) : id;
        to.name = (from != null) ? (String) DiffUtil.diffValue(from.getName(), name) : name;
    }

    // Creates a new instance holding this object's state relative to the given base.
    @Override
    public WatchlistTO o(Diffable base) {
        J();
        WatchlistTO result = new WatchlistTO();
        I(base, result);
        return result;
    }

    @Override
    public void x(StreamDecoder in) throws IOException {
        super.x(in);
        int format = in.getFormat();
        if (format < 8)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        // Wire order is editable, id, name; it must match C() exactly, and formats below 8 are
        // rejected first.
        editable = in.readBoolean();
        id = in.readInt();
        name = in.readString();
    }

    @Override
    public void C(StreamEncoder out) throws IOException {
        super.C(out);
        int format = out.getFormat();
        if (format < 8)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        out.writeBoolean(editable);
        out.writeInt(id);
        out.writeString(name);
    }

    public WatchlistTO(final int id, final String name, final boolean editable) {
        this.id = id;
        // The name is stored as the result of M(name), not as the raw argument.
        this.name = (String) M(name);
        this.editable = editable;
    }

    /**
     * Leaves id 0, editable false and name as the empty string.
     */
    public WatchlistTO() {}
}
