// Stand-in for Kawa's IntNum: an exact integer. This stand-in holds values that fit in a long
// (up to two 32-bit words).
package gnu.math;

public class IntNum extends Number {
  private final long value;

  private IntNum(long value) {
    this.value = value;
  }

  public static IntNum make(long value) {
    return new IntNum(value);
  }

  /** From 32-bit words, least significant first, the last one signed (two's complement). */
  public static IntNum make(int[] words) {
    // Kawa's IntNum takes any number of words; this stub throws past two.
    if (words.length > 2) {
      throw new ArithmeticException("integer too large for this stand-in: " + words.length + " words");
    }
    long result = words.length == 0 ? 0 : words[words.length - 1];
    for (int i = words.length - 2; i >= 0; i--) {
      result = (result << 32) | (words[i] & 0xFFFFFFFFL);
    }
    return new IntNum(result);
  }

  @Override
  public int intValue() {
    return (int) value;
  }

  @Override
  public long longValue() {
    return value;
  }

  @Override
  public float floatValue() {
    return value;
  }

  @Override
  public double doubleValue() {
    return value;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof IntNum && ((IntNum) other).value == value;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(value);
  }

  @Override
  public String toString() {
    return Long.toString(value);
  }
}
