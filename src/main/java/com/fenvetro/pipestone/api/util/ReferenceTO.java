/*
 * Holds only an int id, written after the base fields. Instances are compared, hashed and copied
 * by that id alone.
 */
package com.fenvetro.pipestone.api.util;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.api.TransferObject;

import java.io.IOException;

/**
 * Stands on the wire for an object already sent in the same flushed batch: the number the object
 * got there.
 */
public class ReferenceTO extends BaseTransferObject {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        checkWritable();
        this.id = id;
    }

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.writeInt(id);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        id = in.readInt();
    }

    @Override
    public ReferenceTO copy(TransferObject source) {
        prepareCopy();
        ReferenceTO copy = new ReferenceTO();
        // copy ignores its source argument and keeps this object's id.
        copy.id = id;
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        // Two references are equal when their ids match, whatever the base fields hold, and
        // hashCode returns the id to agree with this.
        return o instanceof ReferenceTO && ((ReferenceTO) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "ReferenceTO(id=" + id + ")";
    }
}
