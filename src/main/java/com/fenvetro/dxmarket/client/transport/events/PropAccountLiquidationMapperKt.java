/*
 * Converts a PropAccountLiquidationEventTO from the platform API into
 * PropAccountLiquidationEventData. Its liquidation type, unit type and event type become the
 * client's own enums and its limit becomes a ClientDecimal. The two enum helpers map exactly two
 * constants each and send every other value to UNDEFINED. toEventData null-checks the transfer
 * object and its unit, type, unit type and event type before building the result.
 */
package com.fenvetro.dxmarket.client.transport.events;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.mobile.dxplatform.api.events.EventTypeEnum;
import com.fenvetro.mobile.dxplatform.api.events.prop.PropAccountLiquidationEventTO;
import com.fenvetro.mobile.dxplatform.api.events.prop.PropLiquidationTypeEnum;
import com.fenvetro.mobile.dxplatform.api.events.prop.UnitTypeEnum;

import app.ui.ClientDecimalUtils;
import app.ui.EventMappers;
import kotlin.jvm.internal.Intrinsics;

public abstract class PropAccountLiquidationMapperKt {

    public static final PropAccountLiquidationEventData.LiquidationType toLiquidationType(PropLiquidationTypeEnum plte) {
        Intrinsics.checkNotNullParameter(plte, "<this>");
        // Intrinsics.areEqual is a null-tolerant equality; x maps to DRAWDOWN, w to TARGET,
        // anything else to UNDEFINED.
        if(Intrinsics.areEqual(plte,PropLiquidationTypeEnum.x)) {
            return PropAccountLiquidationEventData.LiquidationType.DRAWDOWN;
        } else {
            return Intrinsics.areEqual(plte,PropLiquidationTypeEnum.w) ? PropAccountLiquidationEventData.LiquidationType.TARGET : PropAccountLiquidationEventData.LiquidationType.UNDEFINED;
        }
    }

    public static final PropAccountLiquidationEventData.UnitType toUnitType(UnitTypeEnum ute) {
        Intrinsics.checkNotNullParameter(ute, "<this>");
        // Here w maps to PERCENT and x to CURRENCY, the reverse letter order of toLiquidationType;
        // other constants give UNDEFINED.
        if(Intrinsics.areEqual(ute, UnitTypeEnum.w)) {
            return PropAccountLiquidationEventData.UnitType.PERCENT;
        } else {
            return Intrinsics.areEqual(ute, UnitTypeEnum.x) ? PropAccountLiquidationEventData.UnitType.CURRENCY : PropAccountLiquidationEventData.UnitType.UNDEFINED;
        }
    }

    /**
     * Fields that must be present are checked with Intrinsics.checkNotNullExpressionValue, which
     * names the getter in its failure message. A missing value fails here, before any event is built.
     */
    public static final PropAccountLiquidationEventData toEventData(PropAccountLiquidationEventTO $this$toEventData) {
        Intrinsics.checkNotNullParameter($this$toEventData, "<this>");
        String unit = $this$toEventData.getUnit();
        Intrinsics.checkNotNullExpressionValue(unit, "getUnit(...)");
        // The value from S() goes through ClientDecimalUtils.toClientDecimal without a null check
        // in this method.
        ClientDecimal limit = ClientDecimalUtils.toClientDecimal($this$toEventData.S());
        PropLiquidationTypeEnum plte = $this$toEventData.getType();
        Intrinsics.checkNotNullExpressionValue(plte, "getType(...)");
        PropAccountLiquidationEventData.LiquidationType liquidationType = toLiquidationType(plte);
        UnitTypeEnum ute = $this$toEventData.getUnitType();
        Intrinsics.checkNotNullExpressionValue(ute, "getUnitType(...)");
        PropAccountLiquidationEventData.UnitType unitType = toUnitType(ute);
        EventTypeEnum ete = $this$toEventData.getEventType();
        Intrinsics.checkNotNullExpressionValue(ete, "getEventType(...)");
        // EventMappers.toEventType turns the API's EventTypeEnum into this package's EventType.
        EventType eventType = EventMappers.toEventType(ete);
        // Q() supplies the long that is passed as the event's time argument.
        long time = $this$toEventData.Q();
        return new PropAccountLiquidationEventData(unit, limit, liquidationType, unitType, eventType, time);
    }
}
