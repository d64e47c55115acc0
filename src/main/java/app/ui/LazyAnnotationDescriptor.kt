/*
 * An annotation descriptor whose argument map is built only on first access, through the storage
 * manager from the context. The map holds at most one entry, keyed by the value parameter name and
 * produced from the annotation's class id.
 */
package app.ui

class LazyAnnotationDescriptor(
    annotation: JavaAnnotation,
    c: LazyContext
) : AbstractAnnotationDescriptor(c, annotation, AppConfig.annotationName) {

    /**
     * The storage manager's lazy value defers the computation until the property is first read.
     */
    override val allValueArguments: Map<Name, ValueWrapper?> by c.getStorageManager().createLazyValue(
        object : Function0<Map<Name, ValueWrapper?>> {
            override fun invoke(): Map<Name, ValueWrapper?> {
                return LazyAnnotationDescriptor.getAllValueArgumentsOf(this@LazyAnnotationDescriptor)
            }
        }
    )

    companion object {
        fun getAllValueArgumentsOf(lazyAnnotationDescriptor: LazyAnnotationDescriptor): Map<Name, ValueWrapper?> {
            return computeAllValueArguments(lazyAnnotationDescriptor)
        }

        // Returns a single-entry map when the factory yields a value for the class id, and an
        // empty map when it yields null.
        fun computeAllValueArguments(lazyAnnotationDescriptor: LazyAnnotationDescriptor): Map<Name, ValueWrapper?> {
            val result = ConstantValueFactory.createValue(lazyAnnotationDescriptor.annotationClassId())
            return if (result != null) {
                mapOf(AnnotationNames.valueParameterName() to result)
            } else {
                emptyMap()
            }
        }
    }
}
