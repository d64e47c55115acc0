/*
 * Holds three values and, when invoked, passes them unchanged to `a.j` and returns its result.
 */
package app.ui

import kotlin.jvm.internal.Ref

open class LazyDescriptorsComputation(
    val lazyDescriptors: kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a,
    val context: ResolverContext,
    val resultRef: Ref.ObjectRef<*>,
) : ClickAction<Any?> {

    override operator fun invoke(): Any? = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a.j(
        lazyDescriptors,
        context,
        resultRef,
    )
}
