/*
 * Carries the answer to a favourite toggle: an error object and a flag, written in that order and
 * read back in the same order. Unlike the request, it nests a transfer object, so making it
 * read-only also freezes that error, and a fresh response starts with the shared ErrorTO.DEFAULT
 * as its error.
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
 * Whether the instrument is a favourite now.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class ToggleInFavoritesResponseTO extends BaseTransferObject {

    public static final ToggleInFavoritesResponseTO DEFAULT = new ToggleInFavoritesResponseTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Starts as the shared ErrorTO.DEFAULT, so a fresh response holds a non-null error without
     * allocating one.
     */
    public ErrorTO error = ErrorTO.DEFAULT;
    public boolean inFavorites = false;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        // The error goes out as a whole object and comes back through readObject; the boolean
        // follows, and readFrom must keep this order.
        out.write(error);
        out.writeBoolean(inFavorites);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // The cast throws ClassCastException if the stream holds an object of another type at this
        // place.
        error = (ErrorTO) in.readObject();
        inFavorites = in.readBoolean();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        ToggleInFavoritesResponseTO that = (ToggleInFavoritesResponseTO) source;
        error = MergeUtils.mergeObject(that.error, error);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        ToggleInFavoritesResponseTO that = (ToggleInFavoritesResponseTO) source;
        ToggleInFavoritesResponseTO copy = (ToggleInFavoritesResponseTO) target;
        // A null source leaves the copy with this object's error; inFavorites is taken from this
        // object in either case.
        copy.error = that != null ? MergeUtils.copyObject(that.error, error) : error;
        copy.inFavorites = inFavorites;
    }

    @Override
    public boolean makeReadOnly() {
        // The nested error is frozen only when the base call reports true, and the method passes
        // that report on; the null check covers an error left null, which the all-args constructor
        // allows.
        if (super.makeReadOnly()) {
            if (error != null) {
                error.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof ToggleInFavoritesResponseTO;
    }

    @Override
    public ToggleInFavoritesResponseTO copy(TransferObject source) {
        prepareCopy();
        ToggleInFavoritesResponseTO result = new ToggleInFavoritesResponseTO();
        copyTo(source, result);
        return result;
    }

    public void setError(ErrorTO error) {
        // checkWritable runs before the store, so a frozen response, including DEFAULT, refuses a
        // new error.
        checkWritable();
        this.error = checkNotNull(error);
    }

    public void setInFavorites(boolean inFavorites) {
        checkWritable();
        this.inFavorites = inFavorites;
    }
}
