package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * An icon a bridge component gives for a native button or menu item: the URL of its image.
 */
public final class IconData {
    public static final Companion Companion = new Companion();
    public final String url;

    /** Bit 0 of mask says url was present; it is required. */
    public IconData(int mask, String url) {
        if ((mask & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, IconDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof IconData && this.url.equals(((IconData) other).url));
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "IconData(url=" + this.url + ")";
    }

    public static final class Companion {
        public final KSerializer<IconData> serializer() {
            return IconDataSerializer.INSTANCE;
        }
    }
}
