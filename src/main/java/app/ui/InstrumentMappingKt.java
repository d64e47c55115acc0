package app.ui;

import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;

public abstract class InstrumentMappingKt {
    /**
     * Builds a matcher that converts InstrumentTO into InstrumentInfo. getFrom and getTo give the
     * two types it pairs.
     */
    public static final TypePairMatcher instrumentMapping() {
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
                kp0.h(scope, "scope");
                kp0.h(from, "from");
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
                return "Mapping(kFrom=" + Xg1.b(InstrumentTO.class) + ", kTo=" + Xg1.b(InstrumentInfo.class) + ')';
            }
        };
    }

    /**
     * Symbol and name must be non-null. The kp0.g checks reject a null from either getter before
     * InstrumentInfo is built.
     */
    public static final InstrumentInfo mapInstrument(MappingParamsProvider $this$Mapping, InstrumentTO to) {
        String symbol;
        String name;
        kp0.h($this$Mapping, "$this$Mapping");
        kp0.h(to, "to");
        symbol = to.getSymbol();
        kp0.g(symbol, "getSymbol(...)");
        name = to.getName();
        kp0.g(name, "getName(...)");
        return new InstrumentInfo(symbol, name, to.getPrecision());
    }
}
