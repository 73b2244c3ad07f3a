package unnamed;

/** The recording type "Todoset" (a project's to-do lists). */
public final class TodosetValue extends RecordingType {
    public static final TodosetValue INSTANCE = new TodosetValue();

    private TodosetValue() {
        super("Todoset");
    }

    @Override
    public final String toString() {
        return "Todoset";
    }
}
