// Stand-in for App Inventor's YailList: a Kawa list whose first pair holds the "*list*" header; as a
// Java collection it holds only the items after the header.
package com.google.appinventor.components.runtime.util;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.SimpleSymbol;

import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

public class YailList extends Pair {
  public static final SimpleSymbol YAIL_HEADER = new SimpleSymbol("*list*");

  private YailList(Object items) {
    super(YAIL_HEADER, items);
  }

  public static YailList makeList(Object[] items) {
    return new YailList(LList.makeList(items, 0));
  }

  public static YailList makeList(List<?> items) {
    return makeList(items.toArray());
  }

  @Override
  public ListIterator<Object> listIterator(int index) {
    return ((LList) getCdr()).listIterator(index);
  }

  @Override
  public int size() {
    return ((LList) getCdr()).size();
  }

  @Override
  public Object[] toArray() {
    return ((LList) getCdr()).toArray();
  }

  /** The item at the 0-based index. */
  public Object getObject(int index) {
    return get(index);
  }

  @Override
  public String toString() {
    return Arrays.toString(toArray());
  }
}
