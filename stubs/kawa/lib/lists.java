// Stand-in for Kawa's kawa.lib.lists: cons, reverse and the car/cdr procedures.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;

public class lists extends ModuleBody {
  public static final lists $instance = new lists();
  public static final ModuleMethod car = new ModuleMethod($instance, 1, "car", 4097);
  public static final ModuleMethod cdr = new ModuleMethod($instance, 2, "cdr", 4097);
  public static final ModuleMethod cadr = new ModuleMethod($instance, 3, "cadr", 4097);
  public static final ModuleMethod caddr = new ModuleMethod($instance, 4, "caddr", 4097);
  public static final ModuleMethod cadddr = new ModuleMethod($instance, 5, "cadddr", 4097);

  public static Pair cons(Object car, Object cdr) {
    return new Pair(car, cdr);
  }

  /** A new list of the items in the other order. */
  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object rest = list; rest instanceof Pair; rest = ((Pair) rest).getCdr()) {
      reversed = new Pair(((Pair) rest).getCar(), reversed);
    }
    return reversed;
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args) {
    if (args.length != 1 || method.selector < 1 || method.selector > 5) {
      throw new IllegalArgumentException("call to '" + method + "' has wrong number of arguments (" + args.length + ")");
    }
    Object list = args[0];
    // cdr once for cdr, 1..3 times before the car for cadr, caddr, cadddr.
    int cdrs = method.selector == 2 ? 1 : method.selector == 1 ? 0 : method.selector - 2;
    for (int i = 0; i < cdrs; i++) {
      list = ((Pair) list).getCdr();
    }
    return method.selector == 2 ? list : ((Pair) list).getCar();
  }
}
