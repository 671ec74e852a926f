// Stand-in for Kawa's ModuleInfo: the registry of module instances, by class name.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
  private static final ConcurrentHashMap<String, Object> instances = new ConcurrentHashMap<>();

  /** Records the newest instance of a module's class. */
  public static void register(Object instance) {
    instances.put(instance.getClass().getName(), instance);
  }
}
