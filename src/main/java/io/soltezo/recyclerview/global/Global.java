package io.soltezo.recyclerview.global;

import android.view.View;

import androidx.annotation.NonNull;

import io.soltezo.recyclerview.RecyclerExtension;
import io.soltezo.recyclerview.recycler.adapter.ListAdapter;
import io.soltezo.widgets.base.WidgetBase;

import java.util.ArrayList;

/**
 * Static state shared by every caller; setExtension must run before findWidgetBase or
 * addWidgetBase, which read extension and viewType.
 */
public class Global {
    private static RecyclerExtension extension;
    private static int viewType;

    private static View lastView;
    private static ListAdapter.ListHolder lastHolder;

    public static void setExtension(RecyclerExtension recyclerExtension, int viewTypeId) {
        extension = recyclerExtension;
        viewType = viewTypeId;
    }

    /**
     * Get Calling Extension
     */
    public static RecyclerExtension getExtension() {
        return extension;
    }

    public static void setLastView(View lastView) {
        Global.lastView = lastView;
    }

    /**
     * Get the widget structure for the given view name, or the root one if none matches
     * @param name name of the view
     */
    public static WidgetBase findWidgetBase(String name) {
        // Throws if no widget was added for the current view type, since get returns null for a
        // missing key.
        ArrayList<WidgetBase> widgetBases = extension.viewTypes.get(viewType);
        int size = widgetBases.size();

        // Falls back to the first widget added for this view type; an empty list throws here.
        WidgetBase rootBase = widgetBases.get(0);
        for (int i = 0; i < size; i++) {
            WidgetBase wb = widgetBases.get(i);
            if (wb.getName().equals(name)) {
                return wb;
            }
        }

        return rootBase;
    }

    /**
     * Add a WidgetBase to build later
     * @param base the base
     */
    public static void addWidgetBase(WidgetBase base) {
        // Creates the list on first use so later widgets for the same view type append in order,
        // keeping the root at index 0.
        if (!extension.viewTypes.containsKey(viewType))
            extension.viewTypes.put(viewType, new ArrayList<>());

        extension.viewTypes.get(viewType).add(base);
    }

    /**
     * Get the last built component
     * @param clazz expected class of the view
     */
    public static <T extends View> T getLastView(@NonNull Class<T> clazz) {
        // Throws ClassCastException when the last view is not of the requested class.
        return clazz.cast(lastView);
    }

    public static void setLastHolder(ListAdapter.ListHolder lastHolder) {
        Global.lastHolder = lastHolder;
    }

    /**
     * Get the last created ListHolder
     */
    public static ListAdapter.ListHolder getLastHolder() {
        return lastHolder;
    }
}
