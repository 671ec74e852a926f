/*
 * Loads images into image views and view backgrounds through Picasso, with optional downscaling
 * and rounded corners done in a custom transformation. loadImage turns asset names into the form's
 * asset path, configures the request from the view's scale ratio, radius, crop mode and
 * placeholder name, and then loads into the view. Placeholders are drawables registered by name
 * beforehand in a static map. loadBackground instead loads into a Target and sets the bitmap as
 * the view's background.
 */
package io.soltezo.widgets.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.ArrayMap;
import android.view.View;

import com.google.appinventor.components.runtime.Form;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.squareup.picasso.Transformation;

import io.soltezo.recyclerview.utils.MediaUtils;
import io.soltezo.widgets.view.Image;

public class Images {
    /**
     * Shared by all loads: AddPlaceholder fills it, and loadImage reads it by the view's
     * placeholder name.
     */
    private static ArrayMap<String, Drawable> placeholders = new ArrayMap<>();

    public static void init(){

    }
    /**
     * A placeholder name that was never added gives no placeholder.
     */
    public static void AddPlaceholder(String name){
        placeholders.put(name, MediaUtils.getDrawable(name));
    }

    public static void loadImage(String source, Image view){
        String picassoSource = source;
        if (MediaUtils.isAssetFile(source)) {
            picassoSource = Form.getActiveForm().$form().getAssetPath(source);
        }
        RequestCreator request = Picasso.with(view.getContext())
                .load(picassoSource)
                .fit();

        // The transformation is added only when it changes something, which means a ratio under 1
        // or a positive radius.
        if(view.getScaleRatio() < 1 || view.getImageRadius() > 0) request = request.transform(new PicassoTransform(view));

        // Center crop wins when both crop flags are set.
        if (view.isCenterCrop()) request = request.centerCrop();
        else if (view.isCenterInside()) request = request.centerInside();

        if (view.getPlaceholder() != null) request.placeholder(placeholders.get(view.getPlaceholder())).into(view);
        else request.into(view);
    }

    public static class PicassoTransform implements Transformation {
        private final Image image;

        public PicassoTransform(Image image) {
            this.image = image;
        }

        @Override
        public Bitmap transform(Bitmap source) {
            int width, height;
            Bitmap newBitmap = source;
            if (image.getScaleRatio() < 1) {
                width = (int) (source.getWidth() * image.getScaleRatio());
                height = (int) (source.getHeight() * image.getScaleRatio());
                newBitmap = Bitmap.createScaledBitmap(source, width, height, false);
                // Picasso needs a transformation that returns a new bitmap to recycle its input.
                // createScaledBitmap may return the same bitmap, so the input is recycled only
                // when it differs.
                if(source != newBitmap) source.recycle();
                source = newBitmap;
            } else {
                width = source.getWidth();
                height = source.getHeight();
            }
            if(image.getImageRadius() > 0){
                newBitmap = Bitmap.createBitmap(width, height, source.getConfig());
                Canvas canvas = new Canvas(newBitmap);
                Paint paint = new Paint();
                paint.setAntiAlias(true);

                canvas.drawRoundRect(0, 0, width, height,
                        image.getImageRadius(), image.getImageRadius(), paint);
                // SRC_IN keeps the source pixels only where the rounded rectangle was drawn, so
                // the corners outside it stay transparent.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(source, 0, 0, paint);
                if(newBitmap != source) source.recycle();
            }
            return newBitmap;
        }

        // The loader keys its cache before transforming, so the key is made from the image's ratio
        // and radius: cached results differ per transform, e.g. transform0.5x16.
        @Override
        public String key() {
            return "transform"+image.getScaleRatio()+"x"+image.getImageRadius();
        }
    }

    public static void loadBackground(String source, View view) {
        String picassoSource = MediaUtils.getFilePath(source);
        // The loader holds its Target only weakly, so the view keeps it as its tag; the background
        // is set when the bitmap arrives, and a failure leaves the background unchanged.
        Target target = new Target(){
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {

            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        };
        view.setTag(target);
        Picasso.with(view.getContext().getApplicationContext()).load(picassoSource).into(target);
    }
}
