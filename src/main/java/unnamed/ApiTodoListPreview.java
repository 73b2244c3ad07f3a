/*
 * Holds a to-do list preview decoded by kotlinx.serialization. The constructor checks the mask of
 * seen properties, requires every property except description and nulls description when it is
 * absent. toString, hashCode and equals cover the seven properties in the order id, title,
 * description, completed, completedRatio, appUrl, url.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ApiTodoListPreview {
  /**
   * Property index 1 (mask bit 0x2); declared before id, but serialized second.
   */
  public final String title;
  /**
   * Property index 0 (mask bit 0x1); hashCode dereferences it, so it must be non-null.
   */
  public final ValueWrapper id;
  
  /**
   * Property index 2 (mask bit 0x4), the only optional one.
   */
  public final String description;
  
  public final boolean completed;
  
  public final String completedRatio;
  
  public final String appUrl;
  
  /**
   * Property index 6 (mask bit 0x40); hashCode calls url.hashCode() directly, so it must be
   * non-null.
   */
  public final String url;
  public static final ApiTodoListPreviewCompanion Companion = new ApiTodoListPreviewCompanion();
  
  /**
   * 0x7b is bits 0-6 without bit 2. Mask 0x7f keeps description, 0x7b sets it to null, and 0x79
   * lacks title's bit 0x2 and throws.
   */
  public ApiTodoListPreview(int seenMask, ValueWrapper id, String title, String description, boolean completed, String completedRatio, String appUrl, String url) {
    // Every property except description is required
    if (123 != (seenMask & 0x7b)) {
      PluginExceptionsKt.throwMissingFieldException(seenMask, 123, TodoListPreviewSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.id = id;
    this.title = title;
    // A description argument is ignored unless bit 4 is set.
    if ((seenMask & 4) == 0) {
      this.description = null;
    } else {
      this.description = description;
    }
    this.completed = completed;
    this.completedRatio = completedRatio;
    this.appUrl = appUrl;
    this.url = url;
  }

   @Override
   public String toString() {
       StringBuilder builder = new StringBuilder("ApiTodoListPreview(id=");
       builder.append(this.id);
       builder.append(", title=");
       builder.append(this.title);
       builder.append(", description=");
       builder.append(this.description);
       builder.append(", completed=");
       builder.append(this.completed);
       builder.append(", completedRatio=");
       DataClassFormat.appendFields(builder, this.completedRatio, ", appUrl=", this.appUrl, ", url=");
       return DataClassFormat.finishWith(builder, this.url, ")");
   }

   @Override
   public int hashCode() {
       // Starts the 31-based chain with id and title; the nested calls below add description (0
       // when null), completed, completedRatio and appUrl in turn.
       int result = DataClassFormat.hashString(this.id.hashCode() * 31, 31, this.title);
       String description = this.description;
       int combined = DataClassFormat.hashString(
               DataClassFormat.hashString(
                       DataClassHelpers.hashBoolean((result + (description == null ? 0 : description.hashCode())) * 31, 31, this.completed),
                       31, this.completedRatio),
               31, this.appUrl);
       // url closes the chain without a further multiply.
       return this.url.hashCode() + combined;
   }

   @Override
   public boolean equals(Object other) {
       if (this == other) {
           return true;
       } else if (!(other instanceof ApiTodoListPreview)) {
           return false;
       } else {
           ApiTodoListPreview preview = (ApiTodoListPreview) other;
           if (!Intrinsics.areEqual(this.id, preview.id)) {
               return false;
           } else if (!Intrinsics.areEqual(this.title, preview.title)) {
               return false;
           } else if (!Intrinsics.areEqual(this.description, preview.description)) {
               return false;
           } else if (this.completed != preview.completed) {
               return false;
           } else if (!Intrinsics.areEqual(this.completedRatio, preview.completedRatio)) {
               return false;
           } else if (!Intrinsics.areEqual(this.appUrl, preview.appUrl)) {
               return false;
           } else {
               // The last field's comparison is the result, so only a url match is left to decide
               // equality.
               return Intrinsics.areEqual(this.url, preview.url);
           }
       }
   }
}
