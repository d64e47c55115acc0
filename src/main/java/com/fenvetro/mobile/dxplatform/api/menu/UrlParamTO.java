/*
 * Holds a single parameter name as a transfer object. It is written to and read from a stream
 * after its base data, and it can be merged and copied through MergeUtils. Its only field is a
 * string, so the class relies on the inherited makeReadOnly and has no nested object to freeze.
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
 * A parameter the server adds to a menu link (by name).
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class UrlParamTO extends BaseTransferObject {

    public static final UrlParamTO DEFAULT = new UrlParamTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * setName passes any new value through checkNotNull, after calling checkWritable.
     */
    public String name = "";

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.writeString(name);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        name = in.readString();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        UrlParamTO that = (UrlParamTO) source;
        // The cast requires a UrlParamTO source. MergeUtils then combines the two names, with the
        // source's name first.
        name = MergeUtils.mergeString(that.name, name);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        UrlParamTO that = (UrlParamTO) source;
        UrlParamTO copy = (UrlParamTO) target;
        // With a null source, the copy gets this instance's name. With a source, MergeUtils
        // chooses, using the source's name first.
        copy.name = that != null ? MergeUtils.copyString(that.name, name) : name;
    }

    public boolean canEqual(Object other) {
        return other instanceof UrlParamTO;
    }

    @Override
    public UrlParamTO copy(TransferObject source) {
        prepareCopy();
        UrlParamTO result = new UrlParamTO();
        copyTo(source, result);
        return result;
    }

    public void setName(String name) {
        checkWritable();
        this.name = checkNotNull(name);
    }
}
