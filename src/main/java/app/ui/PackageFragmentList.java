/*
 * Answers lookups over a fixed collection of fragments, each identified by the ClassId its
 * getStyle returns. Exact-name queries scan the whole collection in iteration order and compare
 * that ClassId with the requested one by equality. One returns a new list of matches, one appends
 * matches to a caller's collection, and one reports whether no fragment matches.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt___SequencesKt;

public final class PackageFragmentList implements ConnectionListener {
    /**
     * Kept by reference as given and not copied, so each query reads the collection's current
     * contents.
     */
    public final Collection packageFragments;

    public PackageFragmentList(Collection packageFragments) {
        Intrinsics.checkNotNullParameter(packageFragments, "packageFragments");
        this.packageFragments = packageFragments;
    }

    public static ClassId fqNameOf(ScreenContext2 fragment) {
        return getFragmentFqName(fragment);
    }

    public static boolean isDirectChild(ClassId fqName, ClassId it) {
        return isChildOf(fqName, it);
    }

    @Override
    public List getPackageFragments(ClassId fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Iterable $this$filter$iv = (Iterable) this.packageFragments;
        // A fresh list is built on each call. It is empty rather than null when nothing matches,
        // and it keeps duplicate entries.
        Collection destination$iv$iv = new ArrayList<>();
        for (Object element$iv$iv : $this$filter$iv) {
            Object key$iv$iv;
            Object acc = key$iv$iv = element$iv$iv;
            if (Intrinsics.areEqual(((ScreenContext2) key$iv$iv).getStyle(), fqName)) {
                destination$iv$iv.add(acc);
            }
        }
        return (List) destination$iv$iv;
    }

    @Override
    public boolean onConnected(ClassId fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Iterable $this$none$iv = (Iterable) this.packageFragments;
        // Short-circuits an empty collection to true, the same answer the loop below would give.
        if ($this$none$iv instanceof Collection && ((Collection) $this$none$iv).isEmpty()) {
            return true;
        }
        for (Object element$iv : $this$none$iv) {
            ScreenContext2 it = (ScreenContext2) element$iv;
            if (Intrinsics.areEqual(it.getStyle(), fqName)) {
                // The first matching fragment ends the scan with false.
                return false;
            }
        }
        return true;
    }

    @Override
    public void onMessages(ClassId fqName, Collection result) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Intrinsics.checkNotNullParameter(result, "packageFragments");
        for (Object object : this.packageFragments) {
            Object object2;
            Object element$iv = object2 = object;
            if (!Intrinsics.areEqual(((ScreenContext2) element$iv).getStyle(), fqName)) continue;
            result.add(object2);
        }
    }

    @Override
    public Collection getSubPackagesOf(ClassId fqName, Function1 nameFilter) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        Sequence $this$filter$iv = SequencesKt___SequencesKt.J(ListUtils2.asSequence((Iterable) this.packageFragments), FqNameSelector.INSTANCE);
        Sequence $this$toList$iv = SequencesKt___SequencesKt.x($this$filter$iv, new ChildNameFilter(fqName));
        return (Collection) SequencesKt___SequencesKt.T($this$toList$iv);
    }

    public static final ClassId getFragmentFqName(ScreenContext2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getStyle();
    }

    /**
     * The root check runs first, so parent() is never called on a root name. Argument order
     * matters: $fqName is the expected parent and it is the candidate.
     */
    public static final boolean isChildOf(ClassId $fqName, ClassId it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return !it.isRoot() && Intrinsics.areEqual(it.parent(), $fqName);
    }
}
