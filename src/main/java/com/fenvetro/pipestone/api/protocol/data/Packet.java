/*
 * Versioned container holding a list of serializable items: the list is written before the int
 * version, merged and copied together with it, and frozen along with the packet. Items are
 * appended through addContent and addAllContents, while setVersion calls checkWritable before
 * assigning.
 */
package com.fenvetro.pipestone.api.protocol.data;

import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.io.custom.CustomSerializable;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.MergeUtils;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
/** A list of transfer objects tagged with a version number. */
public class Packet extends BaseTransferObject {

    public static final Packet DEFAULT = new Packet();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Each packet gets its own new list, so appending to one packet's content never touches
     * another's.
     */
    public ListTO<CustomSerializable> content = new ListTO<CustomSerializable>();
    public int version;

    @Override
    public void writeTo(StreamEncoder output) throws IOException {
        super.writeTo(output);
        output.write(content);
        output.writeInt(version);
    }

    @Override
    public void readFrom(StreamDecoder input) throws IOException {
        super.readFrom(input);
        // Raw cast: element types are not checked on reading, so whatever items the stream holds
        // end up in content.
        content = (ListTO) input.readObject();
        version = input.readInt();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        Packet original = (Packet) source;
        content = MergeUtils.mergeObject(original.content, content);
        version = MergeUtils.mergeInt(original.version, version);
    }

    @Override
    public void copyTo(TransferObject oldTO, TransferObject newTO) {
        super.copyTo(oldTO, newTO);
        Packet original = (Packet) oldTO;
        Packet copy = (Packet) newTO;
        copy.content = original != null ? MergeUtils.copyObject(original.content, content) : content;
        // The version goes through copyInt alongside content, and takes this object's value when
        // oldTO is null.
        copy.version = original != null ? MergeUtils.copyInt(original.version, version) : version;
    }

    @Override
    public Packet copy(TransferObject oldTO) {
        prepareCopy();
        Packet result = new Packet();
        copyTo(oldTO, result);
        return result;
    }

    /**
     * Appends to the current content list with no writability check of its own; whether a frozen
     * list rejects it is up to ListTO.
     */
    public void addContent(TransferObject pkt) {
        content.add(pkt);
    }

    /**
     * Raw List parameter, so the elements reach ListTO.addAll without a type check.
     */
    public void addAllContents(List pkt) {
        content.addAll(pkt);
    }

    public void setVersion(int version) {
        checkWritable();
        this.version = version;
    }

    @Override
    public boolean makeReadOnly() {
        if (super.makeReadOnly()) {
            if (Objects.nonNull(content)) {
                content.makeReadOnly();
            }
            return true;
        }
        return false;
    }

}
