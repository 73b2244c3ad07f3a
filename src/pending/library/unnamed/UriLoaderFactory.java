/*
 * Model loader for Uri models that claims only MediaStore URIs, and only on API 29 and above. The
 * load data it builds gets a fetcher that receives both wrapped loaders, the requested size, the
 * options and the data class.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class UriLoaderFactory implements ModelLoader {
    public final Context context;
    public final ModelLoader primaryLoader;
    public final ModelLoader fallbackLoader;
    public final Class dataClass;

    public UriLoaderFactory(Context context, ModelLoader primaryLoader, ModelLoader fallbackLoader, Class dataClass) {
        // Keeps the application context so that a shorter-lived context passed in is not retained.
        this.context = context.getApplicationContext();
        this.primaryLoader = primaryLoader;
        this.fallbackLoader = fallbackLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final DataRequestHolder buildLoadData(Object obj, int width, int height, DecodeOptions decodeOptions) {
        Uri uri = (Uri) obj;
        // The Uri itself, wrapped in ObjectKey, serves as the cache key.
        return new DataRequestHolder(new ObjectKey(uri), new UriDataFetcher(this.context, this.primaryLoader, this.fallbackLoader, uri, width, height, decodeOptions, this.dataClass));
    }

    @Override
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        return Build.VERSION.SDK_INT >= 29 && UriUtils.isMediaStoreUri(uri);
    }
}
