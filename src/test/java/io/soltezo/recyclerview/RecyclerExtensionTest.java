/*
 * Exercises RecyclerExtension on the example screen: building a list into an arrangement,
 * switching layout managers, events from row widgets, data updates, scrolling, view types,
 * multi-selection, swipe actions, the divider, the custom view row and list properties. Each test
 * starts a fresh screen, declares the row template, builds from plain strings and idles the main
 * looper so rows are laid out and bound before asserting. Events come back as strings in the
 * screen's events list, written List1.Event[args]. Private state such as the swipe callback, the
 * wave drawable and the selection action mode is read by reflection.
 */
package io.soltezo.recyclerview;

import static examples.RecyclerExample.describe;
import static examples.RecyclerExample.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static java.util.stream.Collectors.toList;

import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ActionMode;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.util.YailList;
import examples.RecyclerExample.Screen1;
import io.soltezo.recyclerview.recycler.adapter.ListAdapter;
import io.soltezo.recyclerview.recycler.adapter.ListAdapter.ListHolder;
import io.soltezo.recyclerview.recycler.decorator.EditableDecorator;
import io.soltezo.recyclerview.recycler.multiselection.SelectionMode;
import io.soltezo.recyclerview.recycler.swipe.SwipeDrawable;
import io.soltezo.recyclerview.recycler.view.CustomRecycler;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.ProcedureN;
import gnu.mapping.SimpleSymbol;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecyclerExtensionTest {
  /** The example's screen with global procedures, kept as a compiled screen keeps them: (p$name thunk) entries. */
  public static class ProcedureScreen extends Screen1 {
    /**
     * Starts empty; define pushes each entry onto the front, so a later definition of a name comes
     * first in the list.
     */
    public LList global$Mnvars$Mnto$Mncreate = LList.Empty;

    void define(String name, ProcedureN procedure) {
      // Each entry is the two-element list (p$name thunk); the thunk ignores its arguments and
      // returns the ProcedureN the test passed.
      global$Mnvars$Mnto$Mncreate = new Pair(LList.list2(new SimpleSymbol("p$" + name), new ProcedureN() {
        @Override
        public Object applyN(Object[] args) {
          return procedure;
        }
      }), global$Mnvars$Mnto$Mncreate);
    }
  }

  private ProcedureScreen screen;
  private RecyclerExtension list;

  private void open() {
    // open leaves the template undeclared, so tests can set options such as multi-selection or
    // swipes before declareTemplate and build.
    screen = Robolectric.buildActivity(ProcedureScreen.class).setup().get();
    list = screen.List1;
  }

  private void build(Object... items) {
    // Mounts the recycler in Arrangement1 with the items as a YailList; idle then lets layout and
    // binding run.
    list.Build(screen.Arrangement1, YailList.makeList(items));
    idle();
  }

  private void start(Object... items) {
    open();
    screen.declareTemplate();
    build(items);
  }

  private static Object[] items(int count) {
    Object[] items = new Object[count];
    for (int i = 0; i < count; i++) {
      // Names run from item 1 to item count, matching the 1-based positions the extension reports.
      items[i] = "item " + (i + 1);
    }
    return items;
  }

  private static Object field(Class<?> type, Object owner, String name) throws Exception {
    Field field = type.getDeclaredField(name);
    // setAccessible lets private fields be read; the owner is null for a static field such as
    // SelectionMode's gActionMode.
    field.setAccessible(true);
    return field.get(owner);
  }

  private String title(int position) {
    // Reads the label named title in the row at a 1-based position, as it was bound from the item.
    return ((TextView) list.GetGroupForPosition(position).findView("title")).getText().toString();
  }

  @Test
  public void buildShowsOneBoundRowPerItemInTheArrangement() {
    start("a", "b", "c");
    ViewGroup inner = (ViewGroup) ((ViewGroup) screen.Arrangement1.getView()).getChildAt(0);
    // Build wraps the recycler: the arrangement's first child holds it as its own first child, and
    // removing the recycler empties that wrapper.
    assertSame(list.recycler, inner.getChildAt(0));
    assertTrue(list.IsMounted());
    // Each item is bound once, in order, with its 1-based position and its value.
    assertEquals(List.of("List1.OnBindingRequest[1, a]", "List1.OnBindingRequest[2, b]", "List1.OnBindingRequest[3, c]"),
        screen.events);
    // Each widget appears as name[type] in template order, with a label's text in quotes.
    assertEquals(" card[CardView] box[ExpandableBox] title[HtmlLabel \"b\"] more[View]",
        describe(list.GetGroupForPosition(2)));

    list.SyncWidget("more", list.GetGroupForPosition(3));
    // SyncWidget keeps the named widget of the given row for GetLastSyncedWidget.
    assertSame(list.GetGroupForPosition(3).findView("more"), list.GetLastSyncedWidget());

    list.RemoveRecycler();
    assertFalse(list.IsMounted());
    assertEquals(0, inner.getChildCount());
    // Removing a second time is allowed and leaves the list unmounted.
    list.RemoveRecycler();
    assertFalse(list.IsMounted());
  }

  @Test
  public void layoutManagersReportVisiblePositionsScrollPixelsAndGroups() {
    start("a", "b", "c", "d", "e");
    // With two spans, rows 1 and 2 sit side by side, and all five items fit, so the first and last
    // visible positions are 1 and 5.
    list.SetGridManager(2, false, true);
    idle();
    assertTrue(list.recycler.getLayoutManager() instanceof GridLayoutManager);
    assertEquals(1, list.GetFirstVisiblePosition());
    assertEquals(5, list.GetLastVisiblePosition());
    assertEquals(list.GetGroupForPosition(1).itemView.getTop(), list.GetGroupForPosition(2).itemView.getTop());
    assertTrue(list.GetScrollRangePixels() > 0);
    // The test expects both pixel values to be equal while all five rows fit on screen.
    assertEquals(list.GetScrollRangePixels(), list.GetCurrentScrollPixels());

    list.SetListManager(false, false, false);
    idle();
    // With these arguments the list lays out horizontally, which the recycler records in
    // isLayoutVertical.
    assertFalse(list.recycler.isLayoutVertical);
    assertEquals(1, list.GetFirstVisiblePosition());

    list.SetStaggeredGridManager(3, false, true);
    idle();
    assertTrue(list.recycler.getLayoutManager() instanceof StaggeredGridLayoutManager);
    assertEquals(1, list.GetFirstVisiblePosition());
    assertEquals(5, list.GetLastVisiblePosition());
  }

  @Test
  public void clickableWidgetsRaiseClickAndLongClickWithTheirRowAndName() {
    start("a", "b");
    screen.events.clear();
    list.GetGroupForPosition(2).findView("more").performClick();
    list.GetGroupForPosition(1).findView("card").performLongClick();
    // performClick returns false when no click listener is set, so title takes no clicks, while
    // more raises a click and card a long click.
    assertFalse(list.GetGroupForPosition(1).findView("title").performClick());
    assertEquals(List.of("List1.OnWidgetClicked[2, more]", "List1.OnWidgetLongClicked[1, card]"), screen.events);
  }

  @Test
  public void updateDataNotifyAndUpdateVisibleItemRebindRows() throws Exception {
    start("a", "b");
    // The new data is not applied at once, so the loop polls up to 50 times, 20 ms apart, until
    // the adapter holds three items.
    list.UpdateData(YailList.makeList(new Object[] {"a", "B", "c"}));
    for (int i = 0; i < 50 && list.recycler.getAdapter().getItemCount() != 3; i++) {
      Thread.sleep(20);
      idle();
    }
    idle();
    assertEquals("B", title(2));
    assertEquals("c", title(3));

    screen.events.clear();
    list.UpdateVisibleItem(1);
    idle();
    // UpdateVisibleItem rebinds only the given row.
    assertEquals(List.of("List1.OnBindingRequest[1, a]"), screen.events);
    screen.events.clear();
    list.NotifyDataSetChanged();
    idle();
    // NotifyDataSetChanged raises no binding request here.
    assertEquals(List.of(), screen.events);
  }

  @Test
  public void scrollsClampToTheListAndListenableScrollRaisesFastScrolled() {
    start(items(30));
    CustomRecycler recycler = list.recycler;
    // getInRangePosition turns a 1-based position into a 0-based index clamped to 0..29: 3 gives
    // 2, 99 gives 29, and both 0 and -4 give 0.
    assertEquals(2, recycler.getInRangePosition(3));
    assertEquals(29, recycler.getInRangePosition(99));
    assertEquals(0, recycler.getInRangePosition(0));
    assertEquals(0, recycler.getInRangePosition(-4));

    list.ScrollTo(99);
    // 250 ms of looper time lets the scroll finish.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    assertEquals(30, list.GetLastVisiblePosition());
    // ScrollTo raises no FastScrolled; only ListenableScrollTo does, with the 1-based target.
    assertEquals(List.of(), screen.events.stream().filter(e -> e.contains("FastScrolled")).collect(toList()));

    list.ListenableScrollTo(0);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    assertEquals(1, list.GetFirstVisiblePosition());
    assertEquals("List1.FastScrolled[1]", screen.events.get(screen.events.size() - 1));

    // The listenable scroll still reports its target after switching to a staggered grid.
    list.SetStaggeredGridManager(2, false, true);
    list.ListenableScrollTo(5);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    assertEquals("List1.FastScrolled[5]", screen.events.get(screen.events.size() - 1));
  }

  @Test
  public void theScrollListenerProcedureHearsWhereTheListCanGo() {
    start(items(30));
    List<List<Object>> calls = new ArrayList<>();
    screen.define("scrolled", new ProcedureN() {
      @Override
      public Object applyN(Object[] args) {
        // Each call's arguments are recorded; only the last call, after the scroll settles, is
        // checked.
        calls.add(List.of(args));
        return null;
      }
    });
    // Named without the p$ prefix, which define adds.
    list.SetScrollListener("scrolled");
    list.SmoothScrollTo(15);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    // Midway through 30 rows, the last call receives three true arguments.
    assertEquals(List.of(true, true, true), calls.get(calls.size() - 1));
  }

  @Test
  public void theViewTypeProviderPicksEachRowsTemplate() {
    open();
    screen.define("viewType", new ProcedureN() {
      @Override
      public Object applyN(Object[] args) {
        // Gets the 1-based position and the item; the item bad throws, even positions give 1.0 (a
        // double) and odd ones give 0.
        if (args[1].equals("bad")) throw new IllegalStateException();
        return ((Integer) args[0]) % 2 == 0 ? 1.0 : 0;
      }
    });
    screen.declareTemplate();
    // The header card made after SyncWithViewType(1) becomes the type-1 template, which has no
    // title label, as row 2 shows.
    list.SyncWithViewType(1);
    screen.ZCard1.Radius(2);
    screen.ZCard1.New("header", list.GetRootName(), screen.ZCard1.BuildProps());
    list.SetViewTypeProvider("viewType");
    build("a", "b", "bad", "d");
    // Every row is still bound, bad included, in order.
    assertEquals(List.of("List1.OnBindingRequest[1, a]", "List1.OnBindingRequest[2, b]", "List1.OnBindingRequest[3, bad]",
        "List1.OnBindingRequest[4, d]"), screen.events);
    assertNotNull(list.GetGroupForPosition(1).findView("title"));
    assertEquals(1, list.GetGroupForPosition(2).getItemViewType());
    assertNull(list.GetGroupForPosition(2).findView("title"));
    // The throwing provider leaves row 3 at type 0.
    assertEquals(0, list.GetGroupForPosition(3).getItemViewType());
    // Position 4 is even, so 1.0 becomes view type 1.
    assertEquals(1, list.GetGroupForPosition(4).getItemViewType());
  }

  @Test
  public void multiSelectionTogglesRowsAndRaisesTheChosenOptionWithTheItems() throws Exception {
    open();
    // Options are set before building; they are added in order, so Delete is menu item 0.
    list.MultiSelection(true);
    list.MultiSelectionColor(0xFF00FF00);
    list.AddSelectionOption("Delete");
    list.AddSelectionOption("SELECT ALL");
    screen.declareTemplate();
    build("a", "b", "c");
    View first = list.GetGroupForPosition(1).findView("card");
    // A long click starts selection and dims the row to half alpha.
    first.performLongClick();
    idle();
    assertTrue(SelectionMode.isActive());
    assertEquals(0.5f, first.getAlpha(), 0);
    list.GetGroupForPosition(3).findView("card").performClick();
    // Clicking a selected row again deselects it and restores full alpha, which leaves only c
    // selected.
    list.GetGroupForPosition(1).findView("card").performClick();
    assertEquals(1f, first.getAlpha(), 0);

    // The action mode is held in a static field of SelectionMode.
    ActionMode mode = (ActionMode) field(SelectionMode.class, null, "gActionMode");
    assertEquals("1 items", mode.getTitle());
    screen.events.clear();
    mode.getMenu().performIdentifierAction(mode.getMenu().getItem(0).getItemId(), 0);
    // Choosing an option raises the event with the option and the selected items, then ends
    // selection.
    assertEquals(List.of("List1.MultiSelectionOptionSelected[Delete, [c]]"), screen.events);
    assertFalse(SelectionMode.isActive());
  }

  @Test
  public void selectAllSelectsEveryItemThenEndsAndRemovingTheLastSelectedItemEndsSelection() throws Exception {
    open();
    list.MultiSelection(true);
    list.AddSelectionOption("SELECT ALL");
    screen.declareTemplate();
    build("a", "b");
    list.GetGroupForPosition(2).findView("card").performLongClick();
    idle();
    ActionMode mode = (ActionMode) field(SelectionMode.class, null, "gActionMode");
    MenuItem selectAll = mode.getMenu().getItem(0);
    // SELECT ALL selects both rows; choosing it again while all are selected ends selection.
    mode.getMenu().performIdentifierAction(selectAll.getItemId(), 0);
    assertEquals("2 items", mode.getTitle());
    assertEquals(0.5f, list.GetGroupForPosition(1).findView("card").getAlpha(), 0);
    mode.getMenu().performIdentifierAction(selectAll.getItemId(), 0);
    assertFalse(SelectionMode.isActive());

    list.GetGroupForPosition(1).findView("card").performLongClick();
    idle();
    assertTrue(SelectionMode.isActive());
    // Deselecting the only selected row ends selection.
    list.GetGroupForPosition(1).findView("card").performClick();
    assertFalse(SelectionMode.isActive());
  }

  /** The swipe helper's callback, which a swipe gesture reaches. */
  private ItemTouchHelper.Callback swipeCallback() throws Exception {
    // touchHelper is the recycler's private ItemTouchHelper and mCallback is that helper's
    // callback, both read by reflection.
    return (ItemTouchHelper.Callback) field(ItemTouchHelper.class, field(CustomRecycler.class, list.recycler, "touchHelper"),
        "mCallback");
  }

  @Test
  public void aSwipedRowRaisesItemSwipedWithItsSide() throws Exception {
    open();
    list.SwipeActions(true);
    list.SwipeDirection("Left");
    list.SwipeLeftSideColor(0xFFFF0000);
    list.SwipeThreshold(0.25f);
    screen.declareTemplate();
    build("a", "b");
    ItemTouchHelper.Callback callback = swipeCallback();
    ListHolder row = list.GetGroupForPosition(2);
    // Only left swipes are allowed, and the threshold is the fraction that was set.
    assertEquals(ItemTouchHelper.LEFT, ((ItemTouchHelper.SimpleCallback) callback).getSwipeDirs(list.recycler, row));
    assertEquals(0.25f, callback.getSwipeThreshold(row), 0);

    // Dragged past the threshold the wave grows, dragged back it shrinks, one direction at a time;
    // let go while it grows, it is gone.
    File icon = new File(screen.getCacheDir(), "icon.png");
    try (FileOutputStream out = new FileOutputStream(icon)) {
      Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    list.SwipeRightSideIcon(icon.getPath());
    // The wave drawable is read after the right-side icon is set.
    SwipeDrawable wave = (SwipeDrawable) field(CustomRecycler.class, list.recycler, "rightSideDrawable");
    Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
    // past drags the full row width to the left, far beyond the 0.25 threshold; back is half a
    // pixel, under it.
    float past = -row.itemView.getWidth(), back = -0.5f;
    for (float dX : new float[] {past, back, past, back}) {
      callback.onChildDraw(canvas, list.recycler, row, dX, 0, ItemTouchHelper.ACTION_STATE_SWIPE, true);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
      // After each 300 ms the wave scale is 1 for past and 0 for back, and its animator always
      // holds two child animations.
      assertEquals(dX == past ? 1f : 0f, (float) field(SwipeDrawable.class, wave, "waveScale"), 0);
      assertEquals(2, ((AnimatorSet) field(SwipeDrawable.class, wave, "animator")).getChildAnimations().size());
    }
    callback.onChildDraw(canvas, list.recycler, row, past, 0, ItemTouchHelper.ACTION_STATE_SWIPE, true);
    // A draw with isCurrentlyActive false right after growing means the finger let go, and the
    // wave ends at scale 0.
    callback.onChildDraw(canvas, list.recycler, row, 0, 0, ItemTouchHelper.ACTION_STATE_SWIPE, false);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    assertEquals(0f, (float) field(SwipeDrawable.class, wave, "waveScale"), 0);

    screen.events.clear();
    callback.onSwiped(row, ItemTouchHelper.LEFT);
    // The event carries the 1-based row, then true and false for a left swipe.
    assertEquals(List.of("List1.ItemSwiped[2, true, false]"), screen.events);
  }

  @Test
  public void swipeDirectionsFollowTheViewTypesGiven() throws Exception {
    open();
    list.SwipeActions(true);
    list.SwipeDirection("Both");
    screen.declareTemplate();
    build("a");
    ItemTouchHelper.SimpleCallback callback = (ItemTouchHelper.SimpleCallback) swipeCallback();
    ListHolder row = list.GetGroupForPosition(1);
    int both = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
    assertEquals(both, callback.getSwipeDirs(list.recycler, row));
    // Spaces and letter case are ignored: type 0 with R allows only right, and 3:l does not affect
    // this type-0 row.
    list.SetSwipeForViewTypes(" 0:R , 3:l");
    assertEquals(ItemTouchHelper.RIGHT, callback.getSwipeDirs(list.recycler, row));
    list.SetSwipeForViewTypes("0");
    // A bare 0 without a direction gives both sides.
    assertEquals(both, callback.getSwipeDirs(list.recycler, row));
    list.SetSwipeForViewTypes("1:b");
    // A list naming only type 1 leaves this type-0 row with no swipe.
    assertEquals(0, callback.getSwipeDirs(list.recycler, row));
  }

  @Test
  public void theDividerTakesItsColourAndSizeAndSizeZeroRemovesIt() {
    start("a", "b");
    list.DividerColor(0xFF0000FF);
    list.DividerSize(3);
    assertEquals(1, list.recycler.getItemDecorationCount());
    EditableDecorator divider = (EditableDecorator) list.recycler.getItemDecorationAt(0);
    // The divider is a single item decoration whose drawable height is the size in pixels.
    assertEquals(3, divider.getDrawable().getIntrinsicHeight());
    assertEquals(0xFF0000FF, divider.drawable.getColor().getDefaultColor());
    list.DividerSize(0);
    // Size 0 removes the decoration.
    assertEquals(0, list.recycler.getItemDecorationCount());
  }

  @Test
  public void theCustomViewStandsInTheFirstRowOfItsOffsetWhileNoOtherRowHoldsIt() {
    open();
    VerticalArrangement custom = new VerticalArrangement(screen);
    list.CustomView(true);
    // With offset 4 and 24 items, the custom view takes the first row while rows 2 and 3 stay
    // plain type 0.
    list.CustomViewItemsOffset(4);
    list.SetCustomView(custom);
    screen.declareTemplate();
    build(items(24));
    ListHolder first = list.GetGroupForPosition(1);
    assertEquals(ListAdapter.CUSTOM_VIEW_TYPE, first.getItemViewType());
    // The custom view sits two parents below the row's item view, and the row's template title is
    // still present.
    assertSame(first.itemView, custom.getView().getParent().getParent());
    assertNotNull(first.findView("title"));
    assertEquals(0, list.GetGroupForPosition(2).getItemViewType());
    assertEquals(0, list.GetGroupForPosition(3).getItemViewType());
    assertTrue(screen.events.contains("List1.OnBindingCustomView[]"));
    // Scrolling to 15, then 24, then back to 1 moves the custom view into a row on screen, and
    // that row is bound just before each OnBindingCustomView.
    for (int position : new int[] {15, 24, 1}) {
      list.ScrollTo(position);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
      View row = (View) custom.getView().getParent().getParent();
      int shown = list.recycler.getChildAdapterPosition(row) + 1;
      assertSame(list.recycler, row.getParent());
      assertEquals("List1.OnBindingRequest[" + shown + ", item " + shown + "]",
          screen.events.get(screen.events.lastIndexOf("List1.OnBindingCustomView[]") - 1));
    }
  }

  @Test
  public void listPropertiesApplyToTheListView() throws Exception {
    start("a");
    CustomRecycler recycler = list.recycler;
    // Visible false maps to GONE.
    list.Visible(false);
    list.FixedSize(false);
    list.Animations(false);
    list.Width("Automatic");
    list.Height("FillParent");
    assertEquals(View.GONE, recycler.getVisibility());
    assertFalse(recycler.hasFixedSize());
    assertNull(recycler.getItemAnimator());
    // Automatic and FillParent become WRAP_CONTENT (-2) and MATCH_PARENT (-1).
    assertEquals(-2, recycler.getLayoutParams().width);
    assertEquals(-1, recycler.getLayoutParams().height);
    list.BackgroundColor(0xFF123456);
    assertEquals(0xFF123456, ((ColorDrawable) recycler.getBackground()).getColor());
    File png = new File(screen.getCacheDir(), "bg.png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // An asset replaces the colour with a bitmap drawable of the 4-pixel-wide image.
    list.BackgroundAsset(png.getPath());
    assertEquals(4, ((BitmapDrawable) recycler.getBackground()).getBitmap().getWidth());
  }
}
