/*
 * Holds one news item, made of a url, summary, title and publication time, and carries it through
 * stream encoding, merging and copying. writeTo and readFrom both refuse formats below 44 and
 * handle the fields after the superclass part in one fixed order: publicationTime, summary, title,
 * url. mergeFrom and copyTo walk the same four fields, and copy builds a fresh instance that
 * copyTo then fills. A shared DEFAULT instance is frozen when the class loads.
 */
package com.fenvetro.mobile.dxplatform.api.news;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Objects;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;

public class NewsDetailsTO extends BaseTransferObject {

    /**
     * Shared empty instance; the static block freezes it with makeReadOnly as soon as the class
     * loads.
     */
    public static final NewsDetailsTO DEFAULT = new NewsDetailsTO();

    static {
        DEFAULT.makeReadOnly();
    }

    public String url;
    public String summary;
    public String title;
    public long publicationTime;

    /**
     * The strings start empty rather than null, so a fresh instance hashes and compares without
     * null fields; publicationTime starts at 0.
     */
    public NewsDetailsTO() {
        summary = "";
        title = "";
        url = "";
    }

    @Override
    public void writeTo(StreamEncoder encoder) throws IOException {
        super.writeTo(encoder);
        int format = encoder.getFormat();
        // Below format 44 this class has no layout, so the exception comes after the superclass
        // part is written but before any field of this class.
        if (format < 44) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        // Values are read back purely by position, so this order must match readFrom exactly or a
        // title would land in the summary.
        encoder.writeLong(publicationTime);
        encoder.writeString(summary);
        encoder.writeString(title);
        encoder.writeString(url);
    }

    @Override
    public void readFrom(StreamDecoder decoder) throws IOException {
        super.readFrom(decoder);
        int format = decoder.getFormat();
        if (format < 44) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        publicationTime = decoder.readLong();
        summary = decoder.readString();
        title = decoder.readString();
        url = decoder.readString();
    }

    @Override
    public void mergeFrom(BaseTransferObject data) {
        super.mergeFrom(data);
        NewsDetailsTO that = (NewsDetailsTO) data;
        // Each merge passes the incoming value first and the current value second, and MergeUtils
        // decides which survives.
        this.publicationTime = MergeUtils.mergeLong(that.publicationTime, this.publicationTime);
        this.summary = MergeUtils.mergeString(that.summary, this.summary);
        this.title = MergeUtils.mergeString(that.title, this.title);
        this.url = MergeUtils.mergeString(that.url, this.url);
    }

    @Override
    public void copyTo(TransferObject options, TransferObject target) {
        super.copyTo(options, target);
        NewsDetailsTO that = (NewsDetailsTO) target;
        NewsDetailsTO thos = (NewsDetailsTO) options;

        // Without options every field is taken straight from this instance; with options, the
        // matching options field and this value both go to MergeUtils.
        that.publicationTime = thos != null ? MergeUtils.copyLong(thos.publicationTime, this.publicationTime) : this.publicationTime;
        that.summary = thos != null ? MergeUtils.copyString(thos.summary, this.summary) : this.summary;
        that.title = thos != null ? MergeUtils.copyString(thos.title, this.title) : this.title;
        that.url = thos != null ? MergeUtils.copyString(thos.url, this.url) : this.url;
    }

    public boolean canEqual(Object other) {
        return other instanceof NewsDetailsTO;
    }

    @Override
    public NewsDetailsTO copy(TransferObject options) {
        // prepareCopy runs before the new instance exists; copyTo then overwrites all four fields,
        // so copy(null) carries this instance's four values.
        prepareCopy();
        NewsDetailsTO result = new NewsDetailsTO();
        copyTo(options, result);
        return result;
    }

    public long getPublicationTime() {
        return publicationTime;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NewsDetailsTO)) return false;
        NewsDetailsTO that = (NewsDetailsTO) o;
        // Asking the other object's canEqual as well keeps equality symmetric when a subclass
        // narrows canEqual.
        if (!that.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        return Objects.equals(this.url, that.url)
                && Objects.equals(this.summary, that.summary)
                && Objects.equals(this.title, that.title)
                && this.publicationTime == that.publicationTime;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 59; with a superclass hash of 0 and a null
        // url, the url step yields 59*59 = 3481.
        int result = super.hashCode() + 59;
        result = result * 59 + Objects.hashCode(url);
        result = result * 59 + Objects.hashCode(summary);
        result = result * 59 + Objects.hashCode(title);
        return result * 59 + Long.hashCode(publicationTime);
    }

    @Override
    public String toString() {
        return "NewsDetailsTO(super=" + super.toString() + ", url=" + url + ", summary=" + summary + ", title=" + title
                + ", publicationTime=" + publicationTime + ")";
    }
}
