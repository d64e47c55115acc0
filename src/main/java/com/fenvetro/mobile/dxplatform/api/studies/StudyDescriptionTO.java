/*
 * Describes a study by its name, full name and their localized forms, a list of plots, a list of
 * parameter ranges and an overlaying flag. Unlike the other transfer objects here, it guards
 * writes through setters and list helpers that call checkWritable first. It hands out editable
 * list elements by copying them into place. Serialization writes the fields in alphabetical order,
 * with the two lists as nested objects, and makeReadOnly extends the freeze into both lists.
 */
package com.fenvetro.mobile.dxplatform.api.studies;

import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;

public class StudyDescriptionTO extends BaseTransferObject {
    public static final StudyDescriptionTO DEFAULT;
    public String name;
    public String fullName;
    public String localizedName;
    public String localizedFullName;
    public ListTO plots;
    public ListTO parameterRanges;
    /**
     * Has no explicit default, so it starts as false.
     */
    public boolean overlaying;

    static {
        DEFAULT = new StudyDescriptionTO();
        DEFAULT.makeReadOnly();
    }

    /**
     * The strings start empty and both lists start from ListTO.empty(), so no field is null after
     * construction.
     */
    public StudyDescriptionTO() {
        //default values of field name
        name = "";
        //default values of field fullName
        fullName = "";
        //default values of field localizedName
        localizedName = "";
        //default values of field localizedFullName
        localizedFullName = "";
        //default values of field plots
        plots = ListTO.empty();
        //default values of field parameterRanges
        parameterRanges = ListTO.empty();
    }

    /**
     * A null argument is refused by checkNotNull before the list is touched. The toMutable result
     * is stored back into the field, so the add lands in the list this object keeps.
     */
    public void addParameterRange(final StudyParameterRangeTO parameterRange) {
        checkWritable();
        BaseTransferObject.checkNotNull(parameterRange);
        this.parameterRanges = this.parameterRanges.toMutable();
        this.parameterRanges.add(parameterRange);
    }

    /**
     * Same steps as addParameterRange: writable check, null check, then append to the list
     * returned by toMutable.
     */
    public void addPlot(final StudyPlotTO plot) {
        checkWritable();
        BaseTransferObject.checkNotNull(plot);
        this.plots = this.plots.toMutable();
        this.plots.add(plot);
    }

    public boolean canEqual(Object other) {
        return other instanceof StudyDescriptionTO;
    }

    /**
     * Despite its name, this method changes state. It requires a writable object, replaces the
     * element at index with a copyInstance of it, and returns that copy. Edits to the returned
     * range show up in this description, while the object previously in the list stays unchanged
     * for anyone else holding it.
     */
    public StudyParameterRangeTO getParameterRange(final int index) {
        checkWritable();
        this.parameterRanges = this.parameterRanges.toMutable();
        StudyParameterRangeTO oldValue = (StudyParameterRangeTO)this.parameterRanges.get(index);
        StudyParameterRangeTO yourNewValue = oldValue.copyInstance();
        this.parameterRanges.set(index, yourNewValue);
        return yourNewValue;
    }

    /**
     * Works like getParameterRange for plots: the element at index is swapped for its
     * copyInstance, and the copy is returned for editing.
     */
    public StudyPlotTO getPlot(final int index) {
        checkWritable();
        this.plots = this.plots.toMutable();
        StudyPlotTO oldValue = (StudyPlotTO)this.plots.get(index);
        StudyPlotTO yourNewValue = oldValue.copyInstance();
        this.plots.set(index, yourNewValue);
        return yourNewValue;
    }

    @Override
    public StudyDescriptionTO copy(TransferObject from) {
        // Called on this object first; a new description with constructor defaults is then filled
        // by copyTo.
        prepareCopy();
        StudyDescriptionTO to = new StudyDescriptionTO();
        this.copyTo(from, to);
        return to;
    }

