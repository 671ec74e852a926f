/*
 * Drives the widget components through a Robolectric screen at density 2. Each test stages
 * properties on a component, turns them into a property group with BuildProps, places the widget
 * into the list's template with New, and then lets the list extension build rows into a vertical
 * arrangement. Event blocks are replaced by handlers keyed by component and event name, which the
 * screen's dispatchEvent looks up. Inside a binding handler, a test calls SyncWidget to point a
 * component at one row's view before calling its Set methods, so those setters change only that
 * row. Helpers make bitmaps and PNG files pixel by pixel and read back drawn pixels, padding and
 * outline radii; the last tests check the nine-patch and label classes directly.
 */
package io.soltezo.widgets;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.util.YailList;

import io.soltezo.recyclerview.RecyclerExtension;
import io.soltezo.recyclerview.recycler.adapter.ListAdapter.ListHolder;
import io.soltezo.widgets.background.RippleBackground;
import io.soltezo.widgets.base.ButtonBase;
import io.soltezo.widgets.base.StackBase;
import io.soltezo.widgets.defaults.MaterialDefault;
import io.soltezo.widgets.properties.PropGroup;
import io.soltezo.widgets.properties.PropertiesKeys;
import io.soltezo.widgets.utils.DefaultUtils;
import io.soltezo.widgets.utils.Images;
import io.soltezo.widgets.view.CardView;
import io.soltezo.widgets.view.ExpandableBox;
import io.soltezo.widgets.view.HtmlLabel;
import io.soltezo.widgets.view.Image;
import io.soltezo.widgets.view.TextLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ua.talrelix.graphics.ninepatch.ImageLoadingResult;
import ua.talrelix.graphics.ninepatch.NinePatchChunk;

