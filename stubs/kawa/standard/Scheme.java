// Stand-in for Kawa's Scheme language object. This stand-in has no interpreter: eval says so.
package kawa.standard;

public class Scheme {
  private static final Scheme instance = new Scheme();

  public static Scheme getInstance() {
    return instance;
  }

  public Object eval(String expression) throws Throwable {
    throw new UnsupportedOperationException("no Scheme interpreter in this stand-in: " + expression);
  }
}
