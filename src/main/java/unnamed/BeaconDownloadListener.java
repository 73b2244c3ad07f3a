/*
 * Handles download requests for a BeaconWebView. It logs the start, then checks storage permission
 * on versions before API 29. It hands blob: URLs to BlobDownloader and shows a toast for each
 * other outcome. Any Exception thrown along the way is caught, logged when logging is enabled, and
 * reported with a toast.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.webkit.DownloadListener;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.melvinia.beacon.internal.presentation.webview.BeaconWebView;

import timber.log.Timber;

public final class BeaconDownloadListener implements DownloadListener {
    public final Activity activity;
    public final BeaconWebView webView;

    public BeaconDownloadListener(Activity activity, BeaconWebView beaconWebView) {
        this.activity = activity;
        this.webView = beaconWebView;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        Activity activity = this.activity;
        BeaconWebView beaconWebView = this.webView;
        try {
            if (BeaconCoordinator.instance.areLogsEnabled()) {
                Timber.tag("DownloadHandler").i("Download started");
            }
            // Below API 29, writing to shared storage needs WRITE_EXTERNAL_STORAGE.
            // checkSelfPermission returns 0 (PERMISSION_GRANTED) when that permission is held, so
            // any other result stops here with a toast. The permission is not requested. From API
            // 29 on, this check is skipped.
            if (Build.VERSION.SDK_INT < 29 && ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                if (BeaconCoordinator.instance.areLogsEnabled()) {
                    Timber.tag("DownloadHandler").w("Storage permission not granted");
                }
                Toast.makeText(activity, "Storage permission required to download files. Please grant permission in app settings.", Toast.LENGTH_LONG).show();
            } else if (url.startsWith("blob:")) {
                BlobDownloader.download(beaconWebView, url);
            } else {
                Toast.makeText(activity, "Regular file downloads not yet supported", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // The logging flag is read again inside its own try, because the failure may have come
            // from BeaconCoordinator itself. If that read throws, logging is treated as off and
            // the failure toast still shows.
            boolean loggingEnabled = false;
            try {
                loggingEnabled = BeaconCoordinator.instance.areLogsEnabled();
            } catch (Exception ignored) {
            }
            if (loggingEnabled) {
                Timber.tag("DownloadHandler").e(e, "Failed to download file");
            }
            Toast.makeText(activity, "Failed to download file", Toast.LENGTH_SHORT).show();
        }
    }
}
