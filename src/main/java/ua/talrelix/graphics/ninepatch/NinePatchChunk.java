package ua.talrelix.graphics.ninepatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * The nine-patch chunk of a raw .9.png: the image has a 1-pixel border whose opaque black marks give
 * the stretchable ranges (top and left edges) and the content padding (bottom and right edges).
 */
public class NinePatchChunk {
    /**
     * Only exact opaque black marks; any other pixel with nonzero alpha means the bitmap is no
     * nine-patch.
     */
    private static final int BORDER_MARK = Color.BLACK;
    // "No color" hint for every region: each one is drawn from the bitmap.
    private static final int NO_COLOR = 0x00000001;

    /**
     * Distances in pixels of the bitmap without its border, each measured from its own edge.
     */
    public final Rect padding = new Rect();
    private int[] xDivs;
    private int[] yDivs;
    private int width;
    private int height;

    /**
     * A raw .9.png as a stretchable drawable; a bitmap without border marks is shown whole and
     * stretches evenly.
     */
    public static NinePatchDrawable create9PatchDrawable(Context context, Bitmap bitmap, String srcName) {
        return createImageLoadingResult(bitmap).getNinePatchDrawable(context.getResources(), srcName);
    }

    static ImageLoadingResult createImageLoadingResult(Bitmap bitmap) {
        if (!isRawNinePatch(bitmap)) return new ImageLoadingResult(bitmap, whole(bitmap));
        NinePatchChunk chunk = new NinePatchChunk();
        // Size inside the 1-pixel border; isRawNinePatch has already ensured both are at least 1.
        int width = bitmap.getWidth() - 2;
        int height = bitmap.getHeight() - 2;
        int[] top = new int[width], bottom = new int[width], left = new int[height], right = new int[height];
        bitmap.getPixels(top, 0, width, 1, 0, width, 1);
        bitmap.getPixels(bottom, 0, width, 1, bitmap.getHeight() - 1, width, 1);
        // Stride 1 puts one pixel per row into consecutive slots for the left and right columns.
        bitmap.getPixels(left, 0, 1, 0, 1, 1, height);
        bitmap.getPixels(right, 0, 1, bitmap.getWidth() - 1, 1, 1, height);

        chunk.setDivs(markedRanges(top), width, markedRanges(left), height);
        // A padding line left out gives the stretch range's bounds, as the platform does.
        int[] xPadding = markedRanges(bottom), yPadding = markedRanges(right);
        // With no bottom marks the padding follows the horizontal stretch range: divs {2, 5} on
        // width 8 give left 2 and right 3.
        if (xPadding.length == 0) xPadding = chunk.xDivs;
        if (yPadding.length == 0) yPadding = chunk.yDivs;
        // Rect.set takes left, top, right, bottom. Right and bottom count from the far edge, so
        // marks 1..5 of a 10-wide edge, {1, 6}, give left 1 and right 4.
        chunk.padding.set(xPadding[0], yPadding[0], width - xPadding[xPadding.length - 1],
                height - yPadding[yPadding.length - 1]);

        // The stored bitmap drops the border, so the divs and padding are relative to it.
        return new ImageLoadingResult(Bitmap.createBitmap(bitmap, 1, 1, width, height), chunk);
    }

    /**
     * The chunk of a bitmap without marks: it stretches whole, evenly.
     */
    static NinePatchChunk whole(Bitmap bitmap) {
        NinePatchChunk chunk = new NinePatchChunk();
        chunk.setDivs(new int[0], bitmap.getWidth(), new int[0], bitmap.getHeight());
        return chunk;
    }

    /**
     * An edge without marks stretches whole.
     */
    private void setDivs(int[] xDivs, int width, int[] yDivs, int height) {
        this.width = width;
        this.height = height;
        // {0, width} makes the whole edge one stretched range.
        this.xDivs = xDivs.length > 0 ? xDivs : new int[]{0, width};
        this.yDivs = yDivs.length > 0 ? yDivs : new int[]{0, height};
    }

    /**
     * True for a border of transparent pixels and black marks with at least one mark; corners are
     * not read.
     */
    private static boolean isRawNinePatch(Bitmap bitmap) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        // Each edge needs at least one inner pixel, so images under 3x3 are taken whole.
        if (width < 3 || height < 3) return false;
        boolean marked = false;
        // x runs from 1 to width - 2, so the corners are skipped on the top and bottom rows.
        for (int x = 1; x < width - 1; x++) {
            for (int y : new int[]{0, height - 1}) {
                int pixel = bitmap.getPixel(x, y);
                if (pixel == BORDER_MARK) marked = true;
                else if (Color.alpha(pixel) != 0) return false;
            }
        }
        for (int y = 1; y < height - 1; y++) {
            for (int x : new int[]{0, width - 1}) {
                int pixel = bitmap.getPixel(x, y);
                if (pixel == BORDER_MARK) marked = true;
                else if (Color.alpha(pixel) != 0) return false;
            }
        }
        return marked;
    }

    /**
     * Start and end (exclusive) of each run of marks, e.g. marks at 2..4 of an edge give {2, 5}.
     */
    private static int[] markedRanges(int[] edge) {
        List<Integer> ranges = new ArrayList<>();
        // i runs one past the end so a run that reaches the last pixel is closed there. Every run
        // adds a start and an end, so the length is always even.
        for (int i = 0; i <= edge.length; i++) {
            boolean mark = i < edge.length && edge[i] == BORDER_MARK;
            boolean before = i > 0 && edge[i - 1] == BORDER_MARK;
            if (mark != before) ranges.add(i);
        }
        int[] result = new int[ranges.size()];
        for (int i = 0; i < result.length; i++) result[i] = ranges.get(i);
        return result;
    }

    /**
     * Non-empty segments the divs cut an edge into: fixed and stretched parts in turn.
     */
    private static int segments(int[] divs, int length) {
        int count = 0, from = 0;
        // A div equal to the previous one, or 0 at the start, adds no segment: {0, 3, 5} on length
        // 8 gives 3, and {2, 5} on 8 also gives 3.
        for (int div : divs) {
            if (div > from) count++;
            from = div;
        }
        return length > from ? count + 1 : count;
    }

    /**
     * The chunk as NinePatch reads it, in the platform's byte order: a flag, the counts of x divs,
     * y divs and colors, two offsets set on reading, the padding, another such offset, then the
     * divs and one color hint per region.
     */
    public byte[] toBytes() {
        // One hint per region of the grid, e.g. 3 x 3 segments give 9.
        int colors = segments(xDivs, width) * segments(yDivs, height);
        // The header is 32 bytes: four count bytes plus seven ints (4 + 28). Each div and color
        // hint adds 4 bytes.
        ByteBuffer buffer = ByteBuffer.allocate(32 + 4 * (xDivs.length + yDivs.length + colors))
                .order(ByteOrder.nativeOrder());
        // Each count is a single byte, so it holds at most 255.
        buffer.put((byte) 1).put((byte) xDivs.length).put((byte) yDivs.length).put((byte) colors);
        buffer.putInt(0).putInt(0);
        buffer.putInt(padding.left).putInt(padding.right).putInt(padding.top).putInt(padding.bottom);
        buffer.putInt(0);
        for (int div : xDivs) buffer.putInt(div);
        for (int div : yDivs) buffer.putInt(div);
        for (int i = 0; i < colors; i++) buffer.putInt(NO_COLOR);
        return buffer.array();
    }
}
