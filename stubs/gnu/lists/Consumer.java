// Stand-in for Kawa's Consumer: something that receives the values a module body writes.
package gnu.lists;

public interface Consumer {
  void writeObject(Object value);
}
