/*
 * Carries a single root string as a transfer object for instrument tree requests; writeTo and
 * readFrom send it after the base fields, and mergeFrom and copyTo combine it with another
 * instance through MergeUtils.
 */
package com.fenvetro.mobile.dxplatform.api.instrument;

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
 * Asks for the instrument tree under a node.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class InstrumentTreeRequestTO extends BaseTransferObject {

    /**
     * Shared default frozen in the static block; the class has no nested objects, so the inherited
     * makeReadOnly covers it without an override.
     */
    public static final InstrumentTreeRequestTO DEFAULT = new InstrumentTreeRequestTO();

    static {
        DEFAULT.makeReadOnly();
    }

    public String root = "";

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.writeString(root);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        root = in.readString();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        InstrumentTreeRequestTO that = (InstrumentTreeRequestTO) source;
        root = MergeUtils.mergeString(that.root, root);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        InstrumentTreeRequestTO that = (InstrumentTreeRequestTO) source;
        InstrumentTreeRequestTO copy = (InstrumentTreeRequestTO) target;
        // A null source leaves the copy with this object's root; the cast on target runs first, so
        // target must be an InstrumentTreeRequestTO.
        copy.root = that != null ? MergeUtils.copyString(that.root, root) : root;
    }

    public boolean canEqual(Object other) {
        return other instanceof InstrumentTreeRequestTO;
    }

    @Override
    public InstrumentTreeRequestTO copy(TransferObject source) {
        prepareCopy();
        InstrumentTreeRequestTO result = new InstrumentTreeRequestTO();
        copyTo(source, result);
        return result;
    }

    public void setRoot(String root) {
        // A read-only instance such as DEFAULT fails in checkWritable before root changes.
        checkWritable();
        this.root = checkNotNull(root);
    }
}
