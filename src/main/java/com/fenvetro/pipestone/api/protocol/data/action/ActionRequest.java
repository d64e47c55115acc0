/*
 * Wraps one action call for the wire: three ints and a payload object, written in a fixed order
 * that readFrom repeats. The payload can be any transfer object and travels as a whole object, and
 * makeReadOnly freezes it with the request. copy builds a fresh request that copyTo fills field by
 * field.
 */
package com.fenvetro.pipestone.api.protocol.data.action;

import com.fenvetro.pipestone.api.protocol.data.Request;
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
 * Asks the server to perform an action of type actionTypeId (the provider id) with payload; the
 * result comes back as an {@link ActionResult} with the same performerId and actionId.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class ActionRequest extends Request {

    public static final ActionRequest DEFAULT = new ActionRequest();

    static {
        // Runs while payload is still null, which is why makeReadOnly checks payload before
        // freezing it.
        DEFAULT.makeReadOnly();
    }

    public int actionTypeId;
    public int performerId;
    public int actionId;
    /**
     * No initializer: a fresh request carries a null payload until one is assigned, so code
     * reading it must allow for null.
     */
    public TransferObject payload;

    @Override
    public void writeTo(StreamEncoder output) throws IOException {
        super.writeTo(output);
        // The wire order is actionId, actionTypeId, payload, performerId, not the order of the
        // field declarations; readFrom must keep exactly this order.
        output.writeInt(actionId);
        output.writeInt(actionTypeId);
        output.write(payload);
        output.writeInt(performerId);
    }

    @Override
    public void readFrom(StreamDecoder input) throws IOException {
        super.readFrom(input);
        actionId = input.readInt();
        actionTypeId = input.readInt();
        // A payload of a type that is not a TransferObject makes this cast throw
        // ClassCastException.
        payload = (TransferObject) input.readObject();
        performerId = input.readInt();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        ActionRequest original = (ActionRequest) source;
        actionId = MergeUtils.mergeInt(original.actionId, actionId);
        actionTypeId = MergeUtils.mergeInt(original.actionTypeId, actionTypeId);
        payload = MergeUtils.mergeObject(original.payload, payload);
        performerId = MergeUtils.mergeInt(original.performerId, performerId);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        ActionRequest original = (ActionRequest) source;
        ActionRequest copy = (ActionRequest) target;
        // With a null source every field keeps this object's value; otherwise MergeUtils decides
        // each one from the source's value and this object's.
        copy.actionId = original != null ? MergeUtils.copyInt(original.actionId, actionId) : actionId;
        copy.actionTypeId = original != null ? MergeUtils.copyInt(original.actionTypeId, actionTypeId) : actionTypeId;
        copy.payload = original != null ? MergeUtils.copyObject(original.payload, payload) : payload;
        copy.performerId = original != null ? MergeUtils.copyInt(original.performerId, performerId) : performerId;
    }

    @Override
    public ActionRequest copy(TransferObject source) {
        // prepareCopy runs before the new request exists; copyTo then fills the fresh instance.
        prepareCopy();
        ActionRequest result = new ActionRequest();
        copyTo(source, result);
        return result;
    }

    @Override
    public boolean makeReadOnly() {
        // The payload is frozen only when the base call reports true, and the method passes that
        // report on.
        if (super.makeReadOnly()) {
            if (payload != null) {
                payload.makeReadOnly();
            }
            return true;
        }
        return false;
    }
}
