/*
 * Exposes a CustomRecycler list to App Inventor blocks: designer properties and functions forward
 * to the recycler, and the events send callbacks back to blocks through EventDispatcher. The
 * constructor builds the recycler with a vertical linear layout; Build loads data and attaches it
 * to an arrangement, and RemoveRecycler detaches it and sets the field to null. After that, Sync
 * must run before the other recycler methods, since it is the only place that rebuilds the
 * recycler, and Sync and SyncWithViewType register this instance with Global under a view-type
 * index. Several calls shift between the blocks' one-based positions and the adapter's zero-based
 * positions.
 */
package io.soltezo.recyclerview;

import android.content.Context;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.util.YailList;

import io.soltezo.recyclerview.global.Global;
import io.soltezo.recyclerview.recycler.adapter.ListAdapter.ListHolder;
import io.soltezo.recyclerview.recycler.view.CustomRecycler;
import io.soltezo.recyclerview.utils.FormUtils;
import io.soltezo.recyclerview.utils.MediaUtils;
import io.soltezo.widgets.base.WidgetBase;
import io.soltezo.widgets.defaults.MaterialDefault;

import java.util.ArrayList;

@SimpleObject(external = true)
@DesignerComponent(nonVisible = true, description = "", category = ComponentCategory.EXTENSION, version = 1, versionName = "1.0.0", iconName = "aiwebres/icon.png")
@UsesLibraries(libraries = "recyclerview.jar")
@UsesPermissions(permissionNames = "android.permission.INTERNET,android.permission.ACCESS_NETWORK_STATE,android.permission.WRITE_EXTERNAL_STORAGE,android.permission.READ_EXTERNAL_STORAGE")
public class RecyclerExtension extends AndroidNonvisibleComponent implements Component {

    /**
     * Null only between RemoveRecycler and the next Sync; every method that forwards to it assumes
     * it is present.
     */
    public CustomRecycler recycler;

    /**
     * Maps view-type numbers to their widget lists; RemoveRecycler empties it so a rebuilt list
     * starts without types.
     */
    public ArrayMap<Integer, ArrayList<WidgetBase>> viewTypes = new ArrayMap<>();

