/*
 * Interface with a single getter that returns a Subscriber as its descriptor.
 */
package app.ui;

public interface DescriptorProvider {
    Subscriber getDescriptor();
}
