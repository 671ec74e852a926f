/*
 * Drives the favorites screen end to end under Robolectric and prints what a user would see. run
 * can first seed TinyDB's Fav entry from a JSON file, then starts the screen. It uses settle to
 * wait for posters and collect to find views by content description, then prints the header, the
 * label, the spinner and one line per card. Optional tap and back arguments then press a card or
 * the back key. They report the last Unity_Interstitial1 call and what the screen opened or
 * whether it finished.
 */
package examples;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.cynetro.ariellezcanodeveloper.SPE.favorites;
import com.google.appinventor.components.runtime.util.YailList;
import gnu.mapping.SimpleSymbol;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The favorites screen started as Android starts it, with the favorites of a JSON file (a list of lists)
 * saved under TinyDB's Fav first; a poster (item 5) given as a relative path is a file beside the JSON
 * file. Arguments: [file.json] [tap N] [back].
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FavoritesExample {
  @Test
  public void run() throws Exception {
    List<String> args = new ArrayList<>(Arrays.asList(Launcher.args()));
    // The JSON file is read only when it is the first argument, and it is removed from args so
    // that indexOf("tap") and contains("back") see only the remaining words.
    if (!args.isEmpty() && args.get(0).endsWith(".json")) {
      File file = new File(args.remove(0)).getAbsoluteFile();
      JSONArray saved = new JSONArray(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
      for (int i = 0; i < saved.length(); i++) {
        JSONArray favorite = saved.optJSONArray(i);
        // Entries that are not lists, or that have no fifth item, are left unchanged, since
        // optString(4, null) gives null in both cases.
        String poster = favorite == null ? null : favorite.optString(4, null);
        if (poster != null && !poster.contains(":")) {
          favorite.put(4, "file://" + new File(file.getParentFile(), poster).getPath());
        }
      }
      // TinyDB keeps each value as JSON text in its preferences
      RuntimeEnvironment.getApplication().getSharedPreferences("TinyDB1", Context.MODE_PRIVATE).edit()
          .putString("Fav", saved.toString()).commit();
    }

    // setup() takes the activity through create, start and resume, so the screen's initialization
    // has run before any of its views are read.
    favorites screen = Robolectric.buildActivity(favorites.class).setup().get();
    settle(screen);
    System.out.println("title: " + text(screen.titleHeader.getView()));
    System.out.println("label: \"" + text(screen.Label1.getView()) + "\" (" + shown(screen.Label1.getView()) + ")");
    System.out.println("spinner: " + shown(screen.Circular_Progress1.getView()));
    List<View> cards = new ArrayList<>();
    // Cards are gathered in depth-first view order, so the printed numbering comes from the
    // adapter position below, not from this list.
    collect(screen.getWindow().getDecorView(), "cardbase", cards);
    System.out.println("cards: " + cards.size());
    YailList favorites = (YailList) screen.global$Mnvar$Mnenvironment.get(new SimpleSymbol("g$allFavorites"));
    for (View card : cards) {
      // The card sits inside a base view that is the RecyclerView's direct child, so the adapter
      // position is asked for that base. It is zero-based, which gives the +1 when printed and the
      // direct index into allFavorites.
      View base = (View) card.getParent();
      int position = ((RecyclerView) base.getParent()).getChildAdapterPosition(base);
      // The poster is the card's first child; a null drawable means the loader had not delivered
      // it within settle's wait.
      Drawable poster = ((ImageView) ((ViewGroup) card).getChildAt(0)).getDrawable();
      System.out.println("  card " + (position + 1) + ": poster " + ((YailList) favorites.getObject(position)).getObject(4)
          + (poster == null ? " (not loaded)" : " (shown " + poster.getIntrinsicWidth() + "x" + poster.getIntrinsicHeight() + ")"));
    }

    int tap = args.indexOf("tap");
    if (tap >= 0) {
      // N counts cards in the order collect found them, starting at 1.
      cards.get(Integer.parseInt(args.get(tap + 1)) - 1).performClick();
      Intent opened = shadowOf(screen).getNextStartedActivity();
      System.out.println("tap " + args.get(tap + 1) + ": ad " + lastAdCall(screen) + ", opened "
          + (opened == null ? "nothing" : opened.getComponent().getClassName() + " with start value "
          + opened.getStringExtra("APP_INVENTOR_START")));
      settle(screen);
    }
    if (args.contains("back")) {
      // Both halves of the key press are sent, as a hardware back press would be, before
      // isFinishing is read.
      screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
      screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
      System.out.println("back: ad " + lastAdCall(screen) + ", screen " + (screen.isFinishing() ? "closed" : "still open"));
    }
  }

  /** Lets the screen lay out and waits (5 s at most) for Picasso's background threads to load the posters. */
  public static void settle(favorites screen) throws InterruptedException {
    // A first 100 ms of main-looper time lets layout and binding create the poster views before
    // they are searched.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    List<View> posters = new ArrayList<>();
    collect(screen.getWindow().getDecorView(), "imgposter", posters);
    // Polls at most 250 times, and 250 × 20 ms gives the 5 s limit. Each round sleeps 20 ms of
    // real time for the loader's threads, then runs 20 ms of looper time so their results are
    // posted to the views. With no poster views the loop ends at once.
    for (int i = 0; i < 250 && posters.stream().anyMatch(v -> ((ImageView) v).getDrawable() == null); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
  }

  /**
   * Adds view and every descendant, depth first, whose content description equals name; a view
   * with no description compares as the text "null".
   */
  public static void collect(View view, String name, List<View> found) {
    if (name.equals(String.valueOf(view.getContentDescription()))) {
      found.add(view);
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      collect(((ViewGroup) view).getChildAt(i), name, found);
    }
  }

  public static String text(View view) {
    return ((TextView) view).getText().toString();
  }

  private static String shown(View view) {
    return view.getVisibility() == View.VISIBLE ? "shown" : "hidden";
  }

  /**
   * Returns the newest entry of the list that Unity_Interstitial1.calls() gives, so that list must
   * not be empty.
   */
  public static String lastAdCall(favorites screen) {
    List<String> calls = screen.Unity_Interstitial1.calls();
    return calls.get(calls.size() - 1);
  }
}
