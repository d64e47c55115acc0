/*
 * Resolves classes for Kotlin reflection descriptors by name, using one fixed class loader.
 * findClass turns a ClassId into a JVM binary name, loads that name and wraps a found class in a
 * ReflectJavaClass, returning null when loading yields nothing. findPackage builds a fragment for
 * any name without checking that the package exists, and mayHaveAnnotations is not read.
 */
package app.ui;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass;

public final class ClassLoaderFinder implements ClassFinder {
    public final ClassLoader classLoader;

    public ClassLoaderFinder(ClassLoader classLoader) {
        Intrinsics.checkNotNullParameter(classLoader, "classLoader");
        this.classLoader = classLoader;
    }

    @Override
    public PackageSource findPackage(FqName fqName, boolean mayHaveAnnotations) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        return new PackageFragment(fqName);
    }

    @Override
    public Set getClassNamesInPackage(FqName packageFqName) {
        Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
        return null;
    }

    @Override
    public ClassSource findClass(ClassFinder.Request request) {
        String fqClassName;
        Intrinsics.checkNotNullParameter(request, "request");
        ClassId classId = request.getClassId();
        FqName packageFqName = classId.getPackageFqName();
        // Nested class parts are joined with '$', as in JVM binary names. For example, the
        // relative name Outer.Inner in package a.b becomes a.b.Outer$Inner.
        String internalName = StringUtils.replace$default(classId.getRelativeClassName().asString(), '.', '$', false, 4, null);
        // A class in the root package gets no package prefix and no leading dot.
        if (packageFqName.isRoot()) {
            fqClassName = internalName;
        } else {
            fqClassName = packageFqName.asString() + "." + internalName;
        }
        Class<?> clazz = ClassForNameLoader.loadClass(this.classLoader, fqClassName);
        // A null result from loading is passed on as null and is not thrown.
        if (clazz != null) {
            return new ReflectJavaClass(clazz);
        }
        return null;
    }
}
