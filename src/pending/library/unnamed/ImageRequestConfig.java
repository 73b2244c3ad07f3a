/*
 * Immutable bundle of four ContextDispatcher keys, a ShaderLocator, a sizing mode, a bitmap config
 * and three AccessMode values. copyWith derives a new config in which a bit mask chooses, for four
 * fields, between the old value and a new argument; the other six fields are always copied.
 * Equality uses null-safe checks for the keys, equals for the ShaderLocator and identity for the
 * rest.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ImageRequestConfig {
    public final ContextDispatcher primaryKey;
    public final ContextDispatcher secondaryKey;
    public final ContextDispatcher tertiaryKey;
    public final ContextDispatcher quaternaryKey;
    public final ShaderLocator policy;
    public final SizingMode sizing;
    public final Bitmap.Config bitmapConfig;
    public final AccessMode decoder;
    public final AccessMode encoder;
    public final AccessMode fallback;

    public ImageRequestConfig(ContextDispatcher primaryKey, ContextDispatcher secondaryKey, ContextDispatcher tertiaryKey, ContextDispatcher quaternaryKey, ShaderLocator policy, SizingMode sizing, Bitmap.Config bitmapConfig, AccessMode decoder, AccessMode encoder, AccessMode fallback) {
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
        this.tertiaryKey = tertiaryKey;
        this.quaternaryKey = quaternaryKey;
        this.policy = policy;
        this.sizing = sizing;
        this.bitmapConfig = bitmapConfig;
        this.decoder = decoder;
        this.encoder = encoder;
        this.fallback = fallback;
    }

    // Each set bit in dataBoundViewIndex keeps the config's own value instead of the matching argument.
    public static ImageRequestConfig copyWith(ImageRequestConfig config, ShaderLocator requestPriority, AccessMode decoder, AccessMode acquisitionConstraints, AccessMode retryHandling, int dataBoundViewIndex) {
        ContextDispatcher primaryKey = config.primaryKey;
        ContextDispatcher secondaryKey = config.secondaryKey;
        ContextDispatcher tertiaryKey = config.tertiaryKey;
        ContextDispatcher quaternaryKey = config.quaternaryKey;
        // For example, a mask of 16 | 8192 = 8208 keeps policy and encoder from config and takes
        // decoder and retryHandling from the arguments, while a mask of 0 takes all four
        // arguments.
        ShaderLocator policy = ((dataBoundViewIndex & 16) != 0) ? config.policy : requestPriority;
        SizingMode sizing = config.sizing;
        Bitmap.Config bitmapConfig = config.bitmapConfig;
        AccessMode decoder2 = ((dataBoundViewIndex & 4096) != 0) ? config.decoder : decoder;
        // acquisitionConstraints goes into the encoder field and retryHandling into the fallback
        // field, following constructor order.
        AccessMode acquisitionConstraints2 = ((dataBoundViewIndex & 8192) != 0) ? config.encoder : acquisitionConstraints;
        AccessMode retryHandling2 = ((dataBoundViewIndex & 16384) != 0) ? config.fallback : retryHandling;
        return new ImageRequestConfig(primaryKey, secondaryKey, tertiaryKey, quaternaryKey, policy, sizing, bitmapConfig, decoder2, acquisitionConstraints2, retryHandling2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageRequestConfig)) return false;
        ImageRequestConfig that = (ImageRequestConfig) other;
        if (!ComposeUtils.equalsNullSafe(primaryKey, that.primaryKey)) return false;
        if (!ComposeUtils.equalsNullSafe(secondaryKey, that.secondaryKey)) return false;
        if (!ComposeUtils.equalsNullSafe(tertiaryKey, that.tertiaryKey)) return false;
        if (!ComposeUtils.equalsNullSafe(quaternaryKey, that.quaternaryKey)) return false;
        if (!policy.equals(that.policy)) return false;
        // sizing, bitmapConfig and the AccessMode fields are compared by identity, not by equals.
        if (sizing != that.sizing) return false;
        if (bitmapConfig != that.bitmapConfig) return false;
        if (decoder != that.decoder) return false;
        if (encoder != that.encoder) return false;
        return fallback == that.fallback;
    }

    @Override
    public final int hashCode() {
        // Hashing calls hashCode on each field directly, so it needs every field to be non-null.
        int result = primaryKey.hashCode();
        result = 31 * result + secondaryKey.hashCode();
        result = 31 * result + tertiaryKey.hashCode();
        result = 31 * result + quaternaryKey.hashCode();
        result = 31 * result + policy.hashCode();
        result = 31 * result + sizing.hashCode();
        result = 31 * result + bitmapConfig.hashCode();
        // Constant slots: a true flag, a false flag and three zero-valued entries.
        result = 31 * result + Boolean.hashCode(true);
        result = 31 * result + Boolean.hashCode(false);
        // These three steps multiply by 31 and add nothing, which keeps the slots in the sequence;
        // for example, a running value of 2 becomes 2 * 31^3 = 59582 before decoder is mixed in.
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + decoder.hashCode();
        result = 31 * result + encoder.hashCode();
        result = 31 * result + fallback.hashCode();
        return result;
    }
}
