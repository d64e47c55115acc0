/*
 * Holds three order-editor context ids as strings, each defaulting to empty. readFrom, writeTo,
 * mergeFrom and copyTo handle them in the order protectPositionId, refOrderId, triggerOrderId.
 * equals, hashCode and toString use refOrderId, triggerOrderId, protectPositionId instead, and
 * only readFrom and writeTo must match each other. Both setters seal the object after writing, as
 * seal() does, so once one of them runs the object is read-only. The shared INSTANCE is sealed in
 * the static block.
 */
package com.fenvetro.mobile.dxplatform.api.editor;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;

import com.fenvetro.pipestone.common.api.MergeUtils;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import lombok.Getter;

public class OrderEditorContextTO extends BaseTransferObject {
    public static final OrderEditorContextTO INSTANCE = new OrderEditorContextTO();

    static {
        INSTANCE.makeReadOnly();
    }

    @Getter
    public String refOrderId = "";
    /**
     * triggerOrderId has no setter or getter here; it changes only through readFrom, mergeFrom,
     * copyTo or direct access to the public field.
     */
    public String triggerOrderId = "";
    @Getter
    public String protectPositionId = "";

    @Override
    public void mergeFrom(BaseTransferObject bt) {
        super.mergeFrom(bt);
        OrderEditorContextTO that = (OrderEditorContextTO) bt;
        // Each merge passes the incoming value first and this object's value second.
        this.protectPositionId = MergeUtils.mergeString(that.protectPositionId, this.protectPositionId);
        this.refOrderId = MergeUtils.mergeString(that.refOrderId, this.refOrderId);
        this.triggerOrderId = MergeUtils.mergeString(that.triggerOrderId, this.triggerOrderId);
    }

    public boolean canEqual(Object other) {
        return other instanceof OrderEditorContextTO;
    }

    @Override
    public void readFrom(StreamDecoder decoder) throws IOException {
        super.readFrom(decoder);
        // Stream order is protectPositionId, refOrderId, triggerOrderId, and writeTo must emit the
        // same order.
        this.protectPositionId = decoder.readString();
        this.refOrderId = decoder.readString();
        this.triggerOrderId = decoder.readString();
    }

    @Override
    public OrderEditorContextTO copy(TransferObject copier) {
        prepareCopy();
        OrderEditorContextTO object = new OrderEditorContextTO();
        this.copyTo(copier, (TransferObject)object);
        return object;
    }

    @Override
    public void copyTo(TransferObject copier, TransferObject object) {
        super.copyTo(copier, object);
        OrderEditorContextTO copy = (OrderEditorContextTO) object;
        @SuppressWarnings("CastToConcreteClass")
        OrderEditorContextTO cpr = (OrderEditorContextTO)copier;
        // A null copier makes the copy share this object's strings; otherwise
        // MergeUtils.copyString picks each value from the copier's field and this one.
        copy.protectPositionId = (cpr != null) ? MergeUtils.copyString(cpr.protectPositionId, this.protectPositionId) : this.protectPositionId;
        copy.refOrderId = (cpr != null) ? MergeUtils.copyString(cpr.refOrderId, this.refOrderId) : this.refOrderId;
        copy.triggerOrderId = (cpr != null) ? MergeUtils.copyString(cpr.triggerOrderId, this.triggerOrderId) : this.triggerOrderId;
    }

    /**
     * Returns the same field as the Lombok-generated getProtectPositionId().
     */
    public String getPositionIdToProtect() {
        return protectPositionId;
    }

    public boolean hasProtectPositionId() {
        // Example: "" gives false and "P1" gives true; a null placed directly in the public field
        // would make length() throw NullPointerException.
        return protectPositionId.length() > 0;
    }

    public void setProtectPositionId(String protectPositionId) {
        checkWritable();
        this.protectPositionId = checkNotNull(protectPositionId);
        // Sealing here means that calling setProtectPositionId and then setRefOrderId runs the
        // second call's checkWritable against a read-only object.
        makeReadOnly();
    }

    public void seal() {
        // A public alias for makeReadOnly that drops its boolean result.
        makeReadOnly();
    }

    public void setRefOrderId(String refOrderId) {
        checkWritable();
        this.refOrderId = checkNotNull(refOrderId);
        makeReadOnly();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrderEditorContextTO)) {
            return false;
        }
        OrderEditorContextTO other = (OrderEditorContextTO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        String refOrderId = this.refOrderId;
        String otherRefOrderId = other.refOrderId;
        if (refOrderId == null ? otherRefOrderId != null : !refOrderId.equals(otherRefOrderId)) {
            return false;
        }
        String triggerOrderId = this.triggerOrderId;
        String otherTriggerOrderId = other.triggerOrderId;
        if (triggerOrderId == null ? otherTriggerOrderId != null : !triggerOrderId.equals(otherTriggerOrderId)) {
            return false;
        }
        String protectPositionId = this.protectPositionId;
        String otherProtectPositionId = other.protectPositionId;
        if (protectPositionId == null ? otherProtectPositionId != null : !protectPositionId.equals(otherProtectPositionId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with super.hashCode() = 0 and all three strings empty, the result goes 59, then
        // 3481, then 205379, and ends at 12117361.
        int result = super.hashCode() + 59;
        String refOrderId = this.refOrderId;
        result = result * 59 + (refOrderId == null ? 0 : refOrderId.hashCode());
        String triggerOrderId = this.triggerOrderId;
        result = result * 59 + (triggerOrderId == null ? 0 : triggerOrderId.hashCode());
        String protectPositionId = this.protectPositionId;
        return result * 59 + (protectPositionId != null ? protectPositionId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OrderEditorContextTO(super=" + super.toString() + ", refOrderId=" + this.refOrderId + ", triggerOrderId=" + this.triggerOrderId
                + ", protectPositionId=" + this.protectPositionId + ")";
    }

    @Override
    public void writeTo(StreamEncoder encoder) throws IOException {
        super.writeTo(encoder);
        // This order must mirror readFrom: protectPositionId, refOrderId, triggerOrderId.
        encoder.writeString(this.protectPositionId);
        encoder.writeString(this.refOrderId);
        encoder.writeString(this.triggerOrderId);
    }
}
