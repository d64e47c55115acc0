/*
 * Element that also exposes a descriptor and a type.
 */
package app.ui;

public interface DescriptorHolder extends BaseElement, ValueSource {
    DescriptorInfo getDescriptor();

    TypeInfo getType();
}
