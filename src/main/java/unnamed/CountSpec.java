package unnamed;

/** What a count row shows (CountValue: a number of items). */
public interface CountSpec {
}
