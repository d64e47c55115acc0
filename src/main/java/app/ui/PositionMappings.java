/*
 * Declares two type-pair mappings for a mapping framework: one turns a PositionTO into a
 * PositionModel, the other turns a PositionResponseTO into a List of PositionModel. Each factory
 * returns an anonymous TypePairMatcher. Its getFrom and getTo name the source and target types,
 * its matches defers to the shared Matcher helper, and its apply null-checks and forwards to a
 * static mapping function. The list mapping does not build positions itself: it asks the
 * MappingScope to map each element from PositionTO to PositionModel, which is the pair
 * positionMapping declares. Instruments and protection orders are likewise resolved through the
 * scope rather than converted here.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.order.ProtectionOrderTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionResponseTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class PositionMappings {

    public static final TypePairMatcher positionMapping() {
        // The lambda casts its untyped arguments to MappingScope and PositionTO, so a source of
        // another type fails with ClassCastException when invoked.
        final ComposableContent mapper = (scope, to) -> mapPosition((MappingScope) scope, (PositionTO) to);
        return new TypePairMatcher() {
            @Override
            public boolean matches(NamedValue kFrom, NamedValue kTo) {
                // Matching is left to the shared Matcher helper, which receives this matcher
                // together with the requested types.
                return TypePairMatcher.Matcher.matchesTypes((TypePairMatcher) this, kFrom, kTo);
            }

            @Override
            public Object apply(MappingScope scope, Object from) {
                // A null scope or source is rejected here, before the mapper's casts run.
                Intrinsics.checkNotNullParameter(scope, "scope");
                Intrinsics.checkNotNullParameter(from, "from");
                return mapper.invoke(scope, from);
            }

            @Override
            public NamedValue getTo() {
                return KotlinTypes.of(PositionModel.class);
            }

            @Override
            public NamedValue getFrom() {
                return KotlinTypes.of(PositionTO.class);
            }

            @Override
            public String toString() {
                // The text repeats the type literals of getFrom and getTo, so a change to either
                // type has to be made here as well.
                return "Mapping(kFrom=" + KotlinTypes.of(PositionTO.class) + "," +
                        " kTo=" + KotlinTypes.of(PositionModel.class) + ")";
            }
        };
    }

    /**
     * Builds a PositionModel field by field: the code becomes the id, the instrument goes through
     * the scope, quantity, average cost and realized PnL become Amount values, and the timestamp
     * is copied as is.
     */
    public static final PositionModel mapPosition(MappingScope $this$Mapping, PositionTO to) {
        Intrinsics.checkNotNullParameter($this$Mapping, "$this$Mapping");
        Intrinsics.checkNotNullParameter(to, "to");
        String id = to.getCode();
        // getCode must not return null; the check throws and names the call if it does.
        Intrinsics.checkNotNullExpressionValue(id, "getCode(...)");
        // The instrument is converted by whatever InstrumentTO-to-InstrumentModel mapping the
        // scope holds, with an empty parameter list.
        InstrumentModel instrument = (InstrumentModel) $this$Mapping.map(to.getInstrument(), KotlinTypes.of(InstrumentTO.class), KotlinTypes.of(InstrumentModel.class), ArrayConversions.toList(new MappingParam[0]));
        Amount quantity = DecimalUtils.toAmount(to.getQuantity());
        Amount avgCost = DecimalUtils.toAmount(to.getAverageCost());
        Amount realizedPnl = DecimalUtils.toAmount(to.getRealizedPnl());
        // A stop loss equal to ProtectionOrderTO.DEFAULT counts as no order and yields null; any
        // other value is mapped through the scope. The next line applies the same rule to take
        // profit.
        ProtectionOrderModel stopLoss = Intrinsics.areEqual(to.getStopLoss(), ProtectionOrderTO.DEFAULT) ? null : (ProtectionOrderModel) $this$Mapping.map(to.getStopLoss(), KotlinTypes.of(ProtectionOrderTO.class), KotlinTypes.of(ProtectionOrderModel.class), ArrayConversions.toList(new MappingParam[0]));
        ProtectionOrderModel takeProfit = Intrinsics.areEqual(to.getTakeProfit(), ProtectionOrderTO.DEFAULT) ? null : (ProtectionOrderModel) $this$Mapping.map(to.getTakeProfit(), KotlinTypes.of(ProtectionOrderTO.class), KotlinTypes.of(ProtectionOrderModel.class), ArrayConversions.toList(new MappingParam[0]));
        return new PositionModel(id, instrument, quantity, avgCost, realizedPnl, stopLoss, takeProfit, to.getTimestamp());
    }

    /**
     * Same matcher shape as positionMapping, but the target is the raw List class, so the element
     * type plays no part in matching.
     */
    public static final TypePairMatcher positionListMapping() {
        // Casts to MappingScope and PositionResponseTO; a source of another type fails with
        // ClassCastException.
        final ComposableContent mapper = (scope, to) -> mapPositionResponse((MappingScope) scope, (PositionResponseTO) to);
        return new TypePairMatcher() {
            @Override
            public boolean matches(NamedValue kFrom, NamedValue kTo) {
                return TypePairMatcher.Matcher.matchesTypes((TypePairMatcher) this, kFrom, kTo);
            }

            @Override
            public Object apply(MappingScope scope, Object from) {
                Intrinsics.checkNotNullParameter(scope, "scope");
                Intrinsics.checkNotNullParameter(from, "from");
                return mapper.invoke(scope, from);
            }

            @Override
            public NamedValue getTo() {
                return KotlinTypes.of(List.class);
            }

            @Override
            public NamedValue getFrom() {
                return KotlinTypes.of(PositionResponseTO.class);
            }

            @Override
            public String toString() {
                return "Mapping(kFrom=" + KotlinTypes.of(PositionResponseTO.class) + "," +
                        " kTo=" + KotlinTypes.of(List.class) + ")";
            }
        };
    }

    /**
     * Converts the positions in their iteration order; an empty positions list gives an empty
     * ArrayList.
     */
    public static final List mapPositionResponse(MappingScope $this$Mapping, PositionResponseTO it) {
        Intrinsics.checkNotNullParameter($this$Mapping, "$this$Mapping");
        Intrinsics.checkNotNullParameter(it, "it");
        Iterable positions = it.getPositions();
        Intrinsics.checkNotNullExpressionValue(positions, "getPositions(...)");
        // The initial capacity comes from sizeOrDefault with 10 as the fallback argument; it only
        // affects preallocation, not the contents.
        Collection destination = new ArrayList(CollectionUtils.sizeOrDefault(positions, 10));
        for (Object item : positions) {
            PositionTO positionTO = (PositionTO) item;
            // Each element goes through the scope rather than calling mapPosition directly, so
            // whichever PositionTO mapping the scope holds is the one used.
            PositionModel positionModel = (PositionModel) $this$Mapping.map(positionTO, KotlinTypes.of(PositionTO.class), KotlinTypes.of(PositionModel.class), ArrayConversions.toList(new MappingParam[0]));
            destination.add(positionModel);
        }
        return (List) destination;
    }
}
