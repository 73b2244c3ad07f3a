/*
 * Marker interface serialized through DimensionSerializer, with its companion exposed as a
 * constant.
 */
package unnamed;

@ib8(with = DimensionSerializer.class)
public interface Dimension {
    public static final DimensionCompanion Companion = DimensionCompanion.INSTANCE;
}
