/*
 * Caches the active form's primary and accent colors, and picks a text color that contrasts with
 * the form's background by its perceived brightness.
 */
package io.soltezo.widgets.defaults;

import android.graphics.Color;

import com.google.appinventor.components.runtime.Form;

public class MaterialDefault {
    private static int primaryColor;
    private static int accentColor;
    private static int defaultTextColor;

    public static int getDefaultTextColor() {
        return defaultTextColor;
    }

    public static int getPrimaryColor() {
        return primaryColor;
    }

    public static int getAccentColor() {
        return accentColor;
    }

    public static void onInitialize(){
        // Both possible contrast colors are non-zero, so after the first run this guard skips
        // every later call.
        if(defaultTextColor != 0) return;
        primaryColor = Form.getActiveForm().PrimaryColor();
        accentColor = Form.getActiveForm().AccentColor();
        defaultTextColor = getContrastColor(Form.getActiveForm().BackgroundColor());
    }

    public static int getContrastColor(int colorIntValue) {
        int red = Color.red(colorIntValue);
        int green = Color.green(colorIntValue);
        int blue = Color.blue(colorIntValue);
        // Mid-gray 128,128,128 gives exactly 128 and so dark text; pure red gives about 76 and so
        // white.
        double brightness = (299.0 * red + 587.0 * green + 114.0 * blue) / 1000.0;
        return (brightness >= 128.0) ? 0xFF212121 : 0xFFFFFFFF;
    }
}
