/*
 * A RelativeLayout container widget. `onApplyProps` sets the container's own gravity.
 * `buildParams` turns a StackMetrics group into RelativeLayout.LayoutParams: it sets sizes,
 * margins, parent-alignment rules and rules relative to sibling views, which are found by name
 * through the last holder. Between `connect` and `disconnect`, askProp and getLastAskedProp look
 * keys up in the metrics group.
 */
package io.soltezo.widgets.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import io.soltezo.recyclerview.global.Global;
import io.soltezo.widgets.properties.PropGroup;
import io.soltezo.widgets.properties.PropertiesKeys;

public class StackBase extends WidgetBase<RelativeLayout> {


  @Override
  public RelativeLayout onViewCreate(Context context) {
    return new RelativeLayout(context);
  }

  @Override
  public void onApplyProps(RelativeLayout view) {
    super.onApplyProps(view);

    if (askProp(PropertiesKeys.Stack.HorizontalGravity)) {
      view.setHorizontalGravity(getLastAskedProp(Integer.class));
    }

    if (askProp(PropertiesKeys.Stack.VerticalGravity)) {
      view.setVerticalGravity(getLastAskedProp(Integer.class));
    }

  }

  @Override
  public ViewGroup.LayoutParams buildParams(PropGroup edgeMetrics) {

    // Width and height default to WRAP_CONTENT when the metrics give no size.
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT
    );

    // With no metrics, the defaults are returned without connecting to any property group.
    if (edgeMetrics == null) {
      return params;
    }

    // Every path past this point has to reach disconnect before returning, so the property lookups
    // switch back from the metrics group.
    connect(edgeMetrics);

    if (askProp(PropertiesKeys.StackMetrics.Width)) {
      params.width = getLastAskedProp(Integer.class);
    }

    if (askProp(PropertiesKeys.StackMetrics.Height)) {
      params.height = getLastAskedProp(Integer.class);
    }

    if (askProp(PropertiesKeys.StackMetrics.MarginLeft)) {
      params.leftMargin = getLastAskedProp(Integer.class);
    }

    if (askProp(PropertiesKeys.StackMetrics.MarginTop)) {
      params.topMargin = getLastAskedProp(Integer.class);
    }

    if (askProp(PropertiesKeys.StackMetrics.MarginRight)) {
      params.rightMargin = getLastAskedProp(Integer.class);
    }

    if (askProp(PropertiesKeys.StackMetrics.MarginBottom)) {
      params.bottomMargin = getLastAskedProp(Integer.class);
    }

    // Margin is applied after the four single sides, so it overrides them: MarginLeft 4 with
    // Margin 8 leaves every side at 8.
    if (askProp(PropertiesKeys.StackMetrics.Margin)) {
      params.leftMargin = getLastAskedProp(Integer.class);
      params.topMargin = getLastAskedProp(Integer.class);
      params.rightMargin = getLastAskedProp(Integer.class);
      params.bottomMargin = getLastAskedProp(Integer.class);
    }

    // Boolean rules are added only when the value is true, so false has the same effect as leaving
    // the key out.
    if (askProp(PropertiesKeys.StackMetrics.AlignParentBottom) && getLastAskedProp(Boolean.class)) {
      params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    }

    if (askProp(PropertiesKeys.StackMetrics.AlignParentTop) && getLastAskedProp(Boolean.class)) {
      params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
    }

    if (askProp(PropertiesKeys.StackMetrics.AlignParentLeft) && getLastAskedProp(Boolean.class)) {
      params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
    }

    if (askProp(PropertiesKeys.StackMetrics.AlignParentRight) && getLastAskedProp(Boolean.class)) {
      params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    }

    if (askProp(PropertiesKeys.StackMetrics.AlignParentStart) && getLastAskedProp(Boolean.class)) {
      params.addRule(RelativeLayout.ALIGN_PARENT_START);
    }

    if (askProp(PropertiesKeys.StackMetrics.AlignParentEnd) && getLastAskedProp(Boolean.class)) {
      params.addRule(RelativeLayout.ALIGN_PARENT_END);
    }

    if (askProp(PropertiesKeys.StackMetrics.CenterInParent) && getLastAskedProp(Boolean.class)) {
      params.addRule(RelativeLayout.CENTER_IN_PARENT);
    }

    if (askProp(PropertiesKeys.StackMetrics.ToLeftOf)) {
      // The anchor is given by name; that view must already be registered with the last holder,
      // since its id is read from it directly.
      params.addRule(RelativeLayout.LEFT_OF, getViewId(getLastAskedProp(String.class)));
    }

    if (askProp(PropertiesKeys.StackMetrics.ToRightOf)) {
      params.addRule(RelativeLayout.RIGHT_OF, getViewId(getLastAskedProp(String.class)));
    }

    if (askProp(PropertiesKeys.StackMetrics.Above)) {
      params.addRule(RelativeLayout.ABOVE, getViewId(getLastAskedProp(String.class)));
    }

    if (askProp(PropertiesKeys.StackMetrics.Below)) {
      params.addRule(RelativeLayout.BELOW, getViewId(getLastAskedProp(String.class)));
    }

    if (askProp(PropertiesKeys.StackMetrics.ToEndOf)) {
      params.addRule(RelativeLayout.END_OF, getViewId(getLastAskedProp(String.class)));
    }

    if (askProp(PropertiesKeys.StackMetrics.ToStartOf)) {
      params.addRule(RelativeLayout.START_OF, getViewId(getLastAskedProp(String.class)));
    }

    if (askProp(PropertiesKeys.StackMetrics.CenterHorizontal) && getLastAskedProp(Boolean.class)) {
      params.addRule(RelativeLayout.CENTER_HORIZONTAL);
    }

    if (askProp(PropertiesKeys.StackMetrics.CenterVertical) && getLastAskedProp(Boolean.class)) {
      params.addRule(RelativeLayout.CENTER_VERTICAL);
    }

    disconnect();

    return params;
  }

  /**
   * Resolves a registered view name to the view id that RelativeLayout's relative rules use as an
   * anchor.
   */
  private int getViewId(String name) {
    View view = Global.getLastHolder().findView(name);

    return view.getId();
  }

}
