/*
 * Turns a group of background properties into a Drawable. A file source takes priority: a
 * nine-patch PNG or a plain media drawable is returned and every other key is ignored. Without a
 * file source, a GradientDrawable gets fill, gradient, corner radius and stroke, and is wrapped in
 * a ripple when the target is clickable. `with` hands out one shared instance and resets its
 * clickable flag from the given widget on each call, so `with(...)` must come right before `build`
 * for that widget's flag to apply.
 */
package io.soltezo.widgets.background;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.NinePatchDrawable;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.util.MediaUtil;

import io.soltezo.recyclerview.utils.MediaUtils;
import io.soltezo.widgets.base.WidgetBase;
import io.soltezo.widgets.properties.PropGroup;
import io.soltezo.widgets.properties.PropertiesKeys;
import io.soltezo.widgets.utils.DefaultUtils;
import io.soltezo.widgets.utils.ObjectUtils;

import java.io.InputStream;

import ua.talrelix.graphics.ninepatch.NinePatchChunk;

public class Builder {

  /**
   * Written by `with` on every call; `build` adds a ripple only when this is true.
   */
  public boolean targetIsClickable;

  /**
   * Created lazily and shared by all callers, so a `build` uses the clickable flag from the most
   * recent `with` call.
   */
  public static Builder INSTANCE;

  public Drawable build(PropGroup props) {
    if (props.containsKey(PropertiesKeys.Background.FileSource)) {
      String source = props.get(PropertiesKeys.Background.FileSource).toString();
      if (isNinePatch(source)) {
        return getNinePatchDrawable(source);
      } else {
        return MediaUtils.getDrawable(source);
      }
    }

    GradientDrawable gradientDrawable = new GradientDrawable();

    if (props.containsKey(PropertiesKeys.Background.Color)) {
      int color = DefaultUtils.parseColor(props.get(PropertiesKeys.Background.Color));
      gradientDrawable.setColor(color);
    }

    // When both Color and Colors are set, the gradient colors set here replace the solid fill set
    // above.
    if (props.containsKey(PropertiesKeys.Background.Colors)) {
      if (props.containsKey(PropertiesKeys.Background.GradientOrientation)) {
        // The value is cast directly, so it must already be a GradientDrawable.Orientation rather
        // than text or a number.
        gradientDrawable.setOrientation((GradientDrawable.Orientation) props.get(PropertiesKeys.Background.GradientOrientation));
      }
      int[] colors = DefaultUtils.parseColors(props.get(PropertiesKeys.Background.Colors));
      gradientDrawable.setColors(colors);
    }

    if (props.containsKey(PropertiesKeys.Background.BorderRadius)) {
      float cornerRadius = DefaultUtils.parseFloat(props.get(PropertiesKeys.Background.BorderRadius));
      gradientDrawable.setCornerRadius(cornerRadius);
    }

    // A stroke needs both keys; a border color or width on its own is ignored.
    if (props.containsKey(PropertiesKeys.Background.BorderColor) && props.containsKey(PropertiesKeys.Background.BorderWidth)) {
      int color = DefaultUtils.parseColor(props.get(PropertiesKeys.Background.BorderColor));
      int borderWidth = DefaultUtils.parseInt(props.get(PropertiesKeys.Background.BorderWidth));
      gradientDrawable.setStroke(borderWidth, color);
    }

    if (props.containsKey(PropertiesKeys.Background.RippleColor) && targetIsClickable) {
      int color = DefaultUtils.parseColor(props.get(PropertiesKeys.Background.RippleColor));
      // BorderRadius is read again as an int, defaulting to 0, so the ripple mask has the same
      // rounded corners as the drawable it covers.
      int cornerRadius = DefaultUtils.parseInt(
          ObjectUtils.requireNonNullElse(
              props.get(PropertiesKeys.Background.BorderRadius),
              0
          )
      );
      return RippleBackground.create(color, gradientDrawable, cornerRadius);
    }


    return gradientDrawable;
  }

  public static Builder with(WidgetBase base) {
    if (INSTANCE == null) {
      INSTANCE = new Builder();
    }

    if (base.getProp(PropertiesKeys.Commons.Clickable, Boolean.class) != null) {
      INSTANCE.targetIsClickable = (Boolean) base.getProp(PropertiesKeys.Commons.Clickable, Boolean.class);
    } else {
      INSTANCE.targetIsClickable = false;
    }

    return INSTANCE;
  }

  /**
   * Returns null on any failure, such as an asset that cannot be opened or a bitmap that cannot be
   * decoded, so `build` can return null for a nine-patch source.
   */
  public static NinePatchDrawable getNinePatchDrawable(String asset) {
    try (InputStream inputStream = MediaUtil.openMedia(Form.getActiveForm(), asset)) {
      Bitmap src = BitmapFactory.decodeStream(inputStream);
      return NinePatchChunk.create9PatchDrawable(Form.getActiveForm(), src, null);
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Checks the suffix after trimming, so " card.9.png " matches; the check is case-sensitive, so
   * "card.9.PNG" does not.
   */
  public static boolean isNinePatch(String source) {
    return source.trim().endsWith(".9.png");
  }

}
