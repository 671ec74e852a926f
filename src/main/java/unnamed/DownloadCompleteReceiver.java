/*
 * Forwards each broadcast it receives to the InstallAPK extension it was built with, as that
 * extension's DownloadCompleted call, whatever the intent holds.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.cyvovel.InstallAPK.InstallAPK;

public class DownloadCompleteReceiver extends BroadcastReceiver {
    private final InstallAPK extension;

    public DownloadCompleteReceiver(InstallAPK extension) {
        this.extension = extension;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        extension.DownloadCompleted();
    }
}
