package io.soltezo.widgets.utils;

import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.Collection;

/**
 * Conversions for values as blocks hand them over: sizes in dp, and numbers of any Java or Kawa type
 * (Kawa's numbers are java.lang.Number too; anything else is read from its text).
 */
public class DefaultUtils {

    /**
     * Density-independent pixels to pixels of this screen, e.g. 8 gives 16 at density 2.
     */
    public static int getRealSize(int size) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size,
                Resources.getSystem().getDisplayMetrics()));
    }

    /**
     * Numbers pass as they are and everything else goes through its trimmed text, so " 12 " reads
     * as 12. Text that is no number throws, and so does null.
     */
    private static Number toNumber(Object value) {
        return value instanceof Number ? (Number) value : new BigDecimal(value.toString().trim());
    }

    /**
     * Colors arrive as unsigned 32-bit ARGB numbers (0xFF000000 is 4278190080), which wrap to the
     * int color; signed values pass unchanged.
     */
    public static int parseColor(Object color) {
        // Going through long keeps the low 32 bits of values above Integer.MAX_VALUE: 4278190080
        // becomes -16777216, which is 0xFF000000.
        return (int) toNumber(color).longValue();
    }

    /**
     * A list of colors (a YailList or any other collection), in order.
     */
    public static int[] parseColors(Object colors) {
        // Anything but a Collection throws ClassCastException; an empty one gives an empty array.
        Collection<?> items = (Collection<?>) colors;
        int[] result = new int[items.size()];
        int i = 0;
        for (Object color : items) {
            result[i++] = parseColor(color);
        }
        return result;
    }

    public static float parseFloat(Object value) {
        return toNumber(value).floatValue();
    }

    public static int parseInt(Object value) {
        // For BigDecimal and Double, intValue drops the fraction: 2.7 gives 2 and -2.7 gives -2.
        return toNumber(value).intValue();
    }

    /**
     * A procedure's result (a Kawa integer, a Java number or its text) as an int; a text that is
     * no number throws.
     */
    public static int parseIntNum(Object value) {
        return parseInt(value);
    }

    /**
     * The size is in dp, like the other sizes the widgets take, so the text keeps its size on every
     * screen density.
     */
    public static void setTextSize(TextView view, int size) {
        // Unlike setTextSize(float), which takes sp, this ignores the user's font scale.
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }
}
