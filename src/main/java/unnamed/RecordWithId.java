package unnamed;

public interface RecordWithId extends TodoItem {
  String getTag();

  ValueWrapper getId();

  TodoCounter getSettings();
}
