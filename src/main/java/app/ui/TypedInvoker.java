/*
 * One-argument function that casts its input to ProtoSchema.Field.Value and passes it, with the
 * two stored strings, to TypedConverter.convert. Any other input type throws ClassCastException.
 */
package app.ui;

public class TypedInvoker implements Function1 {
    public final String firstArg;
    public final String secondArg;

    public TypedInvoker(String firstArg, String secondArg) {
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public Object invoke(Object obj) {
        return TypedConverter.convert(this.firstArg, this.secondArg, (ProtoSchema.Field.Value) obj);
    }
}
