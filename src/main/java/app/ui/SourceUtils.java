/*
 * Gathers a proto's four sources into one collection, in this order: primary, secondary, local and
 * remote.
 */
package app.ui;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public abstract class SourceUtils {

    public static final Collection collectSources(ProtoType proto) {
        Intrinsics.checkNotNullParameter(proto, "<this>");
        return (Collection) ArrayFactory.listOf(new SystemTab2[] { proto.getSources().getPrimary(), proto.getSources().getSecondary(), proto.getSources().getLocal(), proto.getSources().getRemote() });
    }
}
