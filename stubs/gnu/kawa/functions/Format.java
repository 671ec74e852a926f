// Stand-in for Kawa's Format: Scheme's format, for the ~A (display) and ~~ directives.
package gnu.kawa.functions;

public class Format {
  /** The format text with each ~A replaced by the next argument's text. */
  public static String formatToString(int column, String format, Object... args) {
    StringBuilder out = new StringBuilder();
    int next = 0;
    for (int i = 0; i < format.length(); i++) {
      char c = format.charAt(i);
      if (c == '~' && i + 1 < format.length()) {
        char directive = format.charAt(++i);
        if (directive == 'A' || directive == 'a') {
          out.append(args[next++]);
        } else if (directive == '~') {
          out.append('~');
        } else {
          throw new IllegalArgumentException("format directive ~" + directive + " not in this stand-in");
        }
      } else {
        out.append(c);
      }
    }
    return out.toString();
  }
}
