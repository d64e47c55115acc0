/*
 * Response carrying one ErrorTO, written after the superclass fields, merged and copied through
 * MergeUtils, and frozen along with the notification. accept routes it to
 * visitSessionClosedNotification.
 */
package com.fenvetro.pipestone.api.protocol.data;

import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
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
public class SessionClosedNotification extends Response {

    /**
     * Freezing DEFAULT in the static block also calls makeReadOnly on ErrorTO.DEFAULT, since that
     * is the starting value of error.
     */
    public static final SessionClosedNotification DEFAULT = new SessionClosedNotification();

    static {
        DEFAULT.makeReadOnly();
    }

    public ErrorTO error = ErrorTO.DEFAULT;

    @Override
    public void writeTo(StreamEncoder output) throws IOException {
        super.writeTo(output);
        output.write(error);
    }

    @Override
    public void readFrom(StreamDecoder input) throws IOException {
        super.readFrom(input);
        // Only the cast checks the type: a stream object that is not an ErrorTO throws
        // ClassCastException here.
        error = (ErrorTO) input.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        SessionClosedNotification original = (SessionClosedNotification) source;
        error = MergeUtils.mergeObject(original.error, error);
    }

    @Override
    public void copyTo(TransferObject oldTO, TransferObject newTO) {
        super.copyTo(oldTO, newTO);
        SessionClosedNotification original = (SessionClosedNotification) oldTO;
        SessionClosedNotification copy = (SessionClosedNotification) newTO;
        // When oldTO is null the copy shares this object's ErrorTO reference rather than getting a
        // new one.
        copy.error = original != null ? MergeUtils.copyObject(original.error, error) : error;
    }

    @Override
    public void accept(ResponseVisitor json) {
        json.visitSessionClosedNotification(this);
    }

    @Override
    public SessionClosedNotification copy(TransferObject oldTO) {
        prepareCopy();
        SessionClosedNotification result = new SessionClosedNotification();
        copyTo(oldTO, result);
        return result;
    }

    @Override
    public boolean makeReadOnly() {
        // error is frozen only when the superclass call returns true, and a null error is skipped.
        if (super.makeReadOnly()) {
            if (Objects.nonNull(error)) {
                error.makeReadOnly();
            }
            return true;
        }
        return false;
    }

}
