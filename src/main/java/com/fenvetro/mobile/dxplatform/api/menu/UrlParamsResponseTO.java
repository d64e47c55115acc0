/*
 * Carries the filled link as a single string, in a transfer object that can be serialized, merged
 * with another response and copied. The string is written and read right after the base data. The
 * class has no nested objects, so it relies on the inherited makeReadOnly.
 */
package com.fenvetro.mobile.dxplatform.api.menu;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;
import java.io.IOException;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * The link with its parameters filled.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class UrlParamsResponseTO extends BaseTransferObject {

    public static final UrlParamsResponseTO DEFAULT = new UrlParamsResponseTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Empty by default, so DEFAULT and fresh responses hold an empty link rather than null.
     */
    public String url = "";

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.writeString(url);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        url = in.readString();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        UrlParamsResponseTO that = (UrlParamsResponseTO) source;
        // The cast requires a UrlParamsResponseTO source. MergeUtils then combines its url with
        // this one, with the source first.
        url = MergeUtils.mergeString(that.url, url);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        UrlParamsResponseTO that = (UrlParamsResponseTO) source;
        UrlParamsResponseTO copy = (UrlParamsResponseTO) target;
        copy.url = that != null ? MergeUtils.copyString(that.url, url) : url;
    }

    public boolean canEqual(Object other) {
        return other instanceof UrlParamsResponseTO;
    }

    @Override
    public UrlParamsResponseTO copy(TransferObject source) {
        // Makes a new response and fills it from source through copyTo. When source is null, it
        // falls back to this instance's url.
        prepareCopy();
        UrlParamsResponseTO result = new UrlParamsResponseTO();
        copyTo(source, result);
        return result;
    }

    public void setUrl(String url) {
        // checkWritable runs before the new value goes through checkNotNull.
        checkWritable();
        this.url = checkNotNull(url);
    }
}
