/*
 * Request naming one feed by an integer id, written as a single int after the superclass fields,
 * with merge and copy applied to that one field through MergeUtils.
 */
package com.fenvetro.pipestone.api.protocol.data;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;

import com.fenvetro.pipestone.common.api.MergeUtils;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class CloseAssemblerRequest extends Request {

    /**
     * Read-only shared instance whose feedId stays at the int default 0.
     */
    public static final CloseAssemblerRequest DEFAULT = new CloseAssemblerRequest();

    static {
        DEFAULT.makeReadOnly();
    }

    public int feedId;

    @Override
    public void writeTo(StreamEncoder output) throws IOException {
        super.writeTo(output);
        output.writeInt(feedId);
    }

    @Override
    public void readFrom(StreamDecoder input) throws IOException {
        super.readFrom(input);
        feedId = input.readInt();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        // The cast throws ClassCastException if source is any other Request type.
        CloseAssemblerRequest original = (CloseAssemblerRequest) source;
        feedId = MergeUtils.mergeInt(original.feedId, feedId);
    }

    @Override
    public void copyTo(TransferObject oldTO, TransferObject newTO) {
        super.copyTo(oldTO, newTO);
        CloseAssemblerRequest original = (CloseAssemblerRequest) oldTO;
        CloseAssemblerRequest copy = (CloseAssemblerRequest) newTO;
        // Casting a null oldTO yields null without error, so when there is no older instance the
        // copy simply takes this object's feedId.
        copy.feedId = original != null ? MergeUtils.copyInt(original.feedId, feedId) : feedId;
    }

    @Override
    public CloseAssemblerRequest copy(TransferObject oldTO) {
        // prepareCopy runs on this object before the new instance is filled by copyTo.
        prepareCopy();
        CloseAssemblerRequest result = new CloseAssemblerRequest();
        copyTo(oldTO, result);
        return result;
    }

}
