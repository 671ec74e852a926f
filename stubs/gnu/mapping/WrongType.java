// Stand-in for Kawa's WrongType: a procedure was given an argument of the wrong type.
package gnu.mapping;

public class WrongType extends ClassCastException {
  /** number is the 1-based argument position; 0 or less means no particular argument. */
  public WrongType(ClassCastException cause, String procname, int number, Object argValue) {
    super("Argument " + (number > 0 ? "#" + number + " " : "") + "'" + argValue + "' to '" + procname
        + "' has wrong type (" + (argValue == null ? "null" : argValue.getClass().getName()) + ")");
    initCause(cause);
  }
}
