/*
 * Resolves a class id by searching the package fragments of its package, in the order the provider
 * returns them. Each lazy fragment's member scope is asked for the class and the first non-null
 * answer wins; no match, or no fragments at all, yields null.
 */
package app.ui;

import java.util.List;

public final class ClassResolver implements ClassLookup {
    public final PackageFragmentSource packageFragmentProvider;

    public ClassResolver(PackageFragmentSource packageFragmentProvider) {
        NullChecks.checkParameter(packageFragmentProvider, "packageFragmentProvider");
        this.packageFragmentProvider = packageFragmentProvider;
    }

    @Override
    public ResolvedClass resolveClass(ClassIdPair classIdPair) {
        ResolvedClass classDescriptor;
        NullChecks.checkParameter(classIdPair, "classId");
        // Only lazy package fragments can resolve classes
        for (PackageFragmentNode fragment : (List<PackageFragmentNode>) PackageFragments.find(this.packageFragmentProvider, classIdPair.getPackageName())) {
            if (fragment instanceof LazyPackageFragment) {
                // A new member scope is created for every lazy fragment on every lookup; nothing
                // here caches it.
                classDescriptor = ((LazyPackageFragment) fragment).createMemberScope().findClass(classIdPair);
            } else {
                classDescriptor = null;
            }
            if (classDescriptor != null) {
                return classDescriptor;
            }
        }
        return null;
    }
}
