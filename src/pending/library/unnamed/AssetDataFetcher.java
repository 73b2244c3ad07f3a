/*
 * Opens one asset by path, hands the opened object to the callback and keeps it so that cleanup
 * can close it later. If opening fails with IOException, the fetcher logs at debug level and
 * reports the failure to the callback instead. The same kind byte picks the open call, the type
 * that cleanup casts to and the reported data class.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * Fetches data from a local asset, either as an {@link AssetFileDescriptor} (kind 0) or as an
 * {@link InputStream}.
 */
public final class AssetDataFetcher implements ResourceFetcher {
  public final AssetManager assetManager;
  public final String path;
  /**
   * Stays null when opening failed, which makes cleanup return at once.
   */
  public Object data;

  public final byte kind;

  public AssetDataFetcher(AssetManager assetManager, String path, byte kind) {
    this.kind = kind;
    this.assetManager = assetManager;
    this.path = path;
  }

  @Override
  public void loadData(Priority priority, final ResourceCallback callback) {
    try {
      if(this.kind == 0) {
        // Assigning inside the call stores the descriptor before the callback sees it.
        callback.onDataReady(data = assetManager.openFd(path));
      }
      else {
        callback.onDataReady(data = assetManager.open(path));
      }
    } catch (IOException e) {
      // Logs only when the tag is loggable at DEBUG.
      if (Log.isLoggable("AssetPathFetcher", Log.DEBUG)) {
        Log.d("AssetPathFetcher", "Failed to load data from asset manager", e);
      }
      callback.onLoadFailed(e);
    }
  }

  @Override
  public void cleanup() {
    if (data == null) {
      return;
    }
    try {
      // The cast must follow the same kind test as loadData, or it fails.
      if(kind == 0) {
        ((AssetFileDescriptor) data).close();
      }
      else {
        ((InputStream) data).close();
      }
    } catch (IOException e) {
      // Ignored.
    }
  }

  @Override
  public void cancel() {
  }

  @Override
  public Class getDataClass() {
    return (kind == 0) ? AssetFileDescriptor.class : InputStream.class;
  }

  @Override
  public DataSourceKind getDataSource() {
    return DataSourceKind.LOCAL;
  }
}
