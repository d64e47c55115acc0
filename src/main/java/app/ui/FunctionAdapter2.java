/*
 * Adapts a ValueMapper to SingleArgFunction by passing each input, with the stored mapper, to
 * FunctionInvoker.apply.
 */
package app.ui;

public class FunctionAdapter2 implements SingleArgFunction {
    public final ValueMapper function;

    public FunctionAdapter2(ValueMapper function) {
        this.function = function;
    }

    @Override
    public Object invoke(Object input) {
        return FunctionInvoker.apply(function, input);
    }
}
