/*
 * Builds a button as a TextLayout holding an optional leading image, a label and an optional
 * trailing image, added in that order. If no Background property is set, `onViewCreate` gives it a
 * default rounded primary-color background, wrapped in an accent ripple when Clickable is true.
 * `setProperties` writes default 4-pixel margins into EdgeMetrics straight after storing the
 * properties. Both images are registered with the last holder under the widget name plus
 * "-leading" or "-trailing" so that other code can look them up.
 */
package io.soltezo.widgets.base;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

import io.soltezo.recyclerview.global.Global;
import io.soltezo.widgets.background.RippleBackground;
import io.soltezo.widgets.defaults.MaterialDefault;
import io.soltezo.widgets.properties.PropGroup;
import io.soltezo.widgets.properties.PropertiesKeys;
import io.soltezo.widgets.utils.ObjectUtils;
import io.soltezo.widgets.view.Image;
import io.soltezo.widgets.view.TextLayout;

public class ButtonBase extends WidgetBase<TextLayout> {

  @Override
  public TextLayout onViewCreate(Context context) {
    TextLayout layout = new TextLayout(context);

    // Padding and elevation are raw pixel values applied to every button.
    layout.setPadding(16, 16, 16, 16);
    layout.setElevation(4);

    // The default background is built only when no Background property exists; otherwise the base
    // class is left to supply one.
    if (!askProp(PropertiesKeys.Commons.Background)) {
      GradientDrawable drawable = new GradientDrawable();
      drawable.setColor(MaterialDefault.getPrimaryColor());
      drawable.setCornerRadius(10);

      if (askProp(PropertiesKeys.Commons.Clickable)) {
        // getLastAskedProp returns the Clickable value just checked: absent or false gives the
        // plain drawable, true gives the ripple.
        if (getLastAskedProp(Boolean.class)) {
          // The ripple radius of 10 matches the corner radius above, so the ripple mask lines up
          // with the rounded corners.
          RippleBackground rippleDrawable = RippleBackground.create(
              MaterialDefault.getAccentColor(),
              drawable,
              10
          );

          layout.setBackground(rippleDrawable);
        } else {
          layout.setBackground(drawable);
        }
      } else {
        layout.setBackground(drawable);
      }

    }

    return layout;
  }

  @Override
  public void onApplyProps(TextLayout view) {
    super.onApplyProps(view);

    // Both gravities default to CENTER, so content is centered unless arrangement props say
    // otherwise.
    view.setHorizontalGravity(ObjectUtils.requireNonNullElse(getProp(PropertiesKeys.Arrangement.HorizontalGravity, Integer.class), Gravity.CENTER));
    view.setVerticalGravity(ObjectUtils.requireNonNullElse(getProp(PropertiesKeys.Arrangement.VerticalGravity, Integer.class), Gravity.CENTER));

    if (askProp(PropertiesKeys.Button.LeadingImage)) {
      Image image = new ImageBase().setProperties(getLastAskedProp(PropGroup.class)).build();
      view.addView(image);
      image.setContentDescription(getName() + "-leading");
      // The image is registered under "<name>-leading", and the same key is used as its content
      // description.
      Global.getLastHolder().registerView(getName() + "-leading", image);
      // the label now sits after the leading image
      view.TEXT_INDEX = view.TEXT_INDEX + 1;
    }

    TextView textView;

    // A Label group is built through TextBase with its full styling; without one, a plain bold
    // TextView shows the widget name.
    if (askProp(PropertiesKeys.Button.Label)) {
      textView = new TextBase().setProperties(getLastAskedProp(PropGroup.class)).build();
    } else {
      textView = new TextView(getContext());
      textView.setText(getName());
      textView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    // Set after either branch, so both kinds of label get the "-label" description.
    textView.setContentDescription(getName() + "-label");
    view.addView(textView);

    // The trailing image is added after the label, which keeps the order leading, label, trailing.
    if (askProp(PropertiesKeys.Button.TrailingImage)) {
      Image image = new ImageBase().setProperties(getLastAskedProp(PropGroup.class)).build();
      view.addView(image);
      image.setContentDescription(getName() + "-trailing");
      Global.getLastHolder().registerView(getName() + "-trailing", image);
    }

  }

  @Override
  public WidgetBase<TextLayout> setProperties(PropGroup properties) {
    super.setProperties(properties);

    // Runs after super has stored the group, so the EdgeMetrics check sees the new properties.
    checkEdgeMetrics();

    return this;
  }

  private void checkEdgeMetrics() {
    PropGroup edgeMetrics;

    // An existing group is changed in place; putIfAbsent keeps any given margins, so MarginTop 0
    // stays 0 while the other three sides get 4.
    if (askProp(PropertiesKeys.Commons.EdgeMetrics)) {
      edgeMetrics = getLastAskedProp(PropGroup.class);
    } else {
      edgeMetrics = new PropGroup();
      setProp(PropertiesKeys.Commons.EdgeMetrics, edgeMetrics);
    }

    edgeMetrics.putIfAbsent(PropertiesKeys.LinearMetrics.MarginLeft, 4);
    edgeMetrics.putIfAbsent(PropertiesKeys.LinearMetrics.MarginTop, 4);
    edgeMetrics.putIfAbsent(PropertiesKeys.LinearMetrics.MarginRight, 4);
    edgeMetrics.putIfAbsent(PropertiesKeys.LinearMetrics.MarginBottom, 4);
  }
}
