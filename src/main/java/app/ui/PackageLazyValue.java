/*
 * Function object with no arguments that calls KPackageImpl.a.e on the stored packageImpl and
 * returns its result.
 */
package app.ui;

import kotlin.reflect.jvm.internal.KPackageImpl;

public class PackageLazyValue implements ClickAction {
    public final KPackageImpl.a packageImpl;

    public PackageLazyValue(KPackageImpl.a packageImpl) {
        this.packageImpl = packageImpl;
    }

    @Override
    public Object invoke() {
        return KPackageImpl.a.e(this.packageImpl);
    }
}
