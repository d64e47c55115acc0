/*
 * Pairs the position to be closed with a list of positions that may close it. Every operation runs
 * the base step first and then handles the list before the target. So writeTo and readFrom must
 * keep this order: base fields, then the list, then the PositionTO. Freezing reaches both the list
 * and the target.
 */
package com.fenvetro.mobile.dxplatform.api.position.closeby;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;
import com.fenvetro.pipestone.api.util.ListTO;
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
 * The position to close and the positions that can close it.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class PositionCloseByResponseTO extends BaseTransferObject {

    public static final PositionCloseByResponseTO DEFAULT = new PositionCloseByResponseTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * The list starts as ListTO.empty() and the target at PositionTO.DEFAULT, so neither field is
     * null on a new response.
     */
    public ListTO positions = ListTO.empty();
    public PositionTO targetPosition = PositionTO.DEFAULT;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(positions);
        out.write(targetPosition);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        positions = (ListTO) in.readObject();
        // The target is read with readObject and cast to PositionTO. It must be the second object
        // after the base fields, which is where writeTo puts it.
        targetPosition = (PositionTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        PositionCloseByResponseTO that = (PositionCloseByResponseTO) source;
        // The list and the target are merged separately, each with the source value passed first.
        positions = MergeUtils.mergeObject(that.positions, positions);
        targetPosition = MergeUtils.mergeObject(that.targetPosition, targetPosition);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        PositionCloseByResponseTO that = (PositionCloseByResponseTO) source;
        PositionCloseByResponseTO copy = (PositionCloseByResponseTO) target;
        // A null source leaves the copy holding this object's list and target.
        copy.positions = that != null ? MergeUtils.copyObject(that.positions, positions) : positions;
        copy.targetPosition = that != null ? MergeUtils.copyObject(that.targetPosition, targetPosition) : targetPosition;
    }

    @Override
    public boolean makeReadOnly() {
        if (super.makeReadOnly()) {
            // Freezing the target also reaches its account key, instrument and protection orders.
            // PositionTO.makeReadOnly does this when its own base call returns true.
            if (positions != null) {
                positions.makeReadOnly();
            }
            if (targetPosition != null) {
                targetPosition.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof PositionCloseByResponseTO;
    }

    @Override
    public PositionCloseByResponseTO copy(TransferObject source) {
        prepareCopy();
        PositionCloseByResponseTO result = new PositionCloseByResponseTO();
        copyTo(source, result);
        return result;
    }

    public void setPositions(ListTO positions) {
        checkWritable();
        this.positions = checkNotNull(positions);
    }

    public void setTargetPosition(PositionTO targetPosition) {
        checkWritable();
        this.targetPosition = checkNotNull(targetPosition);
    }
}
