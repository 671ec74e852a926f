/*
 * Tests the InstallAPK extension on a minimal screen under Robolectric: creating folders in the
 * app's external files directory, queueing downloads through DownloadManager, and starting an
 * install through a content URI. The screen records each delegated event by its full name instead
 * of running blocks, so tests assert on that list. Download requests are read back by id from
 * Robolectric's download manager shadow.
 */
package de.cyvovel.InstallAPK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class InstallAPKTest {
  /**
   * A bare screen whose $define creates the single component and registers DownloadCompleted for
   * delegation, so the receiver's call reaches dispatchEvent.
   */
  public static class Screen1 extends Form {
    InstallAPK InstallAPK1;
    final List<String> events = new ArrayList<>();

    @Override
    public void $define() {
      InstallAPK1 = new InstallAPK(this);
      EventDispatcher.registerEventForDelegation(this, "InstallAPK1", "DownloadCompleted");
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
      // Records names such as InstallAPK1$DownloadCompleted and returns true to report the event
      // as handled.
      events.add(EventDispatcher.makeFullEventName(componentName, eventName));
      return true;
    }
  }

  private Screen1 screen;
  private InstallAPK apk;

  @Before
  public void start() {
    // After setup, the component built in $define is ready to use.
    screen = Robolectric.buildActivity(Screen1.class).setup().get();
    apk = screen.InstallAPK1;
  }

  private ShadowDownloadManager.ShadowRequest request(long id) {
    // Tests use id 0 for the first download queued and 1 for the second.
    return shadowOf(shadowOf(apk.downloadManager).getRequest(id));
  }

  @Test
  public void makesTheAppSpecificFoldersWithSubfoldersUnderItsDownloadFolder() {
    apk.CreateAppSpecificDirectory();
    apk.CreateDownloadDirInASD();
    apk.CreateSubfolder("apks/old");
    File asd = new File(apk.AppSpecificDirectory());
    assertEquals(screen.getExternalFilesDir(null), asd);
    assertTrue(asd.isDirectory());
    assertTrue(new File(asd, Environment.DIRECTORY_DOWNLOADS + "/apks/old").isDirectory());
    // Subfolders are made only under the Download directory, not at the root of the app folder.
    assertFalse(new File(asd, "apks").exists());
  }

  @Test
  public void queuesTheDownloadIntoTheAppSpecificFolderAndRaisesDownloadCompletedOnItsBroadcast() {
    apk.DownloadApkToASD("https://example.com/files/app.apk", "app.apk");
    ShadowDownloadManager.ShadowRequest request = request(0);
    assertEquals(Uri.parse("https://example.com/files/app.apk"), request.getUri());
    assertEquals(Uri.fromFile(new File(apk.AppSpecificDirectory(), "app.apk")), request.getDestination());
    // Queueing alone raises nothing; the event waits for the completion broadcast.
    assertTrue(screen.events.isEmpty());

    screen.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
    // The registered receiver runs on the main looper, so the looper is idled before the event is
    // checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("InstallAPK1$DownloadCompleted"), screen.events);
  }

  @Test
  public void aSecondDownloadGoesToItsOwnNameAndBecomesTheAppName() {
    apk.DownloadApkToASD("https://example.com/files/app.apk", "app.apk");
    apk.DownloadApkToASD("https://example.com/files/app-2.apk", "app-2.apk");
    assertEquals("app.apk", request(0).getDestination().getLastPathSegment());
    assertEquals("app-2.apk", request(1).getDestination().getLastPathSegment());
    // MyAppName follows the file name of the latest download.
    assertEquals("app-2.apk", apk.MyAppName);
  }

  @Test
  public void installStartsThePackageInstallerOnTheFileProvidersContentUri() {
    File file = new File(apk.AppSpecificDirectory(), "Download/apks/app.apk");
    apk.Install(file.getPath());
    Intent intent = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    // The file lies under the external files directory, which the provider exposes under
    // app_specific, so the URI keeps the relative path Download/apks/app.apk.
    assertEquals("content://com.cynetro.ariellezcanodeveloper.SPE.provider/app_specific/Download/apks/app.apk",
        intent.getDataString());
    assertEquals("application/vnd.android.package-archive", intent.getType());
    // Without read permission on the content URI the package installer could not open the file.
    assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
  }
}
