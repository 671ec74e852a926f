// Stand-in for App Inventor's TinyDB: values kept as JSON text in the app's SharedPreferences; a stored list
// comes back as a YailList (a list of lists stays one).
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.YailList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONTokener;

public class TinyDB extends AndroidNonvisibleComponent {
  /** The namespace (preferences file) of a TinyDB whose Namespace is not set. */
  private static final String DEFAULT_NAMESPACE = "TinyDB1";

  private final SharedPreferences preferences;

  public TinyDB(ComponentContainer container) {
    super(container.$form());
    // Always TinyDB1 here, unlike App Inventor's TinyDB, whose Namespace property can choose
    // another file.
    preferences = form.getSharedPreferences(DEFAULT_NAMESPACE, Context.MODE_PRIVATE);
  }

  public Object GetValue(String tag, Object valueIfTagNotThere) {
    if (!preferences.contains(tag)) {
      return valueIfTagNotThere;
    }
    String text = preferences.getString(tag, "");
    try {
      return fromJson(new JSONTokener(text).nextValue());
    } catch (JSONException notJson) {
      throw new YailRuntimeError("The value stored under " + tag + " is not JSON: " + text, "TinyDB");
    }
  }

  private static Object fromJson(Object json) throws JSONException {
    if (json instanceof JSONArray) {
      JSONArray array = (JSONArray) json;
      Object[] items = new Object[array.length()];
      for (int i = 0; i < items.length; i++) {
        items[i] = fromJson(array.get(i));
      }
      return YailList.makeList(items);
    }
    return json;
  }
}
