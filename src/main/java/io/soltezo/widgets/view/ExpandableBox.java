/*
 * Vertical layout that limits its first HtmlLabel child to a number of lines and can expand it to
 * show all of them. When that label is added, it gets a change listener that measures the text and
 * shows the second child only when the text needs more lines than the limit; the second child
 * serves as the toggle control. expand, close and toggle change the state and reapply the limit
 * through an update posted to the label.
 */
package io.soltezo.widgets.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import io.soltezo.widgets.utils.TextMeasurementUtils;

public class ExpandableBox extends LinearLayout {

    private boolean isExpanded;
    public HtmlLabel label;
    private int maxLines = 1;
    private boolean expandable;

    public ExpandableBox(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        // Only the first HtmlLabel added is tracked; any later one is added as an ordinary child.
        if(child instanceof HtmlLabel && label == null) {
            label = (HtmlLabel) child;
            update();
            label.setChangeListener(new HtmlLabel.ChangeListener() {
                @Override
                public void onUpdate(boolean hasUpdates) {
                    // The control is taken from index 1; with fewer than two children the
                    // measurement is skipped and expandable keeps its last value.
                    final View navButton = getChildAt(1);
                    if(navButton != null) {
                        final int lines = TextMeasurementUtils.getTextLines(
                                label.getText().toString(),
                                TextMeasurementUtils.TextMeasurementParams
                                        .Builder.from(label).build()).size();
                        expandable = lines > maxLines;
                        navButton.setVisibility(expandable ? View.VISIBLE : View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Takes effect at the next update call; setting it alone does not change the label's current
     * line limit.
     */
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public void update() {
        label.post(new Runnable() {
            @Override
            public void run() {
                if(isExpanded) {
                    ExpandableBox.this.label.setMaxLines(Integer.MAX_VALUE);
                } else {
                    ExpandableBox.this.label.setMaxLines(maxLines);
                }
            }
        });
    }

    public void expand() {
        isExpanded = true;
        update();
    }

    public void close() {
        isExpanded = false;
        update();
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public boolean isExpandable() {
        return expandable;
    }

    public void toggle() {
        if(isExpanded()) {
            close();
        } else {
            expand();
        }
    }

}
