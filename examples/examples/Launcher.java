package examples;

import java.util.Arrays;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts one example as Android would start it, under Robolectric: the first argument names the
 * example class in this package, the rest are handed to it (read with {@link #args()}).
 */
public class Launcher {
  private static final String ARGS = "example.args";

  public static void main(String[] args) throws Exception {
    System.setProperty(ARGS, String.join("\u0000", Arrays.copyOfRange(args, 1, args.length)));
    Result result = new JUnitCore().run(Class.forName("examples." + args[0]));
    for (Failure failure : result.getFailures()) {
      System.err.println(failure.getTrace());
    }
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  /** The arguments given after the example's name. */
  public static String[] args() {
    String joined = System.getProperty(ARGS, "");
    return joined.isEmpty() ? new String[0] : joined.split("\u0000");
  }
}
