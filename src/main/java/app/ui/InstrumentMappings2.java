/*
 * Converts instrument data from the API transfer objects into the app's Instrument model and its
 * trading-session types. Each factory returns a Mapping that reports its source and target types
 * through getKFrom and getKTo and, on map, runs the matching map function with the scope. The map
 * functions convert nested values by calling back into the scope rather than directly: an
 * instrument maps its type and trading hours, trading hours map each day, and a day maps its
 * weekday number and each time range. A full Instrument conversion therefore needs the scope to
 * resolve all of these conversions, which the six factories here supply.
 */
package app.ui;

import com.fenvetro.aurora.mobile.model.instrument.Instrument;
import com.fenvetro.aurora.mobile.model.instrument.TradingSessions;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentDetailsTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTypeEnum;
import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.DayTradingHoursTO;
import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.InstrumentTradingHoursTO;
import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.TimeRangeTO;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class InstrumentMappings2 {

    /**
     * Adapts mapInstrument to the Mapping interface. The lambda casts the untyped scope and
     * source, so a source that is not an InstrumentTO fails with ClassCastException when map is
     * called, not when the mapping is built.
     */
    public static final Mapping instrumentMapping() {
        ComposableContent block = (scope, from) -> mapInstrument((MappingScope) scope, (InstrumentTO) from);
        return new Mapping() {
            @Override
            public boolean matches(TypeRef from, TypeRef to) {
                // Type matching is not customized; the interface's default implementation decides
                // it, and the other five mappings do the same.
                return Mapping.DefaultImpls.matches(this, from, to);
            }

            @Override
            public Object map(MappingScope scope, Object from) {
                // Each call goes through the captured block, so this anonymous class holds no
                // state besides it.
                return block.invoke(scope, from);
            }

            @Override
            public TypeRef getKTo() {
                // The source and target refs must agree with the casts in the block above, or map
                // fails at run time.
                return TypeRefs.of(Instrument.class);
            }

            @Override
            public TypeRef getKFrom() {
                return TypeRefs.of(InstrumentTO.class);
            }

            @Override
            public String toString() {
                return "Mapping(kFrom=" + TypeRefs.of(InstrumentTO.class) + ", kTo=" + TypeRefs.of(Instrument.class) + ")";
            }
        };
    }

    /**
     * Combines the transfer object with the details object held in the scope. Symbol, name,
     * description, id, precision and tradability come from the transfer object, format and trading
     * hours from the details, and currency from either.
     */
    public static final Instrument mapInstrument(MappingScope scope, InstrumentTO it) {
        // The details must be in the scope under this key before mapping starts, because the
        // result is used with no null check for format, trading hours and currency.
        InstrumentDetailsTO details = (InstrumentDetailsTO) scope.get("INSTRUMENT_DETAILS",
                TypeRefs.of(InstrumentDetailsTO.class));
        String symbol = it.getSymbol();
        String name = it.getName();
        String description = it.getDescription();
        int id = it.getId();
        // Format comes only from the details; no field of the transfer object is consulted for it.
        InstrumentFormat format = InstrumentFormats.of(details.getFormat());
        int precision = it.getPrecision();
        InstrumentTradingHoursTO tradingHours = details.getTradingHoursTO();
        // Nested conversions pass an empty option list, so no extra mapping options apply to them.
        MappingOption[] sessionOptions = new MappingOption[0];
        // Trading hours are read from the details and converted by the scope, which can use
        // tradingSessionsMapping for this pair of types.
        TradingSessions sessions = (TradingSessions) scope.map(tradingHours, TypeRefs.of(InstrumentTradingHoursTO.class),
                TypeRefs.of(TradingSessions.class), ArrayUtils.asList(sessionOptions));
        InstrumentTypeEnum typeEnum = it.getType();
        MappingOption[] typeOptions = new MappingOption[0];
        // The type also goes through the scope instead of a direct call to mapInstrumentType.
        Instrument.Type type = (Instrument.Type) scope.map(typeEnum, TypeRefs.of(InstrumentTypeEnum.class),
                TypeRefs.of(Instrument.Type.class), ArrayUtils.asList(typeOptions));
        String currency = it.getCurrency();
        // A currency that isBlank accepts is treated the same as a missing one.
        if (StringUtils.isBlank(currency)) {
            currency = null;
        }
        // a blank instrument value falls back to the details value
        String resolvedCurrency = currency == null ? details.getCurrency() : currency;
        // If neither source has a currency, this throws NullPointerException instead of building
        // an Instrument without one. For example, a blank instrument currency with "USD" in the
        // details yields "USD", while a blank currency plus a null detail currency throws.
        Intrinsics.checkNotNull(resolvedCurrency);
        boolean tradable = it.isTradable();
        return new Instrument(symbol, name, description, id, format, precision, sessions, type, resolvedCurrency, tradable);
    }

    /**
     * Wraps mapInstrumentType for the enum-to-enum conversion that mapInstrument requests for
     * Instrument.Type.
     */
    public static final Mapping instrumentTypeMapping() {
        ComposableContent block = (scope, from) -> mapInstrumentType((MappingScope) scope, (InstrumentTypeEnum) from);
        return new Mapping() {
            @Override
            public boolean matches(TypeRef from, TypeRef to) {
                return Mapping.DefaultImpls.matches(this, from, to);
            }

            @Override
            public Object map(MappingScope scope, Object from) {
                return block.invoke(scope, from);
            }

            @Override
            public TypeRef getKTo() {
                return TypeRefs.of(Instrument.Type.class);
            }

            @Override
            public TypeRef getKFrom() {
                return TypeRefs.of(InstrumentTypeEnum.class);
            }

            @Override
            public String toString() {
                return "Mapping(kFrom=" + TypeRefs.of(InstrumentTypeEnum.class) + ", kTo=" + TypeRefs.of(Instrument.Type.class)
                        + ")";
            }
        };
    }

    /**
     * Translates each API type constant to the model constant of the same name, testing them one
     * by one in a fixed order. areEqual accepts a null input, which matches nothing and ends as
     * UNDEFINED.
     */
    public static final Instrument.Type mapInstrumentType(MappingScope scope, InstrumentTypeEnum it) {
        if (Intrinsics.areEqual(it, InstrumentTypeEnum.CURRENCY)) {
            return Instrument.Type.CURRENCY;
        }
        if (Intrinsics.areEqual(it, InstrumentTypeEnum.STOCK)) {
            return Instrument.Type.STOCK;
        }
        if (Intrinsics.areEqual(it, InstrumentTypeEnum.FOREX)) {
            return Instrument.Type.FOREX;
        }
        if (Intrinsics.areEqual(it, InstrumentTypeEnum.FUTURES)) {
            return Instrument.Type.FUTURES;
        }
        if (Intrinsics.areEqual(it, InstrumentTypeEnum.PRODUCT)) {
            return Instrument.Type.PRODUCT;
        }
        if (Intrinsics.areEqual(it, InstrumentTypeEnum.INDEX)) {
            return Instrument.Type.INDEX;
        }
        if (Intrinsics.areEqual(it, InstrumentTypeEnum.CFD)) {
            return Instrument.Type.CFD;
        }
        if (Intrinsics.areEqual(it, InstrumentTypeEnum.OPTION)) {
            return Instrument.Type.OPTION;
        }
        if (Intrinsics.areEqual(it, InstrumentTypeEnum.SPREAD_BET)) {
            return Instrument.Type.SPREAD_BET;
        }
        if (Intrinsics.areEqual(it, InstrumentTypeEnum.CFD_FUTURES)) {
            return Instrument.Type.CFD_FUTURES;
        }
        if (Intrinsics.areEqual(it, InstrumentTypeEnum.SB_FUTURES)) {
            return Instrument.Type.SB_FUTURES;
        }
        if (Intrinsics.areEqual(it, InstrumentTypeEnum.FX_OPTION)) {
            return Instrument.Type.FX_OPTION;
        }
        if (Intrinsics.areEqual(it, InstrumentTypeEnum.FX_FORWARD)) {
            return Instrument.Type.FX_FORWARD;
        }
        if (Intrinsics.areEqual(it, InstrumentTypeEnum.CFD_OPTION)) {
            return Instrument.Type.CFD_OPTION;
        }
        if (Intrinsics.areEqual(it, InstrumentTypeEnum.SB_OPTION)) {
            return Instrument.Type.SB_OPTION;
        }
        if (Intrinsics.areEqual(it, InstrumentTypeEnum.CFD_STOCK)) {
            return Instrument.Type.CFD_STOCK;
        }
        if (Intrinsics.areEqual(it, InstrumentTypeEnum.SB_STOCK)) {
            return Instrument.Type.SB_STOCK;
        }
        if (Intrinsics.areEqual(it, InstrumentTypeEnum.CFD_FOREX)) {
            return Instrument.Type.CFD_FOREX;
        }
        if (Intrinsics.areEqual(it, InstrumentTypeEnum.SB_FOREX)) {
            return Instrument.Type.SB_FOREX;
        }
        if (Intrinsics.areEqual(it, InstrumentTypeEnum.SPREAD)) {
            return Instrument.Type.SPREAD;
        }
        if (Intrinsics.areEqual(it, InstrumentTypeEnum.WARRANT)) {
            return Instrument.Type.WARRANT;
        }
        if (Intrinsics.areEqual(it, InstrumentTypeEnum.ETF)) {
            return Instrument.Type.ETF;
        }
        if (Intrinsics.areEqual(it, InstrumentTypeEnum.UNDEFINED)) {
            return Instrument.Type.UNDEFINED;
        }
        // Any constant not listed above, and a null input, reach this line and become UNDEFINED
        // instead of failing the instrument conversion.
        return Instrument.Type.UNDEFINED;
    }

    /**
     * Supplies the TimeRangeTO conversion that mapDayTradingHours requests for each range.
     */
    public static final Mapping timeRangeMapping() {
        ComposableContent block = (scope, from) -> mapTimeRange((MappingScope) scope, (TimeRangeTO) from);
        return new Mapping() {
            @Override
            public boolean matches(TypeRef from, TypeRef to) {
                return Mapping.DefaultImpls.matches(this, from, to);
            }

            @Override
            public Object map(MappingScope scope, Object from) {
                return block.invoke(scope, from);
            }

            @Override
            public TypeRef getKTo() {
                return TypeRefs.of(TradingSessions.Range.class);
            }

            @Override
            public TypeRef getKFrom() {
                return TypeRefs.of(TimeRangeTO.class);
            }

            @Override
            public String toString() {
                return "Mapping(kFrom=" + TypeRefs.of(TimeRangeTO.class) + ", kTo=" + TypeRefs.of(TradingSessions.Range.class) + ")";
            }
        };
    }

    /**
     * Builds a range whose start and end each come from DayTime.of on the transfer values; the
     * third constructor argument is always null here.
     */
    public static final TradingSessions.Range mapTimeRange(MappingScope scope, TimeRangeTO it) {
        return new TradingSessions.Range(DayTime.of(it.getStart()), DayTime.of(it.getEnd()), null);
    }

    /**
     * Supplies the DayTradingHoursTO conversion that mapTradingSessions requests for each day.
     */
    public static final Mapping dayTradingHoursMapping() {
        ComposableContent block = (scope, from) -> mapDayTradingHours((MappingScope) scope, (DayTradingHoursTO) from);
        return new Mapping() {
            @Override
            public boolean matches(TypeRef from, TypeRef to) {
                return Mapping.DefaultImpls.matches(this, from, to);
            }

            @Override
            public Object map(MappingScope scope, Object from) {
                return block.invoke(scope, from);
            }

            @Override
            public TypeRef getKTo() {
                return TypeRefs.of(TradingSessions.Day.class);
            }

            @Override
            public TypeRef getKFrom() {
                return TypeRefs.of(DayTradingHoursTO.class);
            }

            @Override
            public String toString() {
                return "Mapping(kFrom=" + TypeRefs.of(DayTradingHoursTO.class) + ", kTo=" + TypeRefs.of(TradingSessions.Day.class)
                        + ")";
            }
        };
    }

    /**
     * Builds one trading day. Its weekday number goes through the scope's Integer-to-WeekDay
     * conversion, each time range goes through the TimeRangeTO conversion, and the ranges keep
     * their source order.
     */
    public static final TradingSessions.Day mapDayTradingHours(MappingScope scope, DayTradingHoursTO it) {
        // The day number stays boxed so it can be passed to the scope as an Integer; it is unboxed
        // only on the way into mapWeekDay.
        Integer dayOfWeek = it.getDayOfWeek();
        MappingOption[] dayOptions = new MappingOption[0];
        TradingSessions.WeekDay day = (TradingSessions.WeekDay) scope.map(dayOfWeek, TypeRefs.of(Integer.class),
                TypeRefs.of(TradingSessions.WeekDay.class), ArrayUtils.asList(dayOptions));
        Iterable ranges = it.getTimeRanges();
        // The list is presized from sizeOrDefault with 10 as the default; the capacity affects
        // allocation only, not the contents.
        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(ranges, 10));
        for (TimeRangeTO range : (Iterable<TimeRangeTO>) ranges) {
            // A null range entry stops the whole conversion with NullPointerException rather than
            // being skipped.
            Intrinsics.checkNotNull(range);
            MappingOption[] rangeOptions = new MappingOption[0];
            list.add((TradingSessions.Range) scope.map(range, TypeRefs.of(TimeRangeTO.class), TypeRefs.of(TradingSessions.Range.class),
                    ArrayUtils.asList(rangeOptions)));
        }
        return new TradingSessions.Day(day, list);
    }

    /**
     * Supplies the trading-hours conversion that mapInstrument requests for the details' hours.
     */
    public static final Mapping tradingSessionsMapping() {
        ComposableContent block = (scope, from) -> mapTradingSessions((MappingScope) scope, (InstrumentTradingHoursTO) from);
        return new Mapping() {
            @Override
            public boolean matches(TypeRef from, TypeRef to) {
                return Mapping.DefaultImpls.matches(this, from, to);
            }

            @Override
            public Object map(MappingScope scope, Object from) {
                return block.invoke(scope, from);
            }

            @Override
            public TypeRef getKTo() {
                return TypeRefs.of(TradingSessions.class);
            }

            @Override
            public TypeRef getKFrom() {
                return TypeRefs.of(InstrumentTradingHoursTO.class);
            }

            @Override
            public String toString() {
                return "Mapping(kFrom=" + TypeRefs.of(InstrumentTradingHoursTO.class) + ", kTo="
                        + TypeRefs.of(TradingSessions.class) + ")";
            }
        };
    }

    /**
     * Converts every day entry through the scope, in source order, and wraps the list; an empty
     * source yields sessions with no days.
     */
    public static final TradingSessions mapTradingSessions(MappingScope scope, InstrumentTradingHoursTO it) {
        Iterable days = it.getTradingHours();
        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(days, 10));
        for (DayTradingHoursTO dayHours : (Iterable<DayTradingHoursTO>) days) {
            // A null day entry throws here instead of being dropped.
            Intrinsics.checkNotNull(dayHours);
            MappingOption[] dayOptions = new MappingOption[0];
            list.add((TradingSessions.Day) scope.map(dayHours, TypeRefs.of(DayTradingHoursTO.class),
                    TypeRefs.of(TradingSessions.Day.class), ArrayUtils.asList(dayOptions)));
        }
        return new TradingSessions(list);
    }

    /**
     * Supplies the Integer-to-WeekDay conversion used by mapDayTradingHours. The lambda's cast and
     * unboxing into mapWeekDay's int parameter throw NullPointerException for a null day number.
     */
    public static final Mapping weekDayMapping() {
        ComposableContent block = (scope, from) -> mapWeekDay((MappingScope) scope, (Integer) from);
        return new Mapping() {
            @Override
            public boolean matches(TypeRef from, TypeRef to) {
                return Mapping.DefaultImpls.matches(this, from, to);
            }

            @Override
            public Object map(MappingScope scope, Object from) {
                return block.invoke(scope, from);
            }

            @Override
            public TypeRef getKTo() {
                return TypeRefs.of(TradingSessions.WeekDay.class);
            }

            @Override
            public TypeRef getKFrom() {
                return TypeRefs.of(Integer.class);
            }

            @Override
            public String toString() {
                return "Mapping(kFrom=" + TypeRefs.of(Integer.class) + ", kTo=" + TypeRefs.of(TradingSessions.WeekDay.class) + ")";
            }
        };
    }

    /**
     * Numbers days from 1 for Monday to 7 for Sunday. For example, 3 gives WEDNESDAY, while 0 or 8
     * throws IllegalStateException with a message such as "WeekDay 0 does not exist".
     */
    public static final TradingSessions.WeekDay mapWeekDay(MappingScope scope, int day) {
        switch (day) {
            case 1:
                return TradingSessions.WeekDay.MONDAY;
            case 2:
                return TradingSessions.WeekDay.TUESDAY;
            case 3:
                return TradingSessions.WeekDay.WEDNESDAY;
            case 4:
                return TradingSessions.WeekDay.THURSDAY;
            case 5:
                return TradingSessions.WeekDay.FRIDAY;
            case 6:
                return TradingSessions.WeekDay.SATURDAY;
            case 7:
                return TradingSessions.WeekDay.SUNDAY;
            default:
                throw new IllegalStateException(("WeekDay " + day + " does not exist").toString());
        }
    }
}
