// Stand-in for App Inventor's Form: the screen activity. onCreate makes it the active form, lays out an
// empty vertical root for its components, runs $define() and then raises the screen's Initialize event.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.LinearLayout;

public class Form extends AppInventorCompatActivity implements Component, ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;

  private LinearLayout viewLayout;
  private int primaryColor = 0xFF3F51B5;
  private int accentColor = 0xFFFF4081;
  private int backgroundColor = 0xFFFFFFFF;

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
    viewLayout.addView(component.getView());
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
