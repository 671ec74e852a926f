// Stand-in for App Inventor's base activity: an AppCompatActivity with the classic-mode switch the screens set.
package com.google.appinventor.components.runtime;

import androidx.appcompat.app.AppCompatActivity;

public class AppInventorCompatActivity extends AppCompatActivity {
  protected static boolean classicMode = false;

  public static void setClassicModeFromYail(boolean classic) {
    classicMode = classic;
  }
}
