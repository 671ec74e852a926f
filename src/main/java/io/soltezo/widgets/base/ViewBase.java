package io.soltezo.widgets.base;

import android.content.Context;
import android.view.View;

/**
 * A plain view; only the common props apply.
 */
public class ViewBase extends WidgetBase<View> {

  /**
   * Each call returns a new bare View, so no view is shared between widgets.
   */
  @Override
  public View onViewCreate(Context context) {
    return new View(context);
  }
}
