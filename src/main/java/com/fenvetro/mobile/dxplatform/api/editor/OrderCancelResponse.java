package com.fenvetro.mobile.dxplatform.api.editor;

import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import app.FieldMerger;
import app.StreamDecoder;
import app.ui.StreamEncoder;
import app.TransferSource;
import lombok.Getter;

/**
 * Transfer object answering a cancel request; its only field is an ErrorTO.
 */
public class OrderCancelResponse extends BaseTransferObject {
    public static final OrderCancelResponse INSTANCE = new OrderCancelResponse();

    static {
        // q() is called on the shared instance once, when the class is initialized.
        INSTANCE.q();
    }

    @Getter
    public ErrorTO error = ErrorTO.w;

//payload end

    @Override
    public void F(BaseTransferObject bt) {
        super.F(bt);
        OrderCancelResponse obj = (OrderCancelResponse) bt;
        // Merged through FieldMerger.mergeObject, like the object fields of the other transfer
        // objects.
        this.error = (ErrorTO) FieldMerger.mergeObject(obj.error, this.error);
    }

    public boolean canEqual(Object other) {
        return other instanceof OrderCancelResponse;
    }

    @Override
    public void x(StreamDecoder decoder) throws IOException {
        super.x(decoder);
        // Read as a generic object and cast, so a stream holding another type fails here with
        // ClassCastException.
        this.error = (ErrorTO) decoder.readObject();
    }

    @Override
    public OrderCancelResponse o(TransferSource copier) {
        J();
        OrderCancelResponse object = new OrderCancelResponse();
        this.I(copier, (TransferSource)object);
        return object;
    }

    @Override
    public void I(TransferSource copier, TransferSource object) {
        super.I(copier, object);
        OrderCancelResponse obj = (OrderCancelResponse) object;
        @SuppressWarnings("CastToConcreteClass")
        OrderCancelResponse cpr = (OrderCancelResponse)copier;
        // With no copier the ErrorTO reference is shared with the new object; otherwise
        // FieldMerger.copyObject picks the value.
        obj.error = (cpr != null) ? (ErrorTO) FieldMerger.copyObject(cpr.error, this.error) : this.error;
     }

    @Override
    public boolean q() {
        if (super.q()) {
            if (Objects.nonNull(error)) {
                error.q();
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrderCancelResponse)) {
            return false;
        }
        OrderCancelResponse other = (OrderCancelResponse) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ErrorTO error = this.error;
        ErrorTO otherError = other.error;
        if (error == null ? otherError != null : !error.equals(otherError)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() + 59;
        ErrorTO error = this.error;
        // A null error contributes 0 to the hash.
        return result * 59 + (error == null ? 0 : error.hashCode());
    }

    @Override
    public String toString() {
        return "OrderCancelResponse(super=" + super.toString() + ", error=" + this.error + ")";
    }

    @Override
    public void C(StreamEncoder encoder) throws IOException {
        super.C(encoder);
        // Written with the generic write, matching readObject in x.
        encoder.write(this.error);
    }

}
