/*
 * Request carrying a feed id, a version and a nested TransferObject, written in the order feedId,
 * subscription, version and read back in that same order. Merging, copying and freezing cover all
 * three, and the nested object is frozen along with the request.
 */
package com.fenvetro.pipestone.api.protocol.data;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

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
public class SubscriptionRequest extends Request {

    public static final SubscriptionRequest DEFAULT = new SubscriptionRequest();

    static {
        DEFAULT.makeReadOnly();
    }

    public int feedId;

    public int version;

    /**
     * Starts as the shared TransferObject.EMPTY, so freezing DEFAULT also calls makeReadOnly on
     * that shared instance.
     */
    public TransferObject subscription = TransferObject.EMPTY;

    @Override
    public void writeTo(StreamEncoder output) throws IOException {
        super.writeTo(output);
        output.writeInt(feedId);
        output.write(subscription);
        output.writeInt(version);
    }

    @Override
    public void readFrom(StreamDecoder input) throws IOException {
        super.readFrom(input);
        feedId = input.readInt();
        // Only the cast to TransferObject is checked; any concrete subtype from the stream is
        // accepted.
        subscription = (TransferObject) input.readObject();
        version = input.readInt();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        SubscriptionRequest original = (SubscriptionRequest) source;
        feedId = MergeUtils.mergeInt(original.feedId, feedId);
        subscription = MergeUtils.mergeObject(original.subscription, subscription);
        version = MergeUtils.mergeInt(original.version, version);
    }

    @Override
    public void copyTo(TransferObject oldTO, TransferObject newTO) {
        super.copyTo(oldTO, newTO);
        SubscriptionRequest original = (SubscriptionRequest) oldTO;
        SubscriptionRequest copy = (SubscriptionRequest) newTO;
        copy.feedId = original != null ? MergeUtils.copyInt(original.feedId, feedId) : feedId;
        // With a null oldTO the copy shares this object's subscription reference.
        copy.subscription = original != null ? MergeUtils.copyObject(original.subscription, subscription) : subscription;
        copy.version = original != null ? MergeUtils.copyInt(original.version, version) : version;
    }

    @Override
    public SubscriptionRequest copy(TransferObject oldTO) {
        prepareCopy();
        SubscriptionRequest result = new SubscriptionRequest();
        copyTo(oldTO, result);
        return result;
    }

    @Override
    public boolean makeReadOnly() {
        if (super.makeReadOnly()) {
            // The null check keeps freezing from failing when subscription has been set to null.
            if (Objects.nonNull(subscription)) {
                subscription.makeReadOnly();
            }
            return true;
        }
        return false;
    }

}
