/*
 * Creates a LinearLayout and, after super.onApplyProps, applies the staged direction and gravities
 * that askProp reports.
 */
package io.soltezo.widgets.base;

import android.content.Context;
import android.widget.LinearLayout;

import io.soltezo.widgets.properties.PropertiesKeys;

/**
 * A linear layout; Direction takes LinearLayout's orientation, the gravities Gravity values.
 */
public class LinearBase extends WidgetBase<LinearLayout> {

  @Override
  public LinearLayout onViewCreate(Context context) {
    return new LinearLayout(context);
  }

  @Override
  public void onApplyProps(LinearLayout view) {
    super.onApplyProps(view);

    if (askProp(PropertiesKeys.Arrangement.Direction)) {
      // Integer values pass unconverted, as LinearLayout.HORIZONTAL or VERTICAL.
      view.setOrientation(getLastAskedProp(Integer.class));
    }

    if (askProp(PropertiesKeys.Arrangement.HorizontalGravity)) {
      view.setHorizontalGravity(getLastAskedProp(Integer.class));
    }

    if (askProp(PropertiesKeys.Arrangement.VerticalGravity)) {
      view.setVerticalGravity(getLastAskedProp(Integer.class));
    }
  }
}
