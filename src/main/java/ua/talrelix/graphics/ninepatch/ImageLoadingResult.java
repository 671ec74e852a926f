/*
 * Pairs a decoded bitmap with its optional nine-patch chunk and builds a NinePatchDrawable from
 * them, using the chunk's serialized bytes and its padding.
 */
package ua.talrelix.graphics.ninepatch;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.NinePatchDrawable;

public class ImageLoadingResult {
    public final Bitmap bitmap;
    public final NinePatchChunk chunk;

    protected ImageLoadingResult(Bitmap bitmap, NinePatchChunk chunk) {
        this.bitmap = bitmap;
        this.chunk = chunk;
    }

    public NinePatchDrawable getNinePatchDrawable(Resources resources, String name) {
        // A missing bitmap yields no drawable instead of an exception.
        if(bitmap == null) return null;
        // With no chunk, the whole bitmap stretches evenly, without padding.
        NinePatchChunk patch = chunk != null ? chunk : NinePatchChunk.whole(bitmap);
        return new NinePatchDrawable(resources, bitmap, patch.toBytes(), patch.padding, name);
    }
}
