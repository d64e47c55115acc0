/*
 * Lookup contract for class descriptors: listing the classes of a package, testing a package for a
 * proto member, and resolving a descriptor from an id pair.
 */
package app.ui;

import java.util.Collection;

public interface DescriptorFinder {
    Collection findClassesInPackage(PackageId packageId);

    boolean hasClassProto(PackageId packageId, ProtoMember proto);

    ClassLikeDescriptor findDescriptor(ClassIdPair pair);
}
