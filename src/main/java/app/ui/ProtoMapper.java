/*
 * Function adapter that casts its argument to ProtoType. It passes that value and the stored
 * TradeType to ValueClassType.identityTypeForLambda.
 */
package app.ui;

public class ProtoMapper implements Function1 {
    public final TradeType converter;

    public ProtoMapper(TradeType tradeType) {
        this.converter = tradeType;
    }

    @Override
    public Object invoke(Object protoType) {
        return ValueClassType.identityTypeForLambda(this.converter, (ProtoType) protoType);
    }
}
