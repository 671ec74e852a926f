// Stand-in for Kawa's Environment: a named table of bindings from symbols to values.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public class Environment {
  private final String name;
  private final Map<Symbol, Object> bindings = new HashMap<>();

  protected Environment(String name) {
    this.name = name;
  }

  public static Environment make(String name) {
    return new Environment(name);
  }

  public synchronized void put(Symbol key, Object value) {
    bindings.put(key, value);
  }

  public synchronized boolean isBound(Symbol key) {
    return bindings.containsKey(key);
  }

  /** The bound value; an unbound name is an error. */
  public synchronized Object get(Symbol key) {
    // IllegalStateException here; Kawa throws UnboundLocationException.
    if (!bindings.containsKey(key)) {
      throw new IllegalStateException("unbound location " + key + " in " + this);
    }
    return bindings.get(key);
  }

  @Override
  public String toString() {
    return "#<environment " + name + ">";
  }
}
