package com.fenvetro.mobile.dxplatform.api.editor;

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
 * The user's answer to a risky-order warning.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class RiskyOrderAdditionalParametersTO extends BaseTransferObject {

    public static final RiskyOrderAdditionalParametersTO DEFAULT = new RiskyOrderAdditionalParametersTO();

    static {
        DEFAULT.makeReadOnly();
    }

    public boolean confirmed = false;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.writeBoolean(confirmed);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        confirmed = in.readBoolean();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        RiskyOrderAdditionalParametersTO that = (RiskyOrderAdditionalParametersTO) source;
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        RiskyOrderAdditionalParametersTO that = (RiskyOrderAdditionalParametersTO) source;
        RiskyOrderAdditionalParametersTO copy = (RiskyOrderAdditionalParametersTO) target;
        copy.confirmed = confirmed;
    }

    public boolean canEqual(Object other) {
        return other instanceof RiskyOrderAdditionalParametersTO;
    }

    @Override
    public RiskyOrderAdditionalParametersTO copy(TransferObject source) {
        prepareCopy();
        RiskyOrderAdditionalParametersTO result = new RiskyOrderAdditionalParametersTO();
        copyTo(source, result);
        return result;
    }

    public void setConfirmed(boolean confirmed) {
        checkWritable();
        this.confirmed = confirmed;
    }
}
