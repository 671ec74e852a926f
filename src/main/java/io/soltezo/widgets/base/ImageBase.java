/*
 * Creates an Image view and, after super.onApplyProps, applies each image property that askProp
 * reports, reading its value through getLastAskedProp.
 */
package io.soltezo.widgets.base;

import android.content.Context;

import io.soltezo.widgets.properties.PropertiesKeys;
import io.soltezo.widgets.utils.DefaultUtils;
import io.soltezo.widgets.utils.Images;
import io.soltezo.widgets.view.Image;

/**
 * An image widget; the source, if set, is loaded last, once scale, ratio, radius and placeholder
 * are in place for the loader to read.
 */
public class ImageBase extends WidgetBase<Image> {

  @Override
  public Image onViewCreate(Context context) {
    return new Image(context);
  }

  @Override
  public void onApplyProps(Image view) {
    super.onApplyProps(view);

    if (askProp(PropertiesKeys.Image.ScaleType)) {
      view.setScaleType(getLastAskedProp(Image.ScaleTypes.class));
    }

    if (askProp(PropertiesKeys.Image.ScaleRatio)) {
      // ScaleRatio and ColorFilter are read as plain objects and converted, so they accept values
      // of more than one type.
      view.setScaleRatio(DefaultUtils.parseFloat(getLastAskedProp(Object.class)));
    }

    if (askProp(PropertiesKeys.Image.ImageRadius)) {
      // The radius is passed as staged, with no getRealSize conversion.
      view.setImageRadius(getLastAskedProp(Integer.class));
    }

    if (askProp(PropertiesKeys.Image.Placeholder)) {
      view.setPlaceholder(getLastAskedProp(String.class));
    }

    if (askProp(PropertiesKeys.Image.ColorFilter)) {
      view.setColorFilter(DefaultUtils.parseColor(getLastAskedProp(Object.class)));
    }

    if (askProp(PropertiesKeys.Image.Source)) {
      Images.loadImage(getLastAskedProp(String.class), view);
    }
  }
}
