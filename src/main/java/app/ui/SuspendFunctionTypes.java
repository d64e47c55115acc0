/*
 * Converts a suspend function type into an ordinary function type. A continuation of the original
 * return type is added as the last parameter, and the return type becomes nullable Any. A static
 * initializer builds, once, a synthetic public abstract interface descriptor in an empty package
 * fragment of the error module. It is named after the continuation class id and has one type
 * parameter T with in variance. toFunctionType uses its type constructor for that extra parameter.
 * Annotations, receiver, context receivers and nullability carry over from the input type.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class SuspendFunctionTypes {
    public static final EditableClassDescriptor suspendFunctionClass;

    static {
        OrderDataGateway storageManager;
        EditableClassDescriptor classDescriptor = new EditableClassDescriptor(new EmptyPackageFragment(ErrorModules.INSTANCE.getErrorModule(), AppConfig.packageFqName), ClassKind.INTERFACE, false, false, AppConfig.continuationClassId.getShortClassName(), SourceElements.NONE, storageManager = LockBasedStorageManager.e);
        classDescriptor.setModality(Modality.ABSTRACT);
        classDescriptor.setVisibility(VisibilityValues.PUBLIC);
        classDescriptor.setTypeParameters(ListFactory.listOf(TypeParameters.createWithDefaultBound(classDescriptor, AnnotationContainer.Companion.getEmpty(), false, Variance.IN_VARIANCE, ProtoMember.identifier("T"), 0, storageManager)));
        // Created last, once modality, visibility and the type parameter are set; toFunctionType
        // later reads it through getTypeConstructor.
        classDescriptor.createTypeConstructor();
        suspendFunctionClass = classDescriptor;
    }

    public static final AbstractTypeBase toFunctionType(TypeModel suspendFunType) {
        NullChecks.checkParameterNotNull(suspendFunType, "suspendFunType");
        FunctionTypeUtils.isSuspendFunctionType(suspendFunType);
        BuiltInTypes builtIns = TypeHelpers.getBuiltIns(suspendFunType);
        AnnotationContainer annotations = suspendFunType.getAnnotations();
        TypeModel receiverType = FunctionTypeUtils.getReceiverType(suspendFunType);
        List parameterTypes = FunctionTypeUtils.getContextReceiverTypes(suspendFunType);
        // Only the type of each value-parameter argument is kept, not its projection.
        Iterable valueParameters = (Iterable) FunctionTypeUtils.getValueParameterTypes(suspendFunType);
        Collection parameterTypeList = new ArrayList(CollectionUtils.collectionSizeOrDefault(valueParameters, 10));
        Iterator it = valueParameters.iterator();
        while (true) {
            Iterator<TypeArgument> iterator = it;
            if (!iterator.hasNext()) {
                break;
            }
            TypeArgument argument = iterator.next();
            parameterTypeList.add(argument.getType());
        }
        TypeAttributeSet emptyAnnotations = TypeAttributeSet.Companion.getEmpty();
        TypeConstructorModel typeConstructor = suspendFunctionClass.getTypeConstructor();
        NullChecks.checkExpressionNotNull(typeConstructor, "getTypeConstructor(...)");
        // Appends one parameter: the continuation type applied to the original return type.
        // Example: a suspend (Int) -> String becomes (Int, Continuation<String>) -> Any?.
        List functionParameters = ListOps.plus(parameterTypeList, TypeFactory.simpleType$default(emptyAnnotations, typeConstructor, ListFactory.listOf(TypeHelpers.asTypeProjection(FunctionTypeUtils.getReturnType(suspendFunType))), false, null, 16, null));
        AbstractTypeBase nullableAnyType = TypeHelpers.getBuiltIns(suspendFunType).getNullableAnyType();
        NullChecks.checkExpressionNotNull(nullableAnyType, "getNullableAnyType(...)");
        // withNullability keeps the input's nullable mark, so a nullable suspend type converts to
        // a nullable function type.
        return FunctionTypeUtils.createFunctionType$default(builtIns, annotations, receiverType, parameterTypes, functionParameters, null, nullableAnyType, false, 128, null).withNullability(suspendFunType.isMarkedNullable());
    }
}
