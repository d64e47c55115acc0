/*
 * Carries configuration values as one nested KeyValuesTO, with streaming, merging, copying and
 * read-only support. writeTo and readFrom pass that object whole after the base data, and
 * mergeFrom and copyTo use the object variants of MergeUtils. makeReadOnly passes the call on to
 * the values object.
 */
package com.fenvetro.mobile.dxplatform.api.integration.config;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.mobile.dxplatform.api.util.KeyValuesTO;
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
 * Configuration values by key.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class ConfigurationResponseTO extends BaseTransferObject {

    /**
     * Shared instance; making it read-only also reaches the KeyValuesTO it holds.
     */
    public static final ConfigurationResponseTO DEFAULT = new ConfigurationResponseTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Every new instance starts out holding the same static KeyValuesTO.DEFAULT object. setValues
     * swaps in another reference and passes it through checkNotNull.
     */
    public KeyValuesTO values = KeyValuesTO.DEFAULT;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(values);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // The object read here is cast to KeyValuesTO, so any other type throws
        // ClassCastException.
        values = (KeyValuesTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        ConfigurationResponseTO that = (ConfigurationResponseTO) source;
        values = MergeUtils.mergeObject(that.values, values);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        ConfigurationResponseTO that = (ConfigurationResponseTO) source;
        ConfigurationResponseTO copy = (ConfigurationResponseTO) target;
        // A null source leaves target sharing this object's values reference; otherwise
        // MergeUtils.copyObject chooses between the source's values and this object's.
        copy.values = that != null ? MergeUtils.copyObject(that.values, values) : values;
    }

    @Override
    public boolean makeReadOnly() {
        // The values object is made read-only only when the base call returns true. For a fresh
        // instance, that object is the shared KeyValuesTO.DEFAULT.
        if (super.makeReadOnly()) {
            if (values != null) {
                values.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof ConfigurationResponseTO;
    }

    @Override
    public ConfigurationResponseTO copy(TransferObject source) {
        prepareCopy();
        ConfigurationResponseTO result = new ConfigurationResponseTO();
        copyTo(source, result);
        return result;
    }

    public void setValues(KeyValuesTO values) {
        checkWritable();
        this.values = checkNotNull(values);
    }
}
