/*
 * Carries the result of one action back to the client: two ints that pair it with its request and
 * a payload object. Fields go out as actionId, payload, performerId and are read back in that
 * order. As a response it hands itself to a visitor through accept, and makeReadOnly freezes the
 * payload with the result.
 */
package com.fenvetro.pipestone.api.protocol.data.action;

import com.fenvetro.pipestone.api.protocol.data.Response;
import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;

import java.io.IOException;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * The server's answer to an {@link ActionRequest}: the request's performerId and actionId, and the
 * result payload.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class ActionResult extends Response {

    public static final ActionResult DEFAULT = new ActionResult();

    static {
        // Runs while payload is still null, which is why makeReadOnly checks payload before
        // freezing it.
        DEFAULT.makeReadOnly();
    }

    public int performerId;
    public int actionId;
    public TransferObject payload;

    @Override
    public void writeTo(StreamEncoder output) throws IOException {
        super.writeTo(output);
        // actionId, then payload, then performerId; readFrom must read them in the same order, as
        // the stream carries no names.
        output.writeInt(actionId);
        output.write(payload);
        output.writeInt(performerId);
    }

    @Override
    public void readFrom(StreamDecoder input) throws IOException {
        super.readFrom(input);
        actionId = input.readInt();
        // The cast throws ClassCastException if the object read is not a TransferObject.
        payload = (TransferObject) input.readObject();
        performerId = input.readInt();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        ActionResult original = (ActionResult) source;
        actionId = MergeUtils.mergeInt(original.actionId, actionId);
        payload = MergeUtils.mergeObject(original.payload, payload);
        performerId = MergeUtils.mergeInt(original.performerId, performerId);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        ActionResult original = (ActionResult) source;
        ActionResult copy = (ActionResult) target;
        // A null source leaves every field with this object's value; otherwise MergeUtils decides
        // each one from the source's value and this object's.
        copy.actionId = original != null ? MergeUtils.copyInt(original.actionId, actionId) : actionId;
        copy.payload = original != null ? MergeUtils.copyObject(original.payload, payload) : payload;
        copy.performerId = original != null ? MergeUtils.copyInt(original.performerId, performerId) : performerId;
    }

    @Override
    public ActionResult copy(TransferObject source) {
        prepareCopy();
        ActionResult result = new ActionResult();
        copyTo(source, result);
        return result;
    }

    @Override
    public void accept(ResponseVisitor visitor) {
        visitor.visitActionResult(this);
    }

    @Override
    public boolean makeReadOnly() {
        if (super.makeReadOnly()) {
            // The payload is frozen only when the base call reports true; a null payload, as in
            // DEFAULT, is skipped.
            if (payload != null) {
                payload.makeReadOnly();
            }
            return true;
        }
        return false;
    }
}
