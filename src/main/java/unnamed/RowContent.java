package unnamed;

/**
 * What a row shows beside its text (see Avatars).
 */
public interface RowContent {
}
