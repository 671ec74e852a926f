/*
 * A RecyclerView subclass that an App Inventor extension drives. It binds a YailList through a
 * list adapter, and can add swipe actions with painted backgrounds and icons, a divider
 * decoration, one reusable custom view hosted under a single row, selection settings and scroll
 * callbacks. Most setters only store values in fields. start() binds the adapter and, if swipe is
 * on, builds the ItemTouchHelper from the swipe direction and colours stored at that moment.
 * Positions from the extension are 1-based and are mapped to 0-based by getInRangePosition, and
 * positions reported back through ItemSwiped and FastScrolled add 1 again.
 */
package io.soltezo.recyclerview.recycler.view;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.util.YailList;

import gnu.mapping.ProcedureN;

import io.soltezo.recyclerview.RecyclerExtension;
import io.soltezo.recyclerview.recycler.adapter.ListAdapter;
import io.soltezo.recyclerview.recycler.decorator.EditableDecorator;
import io.soltezo.recyclerview.recycler.swipe.SwipeDrawable;
import io.soltezo.recyclerview.utils.MediaUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

public class CustomRecycler extends RecyclerView {
  /**
   * Created in the constructor, filled by start() or setData(), and bound to this view only by
   * start().
   */
  private final ListAdapter adapter;
  public final RecyclerExtension extension;

  // default replacement item view
  public View     customView;
  /**
   * The container row currently holding customView. Null, or a container detached from any parent,
   * means the custom view is free to be placed again.
   */
  public View     customViewParent;
  /**
   * Recomputed by setLayoutManager. It picks vertical or horizontal checks in the scroll listener.
   */
  public boolean  isLayoutVertical;
  public int      customViewOffset = 0;

  // internal use
  private String	multiSelectionSuffix  = " items";
  private String	selectAllTitle 		    = "SELECT ALL";
  private float   multiSelectionOpacity = 0.5f;
  /**
   * Kept so that update() can re-send the same list and getInRangePosition can clamp against its
   * size.
   */
  private YailList data                 = null;

  /**
   * Each entry maps the keys "title" and "icon". It stays null until the first addSelectionOption
   * call, so the getter can return null.
   */
  private ArrayList<ArrayMap<String, String>> selectionOptions;

  private EditableDecorator dividerItemDecoration;
  private Drawable leftSideIcon;
  /**
   * Built by startSwipeHelper. The right-side drawable fills the strip revealed by a swipe toward
   * the left (dX < 0), and the left-side one fills the strip revealed by a swipe toward the right.
   */
  private SwipeDrawable rightSideDrawable, leftSideDrawable;
  /**
   * Maps a view type to "r", "l", "b" or null. While the map is null, every view type uses the
   * default swipe directions.
   */
  private ArrayMap<Integer, String> swipeViewTypes;
  private Drawable rightSideIcon;
  /**
   * Created at most once, by start(), and detached and re-attached after every swipe.
   */
  private ItemTouchHelper touchHelper;

  // layout properties
  private boolean showCustomView 	  = false;
  private boolean selectionEnabled 	= false;
  private boolean swipeEnabled 		  = false;

  private int swipeLeftRevealColor	= 0;
  private int swipeRightRevealColor	= 0;
  private int leftSideColor			    = 0;
  private int rightSideColor		  	= 0;
  private int selectionColor		  	= 0;

  // settings for swiping
  private String 		swipeDirection        = "Left";
  /**
   * A fraction of the row width, read live by the swipe callback and by onChildDraw, so changes
   * take effect without rebuilding the helper.
   */
  private float 		swipeThreshold  	    = 0.5f;
  private float 		swipeVelocityThreshold= 1.0f;
  /**
   * A single shared listener instance. scrollTo always removes it before adding it again, so it is
   * never registered twice.
   */
  private ItemScrollChecker scrollChecker = new ItemScrollChecker();

  /**
   * Starts filling its parent. setHasFixedSize tells RecyclerView that adapter changes do not
   * change this view's own size.
   */
  public CustomRecycler(RecyclerExtension extension) {
    super(extension.getContext());

    this.adapter    = new ListAdapter(extension);
    this.extension  = extension;

    setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    setHasFixedSize(true);
  }

  public void setWidth(String width) {
    // An "Automatic" value means WRAP_CONTENT, and anything else means MATCH_PARENT. The other
    // dimension is kept.
    setLayoutParams(new LinearLayout.LayoutParams(width.equals("Automatic") ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT, getLayoutParams().height));
  }

