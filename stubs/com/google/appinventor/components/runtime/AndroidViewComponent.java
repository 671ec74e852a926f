// Stand-in for App Inventor's base of visible components: a component wrapping one Android view, added to its
// container when made, with the size, visibility, margin and padding properties the screens set on it.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

public abstract class AndroidViewComponent implements Component {
  protected final ComponentContainer container;

  protected AndroidViewComponent(ComponentContainer container) {
    this.container = container;
  }

  public abstract View getView();

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return container.$form();
  }

  /** App Inventor's sizes: -1 automatic, -2 fill parent, otherwise density-independent pixels. */
  public void Width(int width) {
    ViewGroup.LayoutParams params = getView().getLayoutParams();
    params.width = layoutSize(width);
    getView().setLayoutParams(params);
  }

  public void Height(int height) {
    ViewGroup.LayoutParams params = getView().getLayoutParams();
    params.height = layoutSize(height);
    getView().setLayoutParams(params);
  }

  public void Visible(boolean visible) {
    getView().setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /** Margins as "left,top,right,bottom". */
  public void HeihMargin(String margins) {
    int[] sides = sides(margins);
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getView().getLayoutParams();
    params.setMargins(sides[0], sides[1], sides[2], sides[3]);
    getView().setLayoutParams(params);
  }

  /** Padding as "left,top,right,bottom". */
  public void HeihPadding(String padding) {
    int[] sides = sides(padding);
    getView().setPadding(sides[0], sides[1], sides[2], sides[3]);
  }

  /** Density-independent pixels to pixels. */
  protected int pixels(float dp) {
    return Math.round(dp * container.$context().getResources().getDisplayMetrics().density);
  }

  private int layoutSize(int size) {
    // Other negative sizes are automatic here, unlike App Inventor, which reads -1000 and below as
    // a percent of the screen.
    return size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : size < 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : pixels(size);
  }

  private int[] sides(String text) {
    String[] parts = text.split(",");
    int[] sides = new int[4];
    for (int i = 0; i < 4; i++) {
      sides[i] = pixels(Float.parseFloat(parts[i].trim()));
    }
    return sides;
  }
}
