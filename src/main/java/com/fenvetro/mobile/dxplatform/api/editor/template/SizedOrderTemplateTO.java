/*
 * Serves as an abstract order template that adds a quantity to OrderTemplateTO, streaming it after
 * the base data and merging or copying it through MergeUtils. It has no DEFAULT or copy method of
 * its own, because it cannot be instantiated; copying relies on a concrete subclass's copy to
 * build the instance that this copyTo fills.
 */
package com.fenvetro.mobile.dxplatform.api.editor.template;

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
 * A template with a quantity (Decimal long).
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public abstract class SizedOrderTemplateTO extends OrderTemplateTO {

    /**
     * quantity is stored as a plain long; an unset quantity streams as 0.
     */
    public long quantity = 0;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.writeLong(quantity);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        quantity = in.readLong();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        SizedOrderTemplateTO that = (SizedOrderTemplateTO) source;
        // The cast fails with ClassCastException if source is not a SizedOrderTemplateTO.
        quantity = MergeUtils.mergeLong(that.quantity, quantity);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        SizedOrderTemplateTO that = (SizedOrderTemplateTO) source;
        SizedOrderTemplateTO copy = (SizedOrderTemplateTO) target;
        // Example: with a null source and a quantity of 100 on this object, the target gets 100.
        copy.quantity = that != null ? MergeUtils.copyLong(that.quantity, quantity) : quantity;
    }

    public boolean canEqual(Object other) {
        return other instanceof SizedOrderTemplateTO;
    }

    public void setQuantity(long quantity) {
        checkWritable();
        this.quantity = quantity;
    }
}
