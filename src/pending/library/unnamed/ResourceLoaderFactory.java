/*
 * Builds an o20 over the held Resources and picks its second argument from kind. 0 passes
 * factory.o(Uri, AssetFileDescriptor), 1 passes factory.o(Uri, InputStream), and any other value
 * passes b1a.b.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import java.io.InputStream;

public final class ResourceLoaderFactory implements vz5 {
    public final byte kind;
    public final Resources resources;

    public ResourceLoaderFactory(Resources resources, byte kind) {
        this.kind = kind;
        this.resources = resources;
    }

    @Override
    public final uz5 a(hd1 factory) {
        switch (this.kind) {
            case 0:
                return new o20(this.resources, factory.o(Uri.class, AssetFileDescriptor.class));
            case 1:
                return new o20(this.resources, factory.o(Uri.class, InputStream.class));
            default:
                return new o20(this.resources, b1a.b);
        }
    }
}
