/*
 * A RippleDrawable whose ripple uses one fixed color and whose mask is a rounded rectangle with
 * the same radius on every corner, so the ripple stays inside the corners of the content drawable.
 * `create` is the entry point that builds all three parts. As a Component, it sends event dispatch
 * to the currently active form.
 */
package io.soltezo.widgets.background;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;

import java.util.Arrays;

public class RippleBackground extends RippleDrawable implements Component {

  public RippleBackground(ColorStateList color, Drawable content, Drawable mask) {
    super(color, content, mask);
  }

  private static ColorStateList getColorStateList(int color) {
    return ColorStateList.valueOf(color);
  }

  private static Drawable getShapeDrawable(int radius) {
    // Eight entries hold the x and y radius of each of the four corners; filling them all with 10
    // gives four equal 10-pixel corners.
    float[] outerRadii = new float[8];
    Arrays.fill(outerRadii, radius);
    // Null inset and inner radii give a filled rounded rectangle, which as a mask limits where the
    // ripple draws.
    RoundRectShape shape = new RoundRectShape(outerRadii, null, null);
    ShapeDrawable drawable = new ShapeDrawable(shape);

    drawable.getPaint().setAntiAlias(true);

    return drawable;
  }

  public static RippleBackground create(int color, Drawable drawable, int cornerRadius) {
    return new RippleBackground(
        getColorStateList(color),
        drawable,
        getShapeDrawable(cornerRadius)
    );
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    // Dispatch always resolves to whichever form is active when the call is made.
    return Form.getActiveForm();
  }
}
