// Stand-in for App Inventor's MediaUtil: opens a media name as an asset, a file path, a file:// URL or
// an http(s) URL.
package com.google.appinventor.components.runtime.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;

import com.google.appinventor.components.runtime.Form;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class MediaUtil {
  private MediaUtil() {
  }

  public static boolean isExternalFile(String path) {
    return path.startsWith("/sdcard/") || path.startsWith("file:///sdcard/")
        || path.startsWith(Environment.getExternalStorageDirectory().getAbsolutePath() + "/");
  }

  public static InputStream openMedia(Form form, String path) throws IOException {
    if (path.startsWith("http://") || path.startsWith("https://")) {
      return new URL(path).openStream();
    }
    if (path.startsWith("file://")) {
      return new FileInputStream(path.substring("file://".length()));
    }
    if (path.startsWith("/")) {
      return new FileInputStream(path);
    }
    return form.getAssets().open(path);
  }

  public static BitmapDrawable getBitmapDrawable(Form form, String path) throws IOException {
    try (InputStream input = openMedia(form, path)) {
      Bitmap bitmap = BitmapFactory.decodeStream(input);
      if (bitmap == null) {
        throw new IOException("not an image: " + path);
      }
      return new BitmapDrawable(form.getResources(), bitmap);
    }
  }
}
