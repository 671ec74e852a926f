/*
 * Runs the InstallAPK component on a minimal screen in the order a user would: create the
 * app-specific folder, its Download folder and an apks subfolder, queue a download, announce its
 * completion, then install the file. Screen1 only creates the component and logs its
 * DownloadCompleted event. The test reads the queued request and the started installer intent from
 * Robolectric's shadows.
 */
package examples;

import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import de.cyvovel.InstallAPK.InstallAPK;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

/** Screen1 with InstallAPK1: makes the folders, downloads the URL given as that file name, installs it. */
@RunWith(RobolectricTestRunner.class)
public class InstallApkExample {
  public static class Screen1 extends Form {
    InstallAPK InstallAPK1;

    @Override
    public void $define() {
      InstallAPK1 = new InstallAPK(this);
      // Without this registration DownloadCompleted would not be passed to dispatchEvent.
      EventDispatcher.registerEventForDelegation(this, "InstallAPK1", "DownloadCompleted");
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
      // Any other component or event is reported as not handled by returning false.
      if (component != InstallAPK1 || !eventName.equals("DownloadCompleted")) return false;
      System.out.println("event: " + componentName + "." + eventName + ", file " + InstallAPK1.MyAppName);
      return true;
    }
  }

  @Test
  public void run() {
    String url = Launcher.args()[0], filename = Launcher.args()[1];
    Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
    InstallAPK apk = screen.InstallAPK1;

    apk.CreateAppSpecificDirectory();
    apk.CreateDownloadDirInASD();
    apk.CreateSubfolder("apks");
    String asd = apk.AppSpecificDirectory();
    for (File dir : new File[] {new File(asd), new File(asd, Environment.DIRECTORY_DOWNLOADS),
        new File(asd, Environment.DIRECTORY_DOWNLOADS + "/apks")}) {
      System.out.println("folder: " + dir + (dir.isDirectory() ? " (made)" : " (missing)"));
    }

    apk.DownloadApkToASD(url, filename);
    ShadowDownloadManager downloads = shadowOf(apk.downloadManager);
    // The newest request is taken as the one just queued, with the request count minus one as its
    // id; the broadcast below must carry that same id.
    long id = downloads.getRequestCount() - 1;
    ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(id));
    System.out.println("queued: " + request.getUri() + " -> " + request.getDestination());

    // the system's download service announces the finished download
    screen.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
    // The broadcast receiver runs on the main looper, so idling it here delivers DownloadCompleted
    // before Install is called.
    shadowOf(Looper.getMainLooper()).idle();

    apk.Install(request.getDestination().getPath());
    Intent installer = shadowOf(screen).getNextStartedActivity();
    System.out.println("installer: " + installer.getAction() + " " + installer.getData() + " " + installer.getType());
  }
}
