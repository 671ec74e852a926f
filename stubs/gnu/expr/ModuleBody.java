// Stand-in for Kawa's ModuleBody: a compiled module whose procedures (ModuleMethods) it runs by
// selector. A module overrides apply0..apply4 for its fixed-count procedures and applyN for the
// others; applyN here spreads an argument array over apply0..apply4 when the count fits the method.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
  public Object apply0(ModuleMethod method) throws Throwable {
    return applyN(method, new Object[0]);
  }

  public Object apply1(ModuleMethod method, Object a) throws Throwable {
    return applyN(method, new Object[] {a});
  }

  public Object apply2(ModuleMethod method, Object a, Object b) throws Throwable {
    return applyN(method, new Object[] {a, b});
  }

  public Object apply3(ModuleMethod method, Object a, Object b, Object c) throws Throwable {
    return applyN(method, new Object[] {a, b, c});
  }

  public Object apply4(ModuleMethod method, Object a, Object b, Object c, Object d) throws Throwable {
    return applyN(method, new Object[] {a, b, c, d});
  }

  /** Runs the method with an array of arguments; a count the method does not take is an error. */
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    if (args.length < method.minArgs() || (method.maxArgs() >= 0 && args.length > method.maxArgs()) || args.length > 4) {
      throw new IllegalArgumentException("call to '" + method + "' has wrong number of arguments (" + args.length + ")");
    }
    switch (args.length) {
      case 0:
        return apply0(method);
      case 1:
        return apply1(method, args[0]);
      case 2:
        return apply2(method, args[0], args[1]);
      case 3:
        return apply3(method, args[0], args[1], args[2]);
      default:
        return apply4(method, args[0], args[1], args[2], args[3]);
    }
  }

  /** Ends a module body's run: gives the context its consumer back and rethrows what the body threw. */
  public static void runCleanup(CallContext context, Throwable thrown, Consumer consumer) {
    context.consumer = consumer;
    if (thrown != null) {
      // A checked throwable leaves here as it is; Kawa wraps it in a WrappedException.
      ModuleBody.<RuntimeException>sneakyThrow(thrown);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
