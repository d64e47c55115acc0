/*
 * Carries a prop-liquidation notice with a numeric limit and three enums for its type, status and
 * unit, on top of EventTO. writeTo and readFrom move the four fields in one fixed order after the
 * superclass, mergeFrom and copyTo handle them one by one through MergeUtils, and copy fills a
 * fresh instance through copyTo. makeReadOnly freezes all three enums once the superclass reports
 * true, and DEFAULT is frozen when the class loads. Every setter runs checkWritable before
 * assigning, and the three enum setters also pass the value through checkNotNull.
 */
package com.fenvetro.mobile.dxplatform.api.events.prop;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.mobile.dxplatform.api.events.EventTO;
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
 * A prop account reached a liquidation limit.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class PropLiquidationEventTO extends EventTO {

    /**
     * Shared template instance, frozen by the static block right after construction.
     */
    public static final PropLiquidationEventTO DEFAULT = new PropLiquidationEventTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * The only primitive field, so setLimit is the one setter without a null check.
     */
    public long limit = 0;
    /**
     * All three enums start at an UNDEFINED constant, never null.
     */
    public PropLiquidationTypeEnum liquidationType = PropLiquidationTypeEnum.UNDEFINED;
    public LiquidationStatusEnum status = LiquidationStatusEnum.UNDEFINED;
    public UnitTypeEnum unitType = UnitTypeEnum.UNDEFINED;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        // This order is the wire format; readFrom reads limit first and then the three enums in
        // the same sequence.
        out.writeLong(limit);
        out.write(liquidationType);
        out.write(status);
        out.write(unitType);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        limit = in.readLong();
        // Each enum comes back as an object and is cast; a mismatched object raises
        // ClassCastException.
        liquidationType = (PropLiquidationTypeEnum) in.readObject();
        status = (LiquidationStatusEnum) in.readObject();
        unitType = (UnitTypeEnum) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        // Only a source of this class or a subclass passes the cast, after the superclass has
        // merged its own fields.
        PropLiquidationEventTO that = (PropLiquidationEventTO) source;
        limit = MergeUtils.mergeLong(that.limit, limit);
        liquidationType = MergeUtils.mergeObject(that.liquidationType, liquidationType);
        status = MergeUtils.mergeObject(that.status, status);
        unitType = MergeUtils.mergeObject(that.unitType, unitType);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        PropLiquidationEventTO that = (PropLiquidationEventTO) source;
        PropLiquidationEventTO copy = (PropLiquidationEventTO) target;
        // Example: with a null source the copy's limit equals this instance's limit; with a
        // source, copyLong is given the source's limit first and this instance's second.
        copy.limit = that != null ? MergeUtils.copyLong(that.limit, limit) : limit;
        copy.liquidationType = that != null ? MergeUtils.copyObject(that.liquidationType, liquidationType) : liquidationType;
        copy.status = that != null ? MergeUtils.copyObject(that.status, status) : status;
        copy.unitType = that != null ? MergeUtils.copyObject(that.unitType, unitType) : unitType;
    }

    @Override
    public boolean makeReadOnly() {
        // Nested enums are frozen only after the superclass call returns true; false is passed
        // straight back.
        if (super.makeReadOnly()) {
            if (liquidationType != null) {
                liquidationType.makeReadOnly();
            }
            if (status != null) {
                status.makeReadOnly();
            }
            if (unitType != null) {
                unitType.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    /**
     * Lombok's generated equals asks the other object's canEqual, limiting equality to this class
     * and its subclasses.
     */
    public boolean canEqual(Object other) {
        return other instanceof PropLiquidationEventTO;
    }

    @Override
    public PropLiquidationEventTO copy(TransferObject source) {
        // prepareCopy comes before the new instance, which copyTo then fills.
        prepareCopy();
        PropLiquidationEventTO result = new PropLiquidationEventTO();
        copyTo(source, result);
        return result;
    }

    public void setLimit(long limit) {
        // checkWritable runs before the assignment, so a rejected call leaves the limit unchanged.
        checkWritable();
        this.limit = limit;
    }

    public void setLiquidationType(PropLiquidationTypeEnum liquidationType) {
        checkWritable();
        // The argument passes through checkNotNull after checkWritable has run.
        this.liquidationType = checkNotNull(liquidationType);
    }

    public void setStatus(LiquidationStatusEnum status) {
        checkWritable();
        this.status = checkNotNull(status);
    }

    public void setUnitType(UnitTypeEnum unitType) {
        checkWritable();
        this.unitType = checkNotNull(unitType);
    }
}
