/*
 * Holds a factory and a KPackageImpl. When invoked as a ClickAction, it passes both to
 * KPackageImpl.a.f and returns that result.
 */
package app.ui;

import kotlin.reflect.jvm.internal.KPackageImpl;

public class PackageDataInvoker implements ClickAction {
    public final KPackageImpl.a factory;
    public final KPackageImpl packageImpl;

    public PackageDataInvoker(KPackageImpl.a factory, KPackageImpl dataSource) {
        this.factory = factory;
        this.packageImpl = dataSource;
    }

    @Override
    public Object invoke() {
        return KPackageImpl.a.f(this.factory, this.packageImpl);
    }
}
