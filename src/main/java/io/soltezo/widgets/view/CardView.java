/*
 * Builds a rounded, elevated card container: the constructor creates one ShapeDrawable as the
 * background, and the setters then change that same drawable's corner radius and fill color, or
 * the view's elevation, after construction.
 */
package io.soltezo.widgets.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.widget.LinearLayout;

import java.util.Arrays;

public class CardView extends LinearLayout {

    int defBackground = Color.WHITE;
    int defRadius = 3;
    int defElevation = 3;
    private final ShapeDrawable background;

    public CardView(Context context) {
        super(context);
        // RoundRectShape takes eight values, an x and a y radius for each of the four corners, so
        // filling all eight gives uniform circular corners of defRadius pixels.
        final float[] radii = new float[8];
        Arrays.fill(radii, defRadius);

        background = new ShapeDrawable();
        background.setShape(new RoundRectShape(radii, null, null));
        background.getPaint().setAntiAlias(true);
        background.getPaint().setColor(defBackground);

        setBackground(this.background);

        setClipToOutline(true);
        setElevation(defElevation);
    }

    public void setRadius(int rpx) {
        final float[] radii = new float[8];
        Arrays.fill(radii, rpx);
        background.setShape(new RoundRectShape(radii, null, null));
    }

    public void setCardBackgroundColor(int argb) {
        background.getPaint().setColor(argb);
    }

    public void setCardElevation(int rpx) {
        setElevation(rpx);
    }

}
