package unnamed;

public final class UiCompletedTodosFooter extends TypeNamedKey {
    public final long footerId;
    public final int completedCount;
    public final String completedTodosUrl;

    public UiCompletedTodosFooter(TodoItem todoItem, int completedCount, String completedTodosUrl) {
        this.footerId = todoItem.getId().getValue();
        this.completedCount = completedCount;
        this.completedTodosUrl = completedTodosUrl;
    }

    @Override
    public final TodoNodeId keyValue() {
        return new CompletedTodosFooterId(this.footerId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UiCompletedTodosFooter)) return false;
        UiCompletedTodosFooter that = (UiCompletedTodosFooter)other;
        if (this.footerId != that.footerId) return false;
        if (this.completedCount != that.completedCount) return false;
        // The URL is dereferenced here and in hashCode, so it must not be null.
        return this.completedTodosUrl.equals(that.completedTodosUrl);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.footerId);
        result = result * 31;
        result = DataClassHelpers.hashInt(this.completedCount, result, 31);
        return this.completedTodosUrl.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The id is rendered in the same CompletedTodosFooterId(value=...) form that keyValue
        // wraps it in.
        String footerId = KotlinHelpers.toStringWith(this.footerId, "CompletedTodosFooterId(value=", ")");
        return StringHelpers.finish(StringBuilders.startWithInt(this.completedCount, "UiCompletedTodosFooter(id=", footerId, ", completedCount=", ", completedTodosUrl="), this.completedTodosUrl, ")");
    }
}
