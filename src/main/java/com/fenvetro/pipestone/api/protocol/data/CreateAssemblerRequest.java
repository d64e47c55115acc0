/*
 * Request carrying a feed id and an assembler type id as two ints, with stream, merge and copy
 * methods that each handle the type id before the feed id.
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
public class CreateAssemblerRequest extends Request {

    public static final CreateAssemblerRequest DEFAULT = new CreateAssemblerRequest();

    static {
        DEFAULT.makeReadOnly();
    }

    public int feedId;
    public int assemblerTypeId;

    @Override
    public void writeTo(StreamEncoder output) throws IOException {
        super.writeTo(output);
        // readFrom reads the two ints back purely by position, so changing this order without
        // changing readFrom swaps the values.
        output.writeInt(assemblerTypeId);
        output.writeInt(feedId);
    }

    @Override
    public void readFrom(StreamDecoder input) throws IOException {
        super.readFrom(input);
        assemblerTypeId = input.readInt();
        feedId = input.readInt();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        CreateAssemblerRequest original = (CreateAssemblerRequest) source;
        assemblerTypeId = MergeUtils.mergeInt(original.assemblerTypeId, assemblerTypeId);
        feedId = MergeUtils.mergeInt(original.feedId, feedId);
    }

    @Override
    public void copyTo(TransferObject oldTO, TransferObject newTO) {
        super.copyTo(oldTO, newTO);
        CreateAssemblerRequest original = (CreateAssemblerRequest) oldTO;
        CreateAssemblerRequest copy = (CreateAssemblerRequest) newTO;
        // With a null oldTO both fields are taken from this object as is; otherwise each goes
        // through MergeUtils.copyInt with the older value first.
        copy.assemblerTypeId = original != null ? MergeUtils.copyInt(original.assemblerTypeId, assemblerTypeId) : assemblerTypeId;
        copy.feedId = original != null ? MergeUtils.copyInt(original.feedId, feedId) : feedId;
    }

    @Override
    public CreateAssemblerRequest copy(TransferObject oldTO) {
        prepareCopy();
        CreateAssemblerRequest result = new CreateAssemblerRequest();
        copyTo(oldTO, result);
        return result;
    }

}
