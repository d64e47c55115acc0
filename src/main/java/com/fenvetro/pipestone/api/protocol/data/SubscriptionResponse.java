package com.fenvetro.pipestone.api.protocol.data;

import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.api.util.VoidTO;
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
 * Subscription reply with an error, the feed, request and response versions, and a payload.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class SubscriptionResponse extends Response {

    public static final SubscriptionResponse DEFAULT = new SubscriptionResponse();

    static {
        DEFAULT.validate();
    }

    public int feedId;
    public int responseVersion;
    public int requestVersion;
    /**
     * The payload defaults to VoidTO.DEFAULT and the error to ErrorTO.DEFAULT, which hasError
     * reads as no error.
     */
    public TransferObject response = VoidTO.DEFAULT;
    public ErrorTO error = ErrorTO.DEFAULT;

    @Override
    public void writeTo(StreamEncoder output) throws IOException {
        super.writeTo(output);
        // The error is encoded first, then feed id, request version, payload and response version;
        // this order differs from the declaration order and readFrom has to follow it.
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
        response = (TransferObject) input.readObject();
        responseVersion = input.readInt();
    }

    @Override
    public void copyFrom(BaseTransferObject source) {
        super.copyFrom(source);
        SubscriptionResponse original = (SubscriptionResponse) source;
        error = (ErrorTO) DiffUtil.mergeObject(original.error, error);
        feedId = DiffUtil.mergeInt(original.feedId, feedId);
        requestVersion = DiffUtil.mergeInt(original.requestVersion, requestVersion);
        response = DiffUtil.mergeObject(original.response, response);
        responseVersion = DiffUtil.mergeInt(original.responseVersion, responseVersion);
    }

    @Override
    public void copyInto(TransferObject oldTO, TransferObject newTO) {
        super.copyInto(oldTO, newTO);
        SubscriptionResponse original = (SubscriptionResponse) oldTO;
        SubscriptionResponse copy = (SubscriptionResponse) newTO;
        copy.error = original != null ? (ErrorTO) DiffUtil.diffObject(original.error, error) : error;
        copy.feedId = original != null ? DiffUtil.diffInt(original.feedId, feedId) : feedId;
        copy.requestVersion = original != null ? DiffUtil.diffInt(original.requestVersion, requestVersion) : requestVersion;
        // Without an old response every field, the payload included, is copied whole into the diff
        // result.
        copy.response = original != null ? DiffUtil.diffObject(original.response, response) : response;
        copy.responseVersion = original != null ? DiffUtil.diffInt(original.responseVersion, responseVersion) : responseVersion;
    }

    @Override
    public void accept(ResponseVisitor json) {
        json.visitSubscriptionResponse(this);
    }

    @Override
    public SubscriptionResponse diff(TransferObject oldTO) {
        prepareDiff();
        SubscriptionResponse result = new SubscriptionResponse();
        copyInto(oldTO, result);
        return result;
    }

    public boolean hasError() {
        // Any error not equal to the default counts as an error, so a null error also makes this
        // return true.
        return !ErrorTO.DEFAULT.equals(error);
    }

    @Override
    public boolean validate() {
        if (super.validate()) {
            if (Objects.nonNull(error)) {
                error.validate();
            }
            // The payload is validated only when it is not null, which covers a null decoded from
            // the stream.
            if (Objects.nonNull(response)) {
                response.validate();
            }
            return true;
        }
        return false;
    }

}
