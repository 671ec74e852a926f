/*
 * Builds an Android view from a property group and applies the view settings that all widgets
 * share, as a base that concrete widgets extend. A widget receives its group through setProperties
 * and registers under a parent name with finish. build then creates the view through the subclass
 * hook and applies the common properties. Layout parameters come from the widget base registered
 * under the parent name, which swaps this widget's EdgeMetrics group in for its own properties
 * while it reads them.
 */
package io.soltezo.widgets.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;

import io.soltezo.recyclerview.global.Global;
import io.soltezo.widgets.background.Builder;
import io.soltezo.widgets.properties.PropGroup;
import io.soltezo.widgets.properties.PropertiesKeys;
import io.soltezo.widgets.properties.PropertiesKeys.Commons;
import io.soltezo.widgets.properties.PropertiesKeys.LinearMetrics;
import io.soltezo.widgets.utils.ObjectUtils;

public abstract class WidgetBase<T extends View> implements Component {
    private Component linkedComponent;
    /**
     * Set by askProp and read by getLastAskedProp, so any other askProp between those two calls
     * changes which value is read.
     */
    private PropertiesKeys.PropKeys consultedProp;
    private PropGroup properties;
    /**
     * Holds this widget's own properties while connect has swapped another group in; disconnect
     * puts them back.
     */
    private PropGroup backup;
    private String name = "no-named";
    private String parent = "root";


    public String getName() {
        return name;
    }

    public Component getLinkedComponent() {
        return linkedComponent;
    }

    public WidgetBase<T> setLinkedComponent(Component linkedComponent) {
        this.linkedComponent = linkedComponent;
        return this;
    }

    public WidgetBase<T> setName(String name) {
        this.name = name;
        return this;
    }

    public abstract T onViewCreate(Context context);

    public final T build() {
        T view = onViewCreate(getContext());
        // Clicks are turned off before props are applied, so they stay off unless the Clickable or
        // LongClickable properties turn them on.
        view.setClickable(false);
        view.setLongClickable(false);
        view.setContentDescription(getName());
        view.setId(View.generateViewId());
        onApplyProps(view);
        return view;
    }

    /**
     * setProperties must have been called first. Each branch changes the view only when its key is
     * present, so an absent key leaves the view's own default.
     */
    public void onApplyProps(T view) {
        // A missing EdgeMetrics group comes back as null, and buildParams answers null with plain
        // wrap-content parameters.
        view.setLayoutParams(Global.findWidgetBase(getParentName()).buildParams(getProp(PropertiesKeys.Commons.EdgeMetrics, PropGroup.class)));

        // A single Padding value wins over the four side keys. Without it, each side uses its own
        // key or keeps the view's current padding: PaddingTop 8 alone gives a top of 8 and leaves
        // the other sides unchanged.
        if (askProp(Commons.Padding)) {
            int padding = getLastAskedProp(Integer.class);
            view.setPadding(padding, padding, padding, padding);
        } else {
            view.setPadding(
                    ObjectUtils.requireNonNullElse(getProp(Commons.PaddingLeft, Integer.class), view.getPaddingLeft()),
                    ObjectUtils.requireNonNullElse(getProp(Commons.PaddingTop, Integer.class), view.getPaddingTop()),
                    ObjectUtils.requireNonNullElse(getProp(Commons.PaddingRight, Integer.class), view.getPaddingRight()),
                    ObjectUtils.requireNonNullElse(getProp(Commons.PaddingBottom, Integer.class), view.getPaddingBottom())
            );
        }


        if (askProp(Commons.Background)) {
            view.setBackground(Builder.with(this).build(getLastAskedProp(PropGroup.class)));
        }

        if (askProp(Commons.Elevation)) {
            view.setElevation(getLastAskedProp(Integer.class));
        }

        if (askProp(Commons.Visible)) {
            view.setVisibility(getLastAskedProp(Boolean.class) ? View.VISIBLE : View.GONE);
        }

        if (askProp(Commons.Clickable)) {
            view.setClickable(getLastAskedProp(Boolean.class));
        }

        if (askProp(Commons.LongClickable)) {
            view.setLongClickable(getLastAskedProp(Boolean.class));
        }

        if (askProp(Commons.Enabled)) {
            view.setEnabled(getLastAskedProp(Boolean.class));
        }

        if (askProp(Commons.Alpha)) {
            view.setAlpha(getLastAskedProp(Float.class));
        }
    }

