/*
 * Reverses a list in place after rejecting a null receiver; Collections.reverse needs a modifiable
 * list.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class ListUtils extends ListUtilsBase {
public static void reverseList(List list) {
Intrinsics.checkNotNullParameter(list, "<this>");
Collections.reverse(list);
}
}
