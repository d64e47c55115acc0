/*
 * Wraps one list, nodes, in a transfer object: writeTo and readFrom move the list after the base
 * fields, mergeFrom and copyTo combine it with another instance through MergeUtils, and
 * makeReadOnly freezes the list along with the object.
 */
package com.fenvetro.mobile.dxplatform.api.instrument;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.api.util.ListTO;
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
 * Nodes of the instrument tree.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class InstrumentTreeResponseTO extends BaseTransferObject {

    public static final InstrumentTreeResponseTO DEFAULT = new InstrumentTreeResponseTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Starts as ListTO.empty(), so a new response holds an empty list rather than null.
     */
    public ListTO nodes = ListTO.empty();

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(nodes);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // The cast throws ClassCastException if the stream holds another class at this position.
        nodes = (ListTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        InstrumentTreeResponseTO that = (InstrumentTreeResponseTO) source;
        nodes = MergeUtils.mergeObject(that.nodes, nodes);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        InstrumentTreeResponseTO that = (InstrumentTreeResponseTO) source;
        InstrumentTreeResponseTO copy = (InstrumentTreeResponseTO) target;
        // With a null source the copy shares this object's list reference rather than getting a
        // new list.
        copy.nodes = that != null ? MergeUtils.copyObject(that.nodes, nodes) : nodes;
    }

    @Override
    public boolean makeReadOnly() {
        if (super.makeReadOnly()) {
            // The null check covers a list left null by decoding or direct assignment.
            if (nodes != null) {
                nodes.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof InstrumentTreeResponseTO;
    }

    @Override
    public InstrumentTreeResponseTO copy(TransferObject source) {
        prepareCopy();
        InstrumentTreeResponseTO result = new InstrumentTreeResponseTO();
        copyTo(source, result);
        return result;
    }

    public void setNodes(ListTO nodes) {
        checkWritable();
        // checkWritable runs first, so on a frozen instance the list stays as it was.
        this.nodes = checkNotNull(nodes);
    }
}
