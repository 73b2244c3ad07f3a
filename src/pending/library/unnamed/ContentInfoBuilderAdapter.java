/*
 * Adapts the platform ContentInfo.Builder to the ContentBuilder interface: the constructor creates
 * the builder from a clip and source, each setter forwards the builder and its argument to a
 * ContentInfoCompat static, and build wraps the built ContentInfo in two layers.
 */
package unnamed;

import androidx.core.view.ContentInfoCompat;
import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoBuilderAdapter implements ContentBuilder {
    public final ContentInfo.Builder builder;

    public ContentInfoBuilderAdapter(ClipData clip, int source) {
        this.builder = ContentInfoCompat.f(clip, source);
    }

    @Override // unnamed.ContentBuilder
    public final void setLinkUri(Uri linkUri) {
        ContentInfoCompat.u(this.builder, linkUri);
    }

    @Override // unnamed.ContentBuilder
    public final ContentInfoWrapper build() {
        // Each call builds a new ContentInfo from the builder, so setters called afterwards affect
        // only later builds.
        return new ContentInfoWrapper(new ContentInfoImpl(this.builder.build()));
    }

    @Override // unnamed.ContentBuilder
    public final void setFlags(int flags) {
        ContentInfoCompat.t(this.builder, flags);
    }

    @Override // unnamed.ContentBuilder
    public final void setExtras(Bundle extras) {
        ContentInfoCompat.v(this.builder, extras);
    }
}
