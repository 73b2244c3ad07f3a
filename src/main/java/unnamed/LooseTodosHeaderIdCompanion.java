package unnamed;

/** The companion of LooseTodosHeaderId; no code of the first commit asks it for anything. */
public final class LooseTodosHeaderIdCompanion {
}
