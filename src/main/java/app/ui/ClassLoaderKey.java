/*
 * Wraps a class loader as a key whose equality and hash follow that loader's identity. Equality
 * reads the loader through a weak reference captured at construction, and the hash is an identity
 * hash captured at the same moment.
 */
package app.ui;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class ClassLoaderKey {

    public ClassLoader classLoader;
    /**
     * Computed once at construction, so the hash stays fixed even after the weak referent is
     * cleared.
     */
    public final int identityHash;

    public final WeakReference loaderRef;

    public ClassLoaderKey(ClassLoader classLoader) {
        Intrinsics.checkNotNullParameter(classLoader, "classLoader");
        this.loaderRef = new WeakReference(classLoader);
        this.identityHash = System.identityHashCode(classLoader);
        this.classLoader = classLoader;
    }

    /**
     * Replaces only the plain field; loaderRef, equals and hashCode still follow the loader given
     * to the constructor.
     */
    public final void setClassLoader(ClassLoader cl) {
        this.classLoader = cl;
    }

    @Override
    public boolean equals(Object other) {
        // Compares by reference. Two keys whose loaders have both been cleared compare equal,
        // because both get() calls return null.
        return (other instanceof ClassLoaderKey) && this.loaderRef.get() == ((ClassLoaderKey) other).loaderRef.get();
    }

    @Override
    public int hashCode() {
        return this.identityHash;
    }

    @Override
    public String toString() {
        String classLoader;
        ClassLoader classLoader2 = (ClassLoader) this.loaderRef.get();
        // Prints "<null>" once the weak referent has been cleared.
        return (classLoader2 == null || (classLoader = classLoader2.toString()) == null) ? "<null>" : classLoader;
    }
}