    public String getFullName() {
        return this.fullName;
    }

    public String getLocalizedFullName() {
        return this.localizedFullName;
    }

    public String getLocalizedName() {
        return this.localizedName;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns the stored list itself, without toMutable or copying, unlike getParameterRange,
     * which swaps in an editable copy.
     */
    public ListTO getParameterRanges() {
        return this.parameterRanges;
    }

    public ListTO getPlots() {
        return this.plots;
    }

    public boolean isOverlaying() {
        return this.overlaying;
    }

    /**
     * checkNotNull returns its argument, and that value is what gets stored; a null is refused,
     * which keeps the string fields non-null as set up by the constructor.
     */
    public void setFullName(final String fullName) {
        checkWritable();
        this.fullName = BaseTransferObject.checkNotNull(fullName);
    }

    public void setLocalizedFullName(final String localizedFullName) {
        checkWritable();
        this.localizedFullName = BaseTransferObject.checkNotNull(localizedFullName);
    }

    public void setLocalizedName(final String localizedName) {
        checkWritable();
        this.localizedName = BaseTransferObject.checkNotNull(localizedName);
    }

    public void setName(final String name) {
        checkWritable();
        this.name = BaseTransferObject.checkNotNull(name);
    }

    /**
     * Guarded by checkWritable like the other setters, even though a primitive needs no null
     * check.
     */
    public void setOverlaying(final boolean overlaying) {
        checkWritable();
        this.overlaying = overlaying;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof StudyDescriptionTO)) return false;
        StudyDescriptionTO other = (StudyDescriptionTO)o;
        // The canEqual call goes to the other object, so a subclass that narrows canEqual stays
        // unequal from both sides.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        java.lang.Object this$name = name;
        java.lang.Object other$name = other.name;
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        java.lang.Object this$fullName = fullName;
        java.lang.Object other$fullName = other.fullName;
        if (this$fullName == null ? other$fullName != null : !this$fullName.equals(other$fullName)) return false;
        java.lang.Object this$localizedName = localizedName;
        java.lang.Object other$localizedName = other.localizedName;
        if (this$localizedName == null ? other$localizedName != null : !this$localizedName.equals(other$localizedName)) return false;
        java.lang.Object this$localizedFullName = localizedFullName;
        java.lang.Object other$localizedFullName = other.localizedFullName;
        if (this$localizedFullName == null ? other$localizedFullName != null : !this$localizedFullName.equals(other$localizedFullName)) return false;
        java.lang.Object this$plots = plots;
        java.lang.Object other$plots = other.plots;
        if (this$plots == null ? other$plots != null : !this$plots.equals(other$plots)) return false;
        java.lang.Object this$parameterRanges = parameterRanges;
        java.lang.Object other$parameterRanges = other.parameterRanges;
        if (this$parameterRanges == null ? other$parameterRanges != null : !this$parameterRanges.equals(other$parameterRanges)) return false;
        if (overlaying != other.overlaying) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = PRIME + super.hashCode();
        java.lang.Object $name = name;
        result = result * PRIME + ($name == null ? 0 : $name.hashCode());
        java.lang.Object $fullName = fullName;
        result = result * PRIME + ($fullName == null ? 0 : $fullName.hashCode());
        java.lang.Object $localizedName = localizedName;
        result = result * PRIME + ($localizedName == null ? 0 : $localizedName.hashCode());
        java.lang.Object $localizedFullName = localizedFullName;
        result = result * PRIME + ($localizedFullName == null ? 0 : $localizedFullName.hashCode());
        java.lang.Object $plots = plots;
        result = result * PRIME + ($plots == null ? 0 : $plots.hashCode());
        java.lang.Object $parameterRanges = parameterRanges;
        result = result * PRIME + ($parameterRanges == null ? 0 : $parameterRanges.hashCode());
        // Booleans add 79 for true and 97 for false, so two objects that differ only in overlaying
        // end with hashes 18 apart.
        result = result * PRIME + (overlaying ? 79 : 97);
        return result;
    }

    @Override
    public boolean makeReadOnly() {
        boolean validated = super.makeReadOnly();
        if (!validated) return false;
        // The lists are frozen only if the base freeze succeeded; null lists, possible through the
        // public fields or readFrom, are skipped.
        if (java.util.Objects.nonNull(parameterRanges)) parameterRanges.makeReadOnly();
        if (java.util.Objects.nonNull(plots)) plots.makeReadOnly();
        return true;
    }

    @Override
    public String toString() {
        return "StudyDescriptionTO(super=" + super.toString() + ", name=" + name + ", fullName=" + fullName + ", localizedName=" + localizedName + ", localizedFullName=" + localizedFullName + ", plots=" + plots + ", parameterRanges=" + parameterRanges + ", overlaying=" + overlaying + ")";
    }

    @Override
    public void readFrom(final StreamDecoder $in) throws IOException {
        // Order must mirror writeTo exactly: four strings, then the boolean, then parameterRanges
        // and plots as nested objects.
        super.readFrom($in);
        this.fullName = ($in.readString());
        this.localizedFullName = ($in.readString());
        this.localizedName = ($in.readString());
        this.name = ($in.readString());
        this.overlaying = ($in.readBoolean());
        this.parameterRanges = ((ListTO)$in.readObject());
        this.plots = ((ListTO)$in.readObject());
    }

    @Override
    public void writeTo(final StreamEncoder $out) throws IOException {
        super.writeTo($out);
        $out.writeString(this.fullName);
        $out.writeString(this.localizedFullName);
        $out.writeString(this.localizedName);
        $out.writeString(this.name);
        $out.writeBoolean(this.overlaying);
        $out.write(this.parameterRanges);
        $out.write(this.plots);
    }

    @Override
    public void mergeFrom(final BaseTransferObject $from) {
        super.mergeFrom($from);
        // The cast throws ClassCastException for any other source type.
        StudyDescriptionTO $bto = (StudyDescriptionTO)$from;
        this.fullName = MergeUtils.mergeString($bto.fullName, this.fullName);
        this.localizedFullName = MergeUtils.mergeString($bto.localizedFullName, this.localizedFullName);
        this.localizedName = MergeUtils.mergeString($bto.localizedName, this.localizedName);
        this.name = MergeUtils.mergeString($bto.name, this.name);
        this.parameterRanges = MergeUtils.mergeObject($bto.parameterRanges, this.parameterRanges);
        this.plots = MergeUtils.mergeObject($bto.plots, this.plots);
    }

    @Override
    public void copyTo(final TransferObject $from, final TransferObject $to) {
        super.copyTo($from, $to);
        StudyDescriptionTO $_from = (StudyDescriptionTO)$from;
        StudyDescriptionTO $_to = (StudyDescriptionTO)$to;
        // With a null source, every target field takes this object's value; otherwise
        // MergeUtils.copyString and copyObject choose between the source value and this one.
        $_to.fullName = ($_from != null ? MergeUtils.copyString($_from.fullName, this.fullName) : this.fullName);
        $_to.localizedFullName = ($_from != null ? MergeUtils.copyString($_from.localizedFullName, this.localizedFullName) : this.localizedFullName);
        $_to.localizedName = ($_from != null ? MergeUtils.copyString($_from.localizedName, this.localizedName) : this.localizedName);
        $_to.name = ($_from != null ? MergeUtils.copyString($_from.name, this.name) : this.name);
        $_to.overlaying = this.overlaying;
        $_to.parameterRanges = ($_from != null ? MergeUtils.copyObject($_from.parameterRanges, this.parameterRanges) : this.parameterRanges);
        $_to.plots = ($_from != null ? MergeUtils.copyObject($_from.plots, this.plots) : this.plots);
    }
}