  /**
   * Works like setWidth for the other axis. It reads the current width from layout params, which
   * the constructor always sets.
   */
  public void setHeight(String height) {
    setLayoutParams(new LinearLayout.LayoutParams(getLayoutParams().width, height.equals("Automatic") ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT));
  }

  /**
   * Returns the factor that shrinks an icon to the row height. For example, a 48 px row with a 96
   * px icon gives 2.0, so the icon is drawn at half size, and a 24 px icon gives 1.
   */
  public static float sizeDiff(View holder, Drawable icon) {
    return holder.getHeight() < icon.getIntrinsicHeight() ? (float) icon.getIntrinsicHeight() / holder.getHeight() : 1f;
  }

  public void setSwipeThreshold(float swipeThreshold) {
    this.swipeThreshold = swipeThreshold;
  }

  public void setSwipeVelocityThreshold(float swipeVelocityThreshold) {
    this.swipeVelocityThreshold = swipeVelocityThreshold;
  }

  /**
   * Replaces the whole map on each call. For example, "1:R, 2" is lowercased and stripped to
   * "1:r,2", giving {1:"r", 2:null}. A type without a direction falls back to the default swipe
   * directions, and a non-numeric type makes Integer.valueOf throw NumberFormatException.
   */
  public void setSwipeViewTypes(String viewTypes) {
    if (swipeViewTypes == null) {
      swipeViewTypes = new ArrayMap<>();
    }
    swipeViewTypes.clear();

    String[] viewTypesArray = viewTypes.toLowerCase().replaceAll("\\s","").split(",");

    for (String aViewTypesArray : viewTypesArray) {
      String[] viewTypeAndDirections = aViewTypesArray.split(":");
      swipeViewTypes.put(Integer.valueOf(viewTypeAndDirections[0]), viewTypeAndDirections.length == 2 ? viewTypeAndDirections[1] : null);
    }
  }

  public void setSwipeLeftRevealColor(int swipeLeftRevealColor) {
    this.swipeLeftRevealColor = swipeLeftRevealColor;
  }

  public void setSwipeRightRevealColor(int swipeRightRevealColor) {
    this.swipeRightRevealColor = swipeRightRevealColor;
  }

  public void setSwipeEnabled(boolean swipeEnabled) {
    this.swipeEnabled = swipeEnabled;
  }

  public void setSwipeDirection(String swipeDirection) {
    this.swipeDirection = swipeDirection;
  }

  public void setLeftSideColor(int leftSideColor) {
    this.leftSideColor = leftSideColor;
  }

  public void setRightSideColor(int rightSideColor) {
    this.rightSideColor = rightSideColor;
  }

  /**
   * Any failure while loading leaves the icon null, and onChildDraw then draws no icon on that
   * side.
   */
  public void setLeftSideIcon(String image) {
    try {
      leftSideIcon = MediaUtils.getDrawable(image);
    } catch (Exception error) {
      leftSideIcon = null;
    }
  }

  public void setRightSideIcon(String image) {
    try {
      rightSideIcon = MediaUtils.getDrawable(image);
    } catch (Exception error) {
      rightSideIcon = null;
    }
  }

  public void setViewTypeProcedure(ProcedureN viewTypeProcedure) {
    adapter.setViewTypeProcedure(viewTypeProcedure);
  }

  /**
   * True when no container has claimed the custom view yet, or the claiming row has been detached
   * from the list.
   */
  public boolean canShowCustomViewNow() {
    return customViewParent == null || customViewParent.getParent() == null;
  }

  public void setShowCustomView(boolean showCustomView) {
    this.showCustomView = showCustomView;
  }

  public boolean isCustomViewEnabled() {
    return showCustomView;
  }

  public void setCustomView(View customView) {
    this.customView = customView;
  }

  /**
   * Wraps an item in a vertical container. Child 0 is the item, and child 1 is a layout holding
   * customView. showCustomViewIn later relies on this index-1 slot. The container is recorded as
   * customViewParent.
   */
  public ViewGroup generateCustomContainer(View item) {
    LinearLayout container = new LinearLayout(getContext());
    container.setOrientation(LinearLayout.VERTICAL);
    container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    container.setGravity(Gravity.START);

    container.addView(item);

    LinearLayout customViewLayout = new LinearLayout(getContext());
    // Uses the custom view's last laid-out size. Before its first layout the width and height are
    // 0, so WRAP_CONTENT is used instead.
    customViewLayout.setLayoutParams(new LinearLayout.LayoutParams(
        customView.getWidth() > 0 ? customView.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT,
        customView.getHeight() > 0 ? customView.getHeight() : ViewGroup.LayoutParams.WRAP_CONTENT));

    // Android throws if a view that already has a parent is added again, so the custom view is
    // detached from its previous row first.
    if (customView != null && customView.getParent() != null) {
      ((ViewGroup) customView.getParent()).removeView(customView);
    }

    customViewLayout.addView(customView);
    container.addView(customViewLayout);

    return (ViewGroup) (customViewParent = container);
  }