    public RecyclerExtension(ComponentContainer container) {
        super(container.$form());
        // The default layout is vertical, not reversed, so a list works before any Set...Manager
        // call.
        recycler = new CustomRecycler(this);
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    @SimpleFunction
    public int GetScrollRangePixels() {
        // Total scrollable length in pixels along the axis the recycler's isLayoutVertical flag
        // selects.
        return recycler.isLayoutVertical ? recycler.computeVerticalScrollRange() : recycler.computeHorizontalScrollRange();
    }

    @SimpleFunction
    public int GetCurrentScrollPixels() {
        // Offset plus extent is the pixel position of the far edge of the visible window: with
        // range 2000, offset 1200 and extent 800 it returns 2000, equal to GetScrollRangePixels,
        // so the end is reached.
        return recycler.isLayoutVertical ? recycler.computeVerticalScrollOffset() + recycler.computeVerticalScrollExtent() : recycler.computeHorizontalScrollOffset() + recycler.computeHorizontalScrollExtent();
    }

    @SimpleFunction
    public ListHolder GetGroupForPosition(int position) {
        // Position is one-based, so block position 1 asks for adapter position 0; RecyclerView
        // returns null for an item that is not currently laid out.
        return (ListHolder) recycler.findViewHolderForAdapterPosition(position - 1);
    }
    
    @SimpleFunction
    public int GetFirstVisiblePosition() {
        // Shifts the recycler's zero-based index to a one-based block position, e.g. 0 becomes 1.
        return recycler.findFirstVisiblePosition() + 1;
    }

    @SimpleFunction
    public int GetLastVisiblePosition() {
        return recycler.findLastVisiblePosition() + 1;
    }

    @SimpleFunction
    public void Sync() {
        // A recycler removed by RemoveRecycler is rebuilt here with the same default vertical
        // layout as the constructor.
        if (recycler == null) {
            recycler = new CustomRecycler(this);
            recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        }

        // Index 0 is the default view type; SyncWithViewType registers under any other index.
        Global.setExtension(this, 0);
    }
    
    @SimpleFunction
    public void SyncWithViewType(int index) {
        Global.setExtension(this, index);
    }

    @SimpleFunction
    public void SyncWidget(String id, ListHolder instance) {
        // Looks the widget up by id inside the given row holder and stores it in Global for
        // GetLastSyncedWidget.
        Global.setLastView(instance.findView(id));
    }

    @SimpleFunction
    public Object GetLastSyncedWidget() {
        return Global.getLastView(View.class);
    }

    @SimpleFunction
    public String GetRootName() {
        // Any exception from the initialization is swallowed, so the block always gets the
        // constant "root".
        try {
            MaterialDefault.onInitialize();
        } catch (Exception ignored) {
        }

        return "root";
    }

    @SimpleFunction
    public void Build(AndroidViewComponent arrangement, YailList data) {
        // Data is handed to the recycler before it is placed into the arrangement's view.
        recycler.start(data);
        recycler.setParent(arrangement);
    }

    @SimpleFunction
    public void RemoveRecycler() {
        // The adapter is cleared before the view is removed; the map and the field are reset even
        // when nothing was mounted.
        if (recycler != null && recycler.getParent() != null) {
            recycler.setAdapter(null);
            ((ViewGroup) recycler.getParent()).removeView(recycler);
        }

        viewTypes.clear();
        recycler = null;
    }

    @SimpleFunction
    public boolean IsMounted() {
        // True only when a recycler exists and is attached to a parent view.
        return recycler != null && recycler.getParent() != null;
    }
    
    @SimpleEvent
    public void OnBindingRequest(int position, Object data, ListHolder instance, int viewType) {
        // Sends the row's position, data item, holder and view type to the block handler so blocks
        // can fill the row.
        EventDispatcher.dispatchEvent(this, "OnBindingRequest", position, data, instance, viewType);
    }

    @SimpleEvent
    public void FastScrolled(int index) {
        EventDispatcher.dispatchEvent(this, "FastScrolled", index);
    }

    @SimpleEvent
    public void OnWidgetClicked(int position, String path, ListHolder instance) {
        EventDispatcher.dispatchEvent(this, "OnWidgetClicked", position, path, instance);
    }

    @SimpleEvent
    public void OnWidgetLongClicked(int position, String id, final ListHolder instance) {
        EventDispatcher.dispatchEvent(this, "OnWidgetLongClicked", position, id, instance);
    }

    @SimpleFunction
    public void SetViewTypeProvider(String name) {
        // The procedure is looked up by name on this form, so the name must match a procedure
        // defined in the blocks.
        recycler.setViewTypeProcedure(FormUtils.getProcedure(name, form));
    }

    @SimpleFunction
    public void SetScrollListener(String name) {
        recycler.setOnScrollListener(FormUtils.getProcedure(name, form));
    }

    @SimpleFunction
    public void SetListManager(boolean reverse, boolean fromEnd, boolean vertical) {
        // reverse is passed as reverseLayout and fromEnd fills the list from its end, as chat
        // views do.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), vertical ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL, reverse);
        manager.setStackFromEnd(fromEnd);
        recycler.setLayoutManager(manager);
    }

    @SimpleFunction
    public void SetGridManager(int columns, boolean reverse, boolean vertical) {
        // columns is the span count of the grid.
        GridLayoutManager manager = new GridLayoutManager(getContext(), columns);
        manager.setReverseLayout(reverse);
        manager.setOrientation(vertical ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);

        recycler.setLayoutManager(manager);
    }

    @SimpleFunction
    public void SetStaggeredGridManager(int columns, boolean reverse, boolean vertical) {
        // The LinearLayoutManager orientation constants share their values with the staggered
        // manager's own, so they can be passed here.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(columns, vertical ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);
        manager.setReverseLayout(reverse);

        recycler.setLayoutManager(manager);
    }

    /**
     * The color default uses App Inventor notation; its alpha byte is 00, so the default is fully
     * transparent.
     */
    @DesignerProperty(defaultValue = "&H00FFFFFF", editorType = "color")
    @SimpleProperty
    public void DividerColor(int color) {
        recycler.setDividerColor(color);
    }

    @DesignerProperty(defaultValue = "0", editorType = "integer")
    @SimpleProperty
    public void DividerSize(int size) {
        recycler.setDividerSize(size);
    }

    @DesignerProperty(defaultValue = "False", editorType = "boolean")
    @SimpleProperty
    public void CustomView(boolean show) {
        recycler.setShowCustomView(show);
    }

    @DesignerProperty(defaultValue = "0", editorType = "integer")
    @SimpleProperty
    public void CustomViewItemsOffset(int offset) {
        recycler.setCustomViewOffset(offset);
    }

    @SimpleFunction
    public void SetCustomView(AndroidViewComponent view) {
        // An Android view can have only one parent, so it is detached from its current one before
        // the recycler takes it.
        recycler.removeFromParent(view.getView());
        recycler.setCustomView(view.getView());
    }

    @SimpleEvent
    public void OnBindingCustomView() {
        EventDispatcher.dispatchEvent(this, "OnBindingCustomView");
    }

    @DesignerProperty(defaultValue = "False", editorType = "boolean")
    @SimpleProperty
    public void MultiSelection(boolean enabled) {
        recycler.setSelectionEnabled(enabled);
    }

    @DesignerProperty(defaultValue = " items", editorType = "textArea")
    @SimpleProperty
    public void MultiSelectionSuffix(String suffix) {
        recycler.setMultiSelectionSuffix(suffix);
    }

    @DesignerProperty(defaultValue = "SELECT ALL", editorType = "text")
    @SimpleProperty
    public void SelectAllTitle(String title) {
        recycler.setSelectAllTitle(title);
    }

    @DesignerProperty(defaultValue = "0.5", editorType = "non_negative_float")
    @SimpleProperty
    public void MultiSelectionOpacity(float opacity) {
        recycler.setMultiSelectionOpacity(opacity);
    }

    @DesignerProperty(defaultValue = "&H00000000", editorType = "color")
    @SimpleProperty
    public void MultiSelectionColor(int color) {
        recycler.setSelectionColor(color);
    }

    @SimpleFunction
    public void AddSelectionIconOption(String name, String path) {
        recycler.addSelectionOption(name, path);
    }

    @SimpleFunction
    public void AddSelectionOption(String name) {
        recycler.addSelectionOption(name, null);
    }

    @SimpleEvent
    public void MultiSelectionOptionSelected(String name, YailList indexes) {
        EventDispatcher.dispatchEvent(this, "MultiSelectionOptionSelected", name, indexes);
    }

    @DesignerProperty(defaultValue = "False", editorType = "boolean")
    @SimpleProperty
    public void SwipeActions(boolean enabled) {
        recycler.setSwipeEnabled(enabled);
    }

    @DesignerProperty(defaultValue = "Left", editorType = "choices", editorArgs = {"Left", "Right", "Both"})
    @SimpleProperty(userVisible = false)
    public void SwipeDirection(String direction) {
        recycler.setSwipeDirection(direction);
    }

    @DesignerProperty(defaultValue = "0.5", editorType = "non_negative_float")
    @SimpleProperty
    public void SwipeThreshold(float threshold) {
        recycler.setSwipeThreshold(threshold);
    }

    @DesignerProperty(defaultValue = "1.0", editorType = "non_negative_float")
    @SimpleProperty
    public void SwipeVelocityThreshold(float threshold) {
        recycler.setSwipeVelocityThreshold(threshold);
    }

    @DesignerProperty(defaultValue = "&H00FFFFFF", editorType = "color")
    @SimpleProperty(userVisible = false)
    public void SwipeLeftSideColor(int color) {
        recycler.setLeftSideColor(color);
    }

    @DesignerProperty(defaultValue = "&H00FFFFFF", editorType = "color")
    @SimpleProperty(userVisible = false)
    public void SwipeRightSideColor(int color) {
        recycler.setRightSideColor(color);
    }

    @DesignerProperty(defaultValue = "&H00FFFFFF", editorType = "color")
    @SimpleProperty(userVisible = false)
    public void SwipeLeftRevealColor(int color) {
        recycler.setSwipeLeftRevealColor(color);
    }

    @DesignerProperty(defaultValue = "&H00FFFFFF", editorType = "color")
    @SimpleProperty(userVisible = false)
    public void SwipeRightRevealColor(int color) {
        recycler.setSwipeRightRevealColor(color);
    }

    @DesignerProperty(editorType = "asset")
    @SimpleProperty
    public void SwipeLeftSideIcon(String icon) {
        recycler.setLeftSideIcon(icon);
    }

    @DesignerProperty(editorType = "asset")
    @SimpleProperty
    public void SwipeRightSideIcon(String icon) {
        recycler.setRightSideIcon(icon);
    }

    @DesignerProperty(defaultValue = "True", editorType = "boolean")
    @SimpleProperty(userVisible = false)
    public void Animations(boolean enabled) {
        // Only false has an effect: it drops the item animator, and a later true does not restore
        // it.
        if (!enabled) {
            recycler.setItemAnimator(null);
        }
    }

    @SimpleFunction
    public void SetSwipeForViewTypes(String indexes) {
        recycler.setSwipeViewTypes(indexes);
    }

    @SimpleEvent
    public void ItemSwiped(int position, boolean left, boolean right) {
        EventDispatcher.dispatchEvent(this, "ItemSwiped", position, left, right);
    }

    @DesignerProperty(defaultValue = "True", editorType = "boolean")
    @SimpleProperty
    public void Visible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden list also gives up its space in the layout.
        recycler.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @DesignerProperty(defaultValue = "True", editorType = "boolean")
    @SimpleProperty
    public void FixedSize(boolean fixed) {
        recycler.setHasFixedSize(fixed);
    }

    @DesignerProperty(defaultValue = "&H00FFFFFF", editorType = "color")
    @SimpleProperty
    public void BackgroundColor(int color) {
        recycler.setBackgroundColor(color);
    }

    @DesignerProperty(editorType = "asset")
    @SimpleProperty
    public void BackgroundAsset(String asset) {
        // The asset name is resolved to a drawable by MediaUtils before it becomes the background.
        recycler.setBackground(MediaUtils.getDrawable(asset));
    }

    @DesignerProperty(defaultValue = "FillParent", editorType = "choices", editorArgs = {"Automatic", "FillParent"})
    @SimpleProperty(userVisible = false)
    public void Width(String width) {
        recycler.setWidth(width);
    }

    @DesignerProperty(defaultValue = "FillParent", editorType = "choices", editorArgs = {"Automatic", "FillParent"})
    @SimpleProperty(userVisible = false)
    public void Height(String height) {
        recycler.setHeight(height);
    }

    @SimpleFunction
    public void NotifyDataSetChanged() {
        // Redraws the current data, while UpdateData replaces the data set itself.
        recycler.update();
    }

    @SimpleFunction
    public void UpdateData(YailList data) {
        recycler.setData(data);
    }

    @SimpleFunction
    public void UpdateVisibleItem(int position) {
        // One-based block position, shifted to the adapter's zero-based index.
        recycler.updateItem(position - 1);
    }

    @SimpleFunction
    public void SmoothScrollTo(int position) {
        // The position is passed on as given, without the one-based shift used by
        // UpdateVisibleItem.
        recycler.smoothScrollToPosition(position);
    }

    @SimpleFunction
    public void ScrollTo(int position) {
        recycler.scrollTo(position, false);
    }
	
	@SimpleFunction
    public void ListenableScrollTo(int position) {
        // Differs from ScrollTo only in passing true as the second argument.
        recycler.scrollTo(position, true);
    }

    public Context getContext() {
        // The form's context is used for every layout manager built here.
        return form.$context();
    }
}
