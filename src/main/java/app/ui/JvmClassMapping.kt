/*
 * Picks one ReflectionFactory when first initialized and routes every top-level mapping function
 * through it. Full reflection is used when its implementation class can be loaded and
 * instantiated. Otherwise the basic factory is used. Each function turns a compiler reference or
 * Java class into its kotlin.reflect counterpart, or renders a lambda as text, by delegating to
 * that single shared factory.
 */
package app.ui

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty0
import kotlin.reflect.KProperty1
import kotlin.reflect.KProperty2
import kotlin.reflect.jvm.internal.ReflectionFactoryImpl

// Uses the full reflection implementation when it can be created, the basic factory otherwise.
val factory: ReflectionFactory = (try {
    // Instantiates reflectively so a missing or unusable reflection library fails here and not at
    // every call. Only the five caught error types fall back. Any other exception propagates out
    // of initialization.
    ReflectionFactoryImpl::class.java.newInstance() as ReflectionFactory
} catch (e: ClassCastException) {
    null
} catch (e: ClassNotFoundException) {
    null
} catch (e: NoClassDefFoundError) {
    null
} catch (e: InstantiationException) {
    null
} catch (e: IllegalAccessException) {
    null
}) ?: ReflectionFactory()

/**
 * A shared empty array, so callers needing no classes can reuse it instead of allocating one.
 */
val emptyKClassArray: Array<KClass<*>> = arrayOf()

fun function(reference: FunctionReference): KFunction<*> = factory.function(reference)

fun getOrCreateKotlinClass(javaClass: Class<*>): KClass<*> = factory.getOrCreateKotlinClass(javaClass)

/**
 * Gets the package container for the given class from the factory, always with the same fixed
 * second argument.
 */
fun getOrCreateKotlinPackage(javaClass: Class<*>): KDeclarationContainer {
    return factory.getOrCreateKotlinPackage(javaClass, "")
}

fun mutableProperty0(reference: MutablePropertyReference0): KMutableProperty0<*> = factory.mutableProperty0(reference)

fun mutableProperty1(reference: MutablePropertyReference1): KMutableProperty1<*, *> = factory.mutableProperty1(reference)

fun property0(reference: PropertyReference0): KProperty0<*> = factory.property0(reference)

fun property1(reference: PropertyReference1): KProperty1<*, *> = factory.property1(reference)

fun property2(reference: PropertyReference2): KProperty2<*, *, *> = factory.property2(reference)

/**
 * Both overloads delegate to the factory, and which one runs depends on the argument's static
 * type, Lambda or FunctionBase.
 */
fun renderLambdaToString(lambda: Lambda<*>): String = factory.renderLambdaToString(lambda)

fun renderLambdaToString(function: FunctionBase<*>): String = factory.renderLambdaToString(function)
