/*
 * Request carrying one boolean option, sendOnlyDifference, written after the superclass fields;
 * the no-argument constructor sets it to false.
 */
package com.fenvetro.pipestone.api.protocol.data;

import java.io.IOException;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@AllArgsConstructor
public class SetOptionsRequest extends Request {

    public static final SetOptionsRequest DEFAULT = new SetOptionsRequest();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Delegates to the Lombok all-args constructor, which here takes only the boolean.
     */
    public SetOptionsRequest() {
        this(false);
    }

    public boolean sendOnlyDifference;

    @Override
    public void writeTo(StreamEncoder output) throws IOException {
        super.writeTo(output);
        output.writeBoolean(sendOnlyDifference);
    }

    @Override
    public void readFrom(StreamDecoder input) throws IOException {
        super.readFrom(input);
        sendOnlyDifference = input.readBoolean();
    }

    @Override
    public void copyTo(TransferObject oldTO, TransferObject newTO) {
        super.copyTo(oldTO, newTO);
        SetOptionsRequest copy = (SetOptionsRequest) newTO;
        // Copied directly from this object whatever oldTO holds, so the older instance never
        // affects the flag.
        copy.sendOnlyDifference = sendOnlyDifference;
    }

    @Override
    public SetOptionsRequest copy(TransferObject oldTO) {
        prepareCopy();
        // Uses the no-argument constructor, after which copyTo sets the flag from this object.
        SetOptionsRequest result = new SetOptionsRequest();
        copyTo(oldTO, result);
        return result;
    }

}
