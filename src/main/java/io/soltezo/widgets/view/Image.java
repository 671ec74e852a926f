/*
 * ImageView subclass that stores display options as plain fields: a placeholder, a corner radius,
 * a scale ratio and one of three scale modes. The shown code reads them only through getters and
 * never applies them to drawing. The private setters, reached through setScaleType, keep the three
 * mode flags mutually exclusive.
 */
package io.soltezo.widgets.view;

import android.content.Context;
import android.widget.ImageView;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.HandlesEventDispatching;

public class Image extends ImageView {

    public enum ScaleTypes implements Component {
        CenterCrop,
        CenterInside,
        Fit;

        @Override
        public HandlesEventDispatching getDispatchDelegate() {
            return null;
        }
    }

    private String placeholder;
    private int imageRadius;

    boolean centerCrop;
    /**
     * Center-inside is the default mode until setScaleType selects another one.
     */
    boolean centerInside = true;
    boolean fit;

    private float scaleRatio = 1F;

    public Image(Context context) {
        super(context);
    }

    public void setImageRadius(int rpx) {
        this.imageRadius = rpx;
    }

    public int getImageRadius() {
        return imageRadius;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    /**
     * Each case calls its setter with true, so the chosen flag is set and the other two are
     * cleared; a null argument throws a NullPointerException from the switch.
     */
    public void setScaleType(ScaleTypes scalable) {
        switch (scalable) {
            case Fit:
                setFit(true);
                break;
            case CenterCrop:
                setCenterCrop(true);
                break;
            case CenterInside:
                setCenterInside(true);
                break;
        }
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    /**
     * Passing false clears only this flag and leaves the others as they are, so all three flags
     * could end up false.
     */
    private void setCenterCrop(boolean centerCrop) {
        this.centerCrop = centerCrop;
        if(centerCrop) {
            this.centerInside = false;
            this.fit = false;
        }
    }

    public boolean isCenterInside() {
        return centerInside;
    }

    private void setCenterInside(boolean centerInside) {
        this.centerInside = centerInside;
        if(centerInside) {
            this.centerCrop = false;
            this.fit = false;
        }
    }

    public boolean isFit() {
        return fit;
    }

    private void setFit(boolean fit) {
        this.fit = fit;
        if(fit) {
            this.centerCrop = false;
            this.centerInside = false;
        }
    }

    public float getScaleRatio() {
        return scaleRatio;
    }

    public void setScaleRatio(float scaleRatio) {
        this.scaleRatio = scaleRatio;
    }
}
