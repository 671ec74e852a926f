// Stand-in for Kawa's Language: the language a thread's code is run as.
package gnu.expr;

public abstract class Language {
  private static final ThreadLocal<Language> current = new ThreadLocal<>();

  /** Makes the language the default one of the current thread. */
  public static void setDefaults(Language language) {
    current.set(language);
  }
}
