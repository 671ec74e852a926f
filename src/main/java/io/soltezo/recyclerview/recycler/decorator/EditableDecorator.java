/*
 * Divider decoration whose color and thickness are set at runtime through one shared
 * GradientDrawable, and which leaves no gap after the last item.
 */
package io.soltezo.recyclerview.recycler.decorator;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public class EditableDecorator extends DividerItemDecoration {
    public GradientDrawable drawable = new GradientDrawable();
    private int size;

    public EditableDecorator(Context context, int orientation) {
        super(context, orientation);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The last adapter position gets an empty offset, so no space is reserved below it.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.setEmpty();
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    public void setColor(int color) {
        drawable.setColor(color);
        // Installing the drawable replaces the default theme divider, which stays in use until
        // setColor or setSize is first called.
        setDrawable(drawable);
    }

    public void setSize(int size) {
        this.size = size;

        // A square size serves both orientations, since the divider reads intrinsic height for
        // vertical lists and width for horizontal ones.
        drawable.setSize(size, size);
        setDrawable(drawable);
    }

    public int getSize() {
        return size;
    }
}
