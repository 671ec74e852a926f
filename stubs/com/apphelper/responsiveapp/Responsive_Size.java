// Stand-in for the Responsive_Size extension: scales a size designed for a 360-wide portrait screen (or a
// 640-wide landscape one) to the form's width.
package com.apphelper.responsiveapp;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

public class Responsive_Size extends AndroidNonvisibleComponent {
  private static final double PORTRAIT_REFERENCE_WIDTH = 360;
  private static final double LANDSCAPE_REFERENCE_WIDTH = 640;

  public Responsive_Size(ComponentContainer container) {
    super(container.$form());
  }

  /** The size scaled by formWidth over the reference width of the orientation ("landscape", "sensorLandscape"... or portrait). */
  public int SetComponentSizeResposive(double size, double formWidth, String orientation) {
    boolean landscape = orientation.toLowerCase().contains("landscape");
    return (int) Math.round(size * formWidth / (landscape ? LANDSCAPE_REFERENCE_WIDTH : PORTRAIT_REFERENCE_WIDTH));
  }
}
