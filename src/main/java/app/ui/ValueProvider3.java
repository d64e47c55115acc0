/*
 * Extends Typed with a getter returning a ClassLikeDescriptor.
 */
package app.ui;

public interface ValueProvider3 extends Typed {
    ClassLikeDescriptor getDescriptor();
}
