package io.soltezo.widgets.utils;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays a text out as a TextView would, without drawing it, to count the lines it takes.
 */
public class TextMeasurementUtils {

    /**
     * One entry per laid-out line, holding that line's text; a line break in the text always starts
     * a new line.
     */
    @SuppressWarnings("deprecation")
    public static List<CharSequence> getTextLines(String text, TextMeasurementParams params) {
        // The one-constructor form works on every API level; StaticLayout.Builder needs API 23.
        StaticLayout layout = new StaticLayout(text, params.textPaint, params.width,
                Layout.Alignment.ALIGN_NORMAL, params.lineSpacingMultiplier, params.lineSpacingExtra,
                params.includeFontPadding);

        // A StaticLayout always has at least one line, so an empty text gives one empty entry.
        List<CharSequence> lines = new ArrayList<>();
        for (int i = 0; i < layout.getLineCount(); i++) {
            // getLineEnd includes the line's trailing spaces and line break, so an entry can end
            // with "\n".
            lines.add(text.subSequence(layout.getLineStart(i), layout.getLineEnd(i)));
        }
        return lines;
    }

    /**
     * What the line breaking depends on: the paint (font, size, style), the width left for text and
     * the line spacing.
     */
    public static class TextMeasurementParams {
        /**
         * Fixed once built, so the same params can measure several texts.
         */
        private final TextPaint textPaint;
        private final int width;
        private final float lineSpacingMultiplier;
        private final float lineSpacingExtra;
        private final boolean includeFontPadding;

        private TextMeasurementParams(Builder builder) {
            textPaint = builder.textPaint;
            width = builder.width;
            lineSpacingMultiplier = builder.lineSpacingMultiplier;
            lineSpacingExtra = builder.lineSpacingExtra;
            includeFontPadding = builder.includeFontPadding;
        }

        public static class Builder {
            private TextPaint textPaint;
            private int width;
            private float lineSpacingMultiplier;
            private float lineSpacingExtra;
            private boolean includeFontPadding;

            /**
             * Takes the view's current paint and text width (its width less the paddings, never
             * below 0), so it belongs after the view is laid out.
             */
            public static Builder from(TextView view) {
                Builder builder = new Builder();
                // Copying the paint means later changes to the view's paint do not alter this
                // measurement.
                builder.textPaint = new TextPaint(view.getPaint());
                // Compound paddings include any drawables beside the text. Before layout
                // getWidth() is 0, and the max keeps the result at 0 rather than negative.
                builder.width = Math.max(0,
                        view.getWidth() - view.getCompoundPaddingLeft() - view.getCompoundPaddingRight());
                builder.lineSpacingMultiplier = view.getLineSpacingMultiplier();
                builder.lineSpacingExtra = view.getLineSpacingExtra();
                builder.includeFontPadding = view.getIncludeFontPadding();
                return builder;
            }

            /**
             * Fields get values only in from(); a Builder made directly keeps every field at its
             * default.
             */
            public TextMeasurementParams build() {
                return new TextMeasurementParams(this);
            }
        }
    }
}
