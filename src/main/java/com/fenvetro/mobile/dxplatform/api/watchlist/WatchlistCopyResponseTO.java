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
 * The copy's id.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class WatchlistCopyResponseTO extends BaseTransferObject {

    public static final WatchlistCopyResponseTO DEFAULT = new WatchlistCopyResponseTO();

    static {
        DEFAULT.makeReadOnly();
    }

    public ErrorTO error = ErrorTO.DEFAULT;
    public String watchlistId = "";

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(error);
        out.writeString(watchlistId);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        error = (ErrorTO) in.readObject();
        watchlistId = in.readString();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        WatchlistCopyResponseTO that = (WatchlistCopyResponseTO) source;
        error = (ErrorTO) MergeUtils.mergeObject(that.error, error);
        watchlistId = (String) MergeUtils.mergeString(that.watchlistId, watchlistId);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        WatchlistCopyResponseTO that = (WatchlistCopyResponseTO) source;
        WatchlistCopyResponseTO copy = (WatchlistCopyResponseTO) target;
        copy.error = that != null ? (ErrorTO) MergeUtils.copyObject(that.error, error) : error;
        copy.watchlistId = that != null ? (String) MergeUtils.copyString(that.watchlistId, watchlistId) : watchlistId;
    }

    @Override
    public boolean makeReadOnly() {
        if (super.makeReadOnly()) {
            if (error != null) {
                error.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof WatchlistCopyResponseTO;
    }

    @Override
    public WatchlistCopyResponseTO copy(TransferObject source) {
        prepareCopy();
        WatchlistCopyResponseTO result = new WatchlistCopyResponseTO();
        copyTo(source, result);
        return result;
    }

    public void setError(ErrorTO error) {
        checkWritable();
        this.error = checkNotNull(error);
    }

    public void setWatchlistId(String watchlistId) {
        checkWritable();
        this.watchlistId = checkNotNull(watchlistId);
    }
}
