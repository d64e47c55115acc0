/*
 * Carries a prop-account liquidation notice made of a unit string, a target level and two enum
 * fields, on top of EventTO. Serialization, merging and copying each let the superclass act first
 * and then handle the four fields in declaration order. makeReadOnly freezes both enums once the
 * superclass reports true, and DEFAULT is frozen at class load. The class declares no setters, so
 * its fields change only by direct access, through the constructor, or in readFrom, mergeFrom or
 * copyTo.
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
 * A prop account is being liquidated.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class PropAccountLiquidationEventTO extends EventTO {

    /**
     * Shared template instance, frozen by the static block once the class loads.
     */
    public static final PropAccountLiquidationEventTO DEFAULT = new PropAccountLiquidationEventTO();

    static {
        DEFAULT.makeReadOnly();
    }

    public String unit = "";
    public long targetLevel = 0;
    /**
     * Both enums default to their UNDEFINED constant, so a new instance never holds null here.
     */
    public PropLiquidationTypeEnum type = PropLiquidationTypeEnum.UNDEFINED;
    public UnitTypeEnum unitType = UnitTypeEnum.UNDEFINED;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        // readFrom must read these four values in exactly this order; changing one method without
        // the other misaligns the stream.
        out.writeString(unit);
        out.writeLong(targetLevel);
        out.write(type);
        out.write(unitType);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        unit = in.readString();
        targetLevel = in.readLong();
        // Enum values come back as objects and are cast; an object of another type raises
        // ClassCastException.
        type = (PropLiquidationTypeEnum) in.readObject();
        unitType = (UnitTypeEnum) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        // Only a source of this class or a subclass passes the cast, after the superclass has
        // merged its part.
        PropAccountLiquidationEventTO that = (PropAccountLiquidationEventTO) source;
        unit = MergeUtils.mergeString(that.unit, unit);
        targetLevel = MergeUtils.mergeLong(that.targetLevel, targetLevel);
        type = MergeUtils.mergeObject(that.type, type);
        unitType = MergeUtils.mergeObject(that.unitType, unitType);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        PropAccountLiquidationEventTO that = (PropAccountLiquidationEventTO) source;
        PropAccountLiquidationEventTO copy = (PropAccountLiquidationEventTO) target;
        // With a null source the copy takes this instance's values; otherwise MergeUtils receives
        // the source's value first and this instance's value second.
        copy.unit = that != null ? MergeUtils.copyString(that.unit, unit) : unit;
        copy.targetLevel = that != null ? MergeUtils.copyLong(that.targetLevel, targetLevel) : targetLevel;
        copy.type = that != null ? MergeUtils.copyObject(that.type, type) : type;
        copy.unitType = that != null ? MergeUtils.copyObject(that.unitType, unitType) : unitType;
    }

    @Override
    public boolean makeReadOnly() {
        // Enums are frozen only when the superclass call returns true; otherwise false goes back
        // unchanged to the caller.
        if (super.makeReadOnly()) {
            if (type != null) {
                type.makeReadOnly();
            }
            if (unitType != null) {
                unitType.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    /**
     * Lombok's equals calls the other object's canEqual, so objects outside this class and its
     * subclasses never compare equal.
     */
    public boolean canEqual(Object other) {
        return other instanceof PropAccountLiquidationEventTO;
    }

    @Override
    public PropAccountLiquidationEventTO copy(TransferObject source) {
        // prepareCopy runs first, and the new instance gets its fields only through copyTo.
        prepareCopy();
        PropAccountLiquidationEventTO result = new PropAccountLiquidationEventTO();
        copyTo(source, result);
        return result;
    }
}