  /** Moves the custom view into the custom-view layout of a bound custom row's container. */
  public void showCustomViewIn(ViewGroup container) {
    // Expects a container built by generateCustomContainer, whose second child is the custom-view
    // layout.
    ViewGroup customViewLayout = (ViewGroup) container.getChildAt(1);
    // Skips the detach and re-add when the view is already in place, which avoids a needless
    // relayout.
    if (customView.getParent() != customViewLayout) {
      removeFromParent(customView);
      customViewLayout.addView(customView);
    }
    customViewParent = container;
  }

  public int getCustomViewOffset() {
    return customViewOffset;
  }

  public void setCustomViewOffset(int customViewOffset) {
    this.customViewOffset = customViewOffset;
  }

  /**
   * Appends to the list in call order. Duplicate titles are kept as separate options.
   */
  public void addSelectionOption(String title, String icon) {
    if (selectionOptions == null) {
      selectionOptions = new ArrayList<>();
    }

    ArrayMap<String, String> newOption = new ArrayMap<>();
    newOption.put("title", title);
    newOption.put("icon", icon);

    selectionOptions.add(newOption);
  }

  public ArrayList<ArrayMap<String, String>> getSelectionOptions() {
    return selectionOptions;
  }

  public float getMultiSelectionOpacity() {
    return multiSelectionOpacity;
  }

  public void setMultiSelectionOpacity(float multiSelectionOpacity) {
    this.multiSelectionOpacity = multiSelectionOpacity;
  }

  public String getMultiSelectionSuffix() {
    return multiSelectionSuffix;
  }

  public void setMultiSelectionSuffix(String multiSelectionSuffix) {
    this.multiSelectionSuffix = multiSelectionSuffix;
  }

  public int getSelectionColor() {
    return selectionColor;
  }

  public void setSelectionColor(int selectionColor) {
    this.selectionColor = selectionColor;
  }

  public String getSelectAllTitle() {
    return selectAllTitle;
  }

  public void setSelectAllTitle(String selectAllTitle) {
    this.selectAllTitle = selectAllTitle;
  }

  /**
   * Swipe support is built only if swipeEnabled is true here and no helper exists yet. Enabling
   * swipe after the first start needs another start() call. Disabling it later still works,
   * because isItemViewSwipeEnabled reads the flag live.
   */
  public void start(YailList data) {
    this.data = data;
    adapter.setData(data);
    setAdapter(adapter);

    if (swipeEnabled && touchHelper == null) {
      startSwipeHelper();
      touchHelper.attachToRecyclerView(this);
    }
  }

  public YailList getData() {
    return data;
  }

  /**
   * Unlike start(), this does not set the adapter on the view.
   */
  public void setData(YailList data) {
    this.data = data;
    adapter.setData(data);
  }

  /**
   * Sends the stored list reference to the adapter again without replacing it.
   */
  public void update() {
    adapter.setData(data);
  }

  public void updateItem(int position) {
    adapter.updateItem(position);
  }

