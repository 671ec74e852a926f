/*
 * An expandable text box widget that, after the base properties are applied, only sets its maximum
 * line count when MaxLines is given.
 */
package io.soltezo.widgets.base;

import android.content.Context;

import io.soltezo.widgets.properties.PropertiesKeys;
import io.soltezo.widgets.view.ExpandableBox;

public class ExpandableBase extends WidgetBase<ExpandableBox> {

  @Override
  public ExpandableBox onViewCreate(Context context) {
    return new ExpandableBox(context);
  }

  @Override
  public void onApplyProps(ExpandableBox view) {
    super.onApplyProps(view);

    if (askProp(PropertiesKeys.ExpandableBox.MaxLines)) {
      view.setMaxLines(getLastAskedProp(Integer.class));
    }

  }
}
