package app.ui;

/**
 * Annotation argument that holds a constant of an enum class.
 */
public final class EnumClassValue extends AnnotationArgument implements EnumArgument {
    /**
     * Name and class id are both derived from this constant.
     */
    public final Enum<?> enumValue;

    public EnumClassValue(ProtoMember enumClassName, Enum<?> value) {
        super(enumClassName, null);
        NullChecks.checkNotNullParameter(value, "value");
        this.enumValue = value;
    }

    @Override
    public ClassIdPair getClassId() {
        Class<?> cls = this.enumValue.getClass();
        // constants with a body are anonymous subclasses of the enum
        if (!cls.isEnum()) {
            // A constant with its own body has an anonymous class, so the declaring enum is its
            // enclosing class.
            cls = cls.getEnclosingClass();
        }
        // The enclosing class is null for a class that is neither an enum nor nested; this fails
        // fast then.
        NullChecks.checkNotNull(cls);
        return ClassIds.toClassId(cls);
    }

    @Override
    public ProtoMember getEnumName() {
        return ProtoMember.identifier(this.enumValue.name());
    }
}
