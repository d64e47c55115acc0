/*
 * Carries four text values sent along with a risky order, covering the confirmation shown, the
 * user's reply, whether confirmation was requested, and the trade cost, all as strings. writeTo
 * and readFrom stream them in one fixed order after the base fields. mergeFrom and copyTo move
 * them through the MergeUtils string helpers. Setters refuse changes once the object is read-only.
 */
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
 * What the user was shown and answered about a risky order, sent with the order.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class RiskyOrderAdditionalParametersTO extends BaseTransferObject {

    /**
     * Shared empty instance, frozen when the class loads, so setters on it fail at checkWritable.
     */
    public static final RiskyOrderAdditionalParametersTO DEFAULT = new RiskyOrderAdditionalParametersTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Every field starts as an empty string rather than null, and the setters keep it non-null
     * through checkNotNull.
     */
    public String confirmationReply = "";
    public String confirmationText = "";
    public String confirmationWasRequested = "";
    public String tradeCost = "";

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        // The order here must match readFrom exactly, because the four values are read back by
        // position with nothing to tell one string from another.
        super.writeTo(out);
        out.writeString(confirmationReply);
        out.writeString(confirmationText);
        out.writeString(confirmationWasRequested);
        out.writeString(tradeCost);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        confirmationReply = in.readString();
        confirmationText = in.readString();
        confirmationWasRequested = in.readString();
        tradeCost = in.readString();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        // The cast fails for a source of another type; each merge passes the source's string first
        // and this object's second.
        RiskyOrderAdditionalParametersTO that = (RiskyOrderAdditionalParametersTO) source;
        confirmationReply = MergeUtils.mergeString(that.confirmationReply, confirmationReply);
        confirmationText = MergeUtils.mergeString(that.confirmationText, confirmationText);
        confirmationWasRequested = MergeUtils.mergeString(that.confirmationWasRequested, confirmationWasRequested);
        tradeCost = MergeUtils.mergeString(that.tradeCost, tradeCost);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        // A null source makes the target take this object's strings; otherwise
        // MergeUtils.copyString is given both values.
        RiskyOrderAdditionalParametersTO that = (RiskyOrderAdditionalParametersTO) source;
        RiskyOrderAdditionalParametersTO copy = (RiskyOrderAdditionalParametersTO) target;
        copy.confirmationReply = that != null ? MergeUtils.copyString(that.confirmationReply, confirmationReply) : confirmationReply;
        copy.confirmationText = that != null ? MergeUtils.copyString(that.confirmationText, confirmationText) : confirmationText;
        copy.confirmationWasRequested = that != null ? MergeUtils.copyString(that.confirmationWasRequested, confirmationWasRequested) : confirmationWasRequested;
        copy.tradeCost = that != null ? MergeUtils.copyString(that.tradeCost, tradeCost) : tradeCost;
    }

    /**
     * Lombok's equals calls this on the other object to keep equality symmetric across subclasses.
     */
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

    /**
     * checkWritable comes before the assignment, so a frozen instance throws and keeps its old
     * value.
     */
    public void setConfirmationReply(String confirmationReply) {
        checkWritable();
        this.confirmationReply = checkNotNull(confirmationReply);
    }

    public void setConfirmationText(String confirmationText) {
        checkWritable();
        this.confirmationText = checkNotNull(confirmationText);
    }

    public void setConfirmationWasRequested(String confirmationWasRequested) {
        checkWritable();
        this.confirmationWasRequested = checkNotNull(confirmationWasRequested);
    }

    public void setTradeCost(String tradeCost) {
        checkWritable();
        this.tradeCost = checkNotNull(tradeCost);
    }
}
