/*
 * Serializes, merges, copies and freezes an abstract set of order-editing rules: one rule each for
 * price offset, P/L and percent of balance, a boolean flag, and eighteen buy/sell rule pairs.
 * Every override calls its super method first, so the parent's state is handled before this
 * class's own fields. writeTo and readFrom must visit the fields in the same order. mergeFrom and
 * copyTo cast their arguments to this type. makeReadOnly freezes the nested rules only after the
 * parent has frozen itself. Setters go through checkWritable and store rules only via
 * checkNotNull, while the public fields can still be assigned directly with no check.
 */
package com.fenvetro.mobile.dxplatform.api.editor.validation;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.mobile.dxplatform.api.order.validation.ParameterRuleTO;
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
 * Rules of a stop loss or take profit: its price, offset, P/L and share of the balance, each bound to the others.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public abstract class AttachOrderValidationParamsTO extends PricedOrderValidationParamsTO {

    /**
     * The 22 fields here are, in declaration order, the parameters of the Lombok all-args
     * constructor; superclass fields are not among them, so reordering or adding a field changes
     * that constructor's signature. The flag starts false.
     */
    public boolean priceOffsetMasterByDefault = false;
    /**
     * Each rule field starts out pointing at the shared ParameterRuleTO.DEFAULT instance, so an
     * untouched field reaches that same object in every instance, and makeReadOnly below calls
     * makeReadOnly on it too.
     */
    public ParameterRuleTO priceOffsetRule = ParameterRuleTO.DEFAULT;
    public ParameterRuleTO plRule = ParameterRuleTO.DEFAULT;
    public ParameterRuleTO percentOfBalanceRule = ParameterRuleTO.DEFAULT;
    /**
     * The eighteen fields from here on come in buy and sell pairs named
     * slave<Side><Target>RuleOf<Source>: offset, price and P/L each appear as target of the other
     * two, and each also appears with PercentOfBalance as source, but PercentOfBalance never
     * appears as a target.
     */
    public ParameterRuleTO slaveBuyOffsetRuleOfPrice = ParameterRuleTO.DEFAULT;
    public ParameterRuleTO slaveSellOffsetRuleOfPrice = ParameterRuleTO.DEFAULT;
    public ParameterRuleTO slaveBuyPriceRuleOfOffset = ParameterRuleTO.DEFAULT;
    public ParameterRuleTO slaveSellPriceRuleOfOffset = ParameterRuleTO.DEFAULT;
    public ParameterRuleTO slaveBuyOffsetRuleOfPl = ParameterRuleTO.DEFAULT;
    public ParameterRuleTO slaveSellOffsetRuleOfPl = ParameterRuleTO.DEFAULT;
    public ParameterRuleTO slaveBuyPlRuleOfOffset = ParameterRuleTO.DEFAULT;
    public ParameterRuleTO slaveSellPlRuleOfOffset = ParameterRuleTO.DEFAULT;
    public ParameterRuleTO slaveBuyPriceRuleOfPl = ParameterRuleTO.DEFAULT;
    public ParameterRuleTO slaveSellPriceRuleOfPl = ParameterRuleTO.DEFAULT;
    public ParameterRuleTO slaveBuyPlRuleOfPrice = ParameterRuleTO.DEFAULT;
    public ParameterRuleTO slaveSellPlRuleOfPrice = ParameterRuleTO.DEFAULT;
    public ParameterRuleTO slaveBuyOffsetRuleOfPercentOfBalance = ParameterRuleTO.DEFAULT;
    public ParameterRuleTO slaveSellOffsetRuleOfPercentOfBalance = ParameterRuleTO.DEFAULT;
    public ParameterRuleTO slaveBuyPriceRuleOfPercentOfBalance = ParameterRuleTO.DEFAULT;
    public ParameterRuleTO slaveSellPriceRuleOfPercentOfBalance = ParameterRuleTO.DEFAULT;
    public ParameterRuleTO slaveBuyPlRuleOfPercentOfBalance = ParameterRuleTO.DEFAULT;
    public ParameterRuleTO slaveSellPlRuleOfPercentOfBalance = ParameterRuleTO.DEFAULT;

    /**
     * Writes this class's fields in case-sensitive alphabetical order of field name, not in
     * declaration order, with the one boolean placed in that order too. readFrom decodes purely by
     * position, so a field added or moved here must be added or moved at the same place there.
     */
    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        // The parent's data comes first in the stream; readFrom calls super at the same point so
        // both sides agree on where this class's data begins.
        super.writeTo(out);
        out.write(percentOfBalanceRule);
        out.write(plRule);
        // The only primitive field uses writeBoolean rather than write, and readFrom reads it back
        // with readBoolean at the same third position.
        out.writeBoolean(priceOffsetMasterByDefault);
        out.write(priceOffsetRule);
        out.write(slaveBuyOffsetRuleOfPercentOfBalance);
        out.write(slaveBuyOffsetRuleOfPl);
        out.write(slaveBuyOffsetRuleOfPrice);
        out.write(slaveBuyPlRuleOfOffset);
        out.write(slaveBuyPlRuleOfPercentOfBalance);
        out.write(slaveBuyPlRuleOfPrice);
        out.write(slaveBuyPriceRuleOfOffset);
        out.write(slaveBuyPriceRuleOfPercentOfBalance);
        out.write(slaveBuyPriceRuleOfPl);
        out.write(slaveSellOffsetRuleOfPercentOfBalance);
        out.write(slaveSellOffsetRuleOfPl);
        out.write(slaveSellOffsetRuleOfPrice);
        out.write(slaveSellPlRuleOfOffset);
        out.write(slaveSellPlRuleOfPercentOfBalance);
        out.write(slaveSellPlRuleOfPrice);
        out.write(slaveSellPriceRuleOfOffset);
        out.write(slaveSellPriceRuleOfPercentOfBalance);
        out.write(slaveSellPriceRuleOfPl);
    }

    /**
     * Mirror of writeTo, read in the same alphabetical order. Each readObject result is cast to
     * ParameterRuleTO, so if a non-rule object arrives at a rule's position, the cast throws
     * ClassCastException.
     */
    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        // Must run before the own fields so the stream position matches where writeTo placed this
        // class's data.
        super.readFrom(in);
        // Values go straight into the fields, skipping the checkWritable and checkNotNull calls
        // the setters make.
        percentOfBalanceRule = (ParameterRuleTO) in.readObject();
        plRule = (ParameterRuleTO) in.readObject();
        // Third, between plRule and priceOffsetRule, exactly as in writeTo.
        priceOffsetMasterByDefault = in.readBoolean();
        priceOffsetRule = (ParameterRuleTO) in.readObject();
        slaveBuyOffsetRuleOfPercentOfBalance = (ParameterRuleTO) in.readObject();
        slaveBuyOffsetRuleOfPl = (ParameterRuleTO) in.readObject();
        slaveBuyOffsetRuleOfPrice = (ParameterRuleTO) in.readObject();
        slaveBuyPlRuleOfOffset = (ParameterRuleTO) in.readObject();
        slaveBuyPlRuleOfPercentOfBalance = (ParameterRuleTO) in.readObject();
        slaveBuyPlRuleOfPrice = (ParameterRuleTO) in.readObject();
        slaveBuyPriceRuleOfOffset = (ParameterRuleTO) in.readObject();
        slaveBuyPriceRuleOfPercentOfBalance = (ParameterRuleTO) in.readObject();
        slaveBuyPriceRuleOfPl = (ParameterRuleTO) in.readObject();
        slaveSellOffsetRuleOfPercentOfBalance = (ParameterRuleTO) in.readObject();
        slaveSellOffsetRuleOfPl = (ParameterRuleTO) in.readObject();
        slaveSellOffsetRuleOfPrice = (ParameterRuleTO) in.readObject();
        slaveSellPlRuleOfOffset = (ParameterRuleTO) in.readObject();
        slaveSellPlRuleOfPercentOfBalance = (ParameterRuleTO) in.readObject();
        slaveSellPlRuleOfPrice = (ParameterRuleTO) in.readObject();
        slaveSellPriceRuleOfOffset = (ParameterRuleTO) in.readObject();
        slaveSellPriceRuleOfPercentOfBalance = (ParameterRuleTO) in.readObject();
        slaveSellPriceRuleOfPl = (ParameterRuleTO) in.readObject();
    }

    /**
     * Replaces each rule with what MergeUtils.mergeObject returns, passing the source's rule first
     * and this object's current rule second.
     */
    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        // The cast comes after super.mergeFrom, so a source of another type throws
        // ClassCastException here after the parent's merge has already run, unless that merge
        // threw first; a null source fails at the first field access below in the same way.
        AttachOrderValidationParamsTO that = (AttachOrderValidationParamsTO) source;
        // priceOffsetMasterByDefault has no merge line, so it keeps this object's value whatever
        // the source holds.
        percentOfBalanceRule = MergeUtils.mergeObject(that.percentOfBalanceRule, percentOfBalanceRule);
        plRule = MergeUtils.mergeObject(that.plRule, plRule);
        priceOffsetRule = MergeUtils.mergeObject(that.priceOffsetRule, priceOffsetRule);
        slaveBuyOffsetRuleOfPercentOfBalance = MergeUtils.mergeObject(that.slaveBuyOffsetRuleOfPercentOfBalance, slaveBuyOffsetRuleOfPercentOfBalance);
        slaveBuyOffsetRuleOfPl = MergeUtils.mergeObject(that.slaveBuyOffsetRuleOfPl, slaveBuyOffsetRuleOfPl);
        slaveBuyOffsetRuleOfPrice = MergeUtils.mergeObject(that.slaveBuyOffsetRuleOfPrice, slaveBuyOffsetRuleOfPrice);
        slaveBuyPlRuleOfOffset = MergeUtils.mergeObject(that.slaveBuyPlRuleOfOffset, slaveBuyPlRuleOfOffset);
        slaveBuyPlRuleOfPercentOfBalance = MergeUtils.mergeObject(that.slaveBuyPlRuleOfPercentOfBalance, slaveBuyPlRuleOfPercentOfBalance);
        slaveBuyPlRuleOfPrice = MergeUtils.mergeObject(that.slaveBuyPlRuleOfPrice, slaveBuyPlRuleOfPrice);
        slaveBuyPriceRuleOfOffset = MergeUtils.mergeObject(that.slaveBuyPriceRuleOfOffset, slaveBuyPriceRuleOfOffset);
        slaveBuyPriceRuleOfPercentOfBalance = MergeUtils.mergeObject(that.slaveBuyPriceRuleOfPercentOfBalance, slaveBuyPriceRuleOfPercentOfBalance);
        slaveBuyPriceRuleOfPl = MergeUtils.mergeObject(that.slaveBuyPriceRuleOfPl, slaveBuyPriceRuleOfPl);
        slaveSellOffsetRuleOfPercentOfBalance = MergeUtils.mergeObject(that.slaveSellOffsetRuleOfPercentOfBalance, slaveSellOffsetRuleOfPercentOfBalance);
        slaveSellOffsetRuleOfPl = MergeUtils.mergeObject(that.slaveSellOffsetRuleOfPl, slaveSellOffsetRuleOfPl);
        slaveSellOffsetRuleOfPrice = MergeUtils.mergeObject(that.slaveSellOffsetRuleOfPrice, slaveSellOffsetRuleOfPrice);
        slaveSellPlRuleOfOffset = MergeUtils.mergeObject(that.slaveSellPlRuleOfOffset, slaveSellPlRuleOfOffset);
        slaveSellPlRuleOfPercentOfBalance = MergeUtils.mergeObject(that.slaveSellPlRuleOfPercentOfBalance, slaveSellPlRuleOfPercentOfBalance);
        slaveSellPlRuleOfPrice = MergeUtils.mergeObject(that.slaveSellPlRuleOfPrice, slaveSellPlRuleOfPrice);
        slaveSellPriceRuleOfOffset = MergeUtils.mergeObject(that.slaveSellPriceRuleOfOffset, slaveSellPriceRuleOfOffset);
        slaveSellPriceRuleOfPercentOfBalance = MergeUtils.mergeObject(that.slaveSellPriceRuleOfPercentOfBalance, slaveSellPriceRuleOfPercentOfBalance);
        slaveSellPriceRuleOfPl = MergeUtils.mergeObject(that.slaveSellPriceRuleOfPl, slaveSellPriceRuleOfPl);
    }

    /**
     * Fills target from this object and source. With a non-null source, each rule is whatever
     * MergeUtils.copyObject returns for the source's rule and this object's rule. With a null
     * source, target simply receives this object's references, so afterwards copy.plRule ==
     * this.plRule and both objects share the same rule instances.
     */
    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        // Source may be null, because each rule line below tests it. Target is dereferenced with
        // no test, so it must be a non-null instance of this type.
        AttachOrderValidationParamsTO that = (AttachOrderValidationParamsTO) source;
        AttachOrderValidationParamsTO copy = (AttachOrderValidationParamsTO) target;
        copy.percentOfBalanceRule = that != null ? MergeUtils.copyObject(that.percentOfBalanceRule, percentOfBalanceRule) : percentOfBalanceRule;
        copy.plRule = that != null ? MergeUtils.copyObject(that.plRule, plRule) : plRule;
        // Always taken from this object, never from the source, even when the source is non-null.
        copy.priceOffsetMasterByDefault = priceOffsetMasterByDefault;
        copy.priceOffsetRule = that != null ? MergeUtils.copyObject(that.priceOffsetRule, priceOffsetRule) : priceOffsetRule;
        copy.slaveBuyOffsetRuleOfPercentOfBalance = that != null ? MergeUtils.copyObject(that.slaveBuyOffsetRuleOfPercentOfBalance, slaveBuyOffsetRuleOfPercentOfBalance) : slaveBuyOffsetRuleOfPercentOfBalance;
        copy.slaveBuyOffsetRuleOfPl = that != null ? MergeUtils.copyObject(that.slaveBuyOffsetRuleOfPl, slaveBuyOffsetRuleOfPl) : slaveBuyOffsetRuleOfPl;
        copy.slaveBuyOffsetRuleOfPrice = that != null ? MergeUtils.copyObject(that.slaveBuyOffsetRuleOfPrice, slaveBuyOffsetRuleOfPrice) : slaveBuyOffsetRuleOfPrice;
        copy.slaveBuyPlRuleOfOffset = that != null ? MergeUtils.copyObject(that.slaveBuyPlRuleOfOffset, slaveBuyPlRuleOfOffset) : slaveBuyPlRuleOfOffset;
        copy.slaveBuyPlRuleOfPercentOfBalance = that != null ? MergeUtils.copyObject(that.slaveBuyPlRuleOfPercentOfBalance, slaveBuyPlRuleOfPercentOfBalance) : slaveBuyPlRuleOfPercentOfBalance;
        copy.slaveBuyPlRuleOfPrice = that != null ? MergeUtils.copyObject(that.slaveBuyPlRuleOfPrice, slaveBuyPlRuleOfPrice) : slaveBuyPlRuleOfPrice;
        copy.slaveBuyPriceRuleOfOffset = that != null ? MergeUtils.copyObject(that.slaveBuyPriceRuleOfOffset, slaveBuyPriceRuleOfOffset) : slaveBuyPriceRuleOfOffset;
        copy.slaveBuyPriceRuleOfPercentOfBalance = that != null ? MergeUtils.copyObject(that.slaveBuyPriceRuleOfPercentOfBalance, slaveBuyPriceRuleOfPercentOfBalance) : slaveBuyPriceRuleOfPercentOfBalance;
        copy.slaveBuyPriceRuleOfPl = that != null ? MergeUtils.copyObject(that.slaveBuyPriceRuleOfPl, slaveBuyPriceRuleOfPl) : slaveBuyPriceRuleOfPl;
        copy.slaveSellOffsetRuleOfPercentOfBalance = that != null ? MergeUtils.copyObject(that.slaveSellOffsetRuleOfPercentOfBalance, slaveSellOffsetRuleOfPercentOfBalance) : slaveSellOffsetRuleOfPercentOfBalance;
        copy.slaveSellOffsetRuleOfPl = that != null ? MergeUtils.copyObject(that.slaveSellOffsetRuleOfPl, slaveSellOffsetRuleOfPl) : slaveSellOffsetRuleOfPl;
        copy.slaveSellOffsetRuleOfPrice = that != null ? MergeUtils.copyObject(that.slaveSellOffsetRuleOfPrice, slaveSellOffsetRuleOfPrice) : slaveSellOffsetRuleOfPrice;
        copy.slaveSellPlRuleOfOffset = that != null ? MergeUtils.copyObject(that.slaveSellPlRuleOfOffset, slaveSellPlRuleOfOffset) : slaveSellPlRuleOfOffset;
        copy.slaveSellPlRuleOfPercentOfBalance = that != null ? MergeUtils.copyObject(that.slaveSellPlRuleOfPercentOfBalance, slaveSellPlRuleOfPercentOfBalance) : slaveSellPlRuleOfPercentOfBalance;
        copy.slaveSellPlRuleOfPrice = that != null ? MergeUtils.copyObject(that.slaveSellPlRuleOfPrice, slaveSellPlRuleOfPrice) : slaveSellPlRuleOfPrice;
        copy.slaveSellPriceRuleOfOffset = that != null ? MergeUtils.copyObject(that.slaveSellPriceRuleOfOffset, slaveSellPriceRuleOfOffset) : slaveSellPriceRuleOfOffset;
        copy.slaveSellPriceRuleOfPercentOfBalance = that != null ? MergeUtils.copyObject(that.slaveSellPriceRuleOfPercentOfBalance, slaveSellPriceRuleOfPercentOfBalance) : slaveSellPriceRuleOfPercentOfBalance;
        copy.slaveSellPriceRuleOfPl = that != null ? MergeUtils.copyObject(that.slaveSellPriceRuleOfPl, slaveSellPriceRuleOfPl) : slaveSellPriceRuleOfPl;
    }

    /**
     * Freezes the nested rules only when the parent's makeReadOnly returns true; otherwise none of
     * them is touched and false is returned. Each field is null-checked because the public fields
     * can be assigned null directly, bypassing the setters' checkNotNull.
     */
    @Override
    public boolean makeReadOnly() {
        if (super.makeReadOnly()) {
            if (percentOfBalanceRule != null) {
                percentOfBalanceRule.makeReadOnly();
            }
            if (plRule != null) {
                plRule.makeReadOnly();
            }
            if (priceOffsetRule != null) {
                priceOffsetRule.makeReadOnly();
            }
            if (slaveBuyOffsetRuleOfPercentOfBalance != null) {
                slaveBuyOffsetRuleOfPercentOfBalance.makeReadOnly();
            }
            if (slaveBuyOffsetRuleOfPl != null) {
                slaveBuyOffsetRuleOfPl.makeReadOnly();
            }
            if (slaveBuyOffsetRuleOfPrice != null) {
                slaveBuyOffsetRuleOfPrice.makeReadOnly();
            }
            if (slaveBuyPlRuleOfOffset != null) {
                slaveBuyPlRuleOfOffset.makeReadOnly();
            }
            if (slaveBuyPlRuleOfPercentOfBalance != null) {
                slaveBuyPlRuleOfPercentOfBalance.makeReadOnly();
            }
            if (slaveBuyPlRuleOfPrice != null) {
                slaveBuyPlRuleOfPrice.makeReadOnly();
            }
            if (slaveBuyPriceRuleOfOffset != null) {
                slaveBuyPriceRuleOfOffset.makeReadOnly();
            }
            if (slaveBuyPriceRuleOfPercentOfBalance != null) {
                slaveBuyPriceRuleOfPercentOfBalance.makeReadOnly();
            }
            if (slaveBuyPriceRuleOfPl != null) {
                slaveBuyPriceRuleOfPl.makeReadOnly();
            }
            if (slaveSellOffsetRuleOfPercentOfBalance != null) {
                slaveSellOffsetRuleOfPercentOfBalance.makeReadOnly();
            }
            if (slaveSellOffsetRuleOfPl != null) {
                slaveSellOffsetRuleOfPl.makeReadOnly();
            }
            if (slaveSellOffsetRuleOfPrice != null) {
                slaveSellOffsetRuleOfPrice.makeReadOnly();
            }
            if (slaveSellPlRuleOfOffset != null) {
                slaveSellPlRuleOfOffset.makeReadOnly();
            }
            if (slaveSellPlRuleOfPercentOfBalance != null) {
                slaveSellPlRuleOfPercentOfBalance.makeReadOnly();
            }
            if (slaveSellPlRuleOfPrice != null) {
                slaveSellPlRuleOfPrice.makeReadOnly();
            }
            if (slaveSellPriceRuleOfOffset != null) {
                slaveSellPriceRuleOfOffset.makeReadOnly();
            }
            if (slaveSellPriceRuleOfPercentOfBalance != null) {
                slaveSellPriceRuleOfPercentOfBalance.makeReadOnly();
            }
            if (slaveSellPriceRuleOfPl != null) {
                slaveSellPriceRuleOfPl.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    /**
     * Lombok's generated equals calls canEqual on the other object, so each subclass overriding
     * this with its own type keeps instances of different subclasses from comparing equal even
     * when every field matches.
     */
    public boolean canEqual(Object other) {
        return other instanceof AttachOrderValidationParamsTO;
    }

    /**
     * Calls checkWritable before assigning, as every setter here does; the primitive needs no null
     * check.
     */
    public void setPriceOffsetMasterByDefault(boolean priceOffsetMasterByDefault) {
        checkWritable();
        this.priceOffsetMasterByDefault = priceOffsetMasterByDefault;
    }

    /**
     * A rule reaches the field only through checkNotNull here, unlike a direct write to the public
     * field, which goes unchecked.
     */
    public void setPriceOffsetRule(ParameterRuleTO priceOffsetRule) {
        checkWritable();
        this.priceOffsetRule = checkNotNull(priceOffsetRule);
    }

    public void setPlRule(ParameterRuleTO plRule) {
        checkWritable();
        this.plRule = checkNotNull(plRule);
    }

    public void setPercentOfBalanceRule(ParameterRuleTO percentOfBalanceRule) {
        checkWritable();
        this.percentOfBalanceRule = checkNotNull(percentOfBalanceRule);
    }

    /**
     * The eighteen paired setters from here on repeat the checkWritable then checkNotNull pattern,
     * one per buy or sell field.
     */
    public void setSlaveBuyOffsetRuleOfPrice(ParameterRuleTO slaveBuyOffsetRuleOfPrice) {
        checkWritable();
        this.slaveBuyOffsetRuleOfPrice = checkNotNull(slaveBuyOffsetRuleOfPrice);
    }

    public void setSlaveSellOffsetRuleOfPrice(ParameterRuleTO slaveSellOffsetRuleOfPrice) {
        checkWritable();
        this.slaveSellOffsetRuleOfPrice = checkNotNull(slaveSellOffsetRuleOfPrice);
    }

    public void setSlaveBuyPriceRuleOfOffset(ParameterRuleTO slaveBuyPriceRuleOfOffset) {
        checkWritable();
        this.slaveBuyPriceRuleOfOffset = checkNotNull(slaveBuyPriceRuleOfOffset);
    }

    public void setSlaveSellPriceRuleOfOffset(ParameterRuleTO slaveSellPriceRuleOfOffset) {
        checkWritable();
        this.slaveSellPriceRuleOfOffset = checkNotNull(slaveSellPriceRuleOfOffset);
    }

    public void setSlaveBuyOffsetRuleOfPl(ParameterRuleTO slaveBuyOffsetRuleOfPl) {
        checkWritable();
        this.slaveBuyOffsetRuleOfPl = checkNotNull(slaveBuyOffsetRuleOfPl);
    }

    public void setSlaveSellOffsetRuleOfPl(ParameterRuleTO slaveSellOffsetRuleOfPl) {
        checkWritable();
        this.slaveSellOffsetRuleOfPl = checkNotNull(slaveSellOffsetRuleOfPl);
    }

    public void setSlaveBuyPlRuleOfOffset(ParameterRuleTO slaveBuyPlRuleOfOffset) {
        checkWritable();
        this.slaveBuyPlRuleOfOffset = checkNotNull(slaveBuyPlRuleOfOffset);
    }

    public void setSlaveSellPlRuleOfOffset(ParameterRuleTO slaveSellPlRuleOfOffset) {
        checkWritable();
        this.slaveSellPlRuleOfOffset = checkNotNull(slaveSellPlRuleOfOffset);
    }

    public void setSlaveBuyPriceRuleOfPl(ParameterRuleTO slaveBuyPriceRuleOfPl) {
        checkWritable();
        this.slaveBuyPriceRuleOfPl = checkNotNull(slaveBuyPriceRuleOfPl);
    }

    public void setSlaveSellPriceRuleOfPl(ParameterRuleTO slaveSellPriceRuleOfPl) {
        checkWritable();
        this.slaveSellPriceRuleOfPl = checkNotNull(slaveSellPriceRuleOfPl);
    }

    public void setSlaveBuyPlRuleOfPrice(ParameterRuleTO slaveBuyPlRuleOfPrice) {
        checkWritable();
        this.slaveBuyPlRuleOfPrice = checkNotNull(slaveBuyPlRuleOfPrice);
    }

    public void setSlaveSellPlRuleOfPrice(ParameterRuleTO slaveSellPlRuleOfPrice) {
        checkWritable();
        this.slaveSellPlRuleOfPrice = checkNotNull(slaveSellPlRuleOfPrice);
    }

    public void setSlaveBuyOffsetRuleOfPercentOfBalance(ParameterRuleTO slaveBuyOffsetRuleOfPercentOfBalance) {
        checkWritable();
        this.slaveBuyOffsetRuleOfPercentOfBalance = checkNotNull(slaveBuyOffsetRuleOfPercentOfBalance);
    }

    public void setSlaveSellOffsetRuleOfPercentOfBalance(ParameterRuleTO slaveSellOffsetRuleOfPercentOfBalance) {
        checkWritable();
        this.slaveSellOffsetRuleOfPercentOfBalance = checkNotNull(slaveSellOffsetRuleOfPercentOfBalance);
    }

    public void setSlaveBuyPriceRuleOfPercentOfBalance(ParameterRuleTO slaveBuyPriceRuleOfPercentOfBalance) {
        checkWritable();
        this.slaveBuyPriceRuleOfPercentOfBalance = checkNotNull(slaveBuyPriceRuleOfPercentOfBalance);
    }

    public void setSlaveSellPriceRuleOfPercentOfBalance(ParameterRuleTO slaveSellPriceRuleOfPercentOfBalance) {
        checkWritable();
        this.slaveSellPriceRuleOfPercentOfBalance = checkNotNull(slaveSellPriceRuleOfPercentOfBalance);
    }

    public void setSlaveBuyPlRuleOfPercentOfBalance(ParameterRuleTO slaveBuyPlRuleOfPercentOfBalance) {
        checkWritable();
        this.slaveBuyPlRuleOfPercentOfBalance = checkNotNull(slaveBuyPlRuleOfPercentOfBalance);
    }

    public void setSlaveSellPlRuleOfPercentOfBalance(ParameterRuleTO slaveSellPlRuleOfPercentOfBalance) {
        checkWritable();
        this.slaveSellPlRuleOfPercentOfBalance = checkNotNull(slaveSellPlRuleOfPercentOfBalance);
    }
}
