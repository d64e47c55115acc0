/*
 * Transfer object holding two watchlist lists, one private and one public, that can be written to
 * and read from a protocol stream, merged, copied against an older instance and frozen. Writing
 * and reading both throw InvalidObjectException for any stream whose format number is below 8.
 * Each method first delegates to the superclass and then handles the two lists, always private
 * before public.
 */
package com.fenvetro.mobile.dxplatform.api.watchlist;

import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.MergeUtils;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WatchlistsTO extends BaseTransferObject {

    /**
     * Shared instance frozen in the static block below; because its lists start as the values from
     * ListTO.empty(), freezing it also calls makeReadOnly on those.
     */
    public static final WatchlistsTO DEFAULT = new WatchlistsTO();

    static {
        DEFAULT.makeReadOnly();
    }

    public ListTO<WatchlistTO> privateWatchlists = ListTO.empty();
    public ListTO<WatchlistTO> publicWatchlists = ListTO.empty();

    @Override
    public void writeTo(StreamEncoder output) throws IOException {
        super.writeTo(output);
        int format = output.getFormat();
        // The check runs after super.writeTo, so for format 7 the superclass part may already be
        // on the stream when the exception is thrown.
        if (format < 8) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        }
        // The private list goes first; readFrom reads by position in this same order, so swapping
        // either side swaps the two lists.
        output.write(privateWatchlists);
        output.write(publicWatchlists);
    }

    @Override
    public void readFrom(StreamDecoder input) throws IOException {
        super.readFrom(input);
        int format = input.getFormat();
        if (format < 8) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        }
        privateWatchlists = (ListTO) input.readObject();
        publicWatchlists = (ListTO) input.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        WatchlistsTO original = (WatchlistsTO) source;
        privateWatchlists = MergeUtils.mergeObject(original.privateWatchlists, privateWatchlists);
        publicWatchlists = MergeUtils.mergeObject(original.publicWatchlists, publicWatchlists);
    }

    @Override
    public void copyTo(TransferObject oldTO, TransferObject newTO) {
        super.copyTo(oldTO, newTO);
        WatchlistsTO original = (WatchlistsTO) oldTO;
        WatchlistsTO copy = (WatchlistsTO) newTO;
        copy.privateWatchlists = original != null ? MergeUtils.copyObject(original.privateWatchlists, privateWatchlists) : privateWatchlists;
        copy.publicWatchlists = original != null ? MergeUtils.copyObject(original.publicWatchlists, publicWatchlists) : publicWatchlists;
    }

    @Override
    public WatchlistsTO copy(TransferObject oldTO) {
        prepareCopy();
        WatchlistsTO result = new WatchlistsTO();
        copyTo(oldTO, result);
        return result;
    }

    @Override
    public boolean makeReadOnly() {
        // The lists are frozen only when the superclass call returns true; otherwise the method
        // returns false and leaves them untouched.
        if (super.makeReadOnly()) {
            if (Objects.nonNull(privateWatchlists)) {
                privateWatchlists.makeReadOnly();
            }
            if (Objects.nonNull(publicWatchlists)) {
                publicWatchlists.makeReadOnly();
            }
            return true;
        }
        return false;
    }

}
