/*
 * Image widget component: property setters stage values in PropertiesBuilder and BuildProps turns
 * them into a PropGroup. New passes that group, with a name, to an ImageBase, whose finish takes
 * the content name. SetSource loads a source into the Image that Global.getLastView returns, not
 * into one chosen by name.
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
import io.soltezo.widgets.base.ImageBase;
import io.soltezo.widgets.properties.PropGroup;
import io.soltezo.widgets.properties.PropertiesBuilder;
import io.soltezo.widgets.properties.PropertiesKeys;
import io.soltezo.widgets.utils.Images;
import io.soltezo.widgets.view.Image;

/**
 * Image widget: New builds an image from staged properties; SetSource loads into the last synced
 * image.
 */
@DesignerComponent(version = 1,
        versionName = "1.0.0",
        description = "An image loaded from an asset, a file or a URL.",
        category = ComponentCategory.EXTENSION,
        iconName = "aiwebres/image.png",
        nonVisible = true)
@SimpleObject(external = true)
public class ZImage extends AndroidNonvisibleComponent implements Component {

    public ZImage(ComponentContainer container) {
        super(container.$form());
    }

    @SimpleFunction(description = "Create a new image")
    public void New(String name, String content, PropGroup properties) {
        new ImageBase()
            .setName(name)
            .setProperties(properties)
            .finish(content);
    }

    @SimpleProperty(userVisible = true, description = "Set layout metrics")
    public void LayoutMetrics(PropGroup metrics) {
        // metrics is a PropGroup, such as one built by LinearMetrics.BuildProps, stored under the
        // EdgeMetrics key.
        PropertiesBuilder.add(PropertiesKeys.Commons.EdgeMetrics, metrics, this);
    }

    @SimpleProperty(userVisible = true, description = "Set how the image is scaled into its bounds.")
    public void ScaleType(Image.ScaleTypes scaleType) {
        PropertiesBuilder.add(PropertiesKeys.Image.ScaleType, scaleType, this);
    }

    @SimpleProperty
    public Image.ScaleTypes CenterCrop() {
        return Image.ScaleTypes.CenterCrop;
    }

    @SimpleFunction(description = "Build a global props from individual block")
    public PropGroup BuildProps() {
        return PropertiesBuilder.build();
    }

    @SimpleFunction(description = "Load an image (asset, file or URL) into the last synced image.")
    public void SetSource(String url) {
        // The target view is looked up at call time, so this acts on whichever Image was synced
        // last.
        Images.loadImage(url, Global.getLastView(Image.class));
    }
}
