/*
 * Builds a TypePairMatcher that maps InstrumentTO objects to InstrumentInfo. The matcher names
 * InstrumentTO as its source class and InstrumentInfo as its target. It leaves pair matching to
 * TypePairMatcher.DefaultImpls. Each mapping runs through a Function2 lambda that calls
 * mapInstrument, which copies the symbol, name and scale.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;

import kotlin.jvm.internal.Intrinsics;

public abstract class InstrumentMappings {
    public static final TypePairMatcher createInstrumentMapping() {
        Function2 mapInstrument = (scope, from) -> mapInstrument((MappingScope) scope, (InstrumentTO) from);
        return new TypePairMatcher() {
            @Override
            public boolean matches(KClass kFrom, KClass kTo) {
                return TypePairMatcher.DefaultImpls.matches(this, kFrom, kTo);
            }

            @Override
            public Object mapperFunction(MappingScope scope, Object from) {
                Intrinsics.checkNotNullParameter(scope, "scope");
                Intrinsics.checkNotNullParameter(from, "from");
                // Both arguments are null-checked first; the result is the InstrumentInfo built by
                // mapInstrument.
                return mapInstrument.invoke(scope, from);
            }

            @Override
            public KClass getTo() {
                return Reflection.b(InstrumentInfo.class);
            }

            @Override
            public KClass getFrom() {
                return Reflection.b(InstrumentTO.class);
            }

            @Override
            public String toString() {
                // Describes the pair by its source and target classes.
                return "Mapping(kFrom=" + Reflection.b(InstrumentTO.class) + ", kTo=" + Reflection.b(InstrumentInfo.class) + ')';
            }
        };
    }

    public static final InstrumentInfo mapInstrument(MappingScope scope, InstrumentTO instrumentTO) {
        Intrinsics.checkNotNullParameter(scope, "$this$Mapping");
        Intrinsics.checkNotNullParameter(instrumentTO, "to");
        String symbol = instrumentTO.getSymbol();
        // Symbol and name must be non-null; a null from the transfer object throws here and never
        // reaches InstrumentInfo.
        Intrinsics.checkNotNullExpressionValue(symbol, "getSymbol(...)");
        String name = instrumentTO.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        int scale = instrumentTO.getScale();
        return new InstrumentInfo(symbol, name, scale);
    }
}