    public PropGroup applyDefaultProps(PropGroup propGroup) {
        //Base implementation adds nothing
        return properties;
    }

    /**
     * An absent key yields null, because casting null passes; a stored value of another type
     * throws ClassCastException.
     */
    public <P> P getProp(PropertiesKeys.PropKeys key, Class<P> type) {
        return type.cast(
                properties.get(key)
        );
    }

    public <P> P getLastAskedProp(Class<P> type) {
        return type.cast(
                properties.get(consultedProp)
        );
    }

    /**
     * Records the key even when it is absent, so the next getLastAskedProp reads that same key.
     */
    public Boolean askProp(PropertiesKeys.PropKeys key) {
        consultedProp = key;
        return properties.containsKey(key);
    }

    /**
     * The parent name stored here is what onApplyProps later uses to find the widget base that
     * builds the layout parameters.
     */
    public void finish(String parent) {
        this.parent = parent;
        Global.addWidgetBase(this);
    }

    public WidgetBase<T> setProperties(PropGroup propGroup) {
        properties = propGroup;
        applyDefaultProps(properties);
        return this;
    }

    /**
     * Keeps any value already present, so defaults added this way never overwrite a given
     * property.
     */
    public void setProp(PropertiesKeys.PropKeys key, Object value) {
        properties.putIfAbsent(key, value);
    }

    public String getParentName() {
        return parent;
    }

    /**
     * Called on the parent's widget base with the child's edge-metrics group, and starts from
     * wrap-content in both directions.
     */
    public ViewGroup.LayoutParams buildParams(PropGroup params) {
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        if (params == null) return linearParams;

        // Swaps the group in so askProp and getLastAskedProp read it; disconnect restores this
        // widget's own properties.
        connect(params);

        if (askProp(LinearMetrics.Width))
            linearParams.width = getLastAskedProp(Integer.class);
        if (askProp(LinearMetrics.Height))
            linearParams.height = getLastAskedProp(Integer.class);

        if (askProp(LinearMetrics.MarginLeft))
            linearParams.leftMargin = getLastAskedProp(Integer.class);
        if (askProp(LinearMetrics.MarginTop))
            linearParams.topMargin = getLastAskedProp(Integer.class);
        if (askProp(LinearMetrics.MarginRight))
            linearParams.rightMargin = getLastAskedProp(Integer.class);
        if (askProp(LinearMetrics.MarginBottom))
            linearParams.bottomMargin = getLastAskedProp(Integer.class);

        // Applied after the single sides, so Margin 4 overrides MarginLeft 10 and sets all four
        // margins to 4.
        if (askProp(LinearMetrics.Margin)) {
            linearParams.leftMargin = getLastAskedProp(Integer.class);
            linearParams.topMargin = getLastAskedProp(Integer.class);
            linearParams.rightMargin = getLastAskedProp(Integer.class);
            linearParams.bottomMargin = getLastAskedProp(Integer.class);
        }

        // A weight of 1 gives the child a share of the parent LinearLayout's leftover space; false
        // leaves the weight at 0.
        if (askProp(LinearMetrics.ForceSpace)) {
            if (getLastAskedProp(Boolean.class)) {
                linearParams.weight = 1;
            }
        }
        disconnect();
        return linearParams;
    }

    public Context getContext() {
        return Global.getExtension().getContext().getApplicationContext();
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return Form.getActiveForm();
    }

    public void connect(PropGroup propGroup) {
        backup = properties;
        properties = propGroup;
    }

    public void disconnect() {
        properties = backup;
    }

}
