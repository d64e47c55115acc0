/*
 * Carries a copy request as two strings, the new name and the watchlist id, written in that order
 * and read back in the same order. Both start empty rather than null, and the frozen DEFAULT
 * serves as a shared starting value whose setters refuse changes.
 */
package com.fenvetro.mobile.dxplatform.api.watchlist;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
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
 * Asks to copy a watchlist under a new name.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class WatchlistCopyRequestTO extends BaseTransferObject {

    public static final WatchlistCopyRequestTO DEFAULT = new WatchlistCopyRequestTO();

    static {
        DEFAULT.makeReadOnly();
    }

    public String name = "";
    public String watchlistId = "";

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.writeString(name);
        // Swapping these two writes without swapping the reads in readFrom would put the id into
        // name on the other end, since both are plain strings and the stream carries no names.
        out.writeString(watchlistId);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        name = in.readString();
        watchlistId = in.readString();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        WatchlistCopyRequestTO that = (WatchlistCopyRequestTO) source;
        name = MergeUtils.mergeString(that.name, name);
        watchlistId = MergeUtils.mergeString(that.watchlistId, watchlistId);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        WatchlistCopyRequestTO that = (WatchlistCopyRequestTO) source;
        WatchlistCopyRequestTO copy = (WatchlistCopyRequestTO) target;
        // When source is null both fields keep this object's values; otherwise each field is
        // decided by MergeUtils from the source's value and this object's.
        copy.name = that != null ? MergeUtils.copyString(that.name, name) : name;
        copy.watchlistId = that != null ? MergeUtils.copyString(that.watchlistId, watchlistId) : watchlistId;
    }

    /**
     * Lombok's generated equals asks the other object through canEqual, so equality holds only
     * between objects that accept each other's class.
     */
    public boolean canEqual(Object other) {
        return other instanceof WatchlistCopyRequestTO;
    }

    @Override
    public WatchlistCopyRequestTO copy(TransferObject source) {
        // prepareCopy runs before the new object exists; the result is a new instance that copyTo
        // fills.
        prepareCopy();
        WatchlistCopyRequestTO result = new WatchlistCopyRequestTO();
        copyTo(source, result);
        return result;
    }

    public void setName(String name) {
        // checkWritable runs before the store, so a frozen request such as DEFAULT refuses the new
        // name.
        checkWritable();
        this.name = checkNotNull(name);
    }

    public void setWatchlistId(String watchlistId) {
        // Same check as setName: a frozen request refuses the new id before the field changes.
        checkWritable();
        this.watchlistId = checkNotNull(watchlistId);
    }
}
