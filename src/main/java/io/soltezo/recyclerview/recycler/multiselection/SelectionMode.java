/*
 * Runs one app-wide multi-selection session for a CustomRecycler, keeping all state in static
 * fields. A long click starts an ActionMode on the recycler's Form, whose menu is filled from the
 * recycler's selection options; clicks then toggle items in selectedItems and dim and tint their
 * rows. The session ends when the last item is removed, an option is chosen, the mode is destroyed
 * or another long click comes, and stopSelection then clears the items and the recycler reference.
 * While active, a global layout listener on the content view keeps the support action bar hidden.
 */
package io.soltezo.recyclerview.recycler.multiselection;

import android.util.ArrayMap;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.ActionBar;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.util.YailList;

import io.soltezo.recyclerview.recycler.adapter.ListAdapter;
import io.soltezo.recyclerview.recycler.view.CustomRecycler;
import io.soltezo.recyclerview.utils.MediaUtils;

import java.util.ArrayList;

public class SelectionMode {
    private static ActionMode gActionMode;
    /**
     * Selected data items, matched with equals by contains and remove.
     */
    private static ArrayList<Object> selectedItems;
    private static boolean isActive;
    private static CustomRecycler recycler;
    private static ActionMode.Callback callback;
    /**
     * Container of the action mode's custom view, found in onCreateActionMode and hidden when the
     * selection stops.
     */
    private static View lastActionContainer;
    private static View root;

    private static ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;

    /**
     * The callback and layout listener are created once and reused; recycler must be set before
     * this runs, since SetOrRestoreState reaches the Form through it.
     */
    public static void init() {
        if (selectedItems == null) selectedItems = new ArrayList<>();

        if (callback == null) {
            callback = new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                    // A throwaway custom view is set only to find its parent container, then
                    // removed.
                    actionMode.setCustomView(new View(getForm()));
                    lastActionContainer = (View) actionMode.getCustomView().getParent();
                    actionMode.setCustomView(null);

                    if (recycler.getSelectionOptions() == null) return true;

                    for (ArrayMap<String, String> option : recycler.getSelectionOptions()) {
                        // Options are later told apart only by title; those with an icon are
                        // always shown as actions.
                        MenuItem item = actionMode.getMenu().add(option.get("title"));
                        item.setTitle(option.get("title"));
                        if (option.get("icon") != null) {
                            item.setIcon(MediaUtils.getDrawable(option.get("icon")));
                            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                        }
                    }

                    return true;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                    // isActive turns true here, when the mode is prepared, not in startSelection.
                    isActive = true;

                    hideActionBar();

                    return true;
                }

                @Override
                public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                    // The select-all option is recognised by title, so any option sharing that
                    // title toggles select-all.
                    if (menuItem.getTitle().equals(recycler.getSelectAllTitle())) {
                        switchSelectAll();
                    } else {
                        // The list is made from selectedItems before stopSelection clears it.
                        recycler.extension.MultiSelectionOptionSelected(menuItem.getTitle().toString(), YailList.makeList(selectedItems));
                        stopSelection();
                    }

                    return true;
                }

