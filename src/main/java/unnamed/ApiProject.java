/*
 * Immutable holder for a project record decoded with kotlinx.serialization. The deserialization
 * constructor receives a bitmask of which fields the input carried. It rejects input missing any
 * required field and fills defaults for absent optional ones. $childSerializers supplies lazily
 * built serializers only for the fields that need one looked up elsewhere. equals, hashCode and
 * toString cover all twelve fields in declaration order, so omitting an optional field and sending
 * its default value produce equal objects.
 */
package unnamed;

import com.evberio.shared.library.origin.models.DockTool;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import java.util.List;

@Serializable
public final class ApiProject {
   /**
    * serializer() on this companion returns the generated ApiProjectSerializerImpl singleton.
    */
   public static final ApiProjectSerializer Companion = new ApiProjectSerializer();
   /**
    * Indexed by field position, from 0 for id to 11 for clientsEnabled; only slots 3 (purpose), 4
    * (status) and 7 (dock) are non-null.
    */
   public static final Lazy[] $childSerializers;
   public final long id;
   public final String name;
   public final String description;
   public final Audience purpose;
   public final LinkCompanion status;
   public final String appUrl;
   public final String bookmarkUrl;
   public final List dock;
   public final boolean pinned;
   public final People people;
   public final CompanyRef clientCompany;
   public final boolean clientsEnabled;

   static {
      PeopleCompanion peopleCompanion = People.Companion;
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      // PUBLICATION mode lets racing threads each build a serializer while only the first result
      // is kept, so no lock is taken.
      $childSerializers = new Lazy[]{null, null, null, LazyKt.lazy(mode, () -> Audience.Companion.serializer()),
            LazyKt.lazy(mode, () -> LinkCompanion.Companion.serializer()), null, null,
            LazyKt.lazy(mode, () -> new ArrayListSerializer(DockTool.Companion.serializer())), null, null, null, null};
   }

   // Deserialization constructor: each bit of seen marks a field that was present in the input.
   public ApiProject(int seen, long id, String name, String description, Audience purpose, LinkCompanion status, String appUrl, String bookmarkUrl, List dock, boolean pinned, People people, CompanyRef clientCompany, boolean clientsEnabled) {
      // The mask 0x233 (563) has bits 0, 1, 4, 5 and 9 set, matching id, name, status, appUrl and
      // people, the fields assigned below without a default; e.g. seen = 0x213 lacks bit 5, masks
      // to 0x213 instead of 0x233, and raises the missing-field exception.
      if (563 != (seen & 0x233)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 563, ApiProjectSerializerImpl.INSTANCE.getDescriptor());
         // The helper is expected to throw; throw null ends this path regardless, so the final
         // fields need no assignment on it.
         throw null;
      }
      this.id = id;
      this.name = name;
      // Bit 2 is description; when absent it is null rather than whatever value was passed in.
      if ((seen & 4) == 0) {
         this.description = null;
      } else {
         this.description = description;
      }
      // Bit 3 is purpose; when absent it falls back to Audience.Project.
      if ((seen & 8) == 0) {
         this.purpose = Audience.Project;
      } else {
         this.purpose = purpose;
      }
      this.status = status;
      this.appUrl = appUrl;
      // Bit 6 is bookmarkUrl, null when absent.
      if ((seen & 0x40) == 0) {
         this.bookmarkUrl = null;
      } else {
         this.bookmarkUrl = bookmarkUrl;
      }
      // An absent dock gets CollectionsKt.emptyList() instead of null.
      if ((seen & 0x80) == 0) {
         this.dock = CollectionsKt.emptyList();
      } else {
         this.dock = dock;
      }
      // Bit 8 is pinned, false when absent.
      if ((seen & 0x100) == 0) {
         this.pinned = false;
      } else {
         this.pinned = pinned;
      }
      this.people = people;
      // Bit 10 is clientCompany, null when absent.
      if ((seen & 0x400) == 0) {
         this.clientCompany = null;
      } else {
         this.clientCompany = clientCompany;
      }
      // Bit 11 is clientsEnabled; the early return keeps the final field from being assigned
      // twice.
      if ((seen & 0x800) == 0) {
         this.clientsEnabled = false;
         return;
      }
      this.clientsEnabled = clientsEnabled;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ApiProject)) {
         return false;
      } else {
         ApiProject project = (ApiProject)other;
         // Checks run in declaration order and stop at the first difference; purpose and status
         // are compared by identity, the rest by value with null handled.
         if (this.id != project.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, project.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, project.description)) {
            return false;
         } else if (this.purpose != project.purpose) {
            return false;
         } else if (this.status != project.status) {
            return false;
         } else if (!Intrinsics.areEqual(this.appUrl, project.appUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bookmarkUrl, project.bookmarkUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dock, project.dock)) {
            return false;
         } else if (this.pinned != project.pinned) {
            return false;
         } else if (!Intrinsics.areEqual(this.people, project.people)) {
            return false;
         } else if (!Intrinsics.areEqual(this.clientCompany, project.clientCompany)) {
            return false;
         } else {
            return this.clientsEnabled == project.clientsEnabled;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each step follows h = (h + fieldHash) * 31, seeded with Long.hashCode(id) * 31; nullable
      // fields contribute 0 when null.
      int nameHash = StringConcat.hashCombine(Long.hashCode(this.id) * 31, 31, this.name);
      String description = this.description;
      int descriptionHash = (nameHash + (description == null ? 0 : description.hashCode())) * 31;
      int purposeHash = (this.purpose.hashCode() + descriptionHash) * 31;
      int appUrlHash = StringConcat.hashCombine((this.status.hashCode() + purposeHash) * 31, 31, this.appUrl);
      String bookmarkUrl = this.bookmarkUrl;
      int pinnedHash = StringFormatter.mixBoolean(StringFormatter.mixList((appUrlHash + (bookmarkUrl == null ? 0 : bookmarkUrl.hashCode())) * 31, 31, this.dock), 31, this.pinned);
      int peopleHash = (this.people.hashCode() + pinnedHash) * 31;
      CompanyRef clientCompany = this.clientCompany;
      int clientCompanyHash = (peopleHash + (clientCompany != null ? clientCompany.hashCode() : 0)) * 31;
      // The last field is added without the trailing multiply; Boolean.hashCode gives 1231 for
      // true and 1237 for false.
      return Boolean.hashCode(this.clientsEnabled) + clientCompanyHash;
   }

   @Override
   public final String toString() {
      // The output has the form ApiProject(id=..., name=..., ...), listing every field in
      // declaration order and printing null fields as null.
      return StringBuilders.startWithLong(this.id, "ApiProject(id=", ", name=", this.name)
         .append(", description=")
         .append(this.description)
         .append(", purpose=")
         .append(this.purpose)
         .append(", status=")
         .append(this.status)
         .append(", appUrl=")
         .append(this.appUrl)
         .append(", bookmarkUrl=")
         .append(this.bookmarkUrl)
         .append(", dock=")
         .append(this.dock)
         .append(", pinned=")
         .append(this.pinned)
         .append(", people=")
         .append(this.people)
         .append(", clientCompany=")
         .append(this.clientCompany)
         .append(", clientsEnabled=")
         .append(this.clientsEnabled)
         .append(")")
         .toString();
   }
}
