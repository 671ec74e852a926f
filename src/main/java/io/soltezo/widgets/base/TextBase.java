/*
 * Renders a text widget as an HtmlLabel. After the base properties, it sets HTML mode, text,
 * typeface, color, spacing, size, line limits, justification, bold or italic style, gravity and
 * size limits, and handles ellipsizing last. Missing values fall back to defaults: the widget name
 * as text, the theme text color, size 14, at most 999 lines, at least 1 line and START gravity.
 */
package io.soltezo.widgets.base;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import io.soltezo.recyclerview.utils.MediaUtils;
import io.soltezo.widgets.defaults.MaterialDefault;
import io.soltezo.widgets.properties.PropertiesKeys;
import io.soltezo.widgets.utils.DefaultUtils;
import io.soltezo.widgets.utils.ObjectUtils;
import io.soltezo.widgets.view.HtmlLabel;

public class TextBase extends WidgetBase<HtmlLabel> {

  @Override
  public HtmlLabel onViewCreate(Context context) {
    return new HtmlLabel(context);
  }

  @Override
  public void onApplyProps(HtmlLabel label) {
    super.onApplyProps(label);

    // With ANY_RTL, the text runs right-to-left if it contains any strong right-to-left character.
    label.setTextDirection(TextView.TEXT_DIRECTION_ANY_RTL);

    // HTML mode is set before setLabelText, so the flag is already in place when the text arrives.
    if (askProp(PropertiesKeys.Label.Html)) {
      label.setHtmlEnabled(getLastAskedProp(Boolean.class));
    }

    String text = ObjectUtils.requireNonNullElse(
        getProp(PropertiesKeys.Label.Text, String.class),
        getName()
    );

    label.setLabelText(text);

    // The custom typeface is set first, so the bold and italic styling below builds on it through
    // label.getTypeface().
    if (askProp(PropertiesKeys.Label.FontTypeface)) {
      Typeface typeface = MediaUtils.getTypeface(getLastAskedProp(String.class));
      label.setTypeface(typeface);
    }

    if (askProp(PropertiesKeys.Label.TextColor))
      label.setTextColor(DefaultUtils.parseColor(getLastAskedProp(Object.class)));
    else
      label.setTextColor(MaterialDefault.getDefaultTextColor());

    // The value is added as extra spacing, and the multiplier of 1 leaves the normal line height
    // unchanged.
    if (askProp(PropertiesKeys.Label.LineSpacing))
      label.setLineSpacing(getLastAskedProp(Integer.class), 1);

    DefaultUtils.setTextSize(
        label,
        ObjectUtils.requireNonNullElse(getProp(PropertiesKeys.Label.FontSize, Integer.class), 14)
    );

    // 999 lines works as no practical limit unless MaxLines is given.
    label.setMaxLines(
        ObjectUtils.requireNonNullElse(getProp(PropertiesKeys.Label.MaxLines, Integer.class), 999)
    );

    label.setMinLines(
        ObjectUtils.requireNonNullElse(getProp(PropertiesKeys.Label.MinLines, Integer.class), 1)
    );

    // Justification needs API 26 (O); on older devices the property has no effect.
    if (askProp(PropertiesKeys.Label.Justify) && getLastAskedProp(Boolean.class) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
      label.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);

    // With both keys present, each value counts: true/true gives bold italic, true/false bold,
    // false/true italic and false/false leaves the style unchanged; with only one key, its value
    // alone decides.
    if (askProp(PropertiesKeys.Label.FontBold) && askProp(PropertiesKeys.Label.FontItalic)) {
      if (getProp(PropertiesKeys.Label.FontBold, Boolean.class) && getProp(PropertiesKeys.Label.FontItalic, Boolean.class)) {
        label.setTypeface(label.getTypeface(), Typeface.BOLD_ITALIC);
      } else if (getProp(PropertiesKeys.Label.FontBold, Boolean.class)) {
        label.setTypeface(label.getTypeface(), Typeface.BOLD);
      } else if (getProp(PropertiesKeys.Label.FontItalic, Boolean.class)) {
        label.setTypeface(label.getTypeface(), Typeface.ITALIC);
      }
    } else if (askProp(PropertiesKeys.Label.FontBold) && getLastAskedProp(Boolean.class)) {
      label.setTypeface(label.getTypeface(), Typeface.BOLD);
    } else if (askProp(PropertiesKeys.Label.FontItalic) && getLastAskedProp(Boolean.class)) {
      label.setTypeface(label.getTypeface(), Typeface.ITALIC);
    }

    label.setGravity(
        ObjectUtils.requireNonNullElse(getProp(PropertiesKeys.Label.Alignment, Integer.class), Gravity.START)
    );

    if (askProp(PropertiesKeys.Label.MaxWidth)) {
      label.setMaxWidth(getLastAskedProp(Integer.class));
    }

    if (askProp(PropertiesKeys.Label.MaxHeight)) {
      label.setMaxHeight(getLastAskedProp(Integer.class));
    }

    // Ellipsize is handled last because this early return skips everything after it.
    if (!askProp(PropertiesKeys.Label.Ellipsize))
      return;

    // The value must be a PropertiesKeys.Label constant; any other constant matches no case and
    // leaves ellipsizing unset.
    switch (getProp(PropertiesKeys.Label.Ellipsize, PropertiesKeys.Label.class)) {
      case End:
        label.setEllipsize(TextUtils.TruncateAt.END);
        break;
      case Middle:
        label.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        break;
      case Start:
        label.setEllipsize(TextUtils.TruncateAt.START);
        break;
      case Marquee:
        label.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A marquee only scrolls while the view is selected and single-line, so both are set here.
        label.setSelected(true);
        label.setSingleLine();
        break;
    }

  }
}
