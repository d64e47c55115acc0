/*
 * Merges and freezes list fields of message objects reached by raw memory offset. getList reads
 * the field as an IndexedSequence, makeImmutable freezes it in place, and mergeList appends the
 * source list onto the destination, copying the destination first when it cannot be modified.
 */
package app.ui;

import java.util.List;

public final class ListFieldMerger implements FieldMerger2 {

  public static IndexedSequence getList(Object message, long offset) {
    return (IndexedSequence) UnsafeAccess.getObject(message, offset);
  }

  @Override
  public final void makeImmutable(Object message, long offset) {
    getList(message, offset).makeImmutable();
  }

  @Override
  public final void mergeList(Object destMessage, Object srcMessage, long offset) {
    var myList = getList(destMessage, offset);
    List otherList = getList(srcMessage, offset);

    int size1 = myList.size();
    int size2 = otherList.size();

    // Only copy when both lists have elements; otherwise the non-empty one is stored as is.
    if (size1 > 0 && size2 > 0) {
      if (!myList.isModifiable()) {
        myList = myList.mutableCopyWithCapacity(size2 + size1);
      }
      myList.addAll(otherList);
    }
    // With destination size 0 and source size 3, the source list object itself is written into the
    // destination field; with sizes 2 and 0, the destination list stays.
    UnsafeAccess.putObject(destMessage, offset, size1 > 0 ? myList : otherList);
  }
}
