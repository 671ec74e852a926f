package io.soltezo.widgets.view;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Horizontal row holding a button's label, with optional images around it.
 */
public class TextLayout extends LinearLayout {

    /**
     * Child index of the label: 0, or 1 once a leading image sits before it.
     */
    public int TEXT_INDEX = 0;

    /**
     * Orientation stays at LinearLayout's default, which is horizontal.
     */
    public TextLayout(Context context) {
        super(context);
    }
}
