/*
 * Stateless singleton ComposableContent that casts both arguments to ReflectDeclaration and
 * returns KDeclarationContainerImpl.m of the pair.
 */
package app.ui;

import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;

public class PairInvoker implements ComposableContent {
    public static final PairInvoker INSTANCE = new PairInvoker();

    @Override
    public Object invoke(Object first, Object second) {
        return KDeclarationContainerImpl.m((ReflectDeclaration) first, (ReflectDeclaration) second);
    }
}
