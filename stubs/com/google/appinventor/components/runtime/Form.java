// Stand-in for App Inventor's Form: the screen activity. onCreate makes it the active form, lays out an
// empty vertical root for its components, runs $define() and then raises the screen's Initialize event;
// the back key raises BackPressed. It takes the screen's designer properties.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;

import java.util.Arrays;
import java.util.List;

public class Form extends AppInventorCompatActivity implements Component, ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;

  private LinearLayout viewLayout;
  private int primaryColor = 0xFF3F51B5;
  private int accentColor = 0xFFFF4081;
  private int backgroundColor = 0xFFFFFFFF;
  private int alignHorizontal = 1;
  private int alignVertical = 1;

  /** Orientation names in the order of the SCREEN_ORIENTATION_* values of android.content.pm.ActivityInfo, from -1 up. */
  private static final List<String> ORIENTATIONS = Arrays.asList("unspecified", "landscape", "portrait", "user",
      "behind", "sensor", "nosensor", "sensorLandscape", "sensorPortrait", "reverseLandscape", "reversePortrait",
      "fullSensor");

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    viewLayout = new LinearLayout(this);
    viewLayout.setOrientation(LinearLayout.VERTICAL);
    setContentView(viewLayout);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  /** The compiled screen's components, events and blocks; a plain form has none. */
  public void $define() {
  }

  @Override
  public Activity $context() {
    return this;
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    viewLayout.addView(component.getView(),
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  /** Runs the component's Initialize block, if it has one, once the screen's components are all made. */
  public void callInitialize(Object component) throws ReflectiveOperationException {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException noInitialize) {
      // nothing to initialise
    }
  }

  /** The back key raises BackPressed; the screen closes here only when no handler took the event. */
  @Override
  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
      super.onBackPressed();
    }
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    return false;
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
  }

  public String getAssetPath(String asset) {
    return "file:///android_asset/" + asset;
  }

  public int PrimaryColor() {
    return primaryColor;
  }

  public void PrimaryColor(int color) {
    primaryColor = color;
  }

  public int AccentColor() {
    return accentColor;
  }

  public void AccentColor(int color) {
    accentColor = color;
  }

  public int BackgroundColor() {
    return backgroundColor;
  }

  public void BackgroundColor(int color) {
    backgroundColor = color;
    viewLayout.setBackgroundColor(color);
  }

  /** Gravity of App Inventor's alignments: horizontal 1 left, 2 right, 3 center; vertical 1 top, 2 center, 3 bottom. */
  static int gravity(int alignHorizontal, int alignVertical) {
    return (alignHorizontal == 3 ? Gravity.CENTER_HORIZONTAL : alignHorizontal == 2 ? Gravity.RIGHT : Gravity.LEFT)
        | (alignVertical == 2 ? Gravity.CENTER_VERTICAL : alignVertical == 3 ? Gravity.BOTTOM : Gravity.TOP);
  }

  public void AlignHorizontal(int alignment) {
    alignHorizontal = alignment;
    viewLayout.setGravity(gravity(alignHorizontal, alignVertical));
  }

  public void AlignVertical(int alignment) {
    alignVertical = alignment;
    viewLayout.setGravity(gravity(alignHorizontal, alignVertical));
  }

  public void StatusBarColor(int color) {
    getWindow().setStatusBarColor(color);
  }

  public void NavigationBarColor(int color) {
    getWindow().setNavigationBarColor(color);
  }

  public void Title(String title) {
    setTitle(title);
  }

  /** Shows or hides the title bar (the support action bar, when the theme gives one). */
  public void TitleVisible(boolean visible) {
    ActionBar bar = getSupportActionBar();
    if (bar != null) {
      if (visible) {
        bar.show();
      } else {
        bar.hide();
      }
    }
  }

  public void ActionBar(boolean enabled) {
    TitleVisible(enabled);
  }

  /** The form's width in density-independent pixels; the display's width until the root is laid out. */
  public int Width() {
    int pixels = viewLayout.getWidth() > 0 ? viewLayout.getWidth() : getResources().getDisplayMetrics().widthPixels;
    return Math.round(pixels / getResources().getDisplayMetrics().density);
  }

  public String ScreenOrientation() {
    return ORIENTATIONS.get(getRequestedOrientation() + 1);
  }

  /** Asks for the named orientation; an unknown name leaves the orientation unspecified. */
  public void ScreenOrientation(String orientation) {
    setRequestedOrientation(Math.max(ORIENTATIONS.indexOf(orientation), 0) - 1);
  }

  // Designer properties that show nothing on this stand-in: taken and left unused.

  public void PrimaryColorDark(int color) {
  }

  public void AppName(String name) {
  }

  public void Icon(String asset) {
  }

  public void Theme(String name) {
  }

  public void Sizing(String mode) {
  }

  public void OpenScreenAnimation(String animation) {
  }

  public void CloseScreenAnimation(String animation) {
  }

  public void HighQualityImages(boolean high) {
  }

  public void ShowAboutInMenu(boolean show) {
  }

  public void ShowListsAsJson(boolean json) {
  }

  public void ShowOptionsMenu(boolean show) {
  }

  /** Set from the designer's text "True"/"False". */
  public void SplashEnabled(String enabled) {
  }

  public boolean isDeniedPermission(String permission) {
    return checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED;
  }

  /** Answers with the permission's present state: this stand-in shows no request dialog. */
  public void askPermission(String permission, PermissionResultHandler handler) {
    handler.HandlePermissionResponse(permission, !isDeniedPermission(permission));
  }

  public void dispatchPermissionDeniedEvent(Component component, String functionName, String permission) {
    PermissionDenied(component, functionName, permission);
  }

  public void PermissionDenied(Component component, String functionName, String permissionName) {
    EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
  }
}
