// Stand-in for App Inventor's arrangements: the component's view is a frame whose child 0 is the inner
// linear layout that holds the arranged components.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class HVArrangement extends AndroidViewComponent implements ComponentContainer {
  private final FrameLayout frame;
  private final LinearLayout viewLayout;

  HVArrangement(ComponentContainer container, int orientation) {
    super(container);
    frame = new FrameLayout(container.$context());
    viewLayout = new LinearLayout(container.$context());
    viewLayout.setOrientation(orientation);
    frame.addView(viewLayout, new FrameLayout.LayoutParams(-1, -1));
    container.$add(this);
  }

  @Override
  public View getView() {
    return frame;
  }

  @Override
  public android.app.Activity $context() {
    return container.$context();
  }

  @Override
  public Form $form() {
    return container.$form();
  }

  @Override
  public void $add(AndroidViewComponent component) {
    viewLayout.addView(component.getView());
  }
}
