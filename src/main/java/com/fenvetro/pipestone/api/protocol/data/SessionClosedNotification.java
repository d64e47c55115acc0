package com.fenvetro.pipestone.api.protocol.data;

import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import app.ui.DiffUtil;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import app.ui.TransferObject;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Response that reports a closed session together with the error that caused it.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class SessionClosedNotification extends Response {

    public static final SessionClosedNotification DEFAULT = new SessionClosedNotification();

    static {
        DEFAULT.validate();
    }

    /**
     * Starts as ErrorTO.DEFAULT instead of null, so validate and diff always have an object to
     * work with.
     */
    public ErrorTO error = ErrorTO.DEFAULT;

    @Override
    public void writeTo(StreamEncoder output) throws IOException {
        super.writeTo(output);
        output.write(error);
    }

    @Override
    public void readFrom(StreamDecoder input) throws IOException {
        super.readFrom(input);
        // The decoded value replaces the default and may be null, which validate tolerates.
        error = (ErrorTO) input.readObject();
    }

    @Override
    public void copyFrom(BaseTransferObject source) {
        super.copyFrom(source);
        SessionClosedNotification original = (SessionClosedNotification) source;
        error = (ErrorTO) DiffUtil.mergeObject(original.error, error);
    }

    @Override
    public void copyInto(TransferObject oldTO, TransferObject newTO) {
        super.copyInto(oldTO, newTO);
        SessionClosedNotification original = (SessionClosedNotification) oldTO;
        SessionClosedNotification copy = (SessionClosedNotification) newTO;
        // Without a previous notification the whole error object is carried into the copy.
        copy.error = original != null ? (ErrorTO) DiffUtil.diffObject(original.error, error) : error;
    }

    @Override
    public void accept(ResponseVisitor json) {
        // Always dispatches to the session-closed branch of the visitor.
        json.visitSessionClosedNotification(this);
    }

    @Override
    public SessionClosedNotification diff(TransferObject oldTO) {
        prepareDiff();
        SessionClosedNotification result = new SessionClosedNotification();
        copyInto(oldTO, result);
        return result;
    }

    @Override
    public boolean validate() {
        if (super.validate()) {
            if (Objects.nonNull(error)) {
                error.validate();
            }
            return true;
        }
        return false;
    }

}
