/*
 * Immutable avatar display state with value equality over all four fields. image and description
 * are dereferenced directly in equals and hashCode, so a null in either makes those methods throw.
 * cacheKey and overlayIcon may be null: hashCode maps a null to 0 for each of them.
 */
package unnamed;

public final class Avatar implements AvatarModel {
    public final AvatarImage image;
    public final TextValue description;
    public final String cacheKey;
    public final OverlayIcon overlayIcon;

    /**
     * Avatar display state.
     *
     * @param image       The image to display
     * @param description Description of the avatar
     * @param cacheKey    Cache key, may be null
     * @param overlayIcon Optional overlay icon
     */
    public Avatar(AvatarImage image, TextValue description, String cacheKey, OverlayIcon overlayIcon) {
        this.image = image;
        this.description = description;
        this.cacheKey = cacheKey;
        this.overlayIcon = overlayIcon;
    }

    @Override
    public final OverlayIcon getOverlayIcon() {
        return this.overlayIcon;
    }

    @Override
    public final boolean equals(Object other) {
        // A same-reference check returns true at once. Otherwise the fields are compared in the
        // order image, description, cacheKey, overlayIcon, and the first mismatch drops through to
        // false.
        if (this != other) {
            if (other instanceof Avatar) {
                Avatar that = (Avatar) other;
                AvatarImage thisImage = this.image;
                AvatarImage thatImage = that.image;
                boolean imagesMatch = thisImage.equals(thatImage);
                if (imagesMatch) {
                    TextValue thisDescription = this.description;
                    TextValue thatDescription = that.description;
                    boolean descriptionsMatch = thisDescription.equals(thatDescription);
                    if (descriptionsMatch) {
                        String thisCacheKey = this.cacheKey;
                        String thatCacheKey = that.cacheKey;
                        boolean cacheKeysMatch = Equality.equalsNullSafe(thisCacheKey, thatCacheKey);
                        if (cacheKeysMatch) {
                            OverlayIcon thisOverlay = this.overlayIcon;
                            OverlayIcon thatOverlay = that.overlayIcon;
                            boolean overlaysMatch = Equality.equalsNullSafe(thisOverlay, thatOverlay);
                            return overlaysMatch;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier chain ((image*31 + description)*31 + cacheKey)*31 + overlay,
        // wrapping silently on int overflow. Example: image hash 1, description hash 2, null key
        // and null icon give ((1*31+2)*31+0)*31+0 = 1023*31 = 31713.
        int hash = this.image.hashCode();
        int imageHash = hash * 31;
        int descriptionHash = this.description.hashCode();
        int descriptionHashWithImage = imageHash + descriptionHash;
        int cacheKeyHash = descriptionHashWithImage * 31;
        String key = this.cacheKey;
        // Starts at 0 so that a null overlayIcon adds nothing to the total.
        int hashValue = 0;
        int primitiveHash;
        if (key == null) {
            primitiveHash = 0;
        } else {
            primitiveHash = key.hashCode();
        }
        int hashWithCacheKey = cacheKeyHash + primitiveHash;
        int overlayHash = hashWithCacheKey * 31;
        OverlayIcon overlayIcon = this.overlayIcon;
        if (overlayIcon != null) {
            hashValue = overlayIcon.hashCode();
        }
        int totalHash = overlayHash + hashValue;
        return totalHash;
    }

    @Override
    public final String toString() {
        return "Avatar(image=" + this.image + ", description=" + this.description + ", cacheKey=" + this.cacheKey + ", overlayIcon=" + this.overlayIcon + ")";
    }
}
