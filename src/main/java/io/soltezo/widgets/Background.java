/*
 * An extension that styles the background drawable of views. Its property setters don't touch a
 * view: each records a key and value in the static PropertiesBuilder, and BuildProps or Build
 * turns what has been recorded into a PropGroup for a widget to apply. The Set functions instead
 * change, right away, the view returned by Global.getLastView, so a view must have been created
 * before they are called. The option getters return GradientDrawable orientation constants for
 * GradientDirection.
 */
package io.soltezo.widgets;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.util.YailList;

import io.soltezo.recyclerview.global.Global;
import io.soltezo.widgets.background.Builder;
import io.soltezo.widgets.properties.PropGroup;
import io.soltezo.widgets.properties.PropertiesBuilder;
import io.soltezo.widgets.properties.PropertiesKeys;
import io.soltezo.widgets.utils.DefaultUtils;
import io.soltezo.widgets.utils.Images;

@SuppressWarnings("deprecation")
@DesignerComponent(version = 1,
        versionName = "1.0.0",
        description = "This extension provides a set of styles to apply on a drawable background.",
        category = ComponentCategory.EXTENSION,
        iconName = "aiwebres/background.png",
        nonVisible = true)
@SimpleObject(external = true)
@UsesLibraries(libraries = "ninepatch.jar")
public class Background extends AndroidNonvisibleComponent implements Component {

    /**
     * Registers with the form that owns the container, like other non-visible components.
     */
    public Background(ComponentContainer container) {
        super(container.$form());
    }

    // Properties

    @SimpleProperty(userVisible = true, description = "Set background color")
    public void Color(Object color) {
        PropertiesBuilder.add(PropertiesKeys.Background.Color, color, this);
    }

    /**
     * The list is stored as given; its colors are parsed later, when the props are applied.
     */
    @SimpleProperty(userVisible = true, description = "Set list of colors (Gradients)")
    public void Colors(YailList colors) {
        PropertiesBuilder.add(PropertiesKeys.Background.Colors, colors, this);
    }

    /**
     * Width is stored raw, with no getRealSize conversion, unlike BorderRadius below.
     */
    @SimpleProperty(userVisible = true, description = "Set border width")
    public void BorderWidth(int width) {
        PropertiesBuilder.add(PropertiesKeys.Background.BorderWidth, width, this);
    }

    @SimpleProperty(userVisible = true, description = "Set ripple color means (The colored circle on touch effect)")
    public void RippleColor(Object color) {
        PropertiesBuilder.add(PropertiesKeys.Background.RippleColor, color, this);
    }

    @SimpleProperty(userVisible = true, description = "Set border color")
    public void BorderColor(Object color) {
        PropertiesBuilder.add(PropertiesKeys.Background.BorderColor, color, this);
    }

    /**
     * The radius is converted by getRealSize before it is recorded, so a later reader gets the
     * converted size, not the block value.
     */
    @SimpleProperty(userVisible = true, description = "Set border radius")
    public void BorderRadius(int radius) {
        PropertiesBuilder.add(PropertiesKeys.Background.BorderRadius, DefaultUtils.getRealSize(radius), this);
    }

    /**
     * Expects one of the orientation values returned by the option getters at the end of this
     * class.
     */
    @SimpleProperty(userVisible = true, description = "Set gradient direction")
    public void GradientDirection(Object direction) {
        PropertiesBuilder.add(PropertiesKeys.Background.GradientOrientation, direction, this);
    }

    /**
     * A path or an asset name; its kind is decided only when the props are applied.
     */
    @SimpleProperty(userVisible = true, description = "Set file source, which can be a file path or and asset file")
    public void FileSource(String url) {
        PropertiesBuilder.add(PropertiesKeys.Background.FileSource, url, this);
    }

    // Build

    @SimpleFunction(description = "Build a global props from individual block")
    public PropGroup BuildProps() {
        // build takes no component, so the group holds whatever the static builder has recorded so
        // far.
        return PropertiesBuilder.build();
    }

