/*
 * Serializable project record that is ordered by name but compared for equality on all eleven
 * fields. compareTo lowercases both names with the root locale and trims them, so two different
 * projects can compare as 0 while equals returns false. The plain constructor copies its
 * arguments. The bitmask constructor used by deserialization rejects input that lacks a required
 * field and supplies defaults for optional ones. $childSerializers lazily provides element
 * serializers only for the purpose, status and dock fields, indexed by field position.
 */
package unnamed;

import com.evberio.shared.library.origin.models.DockTool;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import java.util.List;
import java.util.Locale;

@Serializable
public final class Project2 implements Comparable {
   public static final SerializableCompanion Companion = new SerializableCompanion();
   /**
    * Indexed by field order: slot 3 is purpose, 4 is status and 7 is the dock list; null slots
    * need no extra serializer.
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

   public Project2(long id, String name, String description, Audience purpose, LinkCompanion status, String appUrl, String bookmarkUrl, List dock, boolean pinned, People people, CompanyRef clientCompany) {
      super();
      this.id = id;
      this.name = name;
      this.description = description;
      this.purpose = purpose;
      this.status = status;
      this.appUrl = appUrl;
      this.bookmarkUrl = bookmarkUrl;
      this.dock = dock;
      this.pinned = pinned;
      this.people = people;
      this.clientCompany = clientCompany;
   }

   @Override
   public int compareTo(Object other) {
      Project2 project = (Project2) other;
      // Calling getClass on the cast argument throws NullPointerException when other is null,
      // before any name is read.
      project.getClass();
      // Locale.ROOT keeps the lowercasing independent of the default locale.
      Locale locale = Locale.ROOT;
      String ownName = this.name.toLowerCase(locale);
      // Example: "  Alpha" and "alpha " both become "alpha", so compareTo returns 0.
      String trimmed = StringsKt.trim(ownName).toString();
      String otherName = project.name.toLowerCase(locale);
      return trimmed.compareTo(StringsKt.trim(otherName).toString());
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof Project2) {
            Project2 project = (Project2) other;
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
               return true;
            }
         } else {
            return false;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines fields in the same order as equals, with multiplier 31. The nullable description,
      // bookmarkUrl and clientCompany contribute 0 when null.
      int result = HashSteps.addString(Long.hashCode(this.id) * 31, 31, this.name);
      String description = this.description;
      result = (result + (description == null ? 0 : description.hashCode())) * 31;
      result = (this.purpose.hashCode() + result) * 31;
      result = HashSteps.addString((this.status.hashCode() + result) * 31, 31, this.appUrl);
      String bookmarkUrl = this.bookmarkUrl;
      result = StringFormatter.addBoolean(StringFormatter.addObject((result + (bookmarkUrl == null ? 0 : bookmarkUrl.hashCode())) * 31, 31, this.dock), 31, this.pinned);
      result = (this.people.hashCode() + result) * 31;
      CompanyRef clientCompany = this.clientCompany;
      return result + (clientCompany == null ? 0 : clientCompany.hashCode());
   }

   @Override
   public String toString() {
      return ToStringBuilder.start(this.id, "Project(id=", ", name=", this.name).append(", description=").append(this.description).append(", purpose=").append(this.purpose)
         .append(", status=").append(this.status).append(", appUrl=").append(this.appUrl).append(", bookmarkUrl=").append(this.bookmarkUrl)
         .append(", dock=").append(this.dock).append(", pinned=").append(this.pinned).append(", people=").append(this.people)
         .append(", clientCompany=").append(this.clientCompany).append(")").toString();
   }

   public Project2(int seen0, long id, String name, String description, Audience purpose, LinkCompanion status, String appUrl, String bookmarkUrl, List dock, boolean pinned, People people, CompanyRef clientCompany) {
      super();
      // Bits by field order: 1 id, 2 name, 4 description, 8 purpose, 16 status, 32 appUrl, 64
      // bookmarkUrl, 128 dock, 256 pinned, 512 people, 1024 clientCompany. 563 is 1+2+16+32+512,
      // so id, name, status, appUrl and people must all be present. The missing-field call throws,
      // so the throw null after it is never reached.
      if (563 != (seen0 & 563)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 563, ProjectSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.id = id;
         this.name = name;
         // Example: seen0 = 563 yields a null description, bookmarkUrl and clientCompany, purpose
         // Audience.Project, an empty dock list and pinned false.
         if ((seen0 & 4) == 0) {
            this.description = null;
         } else {
            this.description = description;
         }

         if ((seen0 & 8) == 0) {
            this.purpose = Audience.Project;
         } else {
            this.purpose = purpose;
         }

         this.status = status;
         this.appUrl = appUrl;
         if ((seen0 & 64) == 0) {
            this.bookmarkUrl = null;
         } else {
            this.bookmarkUrl = bookmarkUrl;
         }

         if ((seen0 & 128) == 0) {
            this.dock = CollectionsKt.emptyList();
         } else {
            this.dock = dock;
         }

         if ((seen0 & 256) == 0) {
            this.pinned = false;
         } else {
            this.pinned = pinned;
         }

         this.people = people;
         if ((seen0 & 1024) == 0) {
            this.clientCompany = null;
         } else {
            this.clientCompany = clientCompany;
         }

      }
   }

   static {
      PeopleCompanion peopleCompanion = People.Companion;
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      // PUBLICATION mode builds each serializer on first use; concurrent callers may build it
      // twice, but all of them get one published instance. The dock entry wraps the DockTool
      // serializer in a list serializer.
      $childSerializers = new Lazy[]{null, null, null, LazyKt.lazy(mode, () -> Audience.Companion.serializer()), LazyKt.lazy(mode, () -> LinkCompanion.Companion.serializer()), null, null, LazyKt.lazy(mode, () -> new ArrayListSerializer(DockTool.Companion.serializer())), null, null, null};
   }
}
