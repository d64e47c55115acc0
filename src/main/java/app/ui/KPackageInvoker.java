/*
 * Click action that holds a KPackageImpl and an associated data object, passes both to a static
 * call when invoked, and returns its result.
 */
package app.ui;

import kotlin.reflect.jvm.internal.KPackageImpl;

public class KPackageInvoker implements ClickAction {

    public final KPackageImpl kPackage;

    public final KPackageImpl.a data;

    public KPackageInvoker(KPackageImpl kPackage, KPackageImpl.a data) {
        this.kPackage = kPackage;
        this.data = data;
    }

    @Override
    public Object invoke() {
        return KPackageImpl.a.h(kPackage, data);
    }

}
