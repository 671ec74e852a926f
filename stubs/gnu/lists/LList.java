// Stand-in for Kawa's LList: an immutable-length linked list of Pairs ending in LList.Empty.
package gnu.lists;

import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public class LList extends AbstractSequentialList<Object> {
  public static final LList Empty = new LList();

  protected LList() {
  }

  public static LList makeList(Object[] items, int offset) {
    LList result = Empty;
    for (int i = items.length; --i >= offset; ) {
      result = new Pair(items[i], result);
    }
    return result;
  }

  public static LList makeList(List<?> items) {
    return makeList(items.toArray(), 0);
  }

  public static Pair list1(Object a) {
    return new Pair(a, Empty);
  }

  public static Pair list2(Object a, Object b) {
    return new Pair(a, list1(b));
  }

  public static Pair list3(Object a, Object b, Object c) {
    return new Pair(a, list2(b, c));
  }

  public static Pair list4(Object a, Object b, Object c, Object d) {
    return new Pair(a, list3(b, c, d));
  }

  @Override
  public int size() {
    int count = 0;
    for (Object list = this; list instanceof Pair; list = ((Pair) list).getCdr()) {
      count++;
    }
    return count;
  }

  @Override
  public ListIterator<Object> listIterator(int index) {
    java.util.ArrayList<Object> items = new java.util.ArrayList<>();
    for (Object list = this; list instanceof Pair; list = ((Pair) list).getCdr()) {
      items.add(((Pair) list).getCar());
    }
    if (index < 0 || index > items.size()) {
      throw new NoSuchElementException(String.valueOf(index));
    }
    return java.util.Collections.unmodifiableList(items).listIterator(index);
  }
}
