/*
 * Contract for looking up a List for a given ClassIdPair.
 */
package app.ui;

import java.util.List;

public interface ListResolver {
List resolveList(ClassIdPair pair);
}
