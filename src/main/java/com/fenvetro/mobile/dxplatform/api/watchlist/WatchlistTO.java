/*
 * Describes one watchlist by a numeric id, a name that starts as the empty string, and an editable
 * flag. Merge, copy and the stream form work field by field after the base class has handled its
 * own state. writeTo emits editable, id and name in that order, readFrom reads them back in the
 * same order, and both refuse formats below 8.
 */
package com.fenvetro.mobile.dxplatform.api.watchlist;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;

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
public class WatchlistTO extends BaseTransferObject {

    /**
     * Shared template; the request and response classes use it as their starting watchlist, and it
     * is frozen here in the static block.
     */
    @NonNull
    public static final WatchlistTO DEFAULT = new WatchlistTO();
    static { DEFAULT.makeReadOnly(); }

    public int id;
    @NonNull
    public String name = "";
    public boolean editable;

    @Override
    public void mergeFrom(BaseTransferObject object) {
        super.mergeFrom(object);
        WatchlistTO source = (WatchlistTO) object;
        // Only id and name pass through MergeUtils here; editable keeps this object's own value.
        id = MergeUtils.mergeInt(source.getId(), id);
        name = MergeUtils.mergeString(source.getName(), name);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject destination) {
        super.copyTo(source, destination);
        WatchlistTO to = (WatchlistTO) destination;
        WatchlistTO from = (WatchlistTO) source;
        // The editable flag is copied straight from this object whatever the base is, while id and
        // name go through MergeUtils only when a base is given.
        to.editable = editable;
        to.id = (from != null) ? MergeUtils.copyInt(from.getId(), id) : id;
        to.name = (from != null) ? MergeUtils.copyString(from.getName(), name) : name;
    }

    // Creates a new instance holding this object's state relative to the given base.
    @Override
    public WatchlistTO copy(TransferObject base) {
        prepareCopy();
        WatchlistTO result = new WatchlistTO();
        copyTo(base, result);
        return result;
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        int format = in.getFormat();
        // Format 7 or lower throws InvalidObjectException; format 8 and above read the three
        // fields.
        if (format < 8)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        // The read order must match writeTo: boolean, then int, then string, or the values land in
        // the wrong fields.
        editable = in.readBoolean();
        id = in.readInt();
        name = in.readString();
    }

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        int format = out.getFormat();
        if (format < 8)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        // The write order is editable, id, name, and readFrom depends on exactly this order.
        out.writeBoolean(editable);
        out.writeInt(id);
        out.writeString(name);
    }

    /**
     * Sets all three fields at once, for example (5, "Tech", true) gives id 5, the name from
     * checkNotNull("Tech") and editable true.
     */
    public WatchlistTO(final int id, final String name, final boolean editable) {
        this.id = id;
        // The name is stored as the result of checkNotNull(name), not as the raw argument.
        this.name = checkNotNull(name);
        this.editable = editable;
    }

    public WatchlistTO() {}
}
