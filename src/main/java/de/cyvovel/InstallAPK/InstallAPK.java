/*
 * Downloads an APK through the system DownloadManager into the app's external files area, and
 * later opens an APK file in the package installer. The constructor gets the DownloadManager and
 * registers the completed receiver for ACTION_DOWNLOAD_COMPLETE. DownloadApkToASD queues a request
 * and keeps the file name in MyAppName, and DownloadCompleted raises the block event of that name.
 * Install takes a local path and builds a file URI or a FileProvider URI depending on the API
 * level. The Create methods only make directories, and each one skips the work when the folder
 * already exists.
 */
package de.cyvovel.InstallAPK;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;

import java.io.File;
import java.net.URLConnection;

import unnamed.DownloadCompleteReceiver;

public class InstallAPK extends AndroidNonvisibleComponent implements Component {
    public static final int VERSION = 5;

    private Context appContext;
    public DownloadManager downloadManager;
	public String MyAppName;
    public String UserAgent = "";

	/**
	 * The completed field is already set when this body runs, because Java runs field initializers
	 * right after super(), so registerReceiver gets a real receiver.
	 */
	public InstallAPK(ComponentContainer container) {
        super(container.$form());
        appContext = container.$context();

        downloadManager = (DownloadManager) appContext.getSystemService(Context.DOWNLOAD_SERVICE);
        appContext.registerReceiver(completed, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * The receiver is built with this component so that it can reach it.
     */
    public BroadcastReceiver completed = new DownloadCompleteReceiver(this);

    public String AppSpecificDirectory(){
        return appContext.getExternalFilesDir(null).getPath();
    }

    public void CreateAppSpecificDirectory(){
        if(!appContext.getExternalFilesDir(null).exists()) {
            appContext.getExternalFilesDir(null).mkdirs();
        }
    }

    public void CreateDownloadDirInASD(){
        File apkFolder = new File(appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "");
        if(!apkFolder.exists()){
            apkFolder.mkdirs();
        }
    }

    public void CreateSubfolder(String foldername){
        // foldername may hold nested segments such as "apks/beta", since mkdirs also creates the
        // missing parent folders.
        File apkFolder = new File(appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), foldername);
        if(!apkFolder.exists()){
            apkFolder.mkdirs();
        }
    }

    /**
     * The request is queued asynchronously and this returns at once; the file only exists after
     * the DownloadManager broadcasts completion.
     */
    public void DownloadApkToASD(String url, String filename) {
		Uri uri = Uri.parse(url);
		DownloadManager.Request request = new DownloadManager.Request(uri);

		// The MIME type is guessed from the extension at the end of the URL string, not from the
		// server's response.
		String contentType = URLConnection.getFileNameMap().getContentTypeFor(url);
		request.setMimeType(contentType);
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        // Above API 28 the destination is the root of getExternalFilesDir; older levels reach the
        // same folder through a path relative to external storage.
        if (Build.VERSION.SDK_INT>Build.VERSION_CODES.P){
            request.setDestinationInExternalFilesDir(appContext, "", filename);
        } else{
            // strip the external storage root, the public-dir destination prepends it again
            String applicationSpecificFilePath = appContext.getExternalFilesDir(null).toString();
            // For example "/storage/emulated/0/Android/data/pkg/files" minus "/storage/emulated/0"
            // leaves "/Android/data/pkg/files".
            applicationSpecificFilePath = applicationSpecificFilePath.replace(Environment.getExternalStorageDirectory().toString(),"");
            request.setDestinationInExternalPublicDir(applicationSpecificFilePath, filename);
        }

		downloadManager.enqueue(request);
		// Set only after enqueue, so it names the most recently requested file, whether or not
		// that download has finished.
		MyAppName = filename;
	}

    public void DownloadCompleted() {
		EventDispatcher.dispatchEvent(this, "DownloadCompleted");
    }

    public void Install(String localPath) {
        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.N) {
            String uripath = "file://"+localPath;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.setDataAndType(Uri.parse(uripath), "application/vnd.android.package-archive");
            appContext.startActivity(intent);
        } else {
            File file =new File(localPath);
            // The authority is the package name plus ".provider", so the manifest must declare a
            // FileProvider with that authority, and getUriForFile throws if the path is outside
            // its configured paths.
            String authority = appContext.getApplicationContext().getPackageName() + ".provider";
            Uri uri = FileProvider.getUriForFile(appContext, authority, file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");

            appContext.startActivity(intent);
        }
    }
}
