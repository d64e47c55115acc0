/*
 * Carries a list of symbols and a toRemove flag as a transfer object that can be streamed, merged,
 * copied, compared and frozen. Streaming in either direction refuses any format below 52 by
 * throwing InvalidObjectException after the base fields are handled. The setters call
 * checkWritable before storing anything, and DEFAULT is frozen at class load.
 */
package com.fenvetro.mobile.dxplatform.api.watchlist;

import com.fenvetro.pipestone.api.util.StringListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;

public class EditFavoritesRequestTO extends BaseTransferObject {
    
    public static final EditFavoritesRequestTO DEFAULT = new EditFavoritesRequestTO();
    
    static {
        DEFAULT.makeReadOnly();
    }
    

    public StringListTO symbols = StringListTO.DEFAULT;
    public boolean toRemove = false;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        int version = out.getFormat();
        // The check comes after super.writeTo, so on a format below 52, such as 51, the base
        // fields are already on the stream when the exception is thrown.
        if (version < 52) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        out.write(symbols);
        out.writeBoolean(toRemove);
    }

    @Override
    public void mergeFrom(BaseTransferObject from) {
        super.mergeFrom(from);
        symbols = MergeUtils.mergeObject(((EditFavoritesRequestTO)from).symbols, symbols);
    }

    @Override
    public void copyTo(TransferObject src, TransferObject dst) {
        super.copyTo(src, dst);
        ((EditFavoritesRequestTO)dst).symbols = src != null ? MergeUtils.copyObject(((EditFavoritesRequestTO)src).symbols, symbols) : symbols;
        ((EditFavoritesRequestTO)dst).toRemove = toRemove;
    }

    public boolean canEqual(Object other) {
        return other instanceof EditFavoritesRequestTO;
    }

    @Override
    public EditFavoritesRequestTO copy(TransferObject src) {
        prepareCopy();
        EditFavoritesRequestTO tmp = new EditFavoritesRequestTO();
        copyTo(src, tmp);
        return tmp;
    }

    public void setSymbols(StringListTO symbols) {
        checkWritable();
        // The argument is stored only after checkWritable and BaseTransferObject.checkNotNull have
        // both returned.
        this.symbols = BaseTransferObject.checkNotNull(symbols);
    }

    public void setToRemove(boolean toRemove) {
        checkWritable();
        this.toRemove = toRemove;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EditFavoritesRequestTO)) {
            return false;
        }
        EditFavoritesRequestTO other = (EditFavoritesRequestTO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (symbols == null ? other.symbols != null : !symbols.equals(other.symbols)) {
            return false;
        }
        return toRemove == other.toRemove;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() + 59;
        // toRemove contributes 79 when true and 97 when false; with a super.hashCode() of 1 and
        // null symbols, true gives 3540 * 59 + 79 = 208939 and false gives 208957.
        return (result * 59 + (symbols == null ? 0 : symbols.hashCode())) * 59 + (toRemove ? 79 : 97);
    }

    @Override
    public boolean makeReadOnly() {
        // Symbols are frozen only when super.makeReadOnly() returns true; a null list is skipped.
        if (super.makeReadOnly()) {
            if (Objects.nonNull(symbols)) {
                symbols.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "EditFavoritesRequestTO(super=" + super.toString() + ", symbols=" + symbols + ", toRemove=" + toRemove + ")";
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        int version = in.getFormat();
        // Same format gate as writeTo; the reads that follow must take symbols before the boolean,
        // matching the order writeTo produced.
        if (version < 52) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        symbols = (StringListTO)in.readObject();
        toRemove = in.readBoolean();
    }
}
