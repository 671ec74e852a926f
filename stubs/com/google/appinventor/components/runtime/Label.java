// Stand-in for App Inventor's Label: a text view.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class Label extends AndroidViewComponent {
  private final TextView view;

  public Label(ComponentContainer container) {
    super(container);
    view = new TextView(container.$context());
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  /** A font file among the app's assets. */
  public void CustomFontTypeFace(String asset) {
    view.setTypeface(Typeface.createFromAsset(container.$context().getAssets(), asset));
  }

  /** "Start", "Middle", "End" or "Marquee" keeps the text on one line cut (or scrolling) there; any other, none. */
  public void Ellipsize(String mode) {
    TextUtils.TruncateAt truncateAt = null;
    for (TextUtils.TruncateAt value : TextUtils.TruncateAt.values()) {
      if (value.name().equalsIgnoreCase(mode)) {
        truncateAt = value;
      }
    }
    view.setSingleLine(truncateAt != null);
    view.setEllipsize(truncateAt);
    view.setMarqueeRepeatLimit(-1);
    // a marquee scrolls only while its view is selected
    view.setSelected(truncateAt == TextUtils.TruncateAt.MARQUEE);
  }

  public void FontSize(float size) {
    view.setTextSize(size);
  }

  public void Text(String text) {
    view.setText(text);
  }

  /** 0 left, 1 center, 2 right. */
  public void TextAlignment(int alignment) {
    view.setGravity(alignment == 1 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
  }

  public void TextColor(int color) {
    view.setTextColor(color);
  }
}
