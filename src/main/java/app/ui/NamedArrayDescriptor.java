/*
 * Describes an enum-kind serial type. It reports kind ENUM and builds one child OBJECT descriptor
 * per element, named from the parent and element names. Equality and hashing go by serial name and
 * element names, not by class.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class NamedArrayDescriptor extends PluginGeneratedSerialDescriptor {

    public final SerialKind kind = SerialKind.ENUM.INSTANCE;

    public final LazyValue elements;

    public NamedArrayDescriptor(String name, int size) {
        super(name, null, size, 2, null);
        Intrinsics.checkNotNullParameter(name, "name");
        final NamedArrayDescriptor descriptor = this;
        // The lambda captures size, name and this, and getElements reads the resulting array
        // through the LazyValue.
        LazyValue lazyElements = kotlin.b.b(() -> NamedArrayDescriptor.elements_delegate$lambda$0(size, name, descriptor));
        this.elements = lazyElements;
    }

    public static final SerialDescriptor[] elements_delegate$lambda$0(int i, String str, NamedArrayDescriptor namedArrayDescriptor) {
        SerialDescriptor[] descriptors = new SerialDescriptor[i];
        for (int i2 = 0; i2 < i; i2++) {
            // Each child name joins the descriptor name and the element name; for example, Color
            // and RED give Color.RED. Each child has no elements of its own.
            descriptors[i2] = DescriptorBuilders.buildDescriptor(str + "." + namedArrayDescriptor.getElementName(i2), StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], null, 8, null);
        }
        return descriptors;
    }

    public final SerialDescriptor[] getElements() {
        return (SerialDescriptor[]) this.elements.getValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof SerialDescriptor)) {
            return false;
        }
        SerialDescriptor other = (SerialDescriptor) obj;
        // Any SerialDescriptor of kind ENUM with the same serial name and cached element names is
        // equal, so equality crosses descriptor classes.
        if (other.getKind() != SerialKind.ENUM.INSTANCE || !Intrinsics.areEqual(getSerialName(), other.getSerialName()) || !Intrinsics.areEqual(SerialNameCache.cachedSerialNames(this), SerialNameCache.cachedSerialNames(other))) {
            return false;
        }
        return true;
    }

    @Override
    public SerialKind getKind() {
        return this.kind;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return getElements()[index];
    }

    @Override
    public int hashCode() {
        // Combines the name and element names with the 31 multiplier, and null names hash as 0.
        // For example, a descriptor with no elements hashes to nameHash*31+1.
        int nameHash = getSerialName().hashCode();
        int elementsHash = 1;
        for (String str : DescriptorElements.elementNames(this)) {
            elementsHash = elementsHash * 31 + (str != null ? str.hashCode() : 0);
        }
        return nameHash * 31 + elementsHash;
    }

    @Override
    public String toString() {
        // Renders the name followed by the element names in parentheses, for example Color(RED,
        // GREEN).
        return CollectionsJVM.joinToString(DescriptorElements.elementNames(this), ", ", getSerialName() + "(", ")", 0, null, null, 56, null);
    }
}
