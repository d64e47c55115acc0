/*
 * Response carrying a feed id, request and response version numbers, a payload object and an
 * error. The fields go on the wire as error, feedId, requestVersion, response, responseVersion,
 * and merge and copy handle them in that same order. accept routes it to
 * visitSubscriptionResponse, and makeReadOnly freezes the error and the payload along with the
 * response.
 */
package com.fenvetro.pipestone.api.protocol.data;

import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.api.util.VoidTO;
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
public class SubscriptionResponse extends Response {

    public static final SubscriptionResponse DEFAULT = new SubscriptionResponse();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * The wire order differs from this declaration order, so readFrom must mirror writeTo exactly
     * rather than follow the fields listed here.
     */
    public int feedId;
    public int responseVersion;
    public int requestVersion;
    /**
     * The payload defaults to VoidTO.VALUE and the error to ErrorTO.DEFAULT, which hasError
     * reads as no error.
     */
    public TransferObject response = VoidTO.VALUE;
    public ErrorTO error = ErrorTO.DEFAULT;

    @Override
    public void writeTo(StreamEncoder output) throws IOException {
        super.writeTo(output);
        // error is written first, before any of the ints; a reader that took feedId first would
        // misread every field after it.
        output.write(error);
        output.writeInt(feedId);
        output.writeInt(requestVersion);
        output.write(response);
        output.writeInt(responseVersion);
    }

    @Override
    public void readFrom(StreamDecoder input) throws IOException {
        super.readFrom(input);
        error = (ErrorTO) input.readObject();
        feedId = input.readInt();
        requestVersion = input.readInt();
        // Any TransferObject subtype is accepted as the payload; only the cast is checked.
        response = (TransferObject) input.readObject();
        responseVersion = input.readInt();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        SubscriptionResponse original = (SubscriptionResponse) source;
        error = MergeUtils.mergeObject(original.error, error);
        feedId = MergeUtils.mergeInt(original.feedId, feedId);
        requestVersion = MergeUtils.mergeInt(original.requestVersion, requestVersion);
        response = MergeUtils.mergeObject(original.response, response);
        responseVersion = MergeUtils.mergeInt(original.responseVersion, responseVersion);
    }

    @Override
    public void copyTo(TransferObject oldTO, TransferObject newTO) {
        super.copyTo(oldTO, newTO);
        SubscriptionResponse original = (SubscriptionResponse) oldTO;
        SubscriptionResponse copy = (SubscriptionResponse) newTO;
        copy.error = original != null ? MergeUtils.copyObject(original.error, error) : error;
        copy.feedId = original != null ? MergeUtils.copyInt(original.feedId, feedId) : feedId;
        copy.requestVersion = original != null ? MergeUtils.copyInt(original.requestVersion, requestVersion) : requestVersion;
        copy.response = original != null ? MergeUtils.copyObject(original.response, response) : response;
        // When oldTO is null, each field falls back to this object's value, by reference for error
        // and response.
        copy.responseVersion = original != null ? MergeUtils.copyInt(original.responseVersion, responseVersion) : responseVersion;
    }

    @Override
    public void accept(ResponseVisitor json) {
        json.visitSubscriptionResponse(this);
    }

    @Override
    public SubscriptionResponse copy(TransferObject oldTO) {
        prepareCopy();
        SubscriptionResponse result = new SubscriptionResponse();
        copyTo(oldTO, result);
        return result;
    }

    /**
     * Compares with equals rather than identity, so an ErrorTO equal in value to ErrorTO.DEFAULT
     * counts as no error; by the equals contract a null error yields true.
     */
    public boolean hasError() {
        return !ErrorTO.DEFAULT.equals(error);
    }

    @Override
    public boolean makeReadOnly() {
        // Freezing DEFAULT reaches ErrorTO.DEFAULT and VoidTO.VALUE, the shared starting values of
        // error and response.
        if (super.makeReadOnly()) {
            if (Objects.nonNull(error)) {
                error.makeReadOnly();
            }
            if (Objects.nonNull(response)) {
                response.makeReadOnly();
            }
            return true;
        }
        return false;
    }

}
