/*
 * Expandable box extension: New builds a collapsible box through ExpandableBase from a name, a
 * label and a PropGroup. Property setters record styling, layout and MaxLines values in the static
 * PropertiesBuilder, and BuildProps collects them into the PropGroup for New. Padding values are
 * converted by DefaultUtils.getRealSize first, while elevation, alpha and MaxLines are stored
 * unchanged. Expand, Collapse, Toggle and the two checks act on the most recent ExpandableBox from
 * Global.getLastView, not on a box chosen by name.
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
import io.soltezo.widgets.base.ExpandableBase;
import io.soltezo.widgets.properties.PropGroup;
import io.soltezo.widgets.properties.PropertiesBuilder;
import io.soltezo.widgets.properties.PropertiesKeys;
import io.soltezo.widgets.utils.DefaultUtils;
import io.soltezo.widgets.view.ExpandableBox;

@SuppressWarnings("deprecation")
@DesignerComponent(version = 1,
        versionName = "1.0.0",
        description = "<i><b>Expandable Box</b></i> widget is a simple widget for making views that can collapse and expand to hide and show content which is similar to <i><b>Expandable list</b></i> but has much more properties" +
                " and easy interaction and every view can have its own properties or keep the global properties that are set on the form.",
        category = ComponentCategory.EXTENSION,
        iconName = "aiwebres/expandable-box.png",
        nonVisible = true)
@SimpleObject(external = true)
public class ZExpandableBox extends AndroidNonvisibleComponent implements Component {

    /**
     * Registers with the form that owns the container, like other non-visible components.
     */
    public ZExpandableBox(ComponentContainer container) {
        super(container.$form());
    }

    // Functions

    @SimpleFunction(description = "Essential to use all this widget's features")
    public void New(String name, String label, PropGroup properties) {
        // Name and properties are set first, and finish, called last with the label text,
        // completes the box.
        new ExpandableBase()
                .setName(name)
                .setProperties(properties)
                .finish(label);
    }

    // Properties

    @SimpleProperty(userVisible = true, description = "Define the background style of the component.")
    public void Background(PropGroup background) {
        // Takes a whole PropGroup, such as one from the Background extension's BuildProps, and
        // stores it under the common Background key.
        PropertiesBuilder.add(PropertiesKeys.Commons.Background, background, this);
    }

    @SimpleProperty(userVisible = true, description = "Define the elevation of the component.")
    public void Elevation(int elevation) {
        // Stored under the common Elevation key with no size conversion.
        PropertiesBuilder.add(PropertiesKeys.Commons.Elevation, elevation, this);
    }

    @SimpleProperty(userVisible = true, description = "Set layout metrics")
    public void LayoutMetrics(PropGroup metrics) {
        // A nested PropGroup is stored whole under EdgeMetrics.
        PropertiesBuilder.add(PropertiesKeys.Commons.EdgeMetrics, metrics, this);
    }

    @SimpleProperty(userVisible = true, description = "Set the left of padding")
    public void PaddingLeft(int padding) {
        // Each side is converted by getRealSize before it is recorded.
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
        // Padding has its own key, separate from the four per-side keys.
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
        PropertiesBuilder.add(PropertiesKeys.Commons.Alpha, value, this);
    }

    @SimpleProperty(userVisible = true, description = "Set maximum lines that are collapsed.")
    public void MaxLines(int value) {
        // A line count, so it is stored raw, with no getRealSize conversion.
        PropertiesBuilder.add(PropertiesKeys.ExpandableBox.MaxLines, value, this);
    }

    @SimpleFunction(description = "Build a global props from individual block")
    public PropGroup BuildProps() {
        // Builds from all values recorded so far; pass the result to New as its properties.
        return PropertiesBuilder.build();
    }

    // Easier ways functions

    @SimpleFunction(description = "Calling this will expand the content. (Same as push the expandable drop icon)")
    public void Expand() {
        // Acts on whichever ExpandableBox was created most recently, so create the box first.
        Global.getLastView(ExpandableBox.class).expand();
    }

    @SimpleFunction(description = "Calling this will collapse the content. (Same as push the expandable drop icon)")
    public void Collapse() {
        // Collapsing goes through the view's close method.
        Global.getLastView(ExpandableBox.class).close();
    }

    @SimpleFunction(description = "Calling this will toggle expand\\collapse states. (Same as push the expandable drop icon)")
    public void Toggle() {
        // Toggle leaves the choice between expanding and collapsing to the view's own current
        // state.
        Global.getLastView(ExpandableBox.class).toggle();
    }

    @SimpleFunction(description = "Check if this box is expanded.")
    public boolean IsExpanded() {
        // Reports the state of the most recent box only.
        return Global.getLastView(ExpandableBox.class).isExpanded();
    }

    @SimpleFunction(description = "Check if this box supports expansion.")
    public boolean IsExpandable() {
        // A box can report that it can't expand; this reads that from the most recent box.
        return Global.getLastView(ExpandableBox.class).isExpandable();
    }
}
