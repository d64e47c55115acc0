/*
 * Describes a stop order template: a priced order template extended with a stop type and a
 * trailing offset. writeTo and readFrom stream the base data, then stopType and trailingOffset.
 * mergeFrom and copyTo pass both through MergeUtils, and makeReadOnly freezes the object and then
 * its stop type. This type can fill the orderTemplate slot of ProtectedOrderTemplateTO.
 */
package com.fenvetro.mobile.dxplatform.api.editor.template;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.mobile.dxplatform.api.order.StopTypeEnum;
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
 * A stop order; a non-zero trailing offset makes it trailing.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class StopOrderTemplateTO extends PricedOrderTemplateTO {

    public static final StopOrderTemplateTO DEFAULT = new StopOrderTemplateTO();

    static {
        // DEFAULT is frozen holding StopTypeEnum.DEFAULT and an offset of 0.
        DEFAULT.makeReadOnly();
    }

    public StopTypeEnum stopType = StopTypeEnum.DEFAULT;
    public long trailingOffset = 0;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(stopType);
        out.writeLong(trailingOffset);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        stopType = (StopTypeEnum) in.readObject();
        // Reads must match writeTo: the stop type object first, then the offset long.
        trailingOffset = in.readLong();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        // The cast throws ClassCastException for any other template type, after the base class's
        // merge has already run.
        StopOrderTemplateTO that = (StopOrderTemplateTO) source;
        stopType = MergeUtils.mergeObject(that.stopType, stopType);
        trailingOffset = MergeUtils.mergeLong(that.trailingOffset, trailingOffset);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        StopOrderTemplateTO that = (StopOrderTemplateTO) source;
        StopOrderTemplateTO copy = (StopOrderTemplateTO) target;
        copy.stopType = that != null ? MergeUtils.copyObject(that.stopType, stopType) : stopType;
        // Example: copy(null) on a template with trailingOffset 30 gives a new template with
        // trailingOffset 30 and the same stopType reference.
        copy.trailingOffset = that != null ? MergeUtils.copyLong(that.trailingOffset, trailingOffset) : trailingOffset;
    }

    @Override
    public boolean makeReadOnly() {
        // stopType is frozen only when the base call returns true, and that result is returned
        // unchanged.
        if (super.makeReadOnly()) {
            if (stopType != null) {
                stopType.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof StopOrderTemplateTO;
    }

    @Override
    public StopOrderTemplateTO copy(TransferObject source) {
        prepareCopy();
        StopOrderTemplateTO result = new StopOrderTemplateTO();
        copyTo(source, result);
        return result;
    }

    public void setStopType(StopTypeEnum stopType) {
        checkWritable();
        this.stopType = checkNotNull(stopType);
    }

    public void setTrailingOffset(long trailingOffset) {
        checkWritable();
        this.trailingOffset = trailingOffset;
    }
}
