/*
 * Presents a slice of an AbstractListTO as a List of its own. The slice is given by a start offset
 * and its own size. Each index is shifted by fromIndex before it reaches the parent. The view
 * keeps a snapshot of the parent's modCount and throws ConcurrentModificationException once the
 * parent changes behind it. Each write goes to the parent, then the view copies the parent's
 * modCount back and adjusts its size. The nested iterator works only through the view's own get,
 * set, add and remove, and keeps a second count against the view.
 */
package com.fenvetro.pipestone.api.util;

import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Objects;

class SubListTO<I> implements List<I> {
  private final AbstractListTO<I> parent;
  private final int fromIndex;
  /**
   * Kept apart from the parent's size and changed only by this view's add, remove and clear.
   */
  private int size;
  /**
   * Snapshot of parent.modCount, taken at creation and again after each write made through this
   * view.
   */
  private int modCount;

  SubListTO(AbstractListTO<I> parent, int fromIndex, int toIndex) {
    this.parent = parent;
    this.fromIndex = fromIndex;
    // No bounds are checked here: fromIndex 2 and toIndex 5 give a view of size 3 over parent
    // indices 2 to 4.
    this.size = toIndex - fromIndex;
    this.modCount = parent.modCount;
  }

  @Override
  public int size() {
    checkForModification();
    return size;
  }

  @Override
  public boolean isEmpty() {
    checkForModification();
    return size == 0;
  }

  @Override
  public boolean contains(Object o) {
    checkForModification();
    // Searches only the elements inside this view's range.
    for (int i = 0; i < size; i++) {
      if (Objects.equals(get(i), o))
        return true;
    }
    return false;
  }

  private boolean isInRange(int i) {
    return i >= 0 && i < size;
  }

  private int translate(int i) {
    return fromIndex + i;
  }

  @Override
  public Iterator<I> iterator() {
    return listIterator();
  }

  @Override
  public Object[] toArray() {
    checkForModification();
    Object[] parentArray = parent.toArray();
    // When the view's size equals the parent's size, the parent's array is returned whole, with no
    // copy.
    return size == parent.size() ? parentArray :
        Arrays.copyOfRange(parentArray, fromIndex, fromIndex + size);
  }

  @Override
  public <T> T[] toArray(T[] a) {
    checkForModification();
    Object[] parentArray = parent.toArray();
    // When the array is big enough, the elements are copied into it and a null is written just
    // past them: a length 5 with size 3 sets a[3] to null.
    if (a.length >= size) {
      System.arraycopy(parentArray, fromIndex, a, 0, size);
      if (a.length > size)
        a[size] = null;
      return a;
    }
    // When the array is too small, a new one of a's runtime type is made to hold exactly the
    // view's range.
    return (T[]) Arrays.copyOfRange(parentArray, fromIndex, fromIndex + size, a.getClass());
  }

  // *************** Mutation Operations ********************
  private void checkForModification() {
    if (parent.modCount != modCount)
      throw new ConcurrentModificationException();
  }

  private void rangeCheckForAdd(int index) {
    if (!(isInRange(index) || index == size))
      throw new IndexOutOfBoundsException(
          "Index: " + index + ", size: " + size);
  }

  private void checkRange(int index) {
    if (!isInRange(index))
      throw new IndexOutOfBoundsException(
          "Index: " + index + ", size: " + size);
  }

  @Override
  public boolean add(I i) {
    // Adding at index size puts the element at parent index fromIndex + size, ahead of any parent
    // elements that follow the view.
    add(size(), i);
    return true;
  }

  @Override
  public boolean remove(Object o) {
    checkForModification();
    // indexOf gives -1 when there is no match, so isInRange fails and nothing is removed.
    int index = indexOf(o);
    if (isInRange(index)) {
      remove(index);
      return true;
    }
    return false;
  }

  @Override
  public boolean containsAll(Collection<?> c) {
    checkForModification();
    for (Object item : c) {
      if (!contains(item))
        return false;
    }
    return true;
  }

  @Override
  public boolean addAll(Collection<? extends I> c) {
    checkForModification();
    boolean result = false;
    for (I item : c) {
      add(item);
      result = true;
    }
    return result;
  }

  @Override
  public boolean addAll(int index, Collection<? extends I> c) {
    checkForModification();
    boolean result = false;
    for (I i : c) {
      add(index, i);
      // The insert point moves on after each element, so the collection's order is kept: addAll(1,
      // [x, y]) puts x at 1 and y at 2.
      index++;
      result = true;
    }
    return result;
  }

  @Override
  public boolean removeAll(Collection<?> c) {
    checkForModification();
    // Removing through the iterator keeps the cursor, size and counts in step while the loop runs.
    Iterator<I> i = iterator();
    boolean result = false;
    while (i.hasNext()) {
      if (c.contains(i.next())) {
        i.remove();
        result = true;
      }
    }
    return result;
  }

