/*
 * TextView whose setLabelText either parses the string as HTML or sets it as raw text. It reports
 * each text change to one optional listener after the change is applied.
 */
package io.soltezo.widgets.view;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.widget.TextView;

public class HtmlLabel extends TextView {

    private boolean htmlEnabled;

    public interface ChangeListener {
        void onUpdate(boolean hasUpdates);
    }

    public void setHtmlEnabled(boolean htmlEnabled) {
        this.htmlEnabled = htmlEnabled;
    }

    public HtmlLabel(Context context) {
        super(context);

    }

    public void setLabelText(String text) {
        if(htmlEnabled) {
            // The overload of Html.fromHtml that takes flags exists from API 24, so older releases
            // use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                super.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
            } else {
                super.setText(Html.fromHtml(text));
            }
        } else {
            super.setText(text);
        }
    }

    private ChangeListener changeListener;
    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int lengthBefore, final int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if(changeListener == null) return;
        // Posting puts the callback on the view's message queue, so the listener runs after the
        // current setText call returns and the new text is in place.
        post(new Runnable() {
            @Override
            public void run() {
                changeListener.onUpdate(text != getText().toString() || lengthBefore != lengthAfter);
            }
        });
    }

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

}