                @Override
                public void onDestroyActionMode(ActionMode actionMode) {
                    stopSelection();
                }
            };
        }

        if (onGlobalLayoutListener == null) {
            onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself on the first layout after the session ends.
                    if (isActive) {
                        hideActionBar();
                    } else {
                        root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            };

        }

        SetOrRestoreState();
    }

    public static void startSelection(CustomRecycler customRecycler) {
        if (!isActive()) {
            recycler = customRecycler;

            init();
            selectedItems.clear();

            gActionMode = getForm().startActionMode(callback);
        }
    }

    public static void switchSelectAll() {
        // Sizes alone decide: with 5 items and 5 selected, select-all ends the session; otherwise
        // every item is selected.
        if (recycler.getData().size() == selectedItems.size()) {
            stopSelection();
        } else {
            selectedItems.clear();
            selectedItems.addAll(recycler.getData());

            // Only holders created so far are styled; rows bound later are styled in onBindView.
            visibleSwitchAll(true);
        }

        updateTitle();
    }

    public static void stopSelection() {
        if (isActive()) {
            // Rows are unstyled before recycler is cleared, since visibleSwitchAll reads it.
            visibleSwitchAll(false);

            if (gActionMode != null) {
                lastActionContainer.setVisibility(View.GONE);
                showActionBar();
                gActionMode.finish();

                // isActive is cleared only when an action mode exists.
                isActive = false;
                gActionMode = null;
            }

            selectedItems.clear();
            recycler = null;
        }
    }

    public static boolean isActive() {
        return isActive;
    }

    public static void hideActionBar() {
        ActionBar bar = getForm().getSupportActionBar();
        if (bar != null && bar.isShowing()) {
            bar.hide();
        }
    }

    public static void showActionBar() {
        ActionBar bar = getForm().getSupportActionBar();
        if (bar != null && !bar.isShowing()) {
            bar.show();
        }
    }

    /**
     * Any earlier root has its action bar shown and listener removed, so the listener is attached
     * only to the current Form's content view.
     */
    public static void SetOrRestoreState() {
        if (root != null) {
            showActionBar();
            root.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        }

        root = getForm().findViewById(android.R.id.content);

        root.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    public static void updateTitle() {
        // With 3 items and suffix " selected" the title becomes "3 selected"; an empty suffix
        // leaves the title as it is.
        if (gActionMode != null && !recycler.getMultiSelectionSuffix().isEmpty()) {
            gActionMode.setTitle(selectedItems.size() + recycler.getMultiSelectionSuffix());
        }
    }

    public static void selectItem(Object item) {
        selectedItems.add(item);

        updateTitle();
    }

    public static void removeItem(Object item) {
        selectedItems.remove(item);

        // Removing the last selected item ends the session.
        if (selectedItems.isEmpty()) {
            stopSelection();
        } else {
            updateTitle();
        }
    }

    public static void onWidgetClicked(ListAdapter.ListHolder holder) {
        // The item is looked up in the recycler's data at the holder's adapter position.
        Object item = recycler.getData().getObject(holder.getAdapterPosition());

        if (isItemSelected(item)) {
            removeItem(item);
            removeAlphaSelection(holder);
        } else {
            selectItem(item);
            applyAlphaSelection(holder);
        }
    }

    public static void onBindView(ListAdapter.ListHolder holder) {
        if (isActive()) {
            if (isItemSelected(recycler.getData().getObject(holder.getAdapterPosition()))) {
                applyAlphaSelection(holder);
            } else {
                removeAlphaSelection(holder);
            }
        } else {
            removeAlphaSelection(holder);
        }
    }

    public static void visibleSwitchAll(boolean visible) {
        // Requires selectionSubscribers to exist, which happens only once a holder is created with
        // selection enabled.
        ArrayList<ListAdapter.ListHolder> selectionSubscribers = ((ListAdapter) recycler.getAdapter()).selectionSubscribers;
        int size = selectionSubscribers.size();
        for (int i = 0; i < size; i++) {
            ListAdapter.ListHolder holder = selectionSubscribers.get(i);

            if (visible) {
                applyAlphaSelection(holder);
            } else {
                removeAlphaSelection(holder);
            }
        }
    }

    public static void applyAlphaSelection(ListAdapter.ListHolder holder) {
        View view = holder.getRoot();

        view.setAlpha(recycler.getMultiSelectionOpacity());

        int color = recycler.getSelectionColor();
        // A selection color of 0 falls back to the active Form's accent color.
        if (color == 0) {
            color = Form.getActiveForm().AccentColor();
        }

        // Only rows with a background get the tint; alpha is applied either way.
        if (view.getBackground() != null)
            view.getBackground().setTint(color);
    }

    public static void removeAlphaSelection(ListAdapter.ListHolder holder) {
        View view = holder.getRoot();

        if (view.getAlpha() != 1)
            view.setAlpha(1);

        // Clearing the tint list restores the background's untinted look.
        if (view.getBackground() != null)
            view.getBackground().setTintList(null);
    }

    public static boolean isItemSelected(Object item) {
        return selectedItems.contains(item);
    }

    private static Form getForm() {
        // The recycler's context must be a Form, and recycler must be non-null, so this works only
        // while a session's recycler is set.
        return (Form) recycler.getContext();
    }
}
