/*
 * Zero-argument action that holds a built-ins object and a gateway and, on each invoke, passes
 * both to G0 and returns its result.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;

public class BuiltInsInvoker implements ClickAction {
    public final JvmBuiltIns target;
    public final OrderDataGateway gateway;

    public BuiltInsInvoker(JvmBuiltIns target, OrderDataGateway gateway) {
        this.target = target;
        this.gateway = gateway;
    }

    @Override
    public Object invoke() {
        return JvmBuiltIns.G0(this.target, this.gateway);
    }
}
