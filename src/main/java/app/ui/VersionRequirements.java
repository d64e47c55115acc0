/*
 * Immutable holder of a requirement list. Factory.fromTable turns a protobuf requirement table
 * into one, returning the shared EMPTY instance when the table has no entries and otherwise
 * wrapping the list the table returns.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirementTable;

public final class VersionRequirements {
    public static final Factory FACTORY = new Factory(null);

    public final List requirements;

    public VersionRequirements(List list, DefaultConstructorMarker defaultConstructorMarker) {
        this(list);
    }

    public static final VersionRequirements empty() {
        return EMPTY;
    }

    /**
     * Static fields initialise in textual order, so EMPTY is still null while FACTORY is being
     * built; no code run during that construction may read it.
     */
    public static final VersionRequirements EMPTY = new VersionRequirements(ArrayFactory.emptyList());

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final VersionRequirements fromTable(ProtoBuf$VersionRequirementTable table) {
            Intrinsics.checkNotNullParameter(table, "table");

            // A zero count short-circuits to the shared empty instance, so an empty table never
            // allocates a new holder.
            if (table.getRequirementCount() == 0) return getEmpty();

            List requirements = table.getRequirementList();
            Intrinsics.checkNotNullExpressionValue(requirements, "getRequirementList(...)");

            return new VersionRequirements(requirements, null);
        }

        public final VersionRequirements getEmpty() {
            return VersionRequirements.empty();
        }
    }

    public VersionRequirements(List list) {
        this.requirements = list;
    }
}
