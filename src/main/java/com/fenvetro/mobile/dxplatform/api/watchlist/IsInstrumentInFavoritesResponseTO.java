/*
 * A response that holds a single boolean saying whether an instrument is in the favourites. After
 * the base state the stream carries the flag as a boolean, and readFrom reads it in that same
 * place. DEFAULT holds false and is frozen in the static block.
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
 * Whether the instrument is a favourite.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class IsInstrumentInFavoritesResponseTO extends BaseTransferObject {

    public static final IsInstrumentInFavoritesResponseTO DEFAULT = new IsInstrumentInFavoritesResponseTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Starts false, so DEFAULT and any new instance report the instrument as not in favourites.
     */
    public boolean inFavorites = false;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.writeBoolean(inFavorites);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // Read right after the base state, matching writeTo.
        inFavorites = in.readBoolean();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        // The cast makes a source of another type throw ClassCastException; inFavorites itself is
        // left as it is.
        IsInstrumentInFavoritesResponseTO that = (IsInstrumentInFavoritesResponseTO) source;
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        IsInstrumentInFavoritesResponseTO that = (IsInstrumentInFavoritesResponseTO) source;
        IsInstrumentInFavoritesResponseTO copy = (IsInstrumentInFavoritesResponseTO) target;
        // The target receives this object's own flag, whatever source holds, and a null source is
        // accepted.
        copy.inFavorites = inFavorites;
    }

    public boolean canEqual(Object other) {
        return other instanceof IsInstrumentInFavoritesResponseTO;
    }

    @Override
    public IsInstrumentInFavoritesResponseTO copy(TransferObject source) {
        prepareCopy();
        // A new instance starts false, and copyTo then sets its flag from this object.
        IsInstrumentInFavoritesResponseTO result = new IsInstrumentInFavoritesResponseTO();
        copyTo(source, result);
        return result;
    }

    public void setInFavorites(boolean inFavorites) {
        // checkWritable runs before the flag changes; a boolean needs no null check.
        checkWritable();
        this.inFavorites = inFavorites;
    }
}
