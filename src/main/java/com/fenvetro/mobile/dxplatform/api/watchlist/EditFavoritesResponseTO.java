/*
 * Carries one ErrorTO as the reply transfer object, streamed, merged, copied, compared and frozen
 * along with its single field. Both stream directions throw InvalidObjectException for formats
 * below 52, after the base fields. DEFAULT holds ErrorTO.DEFAULT and is frozen at class load.
 */
package com.fenvetro.mobile.dxplatform.api.watchlist;

import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;

public class EditFavoritesResponseTO extends BaseTransferObject {
    
    public static final EditFavoritesResponseTO DEFAULT = new EditFavoritesResponseTO();
    
    static {
        DEFAULT.makeReadOnly();
    }
    
    
    /**
     * Starts as the shared ErrorTO.DEFAULT instance, so new responses all refer to that one object
     * until the field is reassigned.
     */
    public ErrorTO errorTO = ErrorTO.DEFAULT;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        int version = out.getFormat();
        // Formats of 52 and above write the error; anything lower, for example 51, throws after
        // super.writeTo has already run.
        if (version < 52) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        out.write(errorTO);
    }

    @Override
    public void mergeFrom(BaseTransferObject from) {
        super.mergeFrom(from);
        // errorTO becomes what MergeUtils.mergeObject returns for (incoming, current); a from of
        // another class throws ClassCastException.
        errorTO = MergeUtils.mergeObject(((EditFavoritesResponseTO)from).errorTO, errorTO);
    }

    /**
     * A null src hands dst this object's own errorTO; otherwise dst gets what
     * MergeUtils.copyObject returns for the src error and this one.
     */
    @Override
    public void copyTo(TransferObject src, TransferObject dst) {
        super.copyTo(src, dst);
        ((EditFavoritesResponseTO)dst).errorTO = src != null ? MergeUtils.copyObject(((EditFavoritesResponseTO)src).errorTO, errorTO) : errorTO;
    }

    public boolean canEqual(Object other) {
        return other instanceof EditFavoritesResponseTO;
    }

    @Override
    public EditFavoritesResponseTO copy(TransferObject src) {
        prepareCopy();
        EditFavoritesResponseTO tmp = new EditFavoritesResponseTO();
        copyTo(src, tmp);
        return tmp;
    }

    public ErrorTO getErrorTO() {
        return errorTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EditFavoritesResponseTO)) {
            return false;
        }
        EditFavoritesResponseTO other = (EditFavoritesResponseTO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (errorTO == null ? other.errorTO != null : !errorTO.equals(other.errorTO)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() + 59;
        // Example: a super.hashCode() of 1 and a null errorTO give 3540.
        return result * 59 + (errorTO == null ? 0 : errorTO.hashCode());
    }

    @Override
    public boolean makeReadOnly() {
        // errorTO is frozen only when super.makeReadOnly() returns true; a null errorTO is
        // skipped.
        if (super.makeReadOnly()) {
            if (Objects.nonNull(errorTO)) {
                errorTO.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "EditFavoritesResponseTO(super=" + super.toString() + ", errorTO=" + errorTO + ")";
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        int version = in.getFormat();
        if (version < 52) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        // Throws ClassCastException if the stream holds something other than an ErrorTO here.
        errorTO = (ErrorTO)in.readObject();
    }
}
