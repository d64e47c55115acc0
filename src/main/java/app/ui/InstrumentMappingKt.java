/*
 * Builds a TypePairMatcher that converts InstrumentTO to InstrumentInfo. getFrom and getTo report
 * the two class tokens, and apply null-checks its inputs and forwards them to a function object.
 * That function calls mapInstrument, which copies symbol, name and precision. matches is left to
 * the interface's default implementation.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;

import kotlin.jvm.internal.Intrinsics;

public abstract class InstrumentMappingKt {
    public static final TypePairMatcher instrumentMapping() {
        // Each instrumentMapping call creates a new function object and matcher; nothing is shared
        // between calls.
        final ee0 mapFunction = new ee0() {
            @Override
            public final Object invoke(Object p0, Object p1) {
                return InstrumentMappingKt.mapInstrument((MappingParamsProvider) p0, (InstrumentTO) p1);
            }
        };
        return new TypePairMatcher() {
            @Override
            public boolean matches(Ut0 ut, Ut0 ut1) {
                return TypePairMatcher.DefaultImpls.matches(this, ut, ut1);
            }

            @Override
            public Object apply(MappingParamsProvider scope, Object from) {
                Intrinsics.checkNotNullParameter(scope, "scope");
                Intrinsics.checkNotNullParameter(from, "from");
                return mapFunction.invoke(scope, from);
            }

            @Override
            public Ut0 getTo() {
                return Xg1.b(InstrumentInfo.class);
            }

            @Override
            public Ut0 getFrom() {
                return Xg1.b(InstrumentTO.class);
            }

            @Override
            public String toString() {
                // Rebuilds the same class tokens that getFrom and getTo return.
                return "Mapping(kFrom=" + Xg1.b(InstrumentTO.class) + ", kTo=" + Xg1.b(InstrumentInfo.class) + ')';
            }
        };
    }

    /**
     * Symbol and name must be non-null. The Intrinsics.checkNotNullExpressionValue checks reject a
     * null from either getter before InstrumentInfo is built.
     */
    public static final InstrumentInfo mapInstrument(MappingParamsProvider $this$Mapping, InstrumentTO to) {
        String symbol;
        String name;
        Intrinsics.checkNotNullParameter($this$Mapping, "$this$Mapping");
        Intrinsics.checkNotNullParameter(to, "to");
        symbol = to.getSymbol();
        Intrinsics.checkNotNullExpressionValue(symbol, "getSymbol(...)");
        name = to.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        // Precision is passed through with no check. The scope parameter is only null-checked and
        // otherwise unused.
        return new InstrumentInfo(symbol, name, to.getPrecision());
    }
}
