/*
 * Adds no fields to OrderValidationParamsTO. Every serialization, merge and copy override only
 * delegates to the parent, so its stream data is exactly the parent's. A frozen DEFAULT instance
 * is shared, and copy builds a fresh instance filled through copyTo.
 */
package com.fenvetro.mobile.dxplatform.api.editor.validation;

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
 * No rules: nothing to validate.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
public class EmptyOrderValidationParamsTO extends OrderValidationParamsTO {

    /**
     * Assigned before the static block, which freezes it as the class initializes.
     */
    public static final EmptyOrderValidationParamsTO DEFAULT = new EmptyOrderValidationParamsTO();

    static {
        DEFAULT.makeReadOnly();
    }


    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
    }

    /**
     * Lets equals tell this type apart from sibling subclasses whose inherited fields happen to
     * match.
     */
    public boolean canEqual(Object other) {
        return other instanceof EmptyOrderValidationParamsTO;
    }

    @Override
    public EmptyOrderValidationParamsTO copy(TransferObject source) {
        // prepareCopy runs first, then a new instance is filled by copyTo from this object and the
        // source.
        prepareCopy();
        EmptyOrderValidationParamsTO result = new EmptyOrderValidationParamsTO();
        copyTo(source, result);
        return result;
    }
}
