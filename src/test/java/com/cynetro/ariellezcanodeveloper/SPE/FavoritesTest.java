/*
 * Drives the favorites screen under Robolectric with native graphics: each test stores a list of
 * favorites as TinyDB would, starts the activity, and checks what it shows and does. A favorite is
 * a JSON list whose fifth item points at a one-colour PNG in a temporary folder, so a poster's
 * pixel tells which favorite a card shows. Cards are found by content description through the
 * example's collect helper and tapped by position. The started intent, the last ad call and the
 * alert dialog are then read back through Robolectric's shadows. The ad component records its
 * calls, so tests can tell showing an ad from requesting one.
 */
package com.cynetro.ariellezcanodeveloper.SPE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static examples.FavoritesExample.collect;
import static examples.FavoritesExample.lastAdCall;
import static examples.FavoritesExample.settle;
import static examples.FavoritesExample.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.appinventor.components.runtime.EventDispatcher;
import gnu.mapping.SimpleSymbol;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** The favorites screen started as Android starts it, with its saved favorites in TinyDB's preferences. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FavoritesTest {
  /**
   * The label's text while favorites load; f1 reads it right after create, before any layout or
   * settle.
   */
  private static final String LOADING = "Obteniendo lista, aguarde por favor...";

  /**
   * Fresh for each test, so each poster name (the favorite id plus .png) is new; reusing an id
   * within one test would make newFile throw.
   */
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /** A favorite of n items "id-1", "id-2"...; item 5 is a local poster file of one colour. */
  private JSONArray favorite(String id, int items, int colour) throws Exception {
    File poster = folder.newFile(id + ".png");
    try (FileOutputStream out = new FileOutputStream(poster)) {
      // Every pixel is the one colour, so the centre pixel sampled in f2 still gives that colour
      // after the poster is scaled.
      Bitmap bitmap = Bitmap.createBitmap(8, 12, Bitmap.Config.ARGB_8888);
      bitmap.eraseColor(colour);
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    JSONArray favorite = new JSONArray();
    for (int i = 1; i <= items; i++) {
      favorite.put(i == 5 ? "file://" + poster.getPath() : id + "-" + i);
    }
    return favorite;
  }

  /** Keeps the value under Fav as TinyDB does (JSON text in its preferences); null removes the tag. */
  private static void save(Object json) {
    // Remove and put share one edit; putString with null also counts as a removal, so save(null)
    // leaves the tag absent, and commit writes synchronously so the screen started next reads it.
    RuntimeEnvironment.getApplication().getSharedPreferences("TinyDB1", Context.MODE_PRIVATE).edit()
        .remove("Fav").putString("Fav", json == null ? null : json.toString()).commit();
  }

  private static JSONArray list(Object... items) {
    // Each argument is one JSON element, so a favorite nests as an inner list; with no arguments
    // this gives [], one of f3's empty cases.
    return new JSONArray(Arrays.asList(items));
  }

  /** Starts the screen, lays it out and waits for the posters (Picasso decodes them in background threads). */
  private static favorites open() throws InterruptedException {
    // setup runs create, start and resume and shows the window; settle then waits for the
    // background poster loads.
    favorites screen = Robolectric.buildActivity(favorites.class).setup().get();
    settle(screen);
    return screen;
  }

  private static List<View> views(favorites screen, String name) {
    List<View> found = new ArrayList<>();
    // Searches the whole window from the decor view so views inside recycler rows are found;
    // callers treat the index as the on-screen position.
    collect(screen.getWindow().getDecorView(), name, found);
    return found;
  }

  private static void tapCard(favorites screen, int position) {
    // Positions are 1-based: position 2 taps the second card found.
    views(screen, "cardbase").get(position - 1).performClick();
  }

  @Test
  @Config(qualifiers = "w720dp-h1280dp")
  public void f1_opensWithHeaderSpinnerLabelAndAdsAndScalesSizesToTheWidth() throws Exception {
    save(list(favorite("a", 11, Color.RED)));
    // Only create runs, with no settle, so the loading state is seen before any favorites appear;
    // the qualifier gives a 720dp-wide screen.
    favorites screen = Robolectric.buildActivity(favorites.class).create().get();
    assertEquals("arrow_back", text(screen.btnBack.getView()));
    assertEquals("Tus Favoritos", text(screen.titleHeader.getView()));
    assertEquals(View.VISIBLE, screen.Circular_Progress1.getView().getVisibility());
    assertEquals(LOADING, text(screen.Label1.getView()));
    assertEquals(View.VISIBLE, screen.Label1.getView().getVisibility());
    // Before any tap the ad work is only this pair, in this order: initialise, then request one
    // interstitial.
    assertEquals(Arrays.asList("InitializeSdk(YOUR_UNITY_GAME_ID, false)", "LoadAd(Interstitial_Android)"),
        screen.Unity_Interstitial1.calls());
    // 720dp is twice the 360dp the sizes were designed for: header 56 -> 112, fonts 25/18/14 -> 50/36/28.
    float density = screen.getResources().getDisplayMetrics().density;
    float scaled = screen.getResources().getDisplayMetrics().scaledDensity;
    // The header height is compared in pixels, rounded as the dp conversion rounds; getTextSize
    // also returns pixels, so the fonts are multiplied by scaledDensity with a small tolerance for
    // float error.
    assertEquals(Math.round(112 * density), screen.header.getView().getLayoutParams().height);
    assertEquals(50 * scaled, ((TextView) screen.btnBack.getView()).getTextSize(), 0.01);
    assertEquals(36 * scaled, ((TextView) screen.titleHeader.getView()).getTextSize(), 0.01);
    assertEquals(28 * scaled, ((TextView) screen.Label1.getView()).getTextSize(), 0.01);
  }

  @Test
  public void f2_savedFavoritesShowAsAGridOfPostersAndHideTheSpinnerAndLabel() throws Exception {
    int[] colours = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
    // Four distinct colours let each card be matched to its favorite by the poster's centre pixel.
    save(list(favorite("a", 11, colours[0]), favorite("b", 11, colours[1]), favorite("c", 11, colours[2]),
        favorite("d", 11, colours[3])));
    favorites screen = open();
    // The rows' parent is the RecyclerView itself, which gives access to its grid manager.
    RecyclerView recycler = (RecyclerView) views(screen, "base").get(0).getParent();
    assertEquals(3, ((GridLayoutManager) recycler.getLayoutManager()).getSpanCount());
    List<View> bases = views(screen, "base");
    assertEquals(4, bases.size());
    // With three spans, cards 1 and 3 share a row and card 4 wraps to a lower one.
    assertEquals(bases.get(0).getTop(), bases.get(2).getTop());
    assertTrue(bases.get(3).getTop() > bases.get(0).getTop());
    for (int i = 0; i < 4; i++) {
      // Each base row holds the card first and the card holds the poster first; the content
      // descriptions confirm that nesting.
      View card = ((ViewGroup) bases.get(i)).getChildAt(0);
      assertEquals("cardbase", card.getContentDescription());
      ImageView poster = (ImageView) ((ViewGroup) card).getChildAt(0);
      assertEquals("imgposter", poster.getContentDescription());
      Bitmap bitmap = ((BitmapDrawable) poster.getDrawable()).getBitmap();
      assertEquals(colours[i], bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
    }
    // Once favorites show, both the spinner and the label are GONE, not merely invisible.
    assertEquals(View.GONE, screen.Circular_Progress1.getView().getVisibility());
    assertEquals(View.GONE, screen.Label1.getView().getVisibility());
  }

  @Test
  public void f3_noFavoritesWhenTheTagIsMissingEmptyTextOrAnEmptyList() throws Exception {
    // Three forms of no favorites: the tag missing, the JSON text of an empty string, and an empty
    // JSON list, each expected to give the same empty-state screen.
    for (Object saved : new Object[] {null, "\"\"", list()}) {
      save(saved);
      favorites screen = open();
      assertEquals(View.GONE, screen.Circular_Progress1.getView().getVisibility());
      assertEquals("No tienes Contenidos Favoritos", text(screen.Label1.getView()));
      assertEquals(View.VISIBLE, screen.Label1.getView().getVisibility());
      // The recycler is never mounted, so no base rows exist anywhere in the window.
      assertFalse(screen.RecyclerContent.IsMounted());
      assertTrue(views(screen, "base").isEmpty());
    }
  }

  @Test
  public void f4_tappingACardShowsOrLoadsTheAdAndOpensScreen2WithItems1To11() throws Exception {
    // Twelve items per favorite show that only items 1 to 11 are passed on and the twelfth is
    // dropped.
    save(list(favorite("a", 12, Color.RED), favorite("b", 12, Color.BLUE)));
    favorites screen = open();
    tapCard(screen, 2);
    // The settle in open lets the initial ad load complete, so this first tap finds an ad loaded
    // and shows it.
    assertEquals("ShowAd()", lastAdCall(screen));
    Intent started = shadowOf(screen).getNextStartedActivity();
    assertEquals("com.cynetro.ariellezcanodeveloper.SPE.Screen2", started.getComponent().getClassName());
    // Screen2's start value arrives as JSON text in the APP_INVENTOR_START extra.
    JSONArray start = new JSONArray(started.getStringExtra("APP_INVENTOR_START"));
    assertEquals(11, start.length());
    assertEquals("b-1", start.get(0));
    // Index 4 is item 5, still the poster's file URI ending in b.png.
    assertTrue(start.getString(4).startsWith("file://") && start.getString(4).endsWith("b.png"));
    assertEquals("b-11", start.get(10));

    settle(screen); // AdStarted: the ad is used up, so the next tap requests another
    tapCard(screen, 1);
    // With the flag cleared the tap requests a new ad instead, yet still opens Screen2 with
    // favorite a's items.
    assertEquals("LoadAd(Interstitial_Android)", lastAdCall(screen));
    assertEquals("a-1", new JSONArray(shadowOf(screen).getNextStartedActivity().getStringExtra("APP_INVENTOR_START")).get(0));
  }

  @Test
  public void f4_aFavoriteWithFewerThan11ItemsGivesTheRuntimeErrorAlertAndTheScreenGoesOn() throws Exception {
    // With six items, copying items 1 to 11 fails at item 7, the first one past the end.
    save(list(favorite("short", 6, Color.RED), favorite("b", 11, Color.BLUE)));
    favorites screen = open();
    tapCard(screen, 1);
    // The runtime reports the bad index in an alert; no activity starts and the screen stays open.
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(alert.isShowing());
    assertEquals("Invalid list operation", shadowOf(alert).getTitle().toString());
    assertTrue(shadowOf(alert).getMessage().toString().contains("item number 7 of a list of length 6"));
    assertNull(shadowOf(screen).getNextStartedActivity());
    assertFalse(screen.isFinishing());

    // After dismissing, a well-formed favorite still opens Screen2, so the failed tap left the
    // screen usable.
    alert.dismiss();
    tapCard(screen, 2);
    assertEquals("b-1", new JSONArray(shadowOf(screen).getNextStartedActivity().getStringExtra("APP_INVENTOR_START")).get(0));
  }

  @Test
  public void f5_backButtonAndBackKeyShowTheAdIfLoadedElseLoadOneAndCloseTheScreen() throws Exception {
    // Both ways out behave alike: show the ad when one is loaded, otherwise request one, and
    // finish the screen either way.
    save(list(favorite("a", 11, Color.RED)));
    favorites screen = open();
    screen.btnBack.getView().performClick();
    assertEquals("ShowAd()", lastAdCall(screen));
    assertTrue(screen.isFinishing());

    favorites other = open();
    EventDispatcher.dispatchEvent(other.Unity_Interstitial1, "AdStarted"); // no ad loaded now
    // The back key is sent as a down event followed by an up event, as a real key press arrives.
    other.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    other.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    assertEquals("LoadAd(Interstitial_Android)", lastAdCall(other));
    assertTrue(other.isFinishing());
  }

  @Test
  public void f6_adLoadedSetsTheFlagAndAdStartedClearsIt() throws Exception {
    // With no favorites saved the screen still initialises ads, and the AdLoaded reply sets the
    // flag.
    save(null);
    favorites screen = open(); // Initialize's LoadAd is answered by AdLoaded
    // The flag is the global variable isInterLoaded, kept in the screen's global environment under
    // the symbol g$isInterLoaded.
    SimpleSymbol flag = new SimpleSymbol("g$isInterLoaded");
    assertEquals(Boolean.TRUE, screen.global$Mnvar$Mnenvironment.get(flag));
    EventDispatcher.dispatchEvent(screen.Unity_Interstitial1, "AdStarted");
    assertEquals(Boolean.FALSE, screen.global$Mnvar$Mnenvironment.get(flag));
    // The flag follows the events in either order, so after an ad is shown a later load marks one
    // ready again.
    EventDispatcher.dispatchEvent(screen.Unity_Interstitial1, "AdLoaded");
    assertEquals(Boolean.TRUE, screen.global$Mnvar$Mnenvironment.get(flag));
  }
}
