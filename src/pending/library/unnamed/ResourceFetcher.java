/*
 * Loads an Android resource by id in one of three forms chosen by source.kind: 0 gives an
 * AssetFileDescriptor, 1 gives a Drawable loaded with the theme, and any other kind gives a raw
 * InputStream. loadData stores the result in data and hands it to the callback, and cleanup later
 * closes it according to the same kind. getDataClass reports the matching type, and the data
 * source is always LOCAL.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceFetcher implements DataFetcher {
    public Object data;
    public final int resId;
    public final Resources resources;
    public final Resources.Theme theme;
    public final ResourceSource source;

    public ResourceFetcher(Resources.Theme theme, Resources resources, ResourceSource source, int resId) {
        this.theme = theme;
        this.resources = resources;
        this.source = source;
        this.resId = resId;
    }

    @Override
    public final Class getDataClass() {
        switch (source.kind) {
            case 0: return AssetFileDescriptor.class;

            case 1: return Drawable.class;

            default: return InputStream.class;
        }
    }

    @Override
    public final void cleanup() {
        // Nothing to close when loadData never ran or failed.
        if (data == null) return;

        try {
            switch (source.kind) {
                case 0: ((AssetFileDescriptor) data).close();
                    break;

                // A Drawable holds no stream, so there is nothing to close. An IOException from
                // either close is ignored.
                case 1: break;

                default: ((InputStream) data).close();
                    break;
            }
        } catch (IOException ignored) { }
    }

    @Override
    public final void cancel() { }

    @Override
    public final void loadData(Priority priority, ResourceCallback callback) {
        try {
            Resources.Theme theme = this.theme;
            Resources resources = this.resources;
            Object result;
            switch (source.kind) {
                case 0:  result = resources.openRawResourceFd(resId);
                    break;

                case 1: {
                    Context context = source.context;
                    result = DrawableLoader.loadDrawable(context, context, resId, theme);
                } break;

                default: result = resources.openRawResource(resId);
                    break;
            }
            // data is set before onDataReady, so a later cleanup finds the result even if the
            // callback throws.
            data = result;
            callback.onDataReady(result);
        } catch (Resources.NotFoundException e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public final DataSourceKind getDataSource() {
        return DataSourceKind.LOCAL;
    }
}
