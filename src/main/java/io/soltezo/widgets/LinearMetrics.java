/*
 * Stages width and height for a widget. Each setter adds its value to PropertiesBuilder against
 * this component, and BuildProps gathers what was staged into a PropGroup for a widget's
 * LayoutMetrics. FillParent and FillAutomatic hand out the Android layout constants for use as
 * sizes.
 */
package io.soltezo.widgets;

import android.view.ViewGroup;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;

import io.soltezo.widgets.properties.PropGroup;
import io.soltezo.widgets.properties.PropertiesBuilder;
import io.soltezo.widgets.properties.PropertiesKeys;
import io.soltezo.widgets.utils.DefaultUtils;

/**
 * Layout metrics: the sizes staged here are built into a group that a widget's LayoutMetrics takes.
 */
@DesignerComponent(version = 1,
        versionName = "1.0.0",
        description = "Width and height of a widget in a linear layout.",
        category = ComponentCategory.EXTENSION,
        iconName = "aiwebres/metrics.png",
        nonVisible = true)
@SimpleObject(external = true)
public class LinearMetrics extends AndroidNonvisibleComponent implements Component {

    public LinearMetrics(ComponentContainer container) {
        super(container.$form());
    }

    /**
     * Sizes are converted with getRealSize; FillParent and FillAutomatic (negative) pass as given.
     */
    private static int size(int size) {
        // Example: Width(FillParent()) stages −1 (MATCH_PARENT) unchanged, and −2 (WRAP_CONTENT)
        // likewise passes through, while 100 and also 0 go through getRealSize.
        return size < 0 ? size : DefaultUtils.getRealSize(size);
    }

    @SimpleProperty(userVisible = true, description = "Set the width")
    public void Width(int width) {
        PropertiesBuilder.add(PropertiesKeys.LinearMetrics.Width, size(width), this);
    }

    @SimpleProperty(userVisible = true, description = "Set the height")
    public void Height(int height) {
        PropertiesBuilder.add(PropertiesKeys.LinearMetrics.Height, size(height), this);
    }

    @SimpleProperty
    public int FillParent() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @SimpleProperty
    public int FillAutomatic() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @SimpleFunction(description = "Build a global props from individual block")
    public PropGroup BuildProps() {
        return PropertiesBuilder.build();
    }
}
