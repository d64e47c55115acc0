/*
 * Declares the operations a type checker needs over abstract type references: converting between
 * reference kinds, reading arguments, parameters, bounds and supertypes, and testing nullability
 * and other type properties. It extends BaseTypeOperations and exposes its data only through
 * marker reference types, so callers work through these methods rather than through concrete type
 * classes. CaptureStatus, TypeVariance and TypeCheckerState come from Kotlin's reflection-internal
 * type model.
 */
package app.ui;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

public interface TypeCheckOperations extends BaseTypeOperations {
    /**
     * Takes the constructor obtained from a captured type through getCapturedConstructor.
     */
    TypeArgumentRef getProjection(CapturedTypeConstructorRef constructor);

    TypeRef getLowerType(CapturedTypeRef type);

    boolean isAnyConstructor(TypeConstructorRef constructor);

    /**
     * The as-methods convert between reference kinds. asCapturedTypeOfRigid does the same starting
     * from a RigidTypeRef instead of a SimpleTypeRef.
     */
    CapturedTypeRef asCapturedType(SimpleTypeRef type);

    boolean isMarkedNullable(TypeRef type);

    boolean isDynamic(TypeRef type);

    CaptureStatus getCaptureStatus(CapturedTypeRef type);

    boolean isNullableType(TypeRef type);

    boolean hasRecursiveBounds(TypeParameterRef parameter, TypeConstructorRef constructor);

    TypeRef makeDefinitelyNotNullOrNotNull(TypeRef type);

    /**
     * Accepts any TypeRef, unlike lowerBound and upperBound, which need a FlexibleTypeRef such as
     * one returned by asFlexibleType.
     */
    SimpleTypeRef lowerBoundIfFlexible(TypeRef type);

    /**
     * Index-based argument access; argumentsCount takes the same TypeRef and returns an int, and
     * getArguments returns all the arguments as a raw List.
     */
    TypeArgumentRef getArgument(TypeRef type, int index);

    DynamicTypeRef asDynamicType(FlexibleTypeRef type);

    TypeVariance getVariance(TypeArgumentRef argument);

    int argumentsCount(TypeRef type);

    boolean isStubType(TypeRef type);

    /**
     * Maps a DefinitelyNotNullTypeRef back to a RigidTypeRef; originalIfDefinitelyNotNull instead
     * accepts any SimpleTypeRef.
     */
    RigidTypeRef original(DefinitelyNotNullTypeRef type);

    boolean isDenotable(TypeConstructorRef constructor);

    boolean isFlexible(TypeRef type);

    /**
     * Returns a raw List, so element types are not checked at compile time.
     */
    List fastCorrespondingSupertypes(SimpleTypeRef type, TypeConstructorRef constructor);

    boolean isSingleClassifierType(SimpleTypeRef type);

    boolean isStubTypeForBuilderInference(SimpleTypeRef type);

    TypeRef getType(TypeArgumentRef argument);

    CapturedTypeConstructorRef getCapturedConstructor(CapturedTypeRef type);

    FlexibleTypeRef asFlexibleType(TypeRef type);

    TypeRef intersectTypes(Collection types);

    /**
     * Works on a TypeArgumentListRef from asArgumentList, with argumentListSize giving its int
     * size.
     */
    TypeArgumentRef getArgumentFromList(TypeArgumentListRef arguments, int index);

    TypeArgumentRef asTypeArgument(TypeRef type);

    boolean isDefinitelyNotNullType(TypeRef type);

    TypeVariance getParameterVariance(TypeParameterRef parameter);

    boolean isIntersection(TypeConstructorRef constructor);

    boolean isPrimitiveType(SimpleTypeRef type);

    /**
     * The three nullability setters differ in their types: this one takes and returns a
     * SimpleTypeRef, while withNullabilityFlag and withNullabilityOf take and return a general
     * TypeRef.
     */
    SimpleTypeRef withNullability(SimpleTypeRef type, boolean nullable);

    SimpleTypeRef upperBoundIfFlexible(TypeRef type);

    TypeConstructorRef typeConstructor(SimpleTypeRef type);

    TypeCheckerState.b substitutionSupertypePolicy(SimpleTypeRef type);

    SimpleTypeRef lowerBound(FlexibleTypeRef type);

    DefinitelyNotNullTypeRef asDefinitelyNotNullType(SimpleTypeRef type);

    SimpleTypeRef upperBound(FlexibleTypeRef type);

    CapturedTypeRef asCapturedTypeOfRigid(RigidTypeRef type);

    TypeArgumentListRef asArgumentList(SimpleTypeRef type);

    boolean isStarProjection(TypeArgumentRef argument);

    List getUpperBounds(TypeParameterRef parameter);

    SimpleTypeRef asSimpleType(TypeRef type);

    boolean isClassType(SimpleTypeRef type);

    int parametersCount(TypeConstructorRef constructor);

    List getParameters(TypeConstructorRef constructor);

    boolean isOldCapturedType(RigidTypeRef type);

    boolean isNothing(TypeRef type);

    /**
     * Index-based access to a constructor's parameters, alongside parametersCount and
     * getParameters.
     */
    TypeParameterRef getParameter(TypeConstructorRef constructor, int index);

    boolean areEqualTypeConstructors(TypeConstructorRef first, TypeConstructorRef second);

    boolean isUninferredParameter(TypeRef type);

    boolean isIntegerLiteralType(SimpleTypeRef type);

    boolean hasFlexibleNullability(TypeRef type);

    TypeConstructorRef typeConstructorOf(TypeRef type);

    RigidTypeRef originalIfDefinitelyNotNull(SimpleTypeRef type);

    boolean isClassTypeConstructor(TypeConstructorRef constructor);

    TypeArgumentRef getArgumentOf(SimpleTypeRef type, int index);

    Collection getSupertypes(TypeConstructorRef constructor);

    boolean isNotNullTypeParameter(TypeRef type);

    boolean isNullableAny(TypeRef type);

    boolean isCommonFinalClassConstructor(TypeConstructorRef constructor);

    int argumentListSize(TypeArgumentListRef arguments);

    boolean isProjectionNotNull(CapturedTypeRef type);

    TypeRef withNullabilityFlag(TypeRef type, boolean nullable);

    Collection possibleIntegerTypes(SimpleTypeRef type);

    boolean isNothingConstructor(TypeConstructorRef constructor);

    List getArguments(TypeRef type);

    boolean isSimpleType(TypeRef type);

    SimpleTypeRef withCaptureStatus(SimpleTypeRef type, CaptureStatus status);

    boolean isRawType(TypeRef type);

    boolean isCapturedFromStar(CapturedTypeRef type);

    TypeParameterRef getTypeParameterClassifier(TypeConstructorRef constructor);

    boolean isTypeParameterConstructor(TypeConstructorRef constructor);

    boolean isStubTypeOfVariable(SimpleTypeRef type);

    TypeRef withNullabilityOf(TypeRef type, boolean nullable);
}
