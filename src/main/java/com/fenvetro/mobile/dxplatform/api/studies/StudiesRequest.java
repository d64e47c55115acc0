/*
 * A request with no fields of its own. The base class supplies serialization, merging and copying,
 * and this class adds only type-checked equality, a hash and a shared frozen DEFAULT.
 */
package com.fenvetro.mobile.dxplatform.api.studies;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import com.fenvetro.pipestone.common.api.TransferObject;

public class StudiesRequest extends BaseTransferObject {
    public static final StudiesRequest DEFAULT;

    static {
        DEFAULT = new StudiesRequest();
        DEFAULT.makeReadOnly();
    }

    public boolean canEqual(Object other) {
        return other instanceof StudiesRequest;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof StudiesRequest)) return false;
        StudiesRequest other = (StudiesRequest)o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // With no fields, the hash is 59 plus the base hash; for example, 59 when super.hashCode()
        // is 0.
        int result = PRIME + super.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "StudiesRequest(super=" + super.toString() + ")";
    }


    @Override
    public StudiesRequest copy(TransferObject from) {
        prepareCopy();
        StudiesRequest to = new StudiesRequest();
        // Uses the inherited copyTo, since this class defines none of its own.
        this.copyTo(from, to);
        return to;
    }
}