  /**
   * Adds this view to the first child of the component's view, which must be a ViewGroup, with
   * weight 1 so it takes the remaining space.
   */
  public void setParent(AndroidViewComponent parent) {
    ((ViewGroup) ((ViewGroup) parent.getView()).getChildAt(0)).addView(this, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
  }

  public void removeFromParent(View view) {
    if (view.getParent() != null) {
      ((ViewGroup) view.getParent()).removeView(view);
    }
  }

  /**
   * Maps a 1-based position to a 0-based index and clamps it. With 10 items: 0 or a negative gives
   * 0, 5 gives 4, and 15 gives 9. An empty list always gives 0.
   */
  public int getInRangePosition(int position) {
    int dataSize = data.size();
    return position > 0 && dataSize > 0 ? position - 1 >= dataSize ? dataSize - 1 : position - 1 : 0;
  }

  /**
   * Callers of this override pass 1-based positions, the same as scrollTo.
   */
  @Override
  public void smoothScrollToPosition(int position) {
    super.smoothScrollToPosition(getInRangePosition(position));
  }

  /**
   * Waits 200 ms before jumping. When listenable is true, scrollChecker is armed with the target
   * so FastScrolled fires once that row is laid out on screen.
   */
  public void scrollTo(final int position, final boolean listenable) {
    final int inRangePosition = getInRangePosition(position);

    postDelayed(new Runnable() {
      @Override
      public void run() {
        // Clears any checker left from an earlier scrollTo, so only the latest target is tracked.
        CustomRecycler.this.getViewTreeObserver().removeOnGlobalLayoutListener(scrollChecker);

        if (listenable) {
          scrollChecker.setPosition(inRangePosition);
          CustomRecycler.this.getViewTreeObserver().addOnGlobalLayoutListener(scrollChecker);
        }

        scrollToPosition(inRangePosition);
      }
    }, 200);
  }

  // utilities
  public int getLayoutManagerOrientation() {
    // GridLayoutManager and LinearLayoutManager are checked first. Any other manager is treated as
    // a StaggeredGridLayoutManager.
    return getLayoutManager() instanceof LinearLayoutManager
        ? ((LinearLayoutManager) getLayoutManager()).getOrientation()
        : getLayoutManager() instanceof GridLayoutManager
        ? ((GridLayoutManager) getLayoutManager()).getOrientation()
        : ((StaggeredGridLayoutManager) getLayoutManager()).getOrientation();
  }

  /**
   * A staggered grid returns one position per span, with NO_POSITION (-1) for empty spans. Those
   * are filtered out and the smallest is taken, so spans [-1, 3, 2] give 2, and all-empty spans
   * give NO_POSITION.
   */
  public int findFirstVisiblePosition() {
    return getLayoutManager() instanceof LinearLayoutManager
        ? ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition()
        : getLayoutManager() instanceof GridLayoutManager
        ? ((GridLayoutManager) getLayoutManager()).findFirstVisibleItemPosition()
        : Arrays.stream(((StaggeredGridLayoutManager) getLayoutManager()).findFirstVisibleItemPositions(null))
            .filter(position -> position >= 0).min().orElse(NO_POSITION);
  }

  /**
   * Takes the largest span position. -1 entries only win when every span is empty, which yields
   * -1.
   */
  public int findLastVisiblePosition() {
    return getLayoutManager() instanceof LinearLayoutManager
        ? ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition()
        : getLayoutManager() instanceof GridLayoutManager
        ? ((GridLayoutManager) getLayoutManager()).findLastVisibleItemPosition()
        : Arrays.stream(((StaggeredGridLayoutManager) getLayoutManager()).findLastVisibleItemPositions(null))
            .max().orElse(NO_POSITION);
  }

  /**
   * A new manager may change orientation, so the divider is re-oriented and re-applied before
   * isLayoutVertical is recomputed.
   */
  @Override
  public void setLayoutManager(LayoutManager layoutManager) {
    super.setLayoutManager(layoutManager);

    if (dividerItemDecoration != null) {
      dividerItemDecoration.setOrientation(getLayoutManagerOrientation());
      applyDivider();
    }

    isLayoutVertical = getLayoutManagerOrientation() == LinearLayoutManager.VERTICAL;
  }

  /**
   * Needs a non-null decorator, which both divider setters create first. Removing before adding
   * keeps the decoration from being added twice, and a size of 0 or less leaves the divider off.
   */
  public void applyDivider() {
    if (getItemDecorationCount() > 0) {
      removeItemDecoration(dividerItemDecoration);
    }

    if (dividerItemDecoration.getSize() > 0) {
      addItemDecoration(dividerItemDecoration);
    }
  }

  /**
   * Creates the decorator lazily on first use. It is re-oriented on every call because the layout
   * manager may have changed since.
   */
  public void setDividerColor(int dividerColor) {
    if (dividerItemDecoration == null) {
      dividerItemDecoration = new EditableDecorator(getContext(), getLayoutManagerOrientation());
    }

    dividerItemDecoration.setOrientation(getLayoutManagerOrientation());
    dividerItemDecoration.setColor(dividerColor);
    applyDivider();
  }

  public void setDividerSize(int dividerSize) {
    if (dividerItemDecoration == null) {
      dividerItemDecoration = new EditableDecorator(getContext(), getLayoutManagerOrientation());
    }

    dividerItemDecoration.setOrientation(getLayoutManagerOrientation());
    dividerItemDecoration.setSize(dividerSize);
    applyDivider();
  }

  public boolean isSelectionEnabled() {
    return selectionEnabled;
  }

  public void setSelectionEnabled(boolean selectionEnabled) {
    this.selectionEnabled = selectionEnabled;
  }

  /**
   * Maps swipeDirection to ItemTouchHelper flags and builds the side drawables from the colours
   * stored now. The callback allows no drag directions.
   */
  public void startSwipeHelper() {
    int swipeDirs;

    switch (swipeDirection) {
      case "Right" :
        swipeDirs = ItemTouchHelper.RIGHT;
        break;

      case "Left" :
        swipeDirs = ItemTouchHelper.LEFT;
        break;

      default:
        swipeDirs = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
    }

    rightSideDrawable = new SwipeDrawable(rightSideColor, swipeRightRevealColor, 0, 250);
    leftSideDrawable  = new SwipeDrawable(leftSideColor, swipeLeftRevealColor, 0, 250).fromStart();

    touchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, swipeDirs) {
      // One Timer per callback. Its tasks run off the UI thread, so view work is posted back
      // through the Form.
      private final Timer timer = new Timer();

      @Override
      public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (swipeViewTypes != null) {
          if (swipeViewTypes.containsKey(viewHolder.getItemViewType())) {
            switch (String.valueOf(swipeViewTypes.get(viewHolder.getItemViewType()))) {
              case "r":
                return ItemTouchHelper.RIGHT;
              case "l":
                return ItemTouchHelper.LEFT;
              case "b":
                return ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            }
          } else {
            return 0;
          }

          return super.getSwipeDirs(recyclerView, viewHolder);
        } else {
          return super.getSwipeDirs(recyclerView, viewHolder);
        }
      }

      @Override
      public float getSwipeVelocityThreshold(float defaultValue) {
        // Replaces the library default outright, ignoring defaultValue.
        return CustomRecycler.this.swipeVelocityThreshold;
      }

      @Override
      public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return swipeThreshold;
      }

