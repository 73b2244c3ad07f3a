package unnamed;

public final class LooseTodosHeaderIdCompanion {
}
