// Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime): the current form and its
// environments, component properties and blocks called by reflection after coercing each argument by
// its type symbol, and the YAIL primitives a compiled screen uses.
package com.google.youngandroid;

import android.content.Intent;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.YailList;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class runtime extends ModuleBody {
  public static final runtime $instance = new runtime();

  /** False: this is a compiled app, not the live-testing companion. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The form whose blocks run now (set by setThisForm). */
  public static Object $Stthis$Mnform$St;
  public static final Object $Stthe$Mnnull$Mnvalue$St = null;

  public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 1, "make-yail-list", -4096);
  public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 2, "yail-list-get-item", 8194);
  public static final ModuleMethod yail$Mnlist$Mnempty$Qu = new ModuleMethod($instance, 3, "yail-list-empty?", 4097);
  public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 4, "yail-equal?", 8194);
  public static final ModuleMethod yail$Mnnot$Mnequal$Qu = new ModuleMethod($instance, 5, "yail-not-equal?", 8194);
  public static final ModuleMethod yail$Mnnot = new ModuleMethod($instance, 6, "yail-not", 4097);
  public static final ModuleMethod close$Mnscreen = new ModuleMethod($instance, 7, "close-screen", 0);
  public static final ModuleMethod open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue =
      new ModuleMethod($instance, 8, "open-another-screen-with-start-value", 8194);
  /** (get-property component-name property-name): the property getter's value. */
  public static final ModuleMethod get$Mnproperty = new ModuleMethod($instance, 9, "get-property", 8194);

  /** The start value's extra in the intent that opens another screen. */
  private static final String START_VALUE_EXTRA = "APP_INVENTOR_START";

  private static final Object NON_COERCIBLE = new Object();

  /** The runtime's definitions are made when the class loads: its body has nothing left to run. */
  public void run() {
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    switch (method.selector) {
      case 1:
        return YailList.makeList(args);
      case 2:
        return yailListGetItem((YailList) args[0], ((Number) args[1]).intValue());
      case 3:
        return ((YailList) args[0]).size() == 0 ? Boolean.TRUE : Boolean.FALSE;
      case 4:
        return yailEqual(args[0], args[1]) ? Boolean.TRUE : Boolean.FALSE;
      case 5:
        return yailEqual(args[0], args[1]) ? Boolean.FALSE : Boolean.TRUE;
      case 6:
        return args[0] == Boolean.FALSE ? Boolean.TRUE : Boolean.FALSE;
      case 7:
        currentForm().finish();
        return Values.empty;
      case 8:
        return openAnotherScreen(args[0].toString(), args[1]);
      case 9:
        return sanitizeComponentData(invoke(coerceToComponent(args[0]), args[1].toString(), new Object[0], args[0]));
      default:
        throw new IllegalArgumentException("no procedure " + method);
    }
  }

  // The current form.

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  /** Readies the runtime for the form being defined: it becomes the current form. */
  public static void initRuntime() {
    setThisForm();
  }

  private static Form currentForm() {
    return (Form) $Stthis$Mnform$St;
  }

  private static Environment formEnvironment(String field) {
    try {
      return (Environment) $Stthis$Mnform$St.getClass().getField(field).get($Stthis$Mnform$St);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("the current form has no " + field, e);
    }
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) {
    formEnvironment("form$Mnenvironment").put(name, value);
    return null;
  }

  /** The value bound to the name in the current form's environment, or false. */
  public static Object lookupInCurrentFormEnvironment(Symbol name) {
    Environment environment = formEnvironment("form$Mnenvironment");
    return environment.isBound(name) ? environment.get(name) : Boolean.FALSE;
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
    formEnvironment("global$Mnvar$Mnenvironment").put(name, value);
    return null;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
    Environment environment = formEnvironment("global$Mnvar$Mnenvironment");
    return environment.isBound(name) ? environment.get(name) : defaultValue;
  }

  /** Live-testing path: makes the component in its container at once and applies its designer properties. */
  public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName,
      Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(componentType, lookupInCurrentFormEnvironment((Symbol) containerName));
    addToCurrentFormEnvironment((Symbol) componentName, component);
    if (initThunk != Boolean.FALSE) {
      ((Procedure) initThunk).apply0();
    }
    return null;
  }

  // Properties and blocks.

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
      throws Throwable {
    Object coerced = coerceArg(value, type);
    if (coerced == NON_COERCIBLE) {
      signalRuntimeError("The property " + property + " of " + component + " takes a " + type + " value, not "
          + getDisplayRepresentation(value), "Bad property setter");
    }
    return invoke(coerceToComponent(component), property.toString(), new Object[] {coerced}, component);
  }

  /** Calls the component's block (public method) of that name after coercing each argument by its type. */
  public static Object callComponentMethod(Object component, Object method, Object args, Object types)
      throws Throwable {
    Object[] coerced = coerceArgs(method.toString(), (LList) args, (LList) types);
    return sanitizeComponentData(invoke(coerceToComponent(component), method.toString(), coerced, component));
  }

  /** Applies a YAIL primitive to its arguments coerced by their types; name is the block's name. */
  public static Object callYailPrimitive(Object primitive, Object args, Object types, Object name) throws Throwable {
    return ((Procedure) primitive).applyN(coerceArgs(name.toString(), (LList) args, (LList) types));
  }

  /** Runs the thunks in order while they give true: false as soon as one gives false, else true. */
  public static Object processAndDelayed$V(Object[] thunks) throws Throwable {
    for (Object thunk : thunks) {
      if (((Procedure) thunk).apply0() == Boolean.FALSE) {
        return Boolean.FALSE;
      }
    }
    return Boolean.TRUE;
  }

  private static Object coerceToComponent(Object component) throws Throwable {
    if (component instanceof Symbol || component instanceof CharSequence) {
      Object found = lookupInCurrentFormEnvironment((Symbol) (component instanceof Symbol ? component
          : kawa.lib.misc.string$To$Symbol((CharSequence) component)));
      if (found == Boolean.FALSE) {
        signalRuntimeError("There is no component named " + component, "Component not found");
      }
      return found;
    }
    return component;
  }

  /** Finds the public method of that name taking these arguments (converted to its parameter types). */
  private static Object invoke(Object target, String name, Object[] args, Object component) throws Throwable {
    for (Method method : target.getClass().getMethods()) {
      if (!method.getName().equals(name) || method.getParameterCount() != args.length) {
        continue;
      }
      Class<?>[] parameters = method.getParameterTypes();
      Object[] converted = new Object[args.length];
      int i = 0;
      while (i < args.length && (converted[i] = convert(args[i], parameters[i])) != NON_COERCIBLE) {
        i++;
      }
      if (i < args.length) {
        continue;
      }
      try {
        Object result = method.invoke(target, converted);
        return method.getReturnType() == void.class ? Values.empty : result;
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
    }
    return signalRuntimeError(component + " has no " + name + " taking " + args.length + " argument(s) "
        + getDisplayRepresentation(YailList.makeList(args)), "Invalid method");
  }

  private static Object[] coerceArgs(String name, LList args, LList types) throws Throwable {
    Object[] values = args.toArray();
    Object[] typeArray = types.toArray();
    if (values.length != typeArray.length) {
      signalRuntimeError(name + " takes " + typeArray.length + " argument(s), not " + values.length,
          "Wrong number of arguments to " + name);
    }
    Object[] coerced = new Object[values.length];
    for (int i = 0; i < values.length; i++) {
      coerced[i] = coerceArg(values[i], typeArray[i]);
      if (coerced[i] == NON_COERCIBLE) {
        signalRuntimeError(name + " cannot take the arguments " + getDisplayRepresentation(YailList.makeList(values)),
            "Bad arguments to " + name);
      }
    }
    return coerced;
  }

  private static Object coerceArg(Object value, Object type) throws Throwable {
    switch (type.toString()) {
      case "number":
        return value instanceof Number ? value : value instanceof CharSequence ? parseNumber(value.toString()) : NON_COERCIBLE;
      case "text":
        return value == null ? NON_COERCIBLE : getDisplayRepresentation(value);
      case "boolean":
        return value instanceof Boolean ? sanitizeComponentData(value) : NON_COERCIBLE;
      case "list":
        return value instanceof YailList ? value : value instanceof LList ? YailList.makeList((LList) value)
            : value instanceof Collection || value instanceof Object[] ? sanitizeComponentData(value) : NON_COERCIBLE;
      case "component":
        return value == null ? NON_COERCIBLE : value instanceof Symbol || value instanceof CharSequence
            ? lookupInCurrentFormEnvironment(value instanceof Symbol ? (Symbol) value
            : kawa.lib.misc.string$To$Symbol((CharSequence) value)) : value;
      default:
        return value;
    }
  }

  private static Object parseNumber(String text) {
    try {
      return Long.valueOf(text.trim());
    } catch (NumberFormatException notWhole) {
      try {
        return Double.valueOf(text.trim());
      } catch (NumberFormatException notNumber) {
        return NON_COERCIBLE;
      }
    }
  }

  /** A coerced value as the parameter's Java type: numbers narrowed (an unsigned 32-bit colour wraps in an int). */
  private static Object convert(Object value, Class<?> parameter) {
    if (value instanceof Number) {
      Number number = (Number) value;
      if (parameter == int.class || parameter == Integer.class) {
        return (int) number.longValue();
      } else if (parameter == long.class || parameter == Long.class) {
        return number.longValue();
      } else if (parameter == float.class || parameter == Float.class) {
        return number.floatValue();
      } else if (parameter == double.class || parameter == Double.class) {
        return number.doubleValue();
      } else if (parameter == short.class || parameter == Short.class) {
        return number.shortValue();
      } else if (parameter == byte.class || parameter == Byte.class) {
        return number.byteValue();
      }
    }
    if (parameter == boolean.class) {
      return value instanceof Boolean ? value : NON_COERCIBLE;
    }
    if (parameter == String.class && value instanceof CharSequence) {
      return value.toString();
    }
    if (parameter == YailList.class && (value instanceof Collection || value instanceof Object[])) {
      return sanitizeComponentData(value);
    }
    return parameter.isPrimitive() || (value != null && !parameter.isInstance(value)) ? NON_COERCIBLE : value;
  }

  // Values.

  /**
   * A component's result as YAIL data: a boolean becomes the one TRUE or FALSE (blocks test for false by
   * identity), Java lists and arrays become YAIL lists (their items too).
   */
  public static Object sanitizeComponentData(Object data) {
    if (data instanceof Boolean) {
      return Boolean.valueOf((Boolean) data);
    }
    if (data instanceof YailList || data instanceof LList) {
      return data;
    }
    if (data instanceof Collection || data instanceof Object[]) {
      List<Object> items = new ArrayList<>();
      for (Object item : data instanceof Object[] ? java.util.Arrays.asList((Object[]) data) : (Collection<?>) data) {
        items.add(sanitizeComponentData(item));
      }
      return YailList.makeList(items);
    }
    return data;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(message == null ? null : message.toString(), errorType == null ? null : errorType.toString());
  }

  /** A value as the user sees it: whole numbers without a decimal point, lists as JSON. */
  public static String getDisplayRepresentation(Object value) {
    if (value instanceof Collection) {
      return jsonText(value);
    }
    if (value instanceof Number && !(value instanceof Float || value instanceof Double)) {
      return Long.toString(((Number) value).longValue());
    }
    if (value instanceof Number) {
      double number = ((Number) value).doubleValue();
      return number == Math.rint(number) && Math.abs(number) < 1e15 ? Long.toString((long) number) : Double.toString(number);
    }
    return String.valueOf(value);
  }

  private static Object yailListGetItem(YailList list, int index) {
    if (index < 1 || index > list.size()) {
      signalRuntimeError("Select list item: attempt to get item number " + index + " of a list of length " + list.size()
          + ": " + getDisplayRepresentation(list), "Invalid list operation");
    }
    return list.getObject(index - 1);
  }

  /** Equal as YAIL compares: numbers (and number texts) by value, lists item by item, else equal?. */
  private static boolean yailEqual(Object a, Object b) {
    if (a instanceof YailList && b instanceof YailList) {
      Object[] itemsA = ((YailList) a).toArray();
      Object[] itemsB = ((YailList) b).toArray();
      if (itemsA.length != itemsB.length) {
        return false;
      }
      for (int i = 0; i < itemsA.length; i++) {
        if (!yailEqual(itemsA[i], itemsB[i])) {
          return false;
        }
      }
      return true;
    }
    if (IsEqual.apply(a, b)) {
      return true;
    }
    Object numberA = a instanceof CharSequence ? parseNumber(a.toString()) : a;
    Object numberB = b instanceof CharSequence ? parseNumber(b.toString()) : b;
    return numberA instanceof Number && numberB instanceof Number
        && ((Number) numberA).doubleValue() == ((Number) numberB).doubleValue();
  }

  /** Starts the screen named (an activity of the form's package) with the start value as JSON text. */
  private static Object openAnotherScreen(String screenName, Object startValue) {
    Form form = currentForm();
    Intent intent = new Intent();
    intent.setClassName(form, form.getClass().getPackage().getName() + "." + screenName);
    intent.putExtra(START_VALUE_EXTRA, jsonText(startValue));
    form.startActivity(intent);
    return Values.empty;
  }

  private static String jsonText(Object value) {
    Object json = toJson(value);
    // org.json writes "/" as "\/"; both are JSON, the plain one reads better
    return (json instanceof String ? JSONObject.quote((String) json) : json.toString()).replace("\\/", "/");
  }

  private static Object toJson(Object value) {
    if (value instanceof Collection) {
      JSONArray array = new JSONArray();
      for (Object item : (Collection<?>) value) {
        array.put(toJson(item));
      }
      return array;
    }
    if (value instanceof Number && !(value instanceof Float || value instanceof Double)) {
      return ((Number) value).longValue();
    }
    return value == null ? JSONObject.NULL : value instanceof CharSequence || value instanceof Symbol ? value.toString() : value;
  }
}
