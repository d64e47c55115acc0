/*
 * Bundles three lists, keys, allValues and indexMap, into one transfer object that is streamed,
 * merged, copied, compared and frozen as a unit. writeTo and readFrom must agree on field order,
 * mergeFrom and copyTo route every list through MergeUtils, and makeReadOnly freezes the lists
 * only after the object itself. DEFAULT is shared and frozen once at class load.
 */
package com.fenvetro.mobile.dxplatform.api.util;

import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;

public class ListValuesMapTO<K extends TransferObject, V extends TransferObject> extends BaseTransferObject {
    
    public static final ListValuesMapTO DEFAULT = new ListValuesMapTO<>();
    
    static {
        DEFAULT.makeReadOnly();
    }
    
    public static ListValuesMapTO getDefault() {
        return DEFAULT;
    }
    
    public ListTO keys = ListTO.empty();
    public ListTO allValues = ListTO.empty();
    public ListTO indexMap = ListTO.empty();

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        // Stream order is allValues, indexMap, keys, not declaration order; readFrom reads in the
        // same order, so changing only one side would swap lists on decode.
        super.writeTo(out);
        out.write(allValues);
        out.write(indexMap);
        out.write(keys);
    }

    @Override
    public void mergeFrom(BaseTransferObject from) {
        super.mergeFrom(from);
        // Each list becomes what MergeUtils.mergeObject returns for (incoming, current); a from of
        // another class fails with ClassCastException.
        allValues = MergeUtils.mergeObject(((ListValuesMapTO)from).allValues, allValues);
        indexMap = MergeUtils.mergeObject(((ListValuesMapTO)from).indexMap, indexMap);
        keys = MergeUtils.mergeObject(((ListValuesMapTO)from).keys, keys);
    }

    /**
     * With a null src, dst receives this object's own lists; otherwise each dst list is what
     * MergeUtils.copyObject gives for the src list and this object's list.
     */
    @Override
    public void copyTo(TransferObject src, TransferObject dst) {
        super.copyTo(src, dst);
        ((ListValuesMapTO)dst).allValues = src != null ? MergeUtils.copyObject(((ListValuesMapTO)src).allValues, allValues) : allValues;
        ((ListValuesMapTO)dst).indexMap = src != null ? MergeUtils.copyObject(((ListValuesMapTO)src).indexMap, indexMap) : indexMap;
        ((ListValuesMapTO)dst).keys = src != null ? MergeUtils.copyObject(((ListValuesMapTO)src).keys, keys) : keys;
    }

    public boolean canEqual(Object other) {
        return other instanceof ListValuesMapTO;
    }

    @Override
    public ListValuesMapTO copy(TransferObject src) {
        prepareCopy();
        ListValuesMapTO tmp = new ListValuesMapTO<>();
        copyTo(src, tmp);
        return tmp;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ListValuesMapTO)) {
            return false;
        }
        ListValuesMapTO other = (ListValuesMapTO) o;
        // Asking other.canEqual(this) as well keeps equality symmetric if a subclass narrows
        // canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (keys == null ? other.keys != null : !keys.equals(other.keys)) {
            return false;
        }
        if (allValues == null ? other.allValues != null : !allValues.equals(other.allValues)) {
            return false;
        }
        if (indexMap == null ? other.indexMap != null : !indexMap.equals(other.indexMap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a super.hashCode() of 1 with all lists null gives 60, then 3540, 208860 and
        // 12322740; larger values wrap in int arithmetic.
        int result = super.hashCode() + 59;
        result = result * 59 + (keys == null ? 0 : keys.hashCode());
        result = result * 59 + (allValues == null ? 0 : allValues.hashCode());
        return result * 59 + (indexMap == null ? 0 : indexMap.hashCode());
    }

    @Override
    public boolean makeReadOnly() {
        // Lists are frozen only when super.makeReadOnly() returns true; otherwise nothing changes
        // and false is returned. Null lists are skipped.
        if (super.makeReadOnly()) {
            if (Objects.nonNull(allValues)) {
                allValues.makeReadOnly();
            }
            if (Objects.nonNull(indexMap)) {
                indexMap.makeReadOnly();
            }
            if (Objects.nonNull(keys)) {
                keys.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "ListValuesMapTO(super=" + super.toString() + ", keys=" + keys + ", allValues=" + allValues
                + ", indexMap=" + indexMap + ")";
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        allValues = (ListTO)in.readObject();
        indexMap = (ListTO)in.readObject();
        keys = (ListTO)in.readObject();
    }
}
