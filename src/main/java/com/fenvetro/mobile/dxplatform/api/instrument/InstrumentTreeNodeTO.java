/*
 * Carries one node of the instrument tree as a transfer object: a list of children, an optional
 * InstrumentTO and a name. writeTo and readFrom move them in that order after the base fields,
 * mergeFrom and copyTo combine them with another node through MergeUtils, and makeReadOnly freezes
 * the node together with its list and instrument.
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
 * A node of the instrument tree: a group with children, or an instrument.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class InstrumentTreeNodeTO extends BaseTransferObject {

    public static final InstrumentTreeNodeTO DEFAULT = new InstrumentTreeNodeTO();

    static {
        DEFAULT.makeReadOnly();
    }

    public ListTO children = ListTO.empty();
    /**
     * Unlike the other fields, instrument starts as null; setInstrument passes its value through
     * checkNotNull, so a node is left without an instrument only by the default, by decoding or by
     * direct assignment.
     */
    public InstrumentTO instrument = null;
    public String name = "";

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(children);
        // instrument may still be null here when the node was never given one.
        out.write(instrument);
        out.writeString(name);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // Both casts throw ClassCastException when the stream holds an object of another class at
        // that position.
        children = (ListTO) in.readObject();
        instrument = (InstrumentTO) in.readObject();
        name = in.readString();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        // source must be an InstrumentTreeNodeTO; the list and the instrument are each combined as
        // whole objects by mergeObject.
        InstrumentTreeNodeTO that = (InstrumentTreeNodeTO) source;
        children = MergeUtils.mergeObject(that.children, children);
        instrument = MergeUtils.mergeObject(that.instrument, instrument);
        name = MergeUtils.mergeString(that.name, name);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        InstrumentTreeNodeTO that = (InstrumentTreeNodeTO) source;
        InstrumentTreeNodeTO copy = (InstrumentTreeNodeTO) target;
        // With a null source the copy shares this node's list and instrument references rather
        // than new objects; otherwise MergeUtils.copyObject chooses per field.
        copy.children = that != null ? MergeUtils.copyObject(that.children, children) : children;
        copy.instrument = that != null ? MergeUtils.copyObject(that.instrument, instrument) : instrument;
        copy.name = that != null ? MergeUtils.copyString(that.name, name) : name;
    }

    @Override
    public boolean makeReadOnly() {
        if (super.makeReadOnly()) {
            // The instrument null check matters because a default node has no instrument.
            if (children != null) {
                children.makeReadOnly();
            }
            if (instrument != null) {
                instrument.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof InstrumentTreeNodeTO;
    }

    @Override
    public InstrumentTreeNodeTO copy(TransferObject source) {
        prepareCopy();
        InstrumentTreeNodeTO result = new InstrumentTreeNodeTO();
        copyTo(source, result);
        return result;
    }

    public void setChildren(ListTO children) {
        checkWritable();
        this.children = checkNotNull(children);
    }

    public void setInstrument(InstrumentTO instrument) {
        checkWritable();
        this.instrument = checkNotNull(instrument);
    }

    public void setName(String name) {
        checkWritable();
        this.name = checkNotNull(name);
    }
}
