/*
 * Carries the one symbol of a favourite toggle as a transfer object: it writes and reads that
 * string on the stream, merges and copies it, and keeps a frozen DEFAULT whose setters refuse
 * changes. A caller fills an instance through setSymbol before it is written, and readFrom fills
 * one on the other end from the same stream layout.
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
 * Adds the instrument to the favourites, or takes it out.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class ToggleInFavoritesRequestTO extends BaseTransferObject {

    /**
     * Shared empty instance, frozen at class load, so code can use it as a starting value without
     * one user's change reaching another.
     */
    public static final ToggleInFavoritesRequestTO DEFAULT = new ToggleInFavoritesRequestTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Starts empty rather than null, so a fresh request still has a string for writeTo to write.
     */
    public String symbol = "";

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        // readFrom must read fields in exactly this order; the stream carries no field names, so a
        // field added here must be read at the same place there.
        out.writeString(symbol);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        symbol = in.readString();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        ToggleInFavoritesRequestTO that = (ToggleInFavoritesRequestTO) source;
        symbol = MergeUtils.mergeString(that.symbol, symbol);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        ToggleInFavoritesRequestTO that = (ToggleInFavoritesRequestTO) source;
        ToggleInFavoritesRequestTO copy = (ToggleInFavoritesRequestTO) target;
        // With a null source the copy takes this object's own symbol; otherwise MergeUtils decides
        // from the source's symbol and this one.
        copy.symbol = that != null ? MergeUtils.copyString(that.symbol, symbol) : symbol;
    }

    /**
     * Lombok's generated equals calls canEqual on the other object, so two objects compare equal
     * only when each accepts the other's class.
     */
    public boolean canEqual(Object other) {
        return other instanceof ToggleInFavoritesRequestTO;
    }

    @Override
    public ToggleInFavoritesRequestTO copy(TransferObject source) {
        // Builds a fresh object and lets copyTo fill it, so the result is never this instance and
        // never DEFAULT itself.
        prepareCopy();
        ToggleInFavoritesRequestTO result = new ToggleInFavoritesRequestTO();
        copyTo(source, result);
        return result;
    }

    public void setSymbol(String symbol) {
        // checkWritable runs first, so a frozen object such as DEFAULT refuses the change before
        // the field is touched.
        checkWritable();
        this.symbol = checkNotNull(symbol);
    }
}
