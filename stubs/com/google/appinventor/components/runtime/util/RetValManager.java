// Stand-in for App Inventor's RetValManager, which passes results and errors to the live-testing companion;
// with no companion here, an error is written to the log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  private RetValManager() {
  }

  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
