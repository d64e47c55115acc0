/*
 * Wraps one owner as a no-argument function; each invoke passes it to a.s and returns that result.
 */
package app.ui;

import kotlin.reflect.jvm.internal.KClassImpl;

public class ClassDescriptorSupplier implements Function0 {
    public final KClassImpl.a owner;

    public ClassDescriptorSupplier(KClassImpl.a owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return KClassImpl.a.s(this.owner);
    }
}
