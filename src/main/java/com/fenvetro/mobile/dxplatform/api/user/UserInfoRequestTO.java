/*
 * A request with no fields of its own. Every override passes straight to BaseTransferObject, so
 * its stream form, merging and copying are exactly the base class's. DEFAULT is a shared instance
 * frozen in the static block.
 */
package com.fenvetro.mobile.dxplatform.api.user;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;
import java.io.IOException;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Asks for the user's info.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
public class UserInfoRequestTO extends BaseTransferObject {

    public static final UserInfoRequestTO DEFAULT = new UserInfoRequestTO();

    static {
        DEFAULT.makeReadOnly();
    }


    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        // Only base state is written, so readFrom must read nothing beyond it.
        super.writeTo(out);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        // With no fields to combine, merging depends only on the base class.
        super.mergeFrom(source);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
    }

    public boolean canEqual(Object other) {
        return other instanceof UserInfoRequestTO;
    }

    @Override
    public UserInfoRequestTO copy(TransferObject source) {
        // prepareCopy runs before a new empty instance takes the base state from source through
        // copyTo.
        prepareCopy();
        UserInfoRequestTO result = new UserInfoRequestTO();
        copyTo(source, result);
        return result;
    }
}
