/*
 * Carries a create request: the new watchlist's name as a string and its symbols as a
 * StringListTO, written in that order and read back the same way. The symbol list is a nested
 * transfer object that starts as the shared StringListTO.DEFAULT, so makeReadOnly freezes it along
 * with the request.
 */
package com.fenvetro.mobile.dxplatform.api.watchlist;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.api.util.StringListTO;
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
 * Asks to create a watchlist.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class WatchlistCreateRequestTO extends BaseTransferObject {

    public static final WatchlistCreateRequestTO DEFAULT = new WatchlistCreateRequestTO();

    static {
        DEFAULT.makeReadOnly();
    }

    public String name = "";
    /**
     * Shared by every fresh request, so symbols are supplied through setSymbols with a separate
     * list rather than added to this one.
     */
    public StringListTO symbols = StringListTO.DEFAULT;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.writeString(name);
        // The name goes out as a plain string and the list as a whole object; readFrom reads them
        // back in this order.
        out.write(symbols);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        name = in.readString();
        // The cast throws ClassCastException if another type sits at this place in the stream.
        symbols = (StringListTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        WatchlistCreateRequestTO that = (WatchlistCreateRequestTO) source;
        name = MergeUtils.mergeString(that.name, name);
        symbols = MergeUtils.mergeObject(that.symbols, symbols);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        WatchlistCreateRequestTO that = (WatchlistCreateRequestTO) source;
        WatchlistCreateRequestTO copy = (WatchlistCreateRequestTO) target;
        copy.name = that != null ? MergeUtils.copyString(that.name, name) : name;
        // A null source leaves the copy with this object's name and list; otherwise MergeUtils
        // decides each field from the source's value and this object's.
        copy.symbols = that != null ? MergeUtils.copyObject(that.symbols, symbols) : symbols;
    }

    @Override
    public boolean makeReadOnly() {
        // The list is frozen only when the base call reports true; the null check covers a list
        // left null, which the all-args constructor allows.
        if (super.makeReadOnly()) {
            if (symbols != null) {
                symbols.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof WatchlistCreateRequestTO;
    }

    @Override
    public WatchlistCreateRequestTO copy(TransferObject source) {
        prepareCopy();
        WatchlistCreateRequestTO result = new WatchlistCreateRequestTO();
        copyTo(source, result);
        return result;
    }

    public void setName(String name) {
        checkWritable();
        this.name = checkNotNull(name);
    }

    public void setSymbols(StringListTO symbols) {
        // checkWritable runs first, so a frozen request refuses a new list before the field
        // changes.
        checkWritable();
        this.symbols = checkNotNull(symbols);
    }
}
