/*
 * Carries a news request whose only field is a timestamp read from the clock when an instance is
 * built. Formats below 44 are refused, and only formats 45 and up carry the timestamp, so writeTo
 * and readFrom must share that cut-off to stay aligned.
 */
package com.fenvetro.mobile.dxplatform.api.news;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;

public class NewsRequest extends BaseTransferObject {

    public static final NewsRequest DEFAULT = new NewsRequest();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Milliseconds from System.currentTimeMillis; DEFAULT therefore holds the moment its class
     * loaded.
     */
    public long timestamp;

    public NewsRequest() {
        timestamp = System.currentTimeMillis();
    }

    @Override
    public void writeTo(StreamEncoder encoder) throws IOException {
        super.writeTo(encoder);
        int format = encoder.getFormat();
        if (format < 44) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        // the timestamp is only transferred from protocol version 45 on
        if (format < 45) return;
        encoder.writeLong(timestamp);
    }

    @Override
    public void readFrom(StreamDecoder decoder) throws IOException {
        super.readFrom(decoder);
        int format = decoder.getFormat();
        if (format < 44) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        // At format 44 nothing is read, so the instance keeps the timestamp it already had, such
        // as its constructor's clock reading.
        if (format < 45) return;
        timestamp = decoder.readLong();
    }

    @Override
    public void mergeFrom(BaseTransferObject data) {
        super.mergeFrom(data);
        NewsRequest that = (NewsRequest) data;
        this.timestamp = MergeUtils.mergeLong(that.timestamp, this.timestamp);
    }

    @Override
    public void copyTo(TransferObject options, TransferObject target) {
        super.copyTo(options, target);
        NewsRequest that = (NewsRequest) target;
        NewsRequest thos = (NewsRequest) options;

        // Without options the timestamp is copied unchanged; with options, both values go to
        // MergeUtils.copyLong.
        that.timestamp = thos != null ? MergeUtils.copyLong(thos.timestamp, this.timestamp) : this.timestamp;
    }

    public boolean canEqual(Object other) {
        return other instanceof NewsRequest;
    }

    @Override
    public NewsRequest copy(TransferObject options) {
        prepareCopy();
        // The constructor's fresh clock reading is always overwritten by copyTo.
        NewsRequest result = new NewsRequest();
        copyTo(options, result);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NewsRequest)) return false;
        NewsRequest that = (NewsRequest) o;
        if (!that.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        return this.timestamp == that.timestamp;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() + 59;
        // With a superclass hash of 0 and timestamp 1 this gives 59*59 + 1 = 3482.
        return result * 59 + Long.hashCode(timestamp);
    }

    @Override
    public String toString() {
        return "NewsRequest(super=" + super.toString() + ", timestamp=" + timestamp + ")";
    }
}
