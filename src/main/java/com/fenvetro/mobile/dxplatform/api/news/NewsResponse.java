/*
 * Answers a news request with an error object and a list of news details. Formats below 44 are
 * refused; from 45 on the error precedes the list, so writeTo and readFrom must apply the same
 * cut-off. makeReadOnly also freezes the nested error and list, and a frozen DEFAULT instance is
 * built when the class loads.
 */
package com.fenvetro.mobile.dxplatform.api.news;

import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Objects;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;

public class NewsResponse extends BaseTransferObject {

    public static final NewsResponse DEFAULT = new NewsResponse();

    static {
        DEFAULT.makeReadOnly();
    }

    public ErrorTO error;
    public ListTO newsDetails;

    /**
     * Fields start as the shared ErrorTO.DEFAULT and an empty list instead of null.
     */
    public NewsResponse() {
        error = ErrorTO.DEFAULT;
        newsDetails = ListTO.empty();
    }

    @Override
    public void writeTo(StreamEncoder encoder) throws IOException {
        super.writeTo(encoder);
        int format = encoder.getFormat();
        if (format < 44) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        // the error is only transferred from protocol version 45 on
        if (format >= 45) encoder.write(error);
        encoder.write(newsDetails);
    }

    @Override
    public void readFrom(StreamDecoder decoder) throws IOException {
        super.readFrom(decoder);
        int format = decoder.getFormat();
        if (format < 44) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        // Below 45 the error stays as it was, such as ErrorTO.DEFAULT from the constructor.
        if (format >= 45) error = (ErrorTO) decoder.readObject();
        // readObject returns a plain object, so anything but a ListTO at this position fails with
        // ClassCastException.
        newsDetails = (ListTO) decoder.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject data) {
        super.mergeFrom(data);
        NewsResponse that = (NewsResponse) data;
        // Nested objects go to mergeObject with the incoming value first and the current one
        // second.
        this.error = MergeUtils.mergeObject(that.error, this.error);
        this.newsDetails = MergeUtils.mergeObject(that.newsDetails, this.newsDetails);
    }

    @Override
    public void copyTo(TransferObject options, TransferObject target) {
        super.copyTo(options, target);
        NewsResponse that = (NewsResponse) target;
        NewsResponse thos = (NewsResponse) options;

        // Without options the target shares this instance's error and list references.
        that.error = thos != null ? MergeUtils.copyObject(thos.error, this.error) : this.error;
        that.newsDetails = thos != null ? MergeUtils.copyObject(thos.newsDetails, this.newsDetails) : this.newsDetails;
    }

    public boolean canEqual(Object other) {
        return other instanceof NewsResponse;
    }

    @Override
    public NewsResponse copy(TransferObject options) {
        prepareCopy();
        NewsResponse result = new NewsResponse();
        copyTo(options, result);
        return result;
    }

    public ErrorTO getError() {
        return error;
    }

    public ListTO getNewsDetails() {
        return newsDetails;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NewsResponse)) return false;
        NewsResponse that = (NewsResponse) o;
        if (!that.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        return Objects.equals(this.error, that.error)
                && Objects.equals(this.newsDetails, that.newsDetails);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() + 59;
        result = result * 59 + Objects.hashCode(error);
        // With a superclass hash of 0 and both fields null this gives 59*59 = 3481.
        return result * 59 + Objects.hashCode(newsDetails);
    }

    @Override
    public boolean makeReadOnly() {
        // On false from the superclass the method returns at once, leaving the nested error and
        // list unfrozen; otherwise both are frozen and true is returned.
        if (!super.makeReadOnly()) return false;
        if (Objects.nonNull(error)) error.makeReadOnly();
        if (Objects.nonNull(newsDetails)) newsDetails.makeReadOnly();
        return true;
    }

    @Override
    public String toString() {
        return "NewsResponse(super=" + super.toString() + ", error=" + error + ", newsDetails=" + newsDetails + ")";
    }

}
