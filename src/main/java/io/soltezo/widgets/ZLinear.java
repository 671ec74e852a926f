/*
 * Linear layout widget component: setters stage padding, gravity and direction in
 * PropertiesBuilder, and BuildProps gathers them into a PropGroup. New hands that group to a
 * LinearBase along with a name and its parent's name. GravityCenter and DirectionVertical supply
 * the Android constants those setters take.
 */
package io.soltezo.widgets;

import android.view.Gravity;
import android.widget.LinearLayout;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;

import io.soltezo.widgets.base.LinearBase;
import io.soltezo.widgets.properties.PropGroup;
import io.soltezo.widgets.properties.PropertiesBuilder;
import io.soltezo.widgets.properties.PropertiesKeys;
import io.soltezo.widgets.utils.DefaultUtils;

/**
 * Linear layout widget: New builds a row or column from staged properties.
 */
@DesignerComponent(version = 1,
        versionName = "1.0.0",
        description = "A layout that places its widgets one after another, in a row or a column.",
        category = ComponentCategory.EXTENSION,
        iconName = "aiwebres/linear.png",
        nonVisible = true)
@SimpleObject(external = true)
public class ZLinear extends AndroidNonvisibleComponent implements Component {

    public ZLinear(ComponentContainer container) {
        super(container.$form());
    }

    @SimpleFunction(description = "Create a new linear layout")
    public void New(String name, String content, PropGroup properties) {
        new LinearBase()
            .setName(name)
            .setProperties(properties)
            .finish(content);
    }

    @SimpleProperty(userVisible = true, description = "Set layout metrics")
    public void LayoutMetrics(PropGroup metrics) {
        PropertiesBuilder.add(PropertiesKeys.Commons.EdgeMetrics, metrics, this);
    }

    @SimpleProperty(userVisible = true, description = "Set padding on all directions")
    public void Padding(int padding) {
        // Padding is converted with getRealSize before staging, while gravity and direction are
        // stored unconverted.
        PropertiesBuilder.add(PropertiesKeys.Commons.Padding, DefaultUtils.getRealSize(padding), this);
    }

    @SimpleProperty(userVisible = true, description = "Set the vertical gravity of the content")
    public void VerticalGravity(int gravity) {
        // LinearBase applies this with setVerticalGravity, so it takes Gravity values such as the
        // one GravityCenter returns.
        PropertiesBuilder.add(PropertiesKeys.Arrangement.VerticalGravity, gravity, this);
    }

    @SimpleProperty(userVisible = true, description = "Set the direction: vertical or horizontal")
    public void Direction(int direction) {
        // LinearBase passes this to setOrientation, so DirectionVertical gives a column and 0
        // (LinearLayout.HORIZONTAL) a row.
        PropertiesBuilder.add(PropertiesKeys.Arrangement.Direction, direction, this);
    }

    @SimpleProperty
    public int GravityCenter() {
        return Gravity.CENTER;
    }

    @SimpleProperty
    public int DirectionVertical() {
        return LinearLayout.VERTICAL;
    }

    @SimpleFunction(description = "Build a global props from individual block")
    public PropGroup BuildProps() {
        // Gathers the values the setters above staged for this component.
        return PropertiesBuilder.build();
    }
}
