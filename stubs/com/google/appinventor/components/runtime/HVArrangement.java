// Stand-in for App Inventor's arrangements: the component's view is a frame whose child 0 is the inner
// linear layout that holds the arranged components (aligned by AlignHorizontal/AlignVertical).
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class HVArrangement extends AndroidViewComponent implements ComponentContainer {
  private final FrameLayout frame;
  private final LinearLayout viewLayout;
  private int alignHorizontal = 1;
  private int alignVertical = 1;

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
    viewLayout.addView(component.getView(),
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  /**
   * An alignment other than 2 or 3 falls back to left here through Form.gravity, whereas App
   * Inventor's arrangement rejects an unknown value with a bad-value error.
   */
  public void AlignHorizontal(int alignment) {
    alignHorizontal = alignment;
    viewLayout.setGravity(Form.gravity(alignHorizontal, alignVertical));
  }

  public void AlignVertical(int alignment) {
    alignVertical = alignment;
    viewLayout.setGravity(Form.gravity(alignHorizontal, alignVertical));
  }

  public void BackgroundColor(int color) {
    frame.setBackgroundColor(color);
  }

  public void Elevation(float elevation) {
    frame.setElevation(pixels(elevation));
  }
}
