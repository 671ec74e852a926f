// Stand-in for App Inventor's YailDictionary: an insertion-ordered map.
package com.google.appinventor.components.runtime.util;

import java.util.LinkedHashMap;

public class YailDictionary extends LinkedHashMap<Object, Object> {
}
