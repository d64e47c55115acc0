/*
 * Wraps a list of positions as a transfer object that can be written to a stream, read back,
 * merged with another instance, copied and frozen. Each operation runs the base class step first
 * and then handles the list, so on the wire the base fields come first, followed by one list
 * object.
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
 * Open positions.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class PositionResponseTO extends BaseTransferObject {

    public static final PositionResponseTO DEFAULT = new PositionResponseTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Starts as ListTO.empty() rather than null, and setPositions keeps it non-null through
     * checkNotNull.
     */
    public ListTO<PositionTO> positions = ListTO.empty();

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(positions);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // This must mirror writeTo: the base fields are read first and the list second, in the
        // order they were written.
        positions = (ListTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        PositionResponseTO that = (PositionResponseTO) source;
        positions = MergeUtils.mergeObject(that.positions, positions);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        PositionResponseTO that = (PositionResponseTO) source;
        PositionResponseTO copy = (PositionResponseTO) target;
        // With a null source the copy takes this object's list. Otherwise copyObject receives the
        // source list first and this object's list second.
        copy.positions = that != null ? MergeUtils.copyObject(that.positions, positions) : positions;
    }

    @Override
    public boolean makeReadOnly() {
        // The list is frozen only when the base call returns true. A repeated call that gets false
        // from the base returns false and leaves the list untouched.
        if (super.makeReadOnly()) {
            if (positions != null) {
                positions.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof PositionResponseTO;
    }

    @Override
    public PositionResponseTO copy(TransferObject source) {
        prepareCopy();
        PositionResponseTO result = new PositionResponseTO();
        copyTo(source, result);
        return result;
    }

    public void setPositions(ListTO positions) {
        checkWritable();
        this.positions = checkNotNull(positions);
    }
}