  @Override
  public boolean retainAll(Collection<?> c) {
    checkForModification();
    Iterator<I> i = iterator();
    boolean result = false;
    while (i.hasNext()) {
      if (!c.contains(i.next())) {
        i.remove();
        result = true;
      }
    }
    return result;
  }

  @Override
  public void clear() {
    checkForModification();
    // For fromIndex 2 and size 3, parent indices 2 to 4 are removed.
    parent.removeRange(fromIndex, fromIndex + size);
    // Resyncs the snapshot after this view's own change, so later calls do not throw.
    this.modCount = parent.modCount;
    this.size = 0;
  }

  // *************** Positional Access Operations ********************
  @Override
  public I get(int index) {
    checkForModification();
    return parent.get(translate(index));
  }

  @Override
  public I set(int index, I element) {
    // The index is checked against the view's size, not the parent's, before the modification
    // check.
    checkRange(index);

    checkForModification();
    I result = parent.set(translate(index), element);
    this.modCount = parent.modCount;
    return result;
  }

  @Override
  public void add(int index, I element) {
    rangeCheckForAdd(index);

    checkForModification();
    parent.add(fromIndex + index, element);
    this.modCount = parent.modCount;
    this.size++;
  }

  @Override
  public I remove(int index) {
    checkRange(index);
    checkForModification();
    I result = parent.remove(translate(index));
    this.modCount = parent.modCount;
    this.size--;
    return result;
  }

  @Override
  public int indexOf(Object o) {
    checkForModification();
    for (int i = 0; i < size; i++) {
      if (get(i).equals(o))
        return i;
    }
    return -1;
  }

  @Override
  public int lastIndexOf(Object o) {
    checkForModification();
    for (int i = size - 1; i >= 0; i--) {
      if (get(i).equals(o))
        return i;
    }
    return -1;
  }

  // *************** List Iterator ********************
  @Override
  public ListIterator<I> listIterator() {
    return listIterator(0);
  }

  @Override
  public ListIterator<I> listIterator(int index) {
    checkForModification();
    return new SubListIterator(index);
  }

  @Override
  public List<I> subList(int fromIndex, int toIndex) {
    checkForModification();
    // The nested view points straight at the parent with absolute offsets: a view from 2 with
    // subList(1, 3) covers parent indices 3 and 4.
    return new SubListTO<I>(parent, translate(fromIndex), translate(toIndex));
  }

  private class SubListIterator implements ListIterator<I> {
    /**
     * Cursor position; last is the index just returned by next or previous, and -1 after remove or
     * add.
     */
    int next;
    int last = -1;
    /**
     * Taken from the enclosing view's modCount when the iterator is created.
     */
    int expectedModCount = modCount;

    private SubListIterator(int next) {
      this.next = next;
    }

    @Override
    public boolean hasNext() {
      // Reads the view's current size, so it follows adds and removes made through this iterator.
      return next != size;
    }

    @Override
    public I next() {
      checkForModification();
      if (!hasNext())
        throw new NoSuchElementException();
      last = next;
      return get(next++);
    }

    @Override
    public boolean hasPrevious() {
      return next != 0;
    }

    @Override
    public I previous() {
      checkForModification();
      if (!hasPrevious())
        throw new NoSuchElementException();
      // The cursor moves back before the read, so previous right after next returns the same
      // element.
      last = --next;
      return get(next);
    }

    @Override
    public int nextIndex() {
      return next;
    }

    @Override
    public int previousIndex() {
      return next - 1;
    }

    @Override
    public void remove() {
      checkForModification();

      if (last < 0)
        throw new IllegalStateException();
      try {
        SubListTO.this.remove(last);
        // Elements after the removed one shift left, so the cursor steps back to where it was.
        next = last;
        last = -1;
        this.expectedModCount = modCount;
      } catch (IndexOutOfBoundsException e) {
        throw new ConcurrentModificationException();
      }
    }

    @Override
    public void set(I i) {
      checkForModification();

      if (last < 0)
        throw new IllegalStateException();
      try {
        SubListTO.this.set(last, i);
      } catch (IndexOutOfBoundsException e) {
        throw new ConcurrentModificationException();
      }
    }

    @Override
    public void add(I i) {
      checkForModification();

      try {
        // Inserts at the cursor and moves past it, so the next call to next returns the element
        // that followed.
        SubListTO.this.add(next++, i);
        last = -1;
        this.expectedModCount = modCount;
      } catch(IndexOutOfBoundsException e) {
        throw new ConcurrentModificationException();
      }
    }

    private void checkForModification() {
      // Compares against the view's count; changes made to the parent are caught by the view's own
      // check inside get, set, add and remove.
      if (modCount != expectedModCount)
        throw new ConcurrentModificationException();
    }
  }

}
