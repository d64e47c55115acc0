/*
 * Describes a stop loss attached to an order or position, adding a stop type and a trailing flag
 * to what AttachOrderTemplateTO holds. writeTo and readFrom stream the base data, then stopType
 * and trailing. mergeFrom and copyTo handle stopType through MergeUtils, and makeReadOnly freezes
 * the object and then its stop type. ProtectedOrderTemplateTO uses this type for its stop-loss
 * template.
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
 * A stop loss attached to an order or position.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class StopAttachOrderTemplateTO extends AttachOrderTemplateTO {

    public static final StopAttachOrderTemplateTO DEFAULT = new StopAttachOrderTemplateTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * New instances share StopTypeEnum.DEFAULT by reference until setStopType or readFrom replaces
     * it.
     */
    public StopTypeEnum stopType = StopTypeEnum.DEFAULT;
    public boolean trailing = false;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(stopType);
        out.writeBoolean(trailing);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // Reads follow writeTo's order: the stop type object first, then the trailing boolean.
        stopType = (StopTypeEnum) in.readObject();
        trailing = in.readBoolean();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        StopAttachOrderTemplateTO that = (StopAttachOrderTemplateTO) source;
        stopType = MergeUtils.mergeObject(that.stopType, stopType);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        StopAttachOrderTemplateTO that = (StopAttachOrderTemplateTO) source;
        StopAttachOrderTemplateTO copy = (StopAttachOrderTemplateTO) target;
        copy.stopType = that != null ? MergeUtils.copyObject(that.stopType, stopType) : stopType;
        copy.trailing = trailing;
    }

    @Override
    public boolean makeReadOnly() {
        // stopType is frozen only when the base call returns true; the null check covers a value
        // passed as null to the all-args constructor.
        if (super.makeReadOnly()) {
            if (stopType != null) {
                stopType.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof StopAttachOrderTemplateTO;
    }

    @Override
    public StopAttachOrderTemplateTO copy(TransferObject source) {
        prepareCopy();
        // copyTo is called on this instance, so with a null source the copy takes this object's
        // stopType and trailing values.
        StopAttachOrderTemplateTO result = new StopAttachOrderTemplateTO();
        copyTo(source, result);
        return result;
    }

    public void setStopType(StopTypeEnum stopType) {
        checkWritable();
        this.stopType = checkNotNull(stopType);
    }

    public void setTrailing(boolean trailing) {
        checkWritable();
        this.trailing = trailing;
    }
}
