/*
 * Builds a RecyclerExtension list whose rows come from a template of widget components, then
 * prints each visible row and, if asked, the event one gesture raises. Screen1 creates the
 * components and records their events in its events list. declareTemplate must run before
 * List1.Build, because Build lays rows out from that template. During binding, dispatchEvent fills
 * each row's title with its item text.
 */
package examples;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.util.YailList;
import io.soltezo.recyclerview.RecyclerExtension;
import io.soltezo.recyclerview.recycler.adapter.ListAdapter.ListHolder;
import io.soltezo.widgets.Background;
import io.soltezo.widgets.ZCard;
import io.soltezo.widgets.ZExpandableBox;
import io.soltezo.widgets.ZLabel;
import io.soltezo.widgets.ZView;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Screen1 with List1 and the widget components: builds one row per line of the input file in an
 * arrangement, prints each bound row's widgets, then taps or long-presses a row's widget if asked
 * ({@code tap N widget} / {@code longpress N widget}) and prints the event it raised.
 */
@RunWith(RobolectricTestRunner.class)
public class RecyclerExample {
  /**
   * Widget names in a row, in the order describe prints them; they match the names declareTemplate
   * gives.
   */
  static final String[] ROW = {"card", "box", "title", "more"};

  public static class Screen1 extends Form {
    public VerticalArrangement Arrangement1;
    public RecyclerExtension List1;
    public ZCard ZCard1;
    public ZExpandableBox ZExpandableBox1;
    public ZLabel ZLabel1;
    public ZView ZView1;
    public Background Background1;
    /**
     * Each delegated event as a line "Component.Event[args]", read back after a gesture.
     */
    public final List<String> events = new ArrayList<>();

    @Override
    public void $define() {
      Arrangement1 = new VerticalArrangement(this);
      List1 = new RecyclerExtension(this);
      ZCard1 = new ZCard(this);
      ZExpandableBox1 = new ZExpandableBox(this);
      ZLabel1 = new ZLabel(this);
      ZView1 = new ZView(this);
      Background1 = new Background(this);
      // Every List1 event is registered so that dispatchEvent records it; an unregistered one
      // would never reach it.
      for (String event : new String[] {"OnBindingRequest", "OnWidgetClicked", "OnWidgetLongClicked", "FastScrolled",
          "ItemSwiped", "MultiSelectionOptionSelected", "OnBindingCustomView"}) {
        EventDispatcher.registerEventForDelegation(this, "List1", event);
      }
      EventDispatcher.registerEventForDelegation(this, "ZView1", "GlobalListenerResult");
    }

    /** The row template: a card holding an expandable box (with a background), its label and a "more" view. */
    public void declareTemplate() {
      // Sync comes first, ahead of every New call that follows.
      List1.Sync();
      ZCard1.Clickable(true);
      ZCard1.LongClickable(true);
      ZCard1.Radius(8);
      // Each property is staged on its component before BuildProps gathers it. New then names the
      // widget and its parent, so card sits under the list root, box under card, and title and
      // more under box.
      ZCard1.New("card", List1.GetRootName(), ZCard1.BuildProps());
      Background1.BorderRadius(8);
      ZExpandableBox1.Background(Background1.Build(0xFFE3F2FD));
      ZExpandableBox1.MaxLines(2);
      ZExpandableBox1.New("box", "card", ZExpandableBox1.BuildProps());
      ZLabel1.FontSize(16);
      ZLabel1.New("title", "box", ZLabel1.BuildProps());
      ZView1.Clickable(true);
      ZView1.New("more", "box", ZView1.BuildProps());
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
      // Binding fills only the title, and only when the fourth argument equals Integer 0. The
      // holder is synced first so that SetText writes into that row's label.
      if (eventName.equals("OnBindingRequest") && args[3].equals(0)) {
        List1.SyncWidget("title", (ListHolder) args[2]);
        ZLabel1.SetText(String.valueOf(args[1]));
      }
      // When the third argument is a row holder, only the first two arguments are printed, so the
      // holder never appears in the text.
      Object[] shown = args.length > 2 && args[2] instanceof ListHolder ? Arrays.copyOf(args, 2) : args;
      events.add(componentName + "." + eventName + Arrays.toString(shown));
      return true;
    }
  }

  /** Runs the posted work and the layout passes that follow it. */
  public static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** One line per row: each widget of the template with its view class (and text). */
  public static String describe(ListHolder row) {
    // For example, a row whose title shows Hi contributes title[<view class> "Hi"]; widgets that
    // are not TextViews print their class alone.
    StringBuilder line = new StringBuilder();
    for (String name : ROW) {
      View view = row.findView(name);
      line.append(' ').append(name).append('[').append(view.getClass().getSimpleName())
          .append(view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "").append(']');
    }
    return line.toString();
  }

  @Test
  public void run() throws Exception {
    String[] args = Launcher.args();
    Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
    screen.declareTemplate();
    screen.List1.Build(screen.Arrangement1, YailList.makeList(Files.readAllLines(Paths.get(args[0]))));
    idle();
    // Positions run from 1 through GetLastVisiblePosition inclusive.
    for (int position = 1; position <= screen.List1.GetLastVisiblePosition(); position++) {
      System.out.println("row " + position + ":" + describe(screen.List1.GetGroupForPosition(position)));
    }
    // Four arguments are the file, the gesture, the row position and the widget name; any gesture
    // other than tap is done as a long press.
    if (args.length == 4) {
      // Cleared so that only the events raised by this gesture are printed.
      screen.events.clear();
      View widget = screen.List1.GetGroupForPosition(Integer.parseInt(args[2])).findView(args[3]);
      if (args[1].equals("tap")) {
        widget.performClick();
      } else {
        widget.performLongClick();
      }
      System.out.println("event: " + String.join(", ", screen.events));
    }
  }
}
