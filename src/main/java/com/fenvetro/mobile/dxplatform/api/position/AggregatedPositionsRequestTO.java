/*
 * Requests net positions but has no fields of its own, so its streamed, merged and copied state is
 * only what BaseTransferObject holds. Each override just hands off to the base class, and copy
 * builds a new instance after prepareCopy.
 */
package com.fenvetro.mobile.dxplatform.api.position;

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
 * Asks for the net positions of the selected account.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
public class AggregatedPositionsRequestTO extends BaseTransferObject {

    public static final AggregatedPositionsRequestTO DEFAULT = new AggregatedPositionsRequestTO();

    static {
        DEFAULT.makeReadOnly();
    }


    /**
     * Nothing is written beyond the base part; a field added here must also be read in readFrom at
     * the same position.
     */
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
        // No own fields to copy, so a null source makes no difference at this level.
        super.copyTo(source, target);
    }

    public boolean canEqual(Object other) {
        return other instanceof AggregatedPositionsRequestTO;
    }

    @Override
    public AggregatedPositionsRequestTO copy(TransferObject source) {
        // prepareCopy runs first, then the base copyTo fills the fresh request from source.
        prepareCopy();
        AggregatedPositionsRequestTO result = new AggregatedPositionsRequestTO();
        copyTo(source, result);
        return result;
    }
}