/**
 * The widgets as a screen uses them: properties staged, BuildProps, New under the list's root, then
 * the list extension builds the rows into an arrangement (density 2, so 1 dp is 2 px).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi")
public class WidgetsTest {
  /** A started screen; its handlers stand for the event blocks. */
  public static class Screen extends Form {
    /**
     * Keys are the component name, "$" and the event name; on() writes this key and dispatchEvent
     * rebuilds it, so both must use the same format.
     */
    final Map<String, Consumer<Object[]>> handlers = new HashMap<>();

    @Override
    public boolean dispatchEvent(Component component, String name, String event, Object[] args) {
      Consumer<Object[]> handler = handlers.get(name + "$" + event);
      if (handler != null) handler.accept(args);
      // Reports the event as handled only when a handler was registered for its key; other events
      // are dropped.
      return handler != null;
    }
  }

  /**
   * Rebuilt in start() before each test, like the fields below, so nothing staged in one test
   * carries into the next.
   */
  Screen form;
  /**
   * The container the list extension builds its rows into; every build call passes it.
   */
  VerticalArrangement arrangement;
  RecyclerExtension list;
  /**
   * One metrics builder, shared by the tests and the metrics(width, height) helper; a value staged
   * on it stays staged until replaced.
   */
  LinearMetrics metrics;
  /**
   * Name of the list's root, used as the parent of each template's top widget; it is read only
   * after Sync.
   */
  String root;

  @Before
  public void start() throws Exception {
    // The widgets take their default colours once per run, from the first form; this screen's own are wanted.
    Field defaultTextColor = MaterialDefault.class.getDeclaredField("defaultTextColor");
    defaultTextColor.setAccessible(true);
    // The null target works because the field is static; zero is written before the activity is
    // built.
    defaultTextColor.setInt(null, 0);
    // setup() takes the activity through create, start and resume, so the screen is ready to host
    // components.
    form = Robolectric.buildActivity(Screen.class).setup().get();
    arrangement = new VerticalArrangement(form);
    list = new RecyclerExtension(form);
    metrics = new LinearMetrics(form);
    list.Sync();
    root = list.GetRootName();
  }

  void on(String component, String event, Consumer<Object[]> handler) {
    // Registration makes the dispatcher deliver this component's event to the screen, where the
    // handler stored next is found.
    EventDispatcher.registerEventForDelegation(form, component, event);
    form.handlers.put(component + "$" + event, handler);
  }

  /** Builds the list with a binding handler, lays it out and gives the rows' groups. */
  ListHolder[] build(BiConsumer<ListHolder, Object> binding, Object... items) {
    // The handler's arguments give the item at index 1 and the row's group at index 2; the binding
    // receives the group first.
    on("List", "OnBindingRequest", args -> binding.accept((ListHolder) args[2], args[1]));
    list.Build(arrangement, YailList.makeList(items));
    // Building posts its work to the main looper, so the rows exist only after idling.
    idle();
    ListHolder[] rows = new ListHolder[items.length];
    // Positions are 1-based: the first item's group is at position 1.
    for (int i = 0; i < rows.length; i++) rows[i] = list.GetGroupForPosition(i + 1);
    return rows;
  }

  static void idle() {
    // Advances the paused main looper by 100 ms, running whatever was posted in that window, such
    // as layout passes and delivered image loads.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
  }

  PropGroup metrics(int width, int height) {
    // Sizes are given in dp; the built group already holds pixels, as the sizes test shows 50
    // becoming 100.
    metrics.Width(width);
    metrics.Height(height);
    return metrics.BuildProps();
  }

  /** A card "row" as the template's root, with nothing staged. */
  void cardRow() {
    // The ZView's DefaultProps give the card an empty property set; other tests hang their widgets
    // under "row".
    new ZCard(form).New("row", root, new ZView(form).DefaultProps());
  }

  /** Pixels by rows: k black, r red, g green, . transparent. */
  static Bitmap bitmap(String... rows) {
    // The width comes from the first row, so every row must have the same length.
    Bitmap bitmap = Bitmap.createBitmap(rows[0].length(), rows.length, Bitmap.Config.ARGB_8888);
    for (int y = 0; y < rows.length; y++) {
      for (int x = 0; x < rows[y].length(); x++) {
        // Each character picks its colour by its index in "krg."; any other character gives index
        // -1 and throws.
        bitmap.setPixel(x, y, new int[]{Color.BLACK, Color.RED, Color.GREEN, Color.TRANSPARENT}["krg.".indexOf(rows[y].charAt(x))]);
      }
    }
    return bitmap;
  }

  String png(String name, String... rows) throws IOException {
    File file = new File(form.getCacheDir(), name);
    // try-with-resources closes the stream even if compress fails, so the file is complete before
    // its path is returned.
    try (FileOutputStream out = new FileOutputStream(file)) {
      // PNG is lossless, so the quality of 100 has no effect and the pixels read back unchanged.
      bitmap(rows).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file.getAbsolutePath();
  }

  /** A 5x4 image, green but for its red middle column, which stretches with rows 1-2; padding from the bottom line. */
  String ninePatch() throws IOException {
    // Worked from the marks: the top line marks column 3, which is inner column 2, so that column
    // stretches. The bottom line marks columns 2-3, so content runs from inner 1 to 3 of width 5,
    // giving left padding 1 and right 2. The right line is unmarked, so top and bottom padding
    // follow stretch rows 1-2 of height 4, giving 1 each.
    return png("frame.9.png", "...k...", ".ggggg.", "kggrgg.", "kggrgg.", ".ggggg.", "..kk...");
  }

  static Bitmap draw(Drawable drawable, int width, int height) {
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    // Bounds must be set before draw, because a drawable fills only its bounds; here the bounds
    // match the bitmap exactly.
    drawable.setBounds(0, 0, width, height);
    drawable.draw(new Canvas(bitmap));
    return bitmap;
  }

  static float radius(View view) {
    Outline outline = new Outline();
    // The outline is read from the background alone, so the background's bounds are first set to
    // the view's laid-out size.
    view.getBackground().setBounds(0, 0, view.getWidth(), view.getHeight());
    view.getBackground().getOutline(outline);
    // Returns the corner radius in pixels, which the tests compare against the dp value times 2.
    return outline.getRadius();
  }

  /**
   * Staged label properties apply to every row at build time; the binding's setters, after
   * SyncWidget, change only row b. At density 2, FontSize 20 gives 40 px and Padding 4 gives 8 px;
   * 4278255360 is 0xFF00FF00.
   */
  @Test
  public void labelFromStagedPropertiesAndSetOnTheSyncedRow() {
    cardRow();
    ZLabel label = new ZLabel(form);
    label.Text("<b>Hi</b> there");
    label.HtmlSupport(true);
    label.FontSize(20);
    label.TextColor(4278255360L);
    label.Bold(true);
    label.Italic(true);
    label.MaxLines(2);
    label.TextAlign(label.AlignEnd());
    label.Ellipsize(label.EllipsizeEnd());
    label.Padding(4);
    // The label's parent is "row", so cardRow must run first to put the card into the template.
    label.New("title", "row", label.BuildProps());
    ListHolder[] rows = build((row, item) -> {
      list.SyncWidget("title", row);
      if (item.equals("b")) {
        label.SetText("second");
        label.SetTextAlign(label.AlignStart());
      }
    }, "a", "b");

    HtmlLabel first = (HtmlLabel) rows[0].findView("title");
    // HtmlSupport makes the tags render, so the shown text drops "<b>" and "</b>".
    assertEquals("Hi there", first.getText().toString());
    assertEquals(0xFF00FF00, first.getCurrentTextColor());
    assertEquals(40f, first.getTextSize(), 0);
    assertEquals(Typeface.BOLD_ITALIC, first.getTypeface().getStyle());
    assertEquals(2, first.getMaxLines());
    assertEquals(TextUtils.TruncateAt.END, first.getEllipsize());
    assertEquals(8, first.getPaddingLeft());
    // AlignEnd shows up as Gravity.RIGHT in the horizontal bits of the gravity.
    assertEquals(Gravity.RIGHT, first.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    HtmlLabel second = (HtmlLabel) rows[1].findView("title");
    // GetText gives "second" because the binding for item b ran last.
    assertEquals("second", label.GetText());
    assertEquals(Gravity.LEFT, second.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    // Row b's start alignment must also clear the end text alignment, not only the gravity.
    assertNotEquals(View.TEXT_ALIGNMENT_TEXT_END, second.getTextAlignment());
  }

  /**
   * Card sizes at density 2: 100 by 60 dp gives 200 by 120 px, Padding 2 gives 4, and Radius 6
   * gives 12, then 10 gives 20. Elevation stays at the given value, first 3 and then 7, with no
   * scaling.
   */
  @Test
  public void cardWithRadiusColourElevationAndMetrics() {
    ZCard card = new ZCard(form);
    card.LayoutMetrics(metrics(100, 60));
    card.Radius(6);
    // 4278190335 is 0xFF0000FF written as an unsigned long; the later -65536 is 0xFFFF0000 written
    // as a signed int, and both forms are accepted.
    card.BackgroundColor(4278190335L);
    card.CardElevation(3);
    card.Padding(2);
    card.New("card", root, card.BuildProps());
    ListHolder[] rows = build((row, item) -> {
      list.SyncWidget("card", row);
      if (item.equals("b")) {
        card.SetRadius(10);
        card.SetBackgroundColor(-65536);
        card.SetCardElevation(7);
      }
    }, "a", "b");

    CardView first = (CardView) rows[0].findView("card");
    assertEquals(200, first.getWidth());
    assertEquals(120, first.getHeight());
    // An 8 px top margin is expected, although no margin was staged in this test.
    assertEquals(8, ((ViewGroup.MarginLayoutParams) first.getLayoutParams()).topMargin);
    assertEquals(4, first.getPaddingTop());
    assertEquals(3f, first.getElevation(), 0);
    // The card's background is a ShapeDrawable, and its paint holds the colour.
    assertEquals(0xFF0000FF, ((ShapeDrawable) first.getBackground()).getPaint().getColor());
    assertEquals(12f, radius(first), 0);
    CardView second = (CardView) rows[1].findView("card");
    assertEquals(0xFFFF0000, ((ShapeDrawable) second.getBackground()).getPaint().getColor());
    assertEquals(20f, radius(second), 0);
    assertEquals(7f, second.getElevation(), 0);
  }

  /**
   * The staged PaddingLeft of 3 is scaled to 6 px, while SetPaddingTop(5) in the binding is
   * expected to stay 5 px; the 10 dp width gives 20 px.
   */
  @Test
  public void viewSettersAndGlobalListenerRaisedOncePerVisibleRow() {
    cardRow();
    ZView view = new ZView(form);
    view.LayoutMetrics(metrics(10, 10));
    view.Alpha(0.5f);
    view.PaddingLeft(3);
    view.New("dot", "row", view.BuildProps());
    List<String> raised = new ArrayList<>();
    // The event gives the row position as args[0] and the widget name as args[1], so entries read
    // "1 dot".
    on("ZView1", "GlobalListenerResult", args -> raised.add(args[0] + " " + args[1]));
    ListHolder[] rows = build((row, item) -> {
      list.SyncWidget("dot", row);
      view.SetPaddingTop(5);
      // INVISIBLE keeps the view in layout, so row 2 still raises the listener.
      if (item.equals("b")) view.SetVisible(view.Invisible());
      view.AddGlobalListener();
    }, "a", "b");
    // Forcing a second layout of row 1 must not raise the listener again: the list must still hold
    // exactly the two entries.
    rows[0].getRoot().requestLayout();
    idle();

    assertEquals(List.of("1 dot", "2 dot"), raised);
    View dot = rows[0].findView("dot");
    assertEquals(0.5f, dot.getAlpha(), 0);
    assertEquals(6, dot.getPaddingLeft());
    assertEquals(5, dot.getPaddingTop());
    assertEquals(20, dot.getWidth());
    assertEquals(View.INVISIBLE, rows[1].findView("dot").getVisibility());
  }

  /**
   * The box allows 2 lines. Item one has three lines, so its box is expandable and its toggle
   * shows; item two has one line, so its toggle is GONE.
   */
  @Test
  public void expandableBoxTogglesWhenTheTextNeedsMoreLines() {
    ZExpandableBox box = new ZExpandableBox(form);
    ZLabel label = new ZLabel(form);
    ZView toggle = new ZView(form);
    box.MaxLines(2);
    box.New("box", root, box.BuildProps());
    label.Text("x");
    label.New("text", "box", label.BuildProps());
    toggle.LayoutMetrics(metrics(10, 10));
    toggle.New("more", "box", toggle.BuildProps());
    ListHolder[] rows = build((row, item) -> {
      list.SyncWidget("text", row);
      // Only the label is synced in the binding; the box is synced later, outside the binding, to
      // check each row.
      label.SetText((String) item);
    }, "one\ntwo\nthree", "one");
    // The line count is known only after layout, so the looper is idled again before the box is
    // read.
    idle();

    // SyncWidget points the box component at row 1's box, so the calls that follow act on that
    // row.
    list.SyncWidget("box", rows[0]);
    assertTrue(box.IsExpandable());
    assertEquals(View.VISIBLE, rows[0].findView("more").getVisibility());
    assertEquals(2, ((TextView) rows[0].findView("text")).getMaxLines());
    // Toggle on a collapsed box expands it, raising the text's max lines to Integer.MAX_VALUE;
    // Collapse restores 2.
    box.Toggle();
    idle();
    assertTrue(box.IsExpanded());
    assertEquals(Integer.MAX_VALUE, ((TextView) rows[0].findView("text")).getMaxLines());
    box.Collapse();
    idle();
    assertFalse(box.IsExpanded());
    assertEquals(2, ((TextView) rows[0].findView("text")).getMaxLines());
    list.SyncWidget("box", rows[1]);
    assertFalse(box.IsExpandable());
    assertEquals(View.GONE, rows[1].findView("more").getVisibility());
  }

  /**
   * Colours: 4294901760 is 0xFFFF0000, 4278190335 is 0xFF0000FF and 2164260863 is 0x80FFFFFF; at
   * density 2, BorderRadius 6 gives a 12 px corner.
   */
  @Test
  public void backgroundStylesOnWidgetsAndOnTheLastView() throws IOException {
    cardRow();
    Background background = new Background(form);
    ZView view = new ZView(form);
    background.Colors(YailList.makeList(new Object[]{4294901760L, 4278190335L}));
    background.GradientDirection(background.LeftToRight());
    background.BorderRadius(6);
    background.BorderWidth(2);
    background.BorderColor(4278190080L);
    background.RippleColor(2164260863L);
    // Being clickable with a ripple colour wraps the gradient in a RippleBackground, whose layer 0
    // holds the gradient.
    view.Background(background.BuildProps());
    view.Clickable(true);
    view.LayoutMetrics(metrics(20, 20));
    view.New("tile", "row", view.BuildProps());
    // The ripple colour is staged again before Build for the next view; Build takes one colour,
    // 4278255360 (0xFF00FF00).
    background.RippleColor(2164260863L);
    view.Background(background.Build(4278255360L));
    view.New("plain", "row", view.BuildProps());
    // The nine-patch's padding becomes the view's padding, including the right padding of 2 from
    // its bottom line.
    background.FileSource(ninePatch());
    view.Background(background.BuildProps());
    view.New("patch", "row", view.BuildProps());
    ListHolder row = build((group, item) -> {
      list.SyncWidget("plain", group);
      // After SyncWidget("plain"), SetColor changes that view: 4294967040 is 0xFFFFFF00, which
      // replaces the green from Build.
      background.SetColor(4294967040L);
    }, "a")[0];

    GradientDrawable gradient = (GradientDrawable) ((RippleBackground) row.findView("tile").getBackground()).getDrawable(0);
    assertArrayEquals(new int[]{0xFFFF0000, 0xFF0000FF}, gradient.getColors());
    assertEquals(GradientDrawable.Orientation.LEFT_RIGHT, gradient.getOrientation());
    assertEquals(12f, gradient.getCornerRadius(), 0);
    GradientDrawable plain = (GradientDrawable) row.findView("plain").getBackground();
    // A single colour is read back as the gradient's colour state list.
    assertEquals(0xFFFFFF00, plain.getColor().getDefaultColor());
    assertTrue(row.findView("patch").getBackground() instanceof NinePatchDrawable);
    assertEquals(2, row.findView("patch").getPaddingRight());

    // SetColors after syncing "tile" edits the same gradient instance in place, so the reference
    // taken earlier shows the new colours.
    list.SyncWidget("tile", row);
    background.SetColors(YailList.makeList(new Object[]{4278255360L, 4278190080L}));
    assertArrayEquals(new int[]{0xFF00FF00, 0xFF000000}, gradient.getColors());
  }

  /**
   * Both views are 25 by 20 dp, which is 50 by 40 px. plain.9.png has a nine-patch name but no
   * marks, and must still show whole.
   */
  @Test
  public void ninePatchFileSourceStretchesAndPlainPngStillShows() throws Exception {
    cardRow();
    ZView view = new ZView(form);
    Background background = new Background(form);
    view.LayoutMetrics(metrics(25, 20));
    view.New("tile", "row", view.BuildProps());
    view.LayoutMetrics(metrics(25, 20));
    view.New("photo", "row", view.BuildProps());
    String patch = "file://" + ninePatch(), photo = "file://" + png("photo.png", "rr", "rr");
    String plain = png("plain.9.png", "rrrr", "rrrr", "rrrr", "rrrr");
    ListHolder row = build((group, item) -> {
      list.SyncWidget("tile", group);
      background.SetFileSource(patch);
      list.SyncWidget("photo", group);
      background.SetFileSource(photo);
    }, "a")[0];
    // Other files go through the image loader; it leaves the nine-patch alone.
    for (int i = 0; i < 200 && !(row.findView("photo").getBackground() instanceof BitmapDrawable); i++) {
      System.gc();
      Thread.sleep(20);
      idle();
    }
    assertEquals(Color.RED, ((BitmapDrawable) row.findView("photo").getBackground()).getBitmap().getPixel(1, 1));

    View tile = row.findView("tile");
    NinePatchDrawable drawable = (NinePatchDrawable) tile.getBackground();
    assertEquals(new Rect(1, 1, 2, 1), new Rect(tile.getPaddingLeft(), tile.getPaddingTop(), tile.getPaddingRight(), tile.getPaddingBottom()));
    // Drawn at 50 by 40 px from the 5 by 4 centre, the four fixed columns keep 1 px each, so the
    // red column takes 46 px, from x 2 to 47. The two fixed rows keep 1 px each, so the stretch
    // rows span y 1 to 38. That makes (25,20) red, while the top row, the second column and the
    // corner stay green.
    Bitmap drawn = draw(drawable, 50, 40);
    assertEquals(Color.RED, drawn.getPixel(25, 20));
    assertEquals(Color.GREEN, drawn.getPixel(25, 0));
    assertEquals(Color.GREEN, drawn.getPixel(1, 20));
    assertEquals(Color.GREEN, drawn.getPixel(49, 39));

    list.SyncWidget("tile", row);
    // With no marks, the whole 4 by 4 red image stretches over 40 by 40 px, so both corners are
    // red.
    background.SetFileSource(plain);
    drawn = draw(tile.getBackground(), 40, 40);
    assertEquals(Color.RED, drawn.getPixel(0, 0));
    assertEquals(Color.RED, drawn.getPixel(39, 39));
  }

  /**
   * StackBase and ButtonBase are finished straight into the template by name under a parent,
   * without calling a component's New.
   */
  @Test
  public void buttonAndStackBasesUnderTheList() {
    ZView view = new ZView(form);
    ZLabel label = new ZLabel(form);
    ZImage image = new ZImage(form);
    new StackBase().setName("stack").setProperties(view.DefaultProps()).finish(root);
    PropGroup button = new PropGroup(), atEnd = new PropGroup(), below = new PropGroup();
    label.Text("Go");
    button.put(PropertiesKeys.Button.Label, label.BuildProps());
    image.ScaleType(image.CenterCrop());
    button.put(PropertiesKeys.Button.LeadingImage, image.BuildProps());
    // The trailing image gets the ZView's default props, with nothing staged.
    button.put(PropertiesKeys.Button.TrailingImage, view.DefaultProps());
    // AlignParentEnd is expected on the layout params as the ALIGN_PARENT_RIGHT rule set to TRUE.
    atEnd.put(PropertiesKeys.StackMetrics.AlignParentEnd, true);
    button.put(PropertiesKeys.Commons.EdgeMetrics, atEnd);
    button.put(PropertiesKeys.Commons.Clickable, true);
    new ButtonBase().setName("btn").setProperties(button).finish("stack");
    // Below takes a widget name; the built rule holds that widget's view id.
    below.put(PropertiesKeys.StackMetrics.Below, "btn");
    view.LayoutMetrics(below);
    view.New("under", "stack", view.BuildProps());
    // The binding does nothing, because the test reads only the built structure.
    ListHolder row = build((group, item) -> { }, "a")[0];

    TextLayout btn = (TextLayout) row.findView("btn");
    // Child order is the leading image at 0, the label at TEXT_INDEX 1 and the trailing image at
    // 2. The images are also found by the button's name with "-leading" and "-trailing" added.
    assertEquals(1, btn.TEXT_INDEX);
    assertEquals("Go", ((TextView) btn.getChildAt(btn.TEXT_INDEX)).getText().toString());
    assertSame(row.findView("btn-leading"), btn.getChildAt(0));
    assertTrue(((Image) btn.getChildAt(0)).isCenterCrop());
    assertSame(row.findView("btn-trailing"), btn.getChildAt(2));
    // With Clickable set and no background staged, the button still gets a RippleBackground.
    assertTrue(btn.getBackground() instanceof RippleBackground);
    assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) btn.getLayoutParams()).getRule(RelativeLayout.ALIGN_PARENT_RIGHT));
    View under = row.findView("under");
    assertEquals(btn.getId(), ((RelativeLayout.LayoutParams) under.getLayoutParams()).getRule(RelativeLayout.BELOW));
    assertTrue(under.getTop() >= btn.getBottom());
  }

  /**
   * The row template is a vertical linear "base" with 3 dp padding (6 px), a 65 by 100 dp card
   * (130 by 200 px) and a poster image filling the card. Each item is a five-entry list whose last
   * entry is the poster URL.
   */
  @Test
  public void favoritesTemplateRowsWithPostersLoaded() throws Exception {
    ZLinear linear = new ZLinear(form);
    ZCard card = new ZCard(form);
    ZImage image = new ZImage(form);
    list.SetGridManager(3, false, true);
    // Only the width is set to FillAutomatic, and it comes out as WRAP_CONTENT.
    metrics.Width(metrics.FillAutomatic());
    linear.LayoutMetrics(metrics.BuildProps());
    linear.Padding(3);
    linear.VerticalGravity(linear.GravityCenter());
    linear.Direction(linear.DirectionVertical());
    linear.New("base", root, linear.BuildProps());
    card.LayoutMetrics(metrics(65, 100));
    card.BackgroundColor(-16777216);
    card.Clickable(true);
    card.New("cardbase", "base", card.BuildProps());
    // Both dimensions are set to FillParent, so the image takes the card's 130 by 200 px.
    metrics.Height(metrics.FillParent());
    metrics.Width(metrics.FillParent());
    image.LayoutMetrics(metrics.BuildProps());
    image.ScaleType(image.CenterCrop());
    image.New("imgposter", "cardbase", image.BuildProps());
    String red = "file://" + png("red.png", "rr", "rr"), green = "file://" + png("green.png", "gg", "gg");
    ListHolder[] rows = build((row, item) -> {
      list.SyncWidget("imgposter", row);
      // Index 4 picks the URL that follows "1" to "4", so getObject counts entries from 0.
      image.SetSource((String) ((YailList) item).getObject(4));
    }, YailList.makeList(new Object[]{"1", "2", "3", "4", red}), YailList.makeList(new Object[]{"1", "2", "3", "4", green}));

    LinearLayout base = (LinearLayout) rows[0].findView("base");
    assertEquals(LinearLayout.VERTICAL, base.getOrientation());
    assertEquals(Gravity.CENTER_VERTICAL, base.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
    assertEquals(6, base.getPaddingTop());
    assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, base.getLayoutParams().width);
    View cardbase = rows[0].findView("cardbase");
    assertTrue(cardbase.isClickable());
    assertEquals(130, cardbase.getWidth());
    assertEquals(200, cardbase.getHeight());
    Image first = (Image) rows[0].findView("imgposter"), second = (Image) rows[1].findView("imgposter");
    assertTrue(first.isCenterCrop());
    assertEquals(130, first.getWidth());
    assertEquals(200, first.getHeight());
    // Polls at most 200 times, 20 ms apart, until both rows have a drawable.
    for (int i = 0; i < 200 && (first.getDrawable() == null || second.getDrawable() == null); i++) {
      Thread.sleep(20);
      idle();
    }
    // Pixel (60,100) exists only because the loaded bitmap is larger than the 2 by 2 file.
    assertEquals(Color.RED, ((BitmapDrawable) first.getDrawable()).getBitmap().getPixel(60, 100));
    assertEquals(Color.GREEN, ((BitmapDrawable) second.getDrawable()).getBitmap().getPixel(60, 100));

    // One source at two scale ratios gives two results, not the first one's from the cache; a
    // placeholder that was never added gives none.
    Image half = new Image(form), quarter = new Image(form);
    // In 40 by 40 px views, a ratio of 0.5 gives a bitmap 20 px wide and 0.25 gives one 10 px
    // wide.
    half.setScaleRatio(0.5f);
    quarter.setScaleRatio(0.25f);
    quarter.setPlaceholder("none.png");
    form.addContentView(half, new ViewGroup.LayoutParams(40, 40));
    form.addContentView(quarter, new ViewGroup.LayoutParams(40, 40));
    // Idling once attaches and lays out both views before loading.
    idle();
    Images.loadImage(red, half);
    Images.loadImage(red, quarter);
    for (int i = 0; i < 200 && (half.getDrawable() == null || quarter.getDrawable() == null); i++) {
      Thread.sleep(20);
      idle();
    }
    assertEquals(20, ((BitmapDrawable) half.getDrawable()).getBitmap().getWidth());
    assertEquals(10, ((BitmapDrawable) quarter.getDrawable()).getBitmap().getWidth());
  }

  /**
   * Colours are accepted as a long, an int, a double or a string; 4278190080 and -16777216 are the
   * same colour, 0xFF000000, in unsigned and signed form.
   */
  @Test
  public void coloursAndSizesAsBlocksHandThemOver() {
    assertEquals(0xFF000000, DefaultUtils.parseColor(4278190080L));
    assertEquals(0xFF000000, DefaultUtils.parseColor(-16777216));
    assertEquals(0xFF0000FF, DefaultUtils.parseColor(4.278190335E9));
    assertEquals(0xFF0000FF, DefaultUtils.parseColor("4278190335"));
    assertArrayEquals(new int[]{0xFFFF0000, 0x80FFFFFF},
        DefaultUtils.parseColors(YailList.makeList(new Object[]{4294901760L, 2164260863L})));
    assertEquals(3, DefaultUtils.parseIntNum("3"));
    assertEquals(2, DefaultUtils.parseIntNum(2.0));
    // A string that is not a number throws rather than giving a default.
    assertThrows(NumberFormatException.class, () -> DefaultUtils.parseIntNum("two"));
    // 10 dp is 20 px at this density.
    assertEquals(20, DefaultUtils.getRealSize(10));
    // The props keep layout constants as they are, such as MATCH_PARENT and WRAP_CONTENT, and hold
    // sizes in pixels, so 50 dp is stored as 100.
    PropGroup sizes = metrics(metrics.FillParent(), 50);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, sizes.get(PropertiesKeys.LinearMetrics.Width));
    assertEquals(100, sizes.get(PropertiesKeys.LinearMetrics.Height));
    assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, metrics(metrics.FillAutomatic(), 0).get(PropertiesKeys.LinearMetrics.Width));
  }

  /**
   * With an empty group, the label shows its own name as text, uses 0xFF212121 as colour and 28 px
   * text (14 at density 2), has 999 max lines and 1 min line, start gravity, no ellipsis, and is
   * not clickable.
   */
  @Test
  public void labelDefaultsWhenNothingIsStaged() {
    cardRow();
    new ZLabel(form).New("caption", "row", new ZView(form).DefaultProps());
    HtmlLabel label = (HtmlLabel) build((row, item) -> { }, "a")[0].findView("caption");

    assertEquals("caption", label.getText().toString());
    assertEquals(0xFF212121, label.getCurrentTextColor());
    assertEquals(28f, label.getTextSize(), 0);
    assertEquals(999, label.getMaxLines());
    assertEquals(1, label.getMinLines());
    assertEquals(Gravity.START, label.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
    assertNull(label.getEllipsize());
    assertFalse(label.isClickable());
  }

  /**
   * Works on the views directly: the toggle, the box's second child, is VISIBLE only when the
   * laid-out label needs more than 3 lines.
   */
  @Test
  public void expandableWhenTheLaidOutLinesPassMaxLines() {
    ExpandableBox box = new ExpandableBox(form);
    HtmlLabel label = new HtmlLabel(form);
    View toggle = new View(form);
    box.setMaxLines(3);
    label.setLayoutParams(new LinearLayout.LayoutParams(300, -2));
    box.addView(label);
    box.addView(toggle);
    form.addContentView(box, new ViewGroup.LayoutParams(-2, -2));
    // Four lines exceed 3, while exactly 3 do not; forty words wrap past 3 lines in 300 px, while
    // one word fits on one line.
    String[] texts = {"a\nb\nc\nd", "a\nb\nc", "word ".repeat(40), "word"};
    int[] visibility = {View.VISIBLE, View.GONE, View.VISIBLE, View.GONE};
    for (int i = 0; i < texts.length; i++) {
      label.setLabelText(texts[i]);
      // The check depends on layout, so the looper is idled after each text is set.
      idle();
      // The text serves as the assertion message, naming the case that failed.
      assertEquals(texts[i], visibility[i], toggle.getVisibility());
      // isExpandable must match the toggle's visibility for every text, switching both ways on the
      // same box.
      assertEquals(visibility[i] == View.VISIBLE, box.isExpandable());
    }
  }

  @Test
  public void ninePatchMarksGiveStretchRangesAndPadding() {
    // This one Rect is reused for each padding read below.
    Rect padding = new Rect();
    // Both padding lines: left and right from the bottom line, top and bottom from the right one.
    NinePatchDrawable drawable = NinePatchChunk.create9PatchDrawable(form,
        bitmap(".kk....", "kggggg.", ".gggggk", ".gggggk", ".ggggg.", "...kk.."), null);
    // Worked: the top marks columns 1-2, so inner columns 0-1 stretch. The bottom marks columns
    // 3-4, inner 2-3 of width 5, giving left 2 and right 1. The right marks rows 2-3, inner 1-2 of
    // height 4, giving top 1 and bottom 1.
    drawable.getPadding(padding);
    assertEquals(new Rect(2, 1, 1, 1), padding);
    assertEquals(5, drawable.getIntrinsicWidth());
    assertEquals(4, drawable.getIntrinsicHeight());
    // No padding lines: the stretch ranges' bounds.
    NinePatchChunk.create9PatchDrawable(form, bitmap(".kk....", ".ggggg.", "kggggg.", "kggggg.", ".ggggg.", "......."), null).getPadding(padding);
    // Stretch columns at inner 0-1 give left 0 and right 5 - 2 = 3; stretch rows at inner 1-2 give
    // top 1 and bottom 1.
    assertEquals(new Rect(0, 1, 3, 1), padding);
    // Two stretch ranges share the width; the fixed middle keeps its colour.
    Bitmap drawn = draw(NinePatchChunk.create9PatchDrawable(form, bitmap(".k...k.", "kgrrrg.", "......."), null), 50, 1);
    // In the centre "grrrg", the 3 fixed red pixels stay 3 px wide while the two single green
    // columns share the other 47 px, about 23 each, so x 25 is red and x 10 and 40 are green.
    assertEquals(Color.RED, drawn.getPixel(25, 0));
    assertEquals(Color.GREEN, drawn.getPixel(10, 0));
    assertEquals(Color.GREEN, drawn.getPixel(40, 0));
    // A bitmap loaded without a chunk stretches whole.
    drawn = draw(new ImageLoadingResult(bitmap("rg", "rg"), null) { }.getNinePatchDrawable(form.getResources(), null), 4, 2);
    // The 2 by 2 bitmap scales evenly to 4 by 2, so its green right column covers x 2 to 3.
    assertEquals(Color.GREEN, drawn.getPixel(3, 1));
    // No marks, or a border that is no border: the whole image, stretched evenly, without padding.
    for (Bitmap plain : new Bitmap[]{bitmap("...", ".r.", "..."), bitmap("rrr", "rkr", "rrr")}) {
      // Without valid marks the border row and column are kept as image, giving a width of 3
      // rather than 1.
      drawable = NinePatchChunk.create9PatchDrawable(form, plain, null);
      // getPadding returns false when there is no padding.
      assertFalse(drawable.getPadding(padding));
      assertEquals(3, drawable.getIntrinsicWidth());
    }
  }
}
