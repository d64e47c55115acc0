/*
 * Describes a study as a transfer object made of the chart it belongs to, three lists, a name and
 * an overlaying flag. writeTo emits the base fields, then chart, clouds, name, overlaying,
 * parameters and plots in that order, and readFrom reads them back in the same sequence. Adding or
 * moving a field therefore has to change both methods together. mergeFrom, copyTo and makeReadOnly
 * go through the reference fields one by one, and every setter checks writability before it
 * stores.
 */
package com.fenvetro.mobile.dxplatform.api.studies;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.mobile.dxplatform.api.chart.ChartTO;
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
 * A study computed on a chart.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class StudyTO extends BaseTransferObject {

    public static final StudyTO DEFAULT = new StudyTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Starts as the shared ChartTO.DEFAULT, which is also frozen whenever a study still holding it
     * is made read-only.
     */
    public ChartTO chart = ChartTO.DEFAULT;
    public ListTO clouds = ListTO.empty();
    public String name = "";
    public boolean overlaying = false;
    public ListTO parameters = ListTO.empty();
    public ListTO plots = ListTO.empty();

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(chart);
        out.write(clouds);
        // The name and flag use their own encoder calls rather than write, so readFrom must call
        // readString and readBoolean at the same positions.
        out.writeString(name);
        out.writeBoolean(overlaying);
        out.write(parameters);
        out.write(plots);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // Each cast expects the exact type written at that position; a wrong type throws
        // ClassCastException and leaves the earlier fields already replaced.
        chart = (ChartTO) in.readObject();
        clouds = (ListTO) in.readObject();
        name = in.readString();
        overlaying = in.readBoolean();
        parameters = (ListTO) in.readObject();
        plots = (ListTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        StudyTO that = (StudyTO) source;
        chart = MergeUtils.mergeObject(that.chart, chart);
        clouds = MergeUtils.mergeObject(that.clouds, clouds);
        // The name merges through mergeString, with the source's name first and the current name
        // second, like the object fields around it.
        name = MergeUtils.mergeString(that.name, name);
        parameters = MergeUtils.mergeObject(that.parameters, parameters);
        plots = MergeUtils.mergeObject(that.plots, plots);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        StudyTO that = (StudyTO) source;
        StudyTO copy = (StudyTO) target;
        // Each reference field follows one rule: a null source leaves the copy with this object's
        // values, otherwise MergeUtils picks from the source's value and this object's value.
        copy.chart = that != null ? MergeUtils.copyObject(that.chart, chart) : chart;
        copy.clouds = that != null ? MergeUtils.copyObject(that.clouds, clouds) : clouds;
        copy.name = that != null ? MergeUtils.copyString(that.name, name) : name;
        copy.overlaying = overlaying;
        copy.parameters = that != null ? MergeUtils.copyObject(that.parameters, parameters) : parameters;
        copy.plots = that != null ? MergeUtils.copyObject(that.plots, plots) : plots;
    }

    @Override
    public boolean makeReadOnly() {
        // The four nested objects are frozen only after the base call reports true. The name needs
        // no freezing because a String cannot change.
        if (super.makeReadOnly()) {
            if (chart != null) {
                chart.makeReadOnly();
            }
            if (clouds != null) {
                clouds.makeReadOnly();
            }
            if (parameters != null) {
                parameters.makeReadOnly();
            }
            if (plots != null) {
                plots.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof StudyTO;
    }

    @Override
    public StudyTO copy(TransferObject source) {
        // prepareCopy runs first, and copyTo then runs on this object, so its fields are the ones
        // the copy receives when source is null.
        prepareCopy();
        StudyTO result = new StudyTO();
        copyTo(source, result);
        return result;
    }

    public void setChart(ChartTO chart) {
        checkWritable();
        this.chart = checkNotNull(chart);
    }

    public void setClouds(ListTO clouds) {
        checkWritable();
        this.clouds = checkNotNull(clouds);
    }

    /**
     * Every reference setter goes through checkNotNull; setOverlaying stores its primitive
     * directly after the writability check.
     */
    public void setName(String name) {
        checkWritable();
        this.name = checkNotNull(name);
    }

    public void setOverlaying(boolean overlaying) {
        checkWritable();
        this.overlaying = overlaying;
    }

    public void setParameters(ListTO parameters) {
        checkWritable();
        this.parameters = checkNotNull(parameters);
    }

    public void setPlots(ListTO plots) {
        checkWritable();
        this.plots = checkNotNull(plots);
    }
}
