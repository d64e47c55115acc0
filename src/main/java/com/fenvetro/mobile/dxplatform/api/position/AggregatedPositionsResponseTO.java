/*
 * Returns net positions as one list of AggregatedPositionTO, wrapped as a transfer object. The
 * list is streamed after the base part, combined through MergeUtils in mergeFrom and copyTo, and
 * frozen with the response in makeReadOnly. The setter passes the base writability check and
 * rejects null.
 */
package com.fenvetro.mobile.dxplatform.api.position;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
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
 * Net positions.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class AggregatedPositionsResponseTO extends BaseTransferObject {

    public static final AggregatedPositionsResponseTO DEFAULT = new AggregatedPositionsResponseTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * A response from the no-arg constructor starts with ListTO.empty() rather than null; readFrom
     * and the setter use the raw ListTO type, so element types are not checked there.
     */
    public ListTO<AggregatedPositionTO> aggregatedPositions = ListTO.empty();

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(aggregatedPositions);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // Unchecked raw cast: a list of another element type passes here and only fails when an
        // element is read as AggregatedPositionTO.
        aggregatedPositions = (ListTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        AggregatedPositionsResponseTO that = (AggregatedPositionsResponseTO) source;
        // The cast above throws ClassCastException for a source of another type; the list goes to
        // mergeObject with the source's value first.
        aggregatedPositions = MergeUtils.mergeObject(that.aggregatedPositions, aggregatedPositions);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        AggregatedPositionsResponseTO that = (AggregatedPositionsResponseTO) source;
        AggregatedPositionsResponseTO copy = (AggregatedPositionsResponseTO) target;
        // With a null source the copy keeps this object's list; otherwise copyObject gets the
        // source's list and this object's list.
        copy.aggregatedPositions = that != null ? MergeUtils.copyObject(that.aggregatedPositions, aggregatedPositions) : aggregatedPositions;
    }

    @Override
    public boolean makeReadOnly() {
        // The list is frozen only when the base call returns true, and a null list is skipped.
        if (super.makeReadOnly()) {
            if (aggregatedPositions != null) {
                aggregatedPositions.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof AggregatedPositionsResponseTO;
    }

    @Override
    public AggregatedPositionsResponseTO copy(TransferObject source) {
        // prepareCopy runs first, then copyTo fills the new response from source, or from this one
        // when source is null.
        prepareCopy();
        AggregatedPositionsResponseTO result = new AggregatedPositionsResponseTO();
        copyTo(source, result);
        return result;
    }

    public void setAggregatedPositions(ListTO aggregatedPositions) {
        checkWritable();
        // Null is rejected; the raw parameter type lets a list of any element type through.
        this.aggregatedPositions = checkNotNull(aggregatedPositions);
    }
}
