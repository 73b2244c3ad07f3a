/*
 * Loads an SVG from a raw resource in an AsyncTask and hands it to an SVGImageView. doInBackground
 * parses the resource named by resId and ignores the params passed to it. onPostExecute, which
 * runs on the main thread, stores the result in the view's a field and calls its a(), even when
 * the result is null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;

import com.caverock.androidsvg.SVGImageView;

import java.io.IOException;
import java.io.InputStream;

public final class SvgLoadTask extends AsyncTask<Integer, Void, vz7> {
    public final Context context;
    public final int resId;
    public final SVGImageView view;

    public SvgLoadTask(SVGImageView view, Context context, int resId) {
        this.view = view;
        this.context = context;
        this.resId = resId;
    }

    @Override // android.os.AsyncTask
    public final vz7 doInBackground(Integer[] params) {
        vz7 svg;
        try {
            Resources resources = this.context.getResources();
            s08 parser = new s08();
            // The stream is closed in the finally block whether parsing succeeds or throws, and an
            // IOException from close is swallowed.
            InputStream stream = resources.openRawResource(this.resId);
            try {
                svg = parser.f(stream);
            } finally {
                try {
                    stream.close();
                } catch (IOException unused) {
                }
            }
            return svg;
        } catch (i08 e) {
            io.sentry.android.core.n0.c("SVGImageView", String.format("Error loading resource 0x%x: %s", Integer.valueOf(this.resId), e.getMessage()));
            return null;
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(vz7 svg) {
        SVGImageView imageView = this.view;
        imageView.a = svg;
        imageView.a();
    }
}
