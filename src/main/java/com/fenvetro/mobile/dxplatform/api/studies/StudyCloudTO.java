/*
 * Stores four integers as a transfer object: upper and lower plot values and positive and negative
 * colors. writeTo and readFrom move them as four ints in alphabetical order (lowerPlot,
 * negativeColor, positiveColor, upperPlot), and both sides must keep that order. Merge and copy go
 * through the fields in the same order using the MergeUtils integer helpers. The type has no
 * nested objects, so it does not override makeReadOnly.
 */
package com.fenvetro.mobile.dxplatform.api.studies;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;

public class StudyCloudTO extends BaseTransferObject {
    public static final StudyCloudTO DEFAULT;
    public int upperPlot;
    public int lowerPlot;
    public int positiveColor;
    public int negativeColor;

    static {
        DEFAULT = new StudyCloudTO();
        DEFAULT.makeReadOnly();
    }

    /**
     * The plot fields start at -1 and the color fields at 0.
     */
    public StudyCloudTO() {
        //default values of field upperPlot
        upperPlot = -1;
        //default values of field lowerPlot
        lowerPlot = -1;
        //default values of field positiveColor
        positiveColor = 0;
        //default values of field negativeColor
        negativeColor = 0;
    }

    public boolean canEqual(Object other) {
        return other instanceof StudyCloudTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof StudyCloudTO)) return false;
        StudyCloudTO other = (StudyCloudTO)o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        // All fields are primitives, so they compare with != and need no null checks.
        if (upperPlot != other.upperPlot) return false;
        if (lowerPlot != other.lowerPlot) return false;
        if (positiveColor != other.positiveColor) return false;
        if (negativeColor != other.negativeColor) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Worked example with super.hashCode() taken as 0 and the default fields: 59, then 59*59-1
        // = 3480, then 3480*59-1 = 205319, then 205319*59 = 12113821, then 12113821*59 =
        // 714715439. Larger values overflow and wrap.
        int result = PRIME + super.hashCode();
        result = result * PRIME + upperPlot;
        result = result * PRIME + lowerPlot;
        result = result * PRIME + positiveColor;
        result = result * PRIME + negativeColor;
        return result;
    }

    @Override
    public String toString() {
        return "StudyCloudTO(super=" + super.toString() + ", upperPlot=" + upperPlot + ", lowerPlot=" + lowerPlot + ", positiveColor=" + positiveColor + ", negativeColor=" + negativeColor + ")";
    }

    @Override
    public void readFrom(final StreamDecoder $in) throws IOException {
        super.readFrom($in);
        // Must match writeTo line for line. Because all four values are plain ints, swapping two
        // readInt calls silently puts a value into the wrong field.
        this.lowerPlot = ($in.readInt());
        this.negativeColor = ($in.readInt());
        this.positiveColor = ($in.readInt());
        this.upperPlot = ($in.readInt());
    }

    @Override
    public void writeTo(final StreamEncoder $out) throws IOException {
        super.writeTo($out);
        $out.writeInt(this.lowerPlot);
        $out.writeInt(this.negativeColor);
        $out.writeInt(this.positiveColor);
        $out.writeInt(this.upperPlot);
    }

    @Override
    public void mergeFrom(final BaseTransferObject $from) {
        super.mergeFrom($from);
        StudyCloudTO $bto = (StudyCloudTO)$from;
        // The cast above throws ClassCastException for another source type; each field then goes
        // through MergeUtils.mergeInt with the source value first.
        this.lowerPlot = MergeUtils.mergeInt($bto.lowerPlot, this.lowerPlot);
        this.negativeColor = MergeUtils.mergeInt($bto.negativeColor, this.negativeColor);
        this.positiveColor = MergeUtils.mergeInt($bto.positiveColor, this.positiveColor);
        this.upperPlot = MergeUtils.mergeInt($bto.upperPlot, this.upperPlot);
    }

    @Override
    public void copyTo(final TransferObject $from, final TransferObject $to) {
        super.copyTo($from, $to);
        StudyCloudTO $_from = (StudyCloudTO)$from;
        StudyCloudTO $_to = (StudyCloudTO)$to;
        // With a null source, every target field takes this object's value; otherwise
        // MergeUtils.copyInt picks between the source value and this value.
        $_to.lowerPlot = ($_from != null ? MergeUtils.copyInt($_from.lowerPlot, this.lowerPlot) : this.lowerPlot);
        $_to.negativeColor = ($_from != null ? MergeUtils.copyInt($_from.negativeColor, this.negativeColor) : this.negativeColor);
        $_to.positiveColor = ($_from != null ? MergeUtils.copyInt($_from.positiveColor, this.positiveColor) : this.positiveColor);
        $_to.upperPlot = ($_from != null ? MergeUtils.copyInt($_from.upperPlot, this.upperPlot) : this.upperPlot);
    }

    @Override
    public StudyCloudTO copy(TransferObject from) {
        prepareCopy();
        StudyCloudTO to = new StudyCloudTO();
        this.copyTo(from, to);
        return to;
    }
}