      // Returns false because dragging is never enabled, so no move is accepted.
      @Override
      public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
      }

      @Override
      public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDirection) {
        // Reports a 1-based position plus two flags for left and right. The later detach and
        // re-attach clears the helper's hold on the swiped row, and restore() is called on both
        // drawables.
        final int position = viewHolder.getAdapterPosition();
        extension.ItemSwiped(position + 1, swipeDirection == ItemTouchHelper.LEFT, swipeDirection == ItemTouchHelper.RIGHT);

        // The delay is 0 ms when the drawable for the swiped side has color 0, and 250 ms
        // otherwise.
        timer.schedule(new TimerTask() {
          @Override
          public void run() {
            ((Form) getContext()).runOnUiThread(new Runnable() {
              @Override
              public void run() {
                touchHelper.attachToRecyclerView(null);
                touchHelper.attachToRecyclerView(CustomRecycler.this);

                if (rightSideDrawable != null) {
                  rightSideDrawable.restore();
                }

                if (leftSideDrawable != null) {
                  leftSideDrawable.restore();
                }
              }
            });
          }
        }, (swipeDirection == ItemTouchHelper.RIGHT ? rightSideDrawable : leftSideDrawable).color == 0 ? 0 : 250);
      }

      @Override
      public boolean isItemViewSwipeEnabled() {
        // Read on each touch, so setSwipeEnabled(false) stops swiping even after the helper is
        // attached.
        return swipeEnabled;
      }

      @Override
      public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        View itemView = viewHolder.itemView;
        if (dX > 0) {
          if (leftSideDrawable != null) {
            leftSideDrawable.setRadius(itemView.getWidth());
            leftSideDrawable.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + (int) dX, itemView.getBottom());
            leftSideDrawable.draw(c);
          }

          if (leftSideIcon != null) {
            float diff = sizeDiff(itemView, leftSideIcon);
            int   w    = (int) (leftSideIcon.getIntrinsicWidth() / diff);
            int   h    = (int) (leftSideIcon.getIntrinsicHeight() / diff);
            int   vm   = (itemView.getTop() + (itemView.getHeight() / 2)) - (h / 2);
            leftSideIcon.setBounds(itemView.getLeft(), vm, itemView.getLeft() + w, vm + h);
            leftSideIcon.draw(c);

            // Width 1000, left 0 and threshold 0.5 give a trigger of 500, so dX 600 starts the
            // animation and dX 300 reverses it. The animation is toggled only when an icon is set.
            int swipeDistance = itemView.getLeft() + (int) dX;
            float triggerDistance = itemView.getWidth() - itemView.getWidth() * swipeThreshold;

            leftSideDrawable.setIcWidth(w);

            if (swipeDistance > triggerDistance) {
              leftSideDrawable.startAnimation();
            } else {
              leftSideDrawable.reverseAnimation();
            }
          }
        } else if (dX < 0) {
          if (rightSideDrawable != null) {
            rightSideDrawable.setRadius(itemView.getWidth());
            rightSideDrawable.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
            rightSideDrawable.draw(c);
          }

          if (rightSideIcon != null) {
            float diff = sizeDiff(itemView, rightSideIcon);
            int   w    = (int) (rightSideIcon.getIntrinsicWidth() / diff);
            int   h    = (int) (rightSideIcon.getIntrinsicHeight() / diff);
            int   vm   = (itemView.getTop() + (itemView.getHeight() / 2)) - (h / 2);
            rightSideIcon.setBounds(itemView.getRight() - w, vm, itemView.getRight(), vm + h);
            rightSideIcon.draw(c);

            // right - left equals the width. Width 1000 with dX -600 gives 400, below the 500
            // trigger, so the animation starts. Both sides fire once the row moves past (1 -
            // threshold) of its width.
            int swipeDistance = itemView.getRight() - itemView.getLeft() + (int) dX;
            float triggerDistance = itemView.getWidth() * swipeThreshold;

            rightSideDrawable.setIcWidth(w);

            if (swipeDistance < triggerDistance) {
              rightSideDrawable.startAnimation();
            } else {
              rightSideDrawable.reverseAnimation();
            }
          }
        } else {
          // At dX 0 the row is back in place, so both drawables and icons are collapsed to empty
          // bounds and the drawables are restored.
          rightSideDrawable.setBounds(0, 0, 0, 0);
          leftSideDrawable.setBounds(0, 0, 0, 0);
          rightSideDrawable.restore();
          leftSideDrawable.restore();

          if (leftSideIcon != null) {
            leftSideIcon.setBounds(0, 0, 0, 0);
          }

          if (rightSideIcon != null) {
            rightSideIcon.setBounds(0, 0, 0, 0);
          }
        }
      }
    });
  }

  /**
   * A null procedure adds nothing. Each non-null call adds another listener, and earlier ones stay
   * registered.
   */
  public void setOnScrollListener(final ProcedureN procedure) {
    if (procedure == null) {
      return;
    }

    this.addOnScrollListener(new OnScrollListener() {
      @Override
      public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The callback fires only when the list can scroll at all. Its arguments are: can go back,
        // can go forward, and whether the list is now idle. Errors thrown by the
        // procedure are swallowed.
        if (isLayoutVertical) {
          if (recyclerView.canScrollVertically(1) || recyclerView.canScrollVertically(-1)) {
            try {
              procedure.apply3(recyclerView.canScrollVertically(-1), recyclerView.canScrollVertically(1), newState == SCROLL_STATE_IDLE);
            } catch (Throwable throwable) {
            }
          }
        } else {
          if (recyclerView.canScrollHorizontally(1) || recyclerView.canScrollHorizontally(-1)) {
            try {
              procedure.apply3(recyclerView.canScrollHorizontally(-1), recyclerView.canScrollHorizontally(1), newState == SCROLL_STATE_IDLE);
            } catch (Throwable throwable) {
            }
          }
        }
      }
    });
  }

  /**
   * A one-shot layout listener armed by scrollTo. After each layout it checks whether the target
   * row is on screen. If so, it sends FastScrolled with a 1-based position and unregisters itself.
   * Otherwise it waits for the next layout.
   */
  class ItemScrollChecker implements ViewTreeObserver.OnGlobalLayoutListener {
    private int position = 0;

    public void setPosition(int position) {
      this.position = position;
    }

    @Override
    public void onGlobalLayout() {
      int lastItemPosition = findLastVisiblePosition();
      int firstItemPosition = findFirstVisiblePosition();

      // When exactly two adjacent positions are visible (last - first == 1), the range check is
      // skipped and the event fires at once.
      if (!(lastItemPosition - firstItemPosition == 1)) {
        if (position > lastItemPosition || position < firstItemPosition) {
          return;
        }
      }

      extension.FastScrolled(position + 1);
      getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
  }
}
