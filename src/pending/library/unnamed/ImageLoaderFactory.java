/*
 * Creates the fetcher for a piece of image data, with kind fixing the expected data type: Uri,
 * Bitmap, ByteBuffer, content Uri, Drawable, File, or resource Uri for any other kind. Data of
 * another type throws ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;

public final class ImageLoaderFactory implements FetcherFactory {
    public final byte kind;

    public ImageLoaderFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final FetchResult create(Object data, RequestOptions requestOptions) {
        byte kind = this.kind;
        // Stays null, so each Uri case returns null when the URI does not qualify.
        UriFetcher uriFetcher = null;
        switch (kind) {
            case 0:
                Uri uri = (Uri) data;
                // Kind 0 accepts any URI that UriUtils.isSupported allows.
                return UriUtils.isSupported(uri)
                        ? new UriFetcher(uri, requestOptions, (byte) 0)
                        : uriFetcher;

            case 1:
                Bitmap bitmap = (Bitmap) data;
                return new BitmapFetcher(bitmap, requestOptions, (byte) 0);

            case 2:
                ByteBuffer byteBuffer = (ByteBuffer) data;
                return new BitmapFetcher(byteBuffer, requestOptions, (byte) 1);

            case 3:
                Uri contentUri = (Uri) data;
                // Only URIs whose scheme is "content" get a fetcher, built with byte 1.
                return ComposeUtils.equalsNullSafe(contentUri.getScheme(), "content")
                        ? new UriFetcher(contentUri, requestOptions, (byte) 1)
                        : uriFetcher;

            case 4:
                Drawable drawable = (Drawable) data;
                return new BitmapFetcher(drawable, requestOptions, (byte) 2);

            case 5:
                File file = (File) data;
                return new FileFetcher(file);

            default:
                Uri resourceUri = (Uri) data;
                // Only "android.resource" URIs qualify; kinds 6 and higher all land here.
                return ComposeUtils.equalsNullSafe(resourceUri.getScheme(), "android.resource")
                        ? new UriFetcher(resourceUri, requestOptions, (byte) 2)
                        : uriFetcher;
        }
    }
}
