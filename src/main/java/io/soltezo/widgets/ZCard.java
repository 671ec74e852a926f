/*
 * Card extension: New builds a card through CardBase from a name, a content string and a
 * PropGroup. Property setters record card settings and common view settings in the static
 * PropertiesBuilder, and BuildProps gathers them into a PropGroup for New's properties argument.
 * Radius and padding go through DefaultUtils.getRealSize before being recorded, while elevation
 * and alpha are stored as given. The Set functions change the most recent CardView from
 * Global.getLastView directly.
 */
package io.soltezo.widgets;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;

import io.soltezo.recyclerview.global.Global;
import io.soltezo.widgets.base.CardBase;
import io.soltezo.widgets.properties.PropGroup;
import io.soltezo.widgets.properties.PropertiesBuilder;
import io.soltezo.widgets.properties.PropertiesKeys;
import io.soltezo.widgets.utils.DefaultUtils;
import io.soltezo.widgets.view.CardView;

@SuppressWarnings("all")
@DesignerComponent(version = 1,
        versionName = "1.0.0",
        description = "A card is a UI component that is a part of Material Design Language.",
        category = ComponentCategory.EXTENSION,
        iconName = "aiwebres/card.png",
        nonVisible = true)
@SimpleObject(external = true)
public class ZCard extends AndroidNonvisibleComponent implements Component {

    /**
     * Registers with the form that owns the container, like other non-visible components.
     */
    public ZCard(ComponentContainer container) {
        super(container.$form());
    }

    // Functions

    @SimpleFunction(description = "Create a new card")
    public void New(String name, String content, PropGroup properties) {
        // Name and properties are set on the builder first, and finish, called last with the
        // content, completes the card.
        new CardBase()
            .setName(name)
            .setProperties(properties)
            .finish(content);
    }

    // Properties

    @SimpleProperty(userVisible = true, description = "Set the corner radius of the card.")
    public void Radius(int radius) {
        // Stored after getRealSize conversion, the same path the paddings and SetRadius use.
        PropertiesBuilder.add(PropertiesKeys.Card.Radius, DefaultUtils.getRealSize(radius), this);
    }

    @SimpleProperty(userVisible = true, description = "Sets the background color of the card.")
    public void BackgroundColor(Object color) {
        // The color value is stored unparsed; it is parsed when the props are applied.
        PropertiesBuilder.add(PropertiesKeys.Card.BackgroundColor, color, this);
    }

    @SimpleProperty(userVisible = true, description = "The compatibility widget to use for providing maximum compatibility on elevation drawing.")
    public void CardElevation(int elevation) {
        // Recorded under the common Elevation key, not a Card key, and with no size conversion.
        PropertiesBuilder.add(PropertiesKeys.Commons.Elevation, elevation, this);
    }

    @SimpleProperty(userVisible = true, description = "Set layout metrics")
    public void LayoutMetrics(PropGroup metrics) {
        // A nested PropGroup, for example from another extension's BuildProps, is stored whole as
        // one value.
        PropertiesBuilder.add(PropertiesKeys.Commons.EdgeMetrics, metrics, this);
    }

    @SimpleProperty(userVisible = true, description = "Set the left of padding")
    public void PaddingLeft(int padding) {
        PropertiesBuilder.add(PropertiesKeys.Commons.PaddingLeft, DefaultUtils.getRealSize(padding), this);
    }

    @SimpleProperty(userVisible = true, description = "Set the right of padding")
    public void PaddingRight(int padding) {
        PropertiesBuilder.add(PropertiesKeys.Commons.PaddingRight, DefaultUtils.getRealSize(padding), this);
    }

    @SimpleProperty(userVisible = true, description = "Set the top of padding")
    public void PaddingTop(int padding) {
        PropertiesBuilder.add(PropertiesKeys.Commons.PaddingTop, DefaultUtils.getRealSize(padding), this);
    }

    @SimpleProperty(userVisible = true, description = "Set the bottom of padding")
    public void PaddingBottom(int padding) {
        PropertiesBuilder.add(PropertiesKeys.Commons.PaddingBottom, DefaultUtils.getRealSize(padding), this);
    }

    @SimpleProperty(userVisible = true, description = "Set padding on all directions")
    public void Padding(int padding) {
        // Padding has its own key, separate from the four per-side keys above.
        PropertiesBuilder.add(PropertiesKeys.Commons.Padding, DefaultUtils.getRealSize(padding), this);
    }

    @SimpleProperty(userVisible = true, description = "Change visible state of view")
    public void Enabled(boolean enabled) {
        PropertiesBuilder.add(PropertiesKeys.Commons.Enabled, enabled, this);
    }

    @SimpleProperty(userVisible = true, description = "Define the visibility state of the component.")
    public void Visible(boolean visible) {
        PropertiesBuilder.add(PropertiesKeys.Commons.Visible, visible, this);
    }

    @SimpleProperty(userVisible = true, description = "Change the state of view")
    public void Clickable(boolean enabled) {
        PropertiesBuilder.add(PropertiesKeys.Commons.Clickable, enabled, this);
    }

    @SimpleProperty(userVisible = true, description = "Enable\\Disable long click event.")
    public void LongClickable(boolean enabled) {
        PropertiesBuilder.add(PropertiesKeys.Commons.LongClickable, enabled, this);
    }

    @SimpleProperty(userVisible = true, description = "Set the alpha property of view (Transparency)")
    public void Alpha(float value) {
        // Stored as given; no range is enforced here.
        PropertiesBuilder.add(PropertiesKeys.Commons.Alpha, value, this);
    }

    @SimpleFunction(description = "Build a global props from individual block")
    public PropGroup BuildProps() {
        // Builds from everything recorded in the static builder so far; pass the result to New.
        return PropertiesBuilder.build();
    }

    // Easier ways functions

    @SimpleFunction(description = "An easier way to set the corner radius. (Same as push Radius block)")
    public void SetRadius(int radius) {
        // Unlike the Radius property, this changes the most recent CardView at once, still
        // converting through getRealSize.
        Global.getLastView(CardView.class).setRadius(DefaultUtils.getRealSize(radius));
    }

    @SimpleFunction(description = "An easier way to set background color. (Same as push BackgroundColor block)")
    public void SetBackgroundColor(Object color) {
        // parseColor turns the block's color value into the int color the card expects.
        Global.getLastView(CardView.class).setCardBackgroundColor(DefaultUtils.parseColor(color));
    }

    @SimpleFunction(description = "An easier way to set card elevation effect. (Same as push CardElevation block)")
    public void SetCardElevation(int elevation) {
        // The elevation goes to the card without getRealSize conversion.
        Global.getLastView(CardView.class).setCardElevation(elevation);
    }
}
