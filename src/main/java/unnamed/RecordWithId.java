package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public interface RecordWithId extends TodoItem {
  String getTag();

  ValueWrapper getId();

  TodoCounter getSettings();

  String getTitle();

  ProfileUpdate getParentId();

  BucketId getBucketId();

  String getBucketName();

  String getEditUrl();

  String getBookmarkUrl();

  String getBubbleUpUrl();

  List getTodos();

  List getTodosFor(ProfileUpdate parentId);

  RecordWithId updateTodos(ProfileUpdate parentId, Function1 transform);
}
