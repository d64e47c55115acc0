/*
 * Carries a list of configuration keys in a StringListTO, with streaming, merging, copying and
 * read-only support. The key list travels as one nested object: writeTo writes it and readFrom
 * reads it back with a cast. makeReadOnly passes the call on to the list, so a frozen request also
 * freezes its keys.
 */
package com.fenvetro.mobile.dxplatform.api.integration.config;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.api.util.StringListTO;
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
 * Asks for configuration values by key.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class ConfigurationRequestTO extends BaseTransferObject {

    /**
     * Shared instance; the override below also makes its keys list read-only.
     */
    public static final ConfigurationRequestTO DEFAULT = new ConfigurationRequestTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Every new instance starts with the same static StringListTO.DEFAULT object, so an in-place
     * change to that list would be seen by every instance still holding it. setKeys replaces the
     * reference instead.
     */
    public StringListTO keys = StringListTO.DEFAULT;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(keys);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // The cast means any object other than a StringListTO at this position throws
        // ClassCastException.
        keys = (StringListTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        ConfigurationRequestTO that = (ConfigurationRequestTO) source;
        keys = MergeUtils.mergeObject(that.keys, keys);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        ConfigurationRequestTO that = (ConfigurationRequestTO) source;
        ConfigurationRequestTO copy = (ConfigurationRequestTO) target;
        // With a null source, target shares this object's keys reference; otherwise
        // MergeUtils.copyObject decides.
        copy.keys = that != null ? MergeUtils.copyObject(that.keys, keys) : keys;
    }

    @Override
    public boolean makeReadOnly() {
        // Only after the base call returns true is the keys list made read-only. For a fresh
        // instance that list is the shared StringListTO.DEFAULT itself.
        if (super.makeReadOnly()) {
            if (keys != null) {
                keys.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof ConfigurationRequestTO;
    }

    @Override
    public ConfigurationRequestTO copy(TransferObject source) {
        prepareCopy();
        ConfigurationRequestTO result = new ConfigurationRequestTO();
        copyTo(source, result);
        return result;
    }

    public void setKeys(StringListTO keys) {
        checkWritable();
        this.keys = checkNotNull(keys);
    }
}
