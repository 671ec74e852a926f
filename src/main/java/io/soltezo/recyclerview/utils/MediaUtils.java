/*
 * Loads fonts and images named by blocks, from app assets or from paths and URLs. getTypeface and
 * getDrawable share one gate: for an external file while read-storage permission is denied, they
 * start a permission request and return null at once, so callers must accept null. Fonts that the
 * asset manager can't open are copied into the cache directory by getExternalFromAsset and loaded
 * from there. isAssetFile and getFilePath classify a name only by its text.
 */
package io.soltezo.recyclerview.utils;

import android.Manifest;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.PermissionResultHandler;
import com.google.appinventor.components.runtime.ReplForm;
import com.google.appinventor.components.runtime.util.MediaUtil;

import io.soltezo.recyclerview.global.Global;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MediaUtils {

    public static Typeface getTypeface(final String name) {
        final Form form = Form.getActiveForm();

        if (MediaUtil.isExternalFile(name) && form.isDeniedPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            PermissionResultHandler grantPermissionHandler = new PermissionResultHandler() {
                @Override
                public void HandlePermissionResponse(String permission, boolean granted) {
                    if (granted) {
                        getTypeface(name);
                    } else {
                        // A refusal is reported as the form's permission-denied event, with no
                        // source component.
                        form.dispatchPermissionDeniedEvent((Component) null, "Permission Required", permission);
                    }
                }
            };
            form.askPermission(Manifest.permission.READ_EXTERNAL_STORAGE, grantPermissionHandler);
            return null;
        }

        Typeface typeface;

        if (isAssetFile(name)) {

            try {
                typeface = Typeface.createFromAsset(form.$context().getAssets(), name);
            }
            catch (Exception e) {
                // If createFromAsset throws, the media is copied to a cache file of the same name
                // and the font is loaded from that path instead.
                typeface = Typeface.createFromFile(getExternalFromAsset(name));
            }
        }
        else {
            typeface = Typeface.createFromFile(name);
        }
        return typeface;
    }

    public static File getExternalFromAsset(String name) {
        // openMedia needs a Form, so the cast below relies on the extension's context being the
        // form itself.
        Context context = Global.getExtension().getContext();
        File file = new File(context.getCacheDir(), name);

        // A cached copy is matched only by name and reused as is, so the copy runs once per name.
        if (file.exists()) return file;

        try {
            InputStream ais = MediaUtil.openMedia((Form)context, name);
            // available() is taken as the whole length, which an asset or a file gives; readFully
            // goes on reading until all of it has come.
            int size = ais.available();
            byte[] buffer = new byte[size];

            new DataInputStream(ais).readFully(buffer);
            ais.close();

            FileOutputStream output = new FileOutputStream(file);
            output.write(buffer);
            output.close();
        }
        catch (IOException e) {
            // On failure a partial copy is removed, so the missing file is returned and the next
            // call copies again.
            e.printStackTrace();
            file.delete();
        }
        return file;
    }

    public static Drawable getDrawable(final String name) {
        final Form form = Form.getActiveForm();

        if (MediaUtil.isExternalFile(name) && form.isDeniedPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {

            PermissionResultHandler grantPermissionHandler = new PermissionResultHandler() {
                @Override
                public void HandlePermissionResponse(String permission, boolean granted) {
                    if (granted) {
                        getDrawable(name);
                    } else {
                        form.dispatchPermissionDeniedEvent((Component) null, "Picture", permission);
                    }
                }
            };
            form.askPermission(Manifest.permission.READ_EXTERNAL_STORAGE, grantPermissionHandler);
            return null;
        }

        BitmapDrawable drawable = null;
        try {
            // A null name is passed as an empty string, and an IOException leaves the result null.
            drawable = MediaUtil.getBitmapDrawable(form, name != null ? name : "");
        } catch (IOException e) {
        }
        return drawable;
    }

    public static boolean isAssetFile(String name) {
        return !name.contains("http") && !name.contains("file:///") && !name.contains("/");
    }

    public static String getFilePath(String name) {
        return !isAssetFile(name) ? name : "file:///android_asset/" + name;
    }

    public static boolean isCompanion() {
        // True in the companion app, where the active form is a ReplForm.
        return Form.getActiveForm() instanceof ReplForm;
    }
}
