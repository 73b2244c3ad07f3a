package unnamed;

/** The recording type "Todolist" (one to-do list). */
public final class TodolistValue extends RecordingType {
    public static final TodolistValue INSTANCE = new TodolistValue();

    private TodolistValue() {
        super("Todolist");
    }

    @Override
    public final String toString() {
        return "Todolist";
    }
}
