/*
 * Adapts a list of arbitrary objects to a CustomRecycler, building each row from the WidgetBase
 * list that the extension stores per view type and sending binds, clicks and long clicks back to
 * the extension. Data comes in through setData and is diffed by AsyncListDiffer, whose current
 * list is the one source for item count, view types and binding. The recycler field is set only in
 * onAttachedToRecyclerView, so every method that reads it, ListHolder's constructor included,
 * needs the adapter to be attached first. With selection enabled, clicks and binds go to the
 * static SelectionMode, and each created holder is kept in selectionSubscribers for it to restyle.
 */
package io.soltezo.recyclerview.recycler.adapter;

import android.annotation.SuppressLint;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.util.YailList;

import gnu.mapping.ProcedureN;

import io.soltezo.recyclerview.RecyclerExtension;
import io.soltezo.recyclerview.global.Global;
import io.soltezo.recyclerview.recycler.multiselection.SelectionMode;
import io.soltezo.recyclerview.recycler.view.CustomRecycler;
import io.soltezo.widgets.base.WidgetBase;
import io.soltezo.widgets.utils.DefaultUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ListHolder> {
    public static final int CUSTOM_VIEW_TYPE = 9996;
    /**
     * Key under which registerView stores the owning holder on each view; getHolder reads it back
     * from a clicked view.
     */
    public static final int HOLDER_TAG = 50331648;

    private final RecyclerExtension extension;
    private ProcedureN viewTypeProcedure;

    public AsyncListDiffer<Object> asyncListDiffer;
    public CustomRecycler recyclerView;
    public ArrayList<ListHolder> selectionSubscribers;
    /**
     * Item at the position last passed to getItemViewType, handed to the view-type procedure.
     */
    private Object listItem;

    public ListAdapter(RecyclerExtension extension) {
        this.extension = extension;

        // Identity decides whether two entries are the same item and equals decides whether its
        // contents changed, so an equal but distinct object is diffed as a removal plus an
        // insertion, not an update.
        DiffUtil.ItemCallback<Object> diffCallback = new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                return oldItem == newItem;
            }

            @SuppressLint("DiffUtilEquals")
            @Override
            public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                return oldItem.equals(newItem);
            }
        };

        asyncListDiffer = new AsyncListDiffer<>(this, diffCallback);
    }

    public void setData(YailList data) {
        // A new list is built on every call, so submitList never gets the instance it already
        // holds, which it would ignore without diffing.
        asyncListDiffer.submitList(new ArrayList<>(Arrays.asList(data.toArray())));
    }

    public void updateItem(int index) {
        // Rebinds one row without a diff; index is a 0-based adapter position.
        notifyItemChanged(index);
    }

    public void setViewTypeProcedure(ProcedureN viewTypeProcedure) {
        this.viewTypeProcedure = viewTypeProcedure;
    }

    @Override
    public int getItemCount() {
        return asyncListDiffer.getCurrentList().size();
    }

    @Override
    public int getItemViewType(int position) {
        listItem = asyncListDiffer.getCurrentList().get(position);
        if (recyclerView.isCustomViewEnabled()) {
            // An offset of 0 puts the custom view in every row that canShowCustomViewNow allows;
            // otherwise only positions divisible by it, e.g. offset 3 gives positions 0, 3, 6. The
            // zero test comes first, so the modulo never divides by zero.
            if ((recyclerView.getCustomViewOffset() == 0 || position % recyclerView.getCustomViewOffset() == 0) && recyclerView.canShowCustomViewNow()) {
                return CUSTOM_VIEW_TYPE;
            }
        } else if (viewTypeProcedure != null) {
            try {
                // The procedure gets a 1-based position and the item; its result is parsed as an
                // int, and any exception falls through to view type 0.
                return DefaultUtils.parseIntNum(viewTypeProcedure.apply2(position + 1, listItem));
            } catch (Throwable ignored) {
            }
        }

        // While the custom view is enabled the procedure is never consulted, so every non-custom
        // row is type 0.
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ListHolder holder, int position) {
        // Holders are reused, so selection styling is set on every bind, selected or not, and a
        // recycled row does not keep another item's look.
        if (recyclerView.isSelectionEnabled())
            SelectionMode.onBindView(holder);

        extension.OnBindingRequest(position + 1, asyncListDiffer.getCurrentList().get(position), holder, holder.getItemViewType());

        if (holder.getItemViewType() == CUSTOM_VIEW_TYPE) {
            recyclerView.showCustomViewIn((ViewGroup) holder.itemView);
            extension.OnBindingCustomView();
        }
    }

    @NonNull
    @Override
    public ListHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ListHolder holder;
        // With the custom view enabled, every row, custom or not, is built from the view-type 0
        // layout; entry 0 of the list is always the root widget.
        ArrayList<WidgetBase> widgetBases = extension.viewTypes.get(recyclerView.isCustomViewEnabled() ? 0 : viewType);
        WidgetBase baseWidget = widgetBases.get(0);

        ViewGroup parent = (ViewGroup) baseWidget.build();
        parent.setFocusableInTouchMode(false);

        // Listeners go only on views already marked long-clickable or clickable, because setting a
        // listener would itself make the view clickable.
        if (parent.isLongClickable()) {
            parent.setOnLongClickListener(longClickListener);
        }

        if (parent.isClickable()) {
            parent.setOnClickListener(clickListener);
        }

        // A custom row wraps the built root in a container from the recycler; itemView is the
        // container while root stays the built layout, which selection styling and the long-click
        // root check use.
        if (viewType == CUSTOM_VIEW_TYPE) {
            holder = new ListHolder(recyclerView.generateCustomContainer(parent));
            holder.setRoot(parent);
        } else {
            holder = new ListHolder(parent);
        }
        holder.registerView(baseWidget.getName(), parent);

        // Set before the loop, so this holder is already the last holder while the child widgets'
        // build methods run.
        Global.setLastHolder(holder);

        // A widget must come after its parent in the list: a parent other than the root is looked
        // up among views registered earlier in this loop.
        for (int j = 1, l = widgetBases.size(); j < l; j++) {
            baseWidget = widgetBases.get(j);

            View newView = baseWidget.build();

            holder.registerView(baseWidget.getName(), newView);
            if (baseWidget.getParentName().equals(widgetBases.get(0).getName())) {
                parent.addView(newView);
            } else {
                ((ViewGroup)holder.findView(baseWidget.getParentName())).addView(newView);
            }

            if (newView.isClickable()) {
                newView.setOnClickListener(clickListener);
            }

            if (newView.isLongClickable()) {
                newView.setOnLongClickListener(longClickListener);
            }
        }

        return holder;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // The adapter only works with a CustomRecycler; any other RecyclerView fails this cast.
        this.recyclerView = (CustomRecycler) recyclerView;
    }

    public static ListHolder getHolder(View view) {
        // Returns null for a view that was never registered with a holder.
        return (ListHolder) view.getTag(HOLDER_TAG);
    }

    public class ListHolder extends RecyclerView.ViewHolder implements Component {
        private ViewGroup root;
        /**
         * Views by widget name; a repeated name replaces the earlier view.
         */
        private ArrayMap<String, View> views = new ArrayMap<>();

        public ListHolder(@NonNull ViewGroup itemView) {
            super(itemView);

            setRoot(itemView);

            // The list is created lazily, and holders are added here but never removed, so it
            // grows with every holder created.
            if (recyclerView.isSelectionEnabled()) {
                if (selectionSubscribers == null) selectionSubscribers = new ArrayList<>();

                selectionSubscribers.add(this);
            }
        }

        public void registerView(String viewName, View view) {
            view.setTag(HOLDER_TAG, this);

            views.put(viewName, view);
        }

        public ViewGroup getRoot() {
            return root;
        }

        public void setRoot(ViewGroup root) {
            this.root = root;
        }

        public View findView(String viewName) {
            return views.get(viewName);
        }

        @Override
        public HandlesEventDispatching getDispatchDelegate() {
            return Form.getActiveForm();
        }
    }

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ListHolder holder = getHolder(v);
            int pos = recyclerView.getChildAdapterPosition(holder.itemView);
            // While a selection is active, a click toggles the row's selection instead of raising
            // the extension event.
            if (recyclerView.isSelectionEnabled() && SelectionMode.isActive()) {
                SelectionMode.onWidgetClicked(holder);
            } else {
                // The widget name sent to the extension is the view's content description, so each
                // clickable widget needs one; the position is made 1-based.
                extension.OnWidgetClicked(pos + 1, v.getContentDescription().toString(), holder);
            }
        }
    };

    View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            ListHolder holder = getHolder(v);
            int pos = recyclerView.getChildAdapterPosition(holder.itemView);
            // During a selection any long click ends it; otherwise a long click on the row root
            // starts a selection with this row selected, and on any other widget raises the
            // extension event.
            if (recyclerView.isSelectionEnabled()) {
                if (SelectionMode.isActive()) {
                    SelectionMode.stopSelection();
                } else {
                    if (v.getId() == holder.getRoot().getId()) {
                        SelectionMode.startSelection(recyclerView);
                        SelectionMode.onWidgetClicked(holder);
                    } else {
                        extension.OnWidgetLongClicked(pos + 1, v.getContentDescription().toString(), holder);
                    }
                }
            } else {
                extension.OnWidgetLongClicked(pos + 1, v.getContentDescription().toString(), holder);
            }

            // Returning true consumes the long click, so no ordinary click follows it.
            return true;
        }
    };
}