    @SimpleFunction(description = "Build a global props and provide background color")
    public PropGroup Build(Object color) {
        // Same as setting Color and then calling BuildProps, in a single block.
        PropertiesBuilder.add(PropertiesKeys.Background.Color, color, this);
        return PropertiesBuilder.build();
    }


    // Functions

    @SimpleFunction(description = "An easier way to set a uniform color. (Same as push Background.Color block)")
    public void SetColor(Object color) {
        // The drawable comes from getDrawable, so a ripple background is recolored through its
        // first layer.
        Drawable bg = getDrawable();

        int realColor = DefaultUtils.parseColor(color);

        // With no background the color is set on the view itself; gradient and color drawables are
        // recolored in place; any other drawable, such as a bitmap, is left as it is.
        if (bg == null) {
            Global.getLastView(View.class).setBackgroundColor(realColor);
        }
        else if (bg instanceof GradientDrawable) {
            ((GradientDrawable) bg).setColor(realColor);
        }
        else if (bg instanceof ColorDrawable) {
            ((ColorDrawable) bg).setColor(realColor);
        }
    }

    @SimpleFunction(description = "An easier way to set a uniform color tint.")
    public void SetTintColor(Object color) {
        // Tint applies to whatever drawable is found, so the view must already have a background
        // or the call throws a NullPointerException.
        getDrawable().setTint(DefaultUtils.parseColor(color));
    }

    /**
     * Needs a GradientDrawable background after any ripple is unwrapped; any other type throws a
     * ClassCastException.
     */
    @SimpleFunction(description = "An easier way to set gradient colors. (Same as push Background.Colors block)")
    public void SetColors(YailList colors) {
        ((GradientDrawable) getDrawable()).setColors(DefaultUtils.parseColors(colors));
    }

    /**
     * The width is passed in raw pixels, not through getRealSize, and the background must be a
     * GradientDrawable.
     */
    @SimpleFunction(description = "An easier way to set border color and width. (Same as push BorderWidth and BorderColor block)")
    public void SetStroke(int width, Object color) {
        ((GradientDrawable) getDrawable()).setStroke(width, DefaultUtils.parseColor(color));
    }

    @SimpleFunction(description = "An easier way to set background image. (Same as push FileSource block)")
    public void SetFileSource(String url) {

        // A nine-patch is set directly; other files go through the image loader below.
        if (Builder.isNinePatch(url)) {
            Global.getLastView(View.class).setBackground(Builder.getNinePatchDrawable(url));
            return;
        }

        // The image loader gets the view itself and sets its background.
        Images.loadBackground(url, Global.getLastView(View.class));
    }

    public static Drawable getDrawable() {
        Drawable drawable = Global.getLastView(View.class).getBackground();

        // A ripple wraps the real background as layer 0, so that layer is returned for recoloring;
        // otherwise the background is returned as is, possibly null.
        if (drawable instanceof RippleDrawable) {
            return ((RippleDrawable)drawable).getDrawable(0);
        }
        return drawable;
    }

    // Options

    @SimpleProperty
    public Object TopToBottom() {
        return GradientDrawable.Orientation.TOP_BOTTOM;
    }

    @SimpleProperty
    public Object BottomToTop() {
        return GradientDrawable.Orientation.BOTTOM_TOP;
    }

    @SimpleProperty
    public Object LeftToRight() {
        return GradientDrawable.Orientation.LEFT_RIGHT;
    }

    @SimpleProperty
    public Object RightToLeft() {
        return GradientDrawable.Orientation.RIGHT_LEFT;
    }

    @SimpleProperty
    public Object BottomLeftTopRight() {
        return GradientDrawable.Orientation.BL_TR;
    }

    @SimpleProperty
    public Object BottomRightTopLeft() {
        return GradientDrawable.Orientation.BR_TL;
    }

    @SimpleProperty
    public Object TopLeftBottomRight() {
        return GradientDrawable.Orientation.TL_BR;
    }

    @SimpleProperty
    public Object TopRightBottomLeft() {
        return GradientDrawable.Orientation.TR_BL;
    }
}
