/*
 * Describes the rule for one order parameter as a tree of transfer objects: a default-value
 * expression plus a left and a right ParameterRuleBoundTO, each holding two expressions.
 * Streaming, merging, copying and freezing each visit the three children in declaration order
 * after the base part, so one call on the rule reaches the whole tree. A rule from the no-arg
 * constructor points at the shared frozen defaults of its child types until setters put other
 * objects in their place.
 */
package com.fenvetro.mobile.dxplatform.api.order.validation;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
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
 * A rule an order parameter must keep: up to two bounds and an expression for its default value.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class ParameterRuleTO extends BaseTransferObject {

    /**
     * Its fields point to ParameterRuleExpressionTO.DEFAULT and ParameterRuleBoundTO.DEFAULT, so
     * freezing it also reaches those shared defaults, which each rule from the no-arg constructor
     * starts with.
     */
    public static final ParameterRuleTO DEFAULT = new ParameterRuleTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * These starting values are shared frozen instances, so a rule that needs other values must be
     * given new objects through the setters rather than have these edited.
     */
    public ParameterRuleExpressionTO defaultValueExpression = ParameterRuleExpressionTO.DEFAULT;
    public ParameterRuleBoundTO leftBound = ParameterRuleBoundTO.DEFAULT;
    public ParameterRuleBoundTO rightBound = ParameterRuleBoundTO.DEFAULT;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        // The wire layout is default expression, left bound, right bound; readFrom must use the
        // same order.
        out.write(defaultValueExpression);
        out.write(leftBound);
        out.write(rightBound);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // Reads in writeTo's order; each cast throws ClassCastException if the stream holds
        // another type in that slot.
        defaultValueExpression = (ParameterRuleExpressionTO) in.readObject();
        leftBound = (ParameterRuleBoundTO) in.readObject();
        rightBound = (ParameterRuleBoundTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        ParameterRuleTO that = (ParameterRuleTO) source;
        // Each child goes to mergeObject with the source's value first and the current value
        // second; the cast above throws for a source of another type.
        defaultValueExpression = MergeUtils.mergeObject(that.defaultValueExpression, defaultValueExpression);
        leftBound = MergeUtils.mergeObject(that.leftBound, leftBound);
        rightBound = MergeUtils.mergeObject(that.rightBound, rightBound);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        ParameterRuleTO that = (ParameterRuleTO) source;
        ParameterRuleTO copy = (ParameterRuleTO) target;
        // With a null source each field keeps this object's child; otherwise copyObject gets the
        // source's child and this object's child.
        copy.defaultValueExpression = that != null ? MergeUtils.copyObject(that.defaultValueExpression, defaultValueExpression) : defaultValueExpression;
        copy.leftBound = that != null ? MergeUtils.copyObject(that.leftBound, leftBound) : leftBound;
        copy.rightBound = that != null ? MergeUtils.copyObject(that.rightBound, rightBound) : rightBound;
    }

    @Override
    public boolean makeReadOnly() {
        // Freezing recurses: each bound then freezes its own two expressions, so one call freezes
        // all seven nodes, but only when the base call returns true.
        if (super.makeReadOnly()) {
            if (defaultValueExpression != null) {
                defaultValueExpression.makeReadOnly();
            }
            if (leftBound != null) {
                leftBound.makeReadOnly();
            }
            if (rightBound != null) {
                rightBound.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof ParameterRuleTO;
    }

    @Override
    public ParameterRuleTO copy(TransferObject source) {
        // prepareCopy runs first, then copyTo fills the new rule from source, or from this rule
        // when source is null.
        prepareCopy();
        ParameterRuleTO result = new ParameterRuleTO();
        copyTo(source, result);
        return result;
    }

    public void setDefaultValueExpression(ParameterRuleExpressionTO defaultValueExpression) {
        checkWritable();
        // Null is rejected, so through the setters each child field stays non-null.
        this.defaultValueExpression = checkNotNull(defaultValueExpression);
    }

    public void setLeftBound(ParameterRuleBoundTO leftBound) {
        checkWritable();
        this.leftBound = checkNotNull(leftBound);
    }

    public void setRightBound(ParameterRuleBoundTO rightBound) {
        checkWritable();
        this.rightBound = checkNotNull(rightBound);
    }
}
