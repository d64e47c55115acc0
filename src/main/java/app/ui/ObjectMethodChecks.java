/*
 * Tests whether a method model has the equals, hashCode or toString signature declared by
 * java.lang.Object. equals qualifies when its first value parameter's type resolves to the class
 * named java.lang.Object, and hashCode and toString qualify only with no parameters.
 * isOverridingObjectMethod also requires that the member's delegate is enabled and that the member
 * is a MethodModel.
 */
package app.ui;

import java.util.Objects;

public abstract class ObjectMethodChecks {
    public static final boolean hasObjectParameter(MethodModel method) {
        // Each step of this chain tolerates null. No parameters, a type that is not a
        // ClassifierTypeModel, or a classifier that is not a ClassModel all yield false.
        ValueParameterModel parameter = (ValueParameterModel) CollectionUtils.firstOrNull(method.getValueParameters());
        ClassifierTypeModel classifierType = null;
        TypeModel type;
        if (parameter != null) {
            type = parameter.getType();
        } else {
            type = null;
        }
        if (type instanceof ClassifierTypeModel) {
            classifierType = (ClassifierTypeModel) type;
        }
        boolean result = false;
        if (classifierType == null) {
            return false;
        }
        ClassifierModel classifier = classifierType.getClassifierOrNull();
        if (classifier instanceof ClassModel) {
            QualifiedName fqName = ((ClassModel) classifier).getFqName();
            if (fqName != null && Objects.equals(fqName.asString(), "java.lang.Object")) {
                result = true;
            }
        }
        return result;
    }

    public static final boolean isEqualsHashCodeOrToString(MethodModel method) {
        switch (method.getName().asString()) {
            case "equals":
                return hasObjectParameter(method);
            case "toString":
            case "hashCode":
                return method.getValueParameters().isEmpty();
            default:
                return false;
        }
    }

    public static final boolean isOverridingObjectMethod(ViewModelHost member) {
        return member.getDelegate().isEnabled() && member instanceof MethodModel && isEqualsHashCodeOrToString((MethodModel) member);
    }
}
