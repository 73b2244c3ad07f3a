/*
 * Wraps one ChecklistItem and delegates C, equals and hashCode to it, so two wrappers around equal
 * items are equal.
 */
package unnamed;

public final class TodoItem2 extends LazyFactory {
    public final ChecklistItem todo;

    public TodoItem2(ChecklistItem todo) {
        this.todo = todo;
    }

    @Override
    public final te9 C() {
        return this.todo.b;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof TodoItem2)) {
            return false;
        }
        return this.todo.equals(((TodoItem2)object).todo);
    }

    @Override
    public final int hashCode() {
        return this.todo.hashCode();
    }

    @Override
    public final String toString() {
        return "TodoItem(todo=" + this.todo + ")";
    }
}
