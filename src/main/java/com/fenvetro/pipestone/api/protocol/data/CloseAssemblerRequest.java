package com.fenvetro.pipestone.api.protocol.data;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;

import app.ui.DiffUtil;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import app.ui.TransferObject;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Request that carries only the id of the feed whose assembler is to be closed.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class CloseAssemblerRequest extends Request {

    public static final CloseAssemblerRequest DEFAULT = new CloseAssemblerRequest();

    static {
        DEFAULT.validate();
    }

    public int feedId;

    @Override
    public void writeTo(StreamEncoder output) throws IOException {
        super.writeTo(output);
        // The wire form is the superclass fields followed by one int, and readFrom must read them
        // in that same order.
        output.writeInt(feedId);
    }

    @Override
    public void readFrom(StreamDecoder input) throws IOException {
        super.readFrom(input);
        feedId = input.readInt();
    }

    @Override
    public void copyFrom(BaseTransferObject source) {
        super.copyFrom(source);
        CloseAssemblerRequest original = (CloseAssemblerRequest) source;
        feedId = DiffUtil.mergeInt(original.feedId, feedId);
    }

    @Override
    public void copyInto(TransferObject oldTO, TransferObject newTO) {
        super.copyInto(oldTO, newTO);
        CloseAssemblerRequest original = (CloseAssemblerRequest) oldTO;
        CloseAssemblerRequest copy = (CloseAssemblerRequest) newTO;
        // A null oldTO means there is nothing to compare against, so the id is copied as is
        // instead of being diffed.
        copy.feedId = original != null ? DiffUtil.diffInt(original.feedId, feedId) : feedId;
    }

    @Override
    public CloseAssemblerRequest diff(TransferObject oldTO) {
        // prepareDiff runs before copyInto so the fresh result is filled from this object's
        // prepared state.
        prepareDiff();
        CloseAssemblerRequest result = new CloseAssemblerRequest();
        copyInto(oldTO, result);
        return result;
    }

}
