/*
 * A card widget built on CardView that sets corner radius and background color from its
 * properties. `applyDefaultProps` makes sure EdgeMetrics holds a margin of 8 and a MATCH_PARENT
 * width, keeping any values already given, and then hands the group to the base class.
 */
package io.soltezo.widgets.base;

import android.content.Context;
import android.widget.LinearLayout;

import io.soltezo.widgets.properties.PropGroup;
import io.soltezo.widgets.properties.PropertiesKeys;
import io.soltezo.widgets.utils.DefaultUtils;
import io.soltezo.widgets.view.CardView;

public class CardBase extends WidgetBase<CardView> {

  @Override
  public CardView onViewCreate(Context context) {
    return new CardView(context);
  }

  @Override
  public void onApplyProps(CardView view) {
    super.onApplyProps(view);

    if (askProp(PropertiesKeys.Card.Radius)) {
      // The radius must be stored as an Integer.
      view.setRadius(getLastAskedProp(Integer.class));
    }

    if (askProp(PropertiesKeys.Card.BackgroundColor)) {
      // The color may be given in any form that parseColor accepts, so it is read as a plain
      // Object.
      view.setCardBackgroundColor(DefaultUtils.parseColor(
          getLastAskedProp(Object.class)
      ));
    }

  }

  @Override
  public PropGroup applyDefaultProps(PropGroup props) {
    // Existing entries win through putIfAbsent: a given Margin of 0 is kept, while a missing Width
    // becomes MATCH_PARENT.
    if (askProp(PropertiesKeys.Commons.EdgeMetrics)) {
      PropGroup edgeMetrics = (PropGroup) props.get(PropertiesKeys.Commons.EdgeMetrics);
      edgeMetrics.putIfAbsent(PropertiesKeys.LinearMetrics.Margin, 8);
      edgeMetrics.putIfAbsent(PropertiesKeys.LinearMetrics.Width, LinearLayout.LayoutParams.MATCH_PARENT);
    } else {
      PropGroup edgeMetrics = new PropGroup();
      edgeMetrics.put(PropertiesKeys.LinearMetrics.Margin, 8);
      edgeMetrics.put(PropertiesKeys.LinearMetrics.Width, LinearLayout.LayoutParams.MATCH_PARENT);
      props.put(PropertiesKeys.Commons.EdgeMetrics, edgeMetrics);
    }

    // The base defaults run last, so they see the card's margin and width already in place.
    return super.applyDefaultProps(props);
  }
}
