/*
 * A single key and value, both strings, with no shared DEFAULT instance. The two-argument
 * constructor refuses null for either string, and the no-arg one leaves both empty for readFrom to
 * fill. The stream form is the base state, then the key, then the value, and readFrom reads them
 * in that order.
 */
package com.fenvetro.mobile.dxplatform.api.util;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;

import java.io.IOException;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * One key and its value, both strings.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class KeyValueTO extends BaseTransferObject {

    public String key = "";
    public String value = "";

    public KeyValueTO() {
    }

    public KeyValueTO(String key, String value) {
        this.key = checkNotNull(key);
        // Both arguments go through checkNotNull, so a pair built here never holds null.
        this.value = checkNotNull(value);
    }

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.writeString(key);
        out.writeString(value);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        key = in.readString();
        // The key is read before the value, as writeTo wrote them.
        value = in.readString();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        KeyValueTO from = (KeyValueTO) source;
        key = MergeUtils.mergeString(from.key, key);
        // The cast rejects other source types. mergeString gets the source's string first for each
        // field.
        value = MergeUtils.mergeString(from.value, value);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        KeyValueTO from = (KeyValueTO) source;
        KeyValueTO to = (KeyValueTO) target;
        to.key = from != null ? MergeUtils.copyString(from.key, key) : key;
        // A null source leaves the target with this object's key and value.
        to.value = from != null ? MergeUtils.copyString(from.value, value) : value;
    }

    @Override
    public KeyValueTO copy(TransferObject source) {
        prepareCopy();
        KeyValueTO copy = new KeyValueTO();
        copyTo(source, copy);
        return copy;
    }
}
