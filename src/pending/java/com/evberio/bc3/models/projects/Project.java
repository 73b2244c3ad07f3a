/*
 * Gson model of a project: id, name, description, status, three Url links, timestamps kept as
 * strings, dock tools, bookmarks, a pin flag, and a people count with a sample of people. Each
 * field has a plain getter and setter, and the three list setters first pass their argument to
 * l.b. Equality and hashing rest on the numeric id alone, so two instances with the same id match
 * even when every other field differs.
 */
package com.evberio.bc3.models.projects;

import com.evberio.bc3.models.Person;
import com.evberio.bc3.models.Url;
import com.google.gson.annotations.SerializedName;

import app.collections.h;
import d.d.b.l;

import java.util.List;

public final class Project {
   @SerializedName("id")
   private int id;
   @SerializedName("name")
   private String name;
   @SerializedName("description")
   private String description;
   @SerializedName("status")
   private String status;
   @SerializedName("url")
   private Url apiUrl;
   @SerializedName("app_url")
   private Url appUrl;
   @SerializedName("bookmark_url")
   private Url bookmarkUrl;
   @SerializedName("dock")
   private List<DockTool> dock;
   /**
    * Both timestamps stay as raw strings, and no date parsing happens in this class.
    */
   @SerializedName("created_at")
   private String createdAt;
   @SerializedName("updated_at")
   private String updatedAt;
   @SerializedName("bookmarks")
   private List<? extends ProjectBookmark> bookmarks;
   @SerializedName("pinned")
   private boolean pinned;
   /**
    * peopleCount is a field of its own, so nothing here ties it to the size of peopleSample.
    */
   @SerializedName("people_count")
   private int peopleCount;
   @SerializedName("people_sample")
   private List<? extends Person> peopleSample;

   /**
    * The constructor fills all three lists from h.a() before Gson writes any parsed values, so a
    * list absent from the JSON keeps that value.
    */
   public Project() {
      this.dock = h.a();
      this.bookmarks = h.a();
      this.peopleSample = h.a();
   }

   public final int getId() {
      return this.id;
   }

   public final void setId(int id) {
      this.id = id;
   }

   public final String getName() {
      return this.name;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final String getDescription() {
      return this.description;
   }

   public final void setDescription(String description) {
      this.description = description;
   }

   public final String getStatus() {
      return this.status;
   }

   public final void setStatus(String status) {
      this.status = status;
   }

   public final Url getApiUrl() {
      return this.apiUrl;
   }

   public final void setApiUrl(Url apiUrl) {
      this.apiUrl = apiUrl;
   }

   public final Url getAppUrl() {
      return this.appUrl;
   }

   public final void setAppUrl(Url appUrl) {
      this.appUrl = appUrl;
   }

   public final Url getBookmarkUrl() {
      return this.bookmarkUrl;
   }

   public final void setBookmarkUrl(Url bookmarkUrl) {
      this.bookmarkUrl = bookmarkUrl;
   }

   public final List<DockTool> getDock() {
      return this.dock;
   }

   public final void setDock(List<DockTool> dock) {
      l.b(dock, "<set-?>");
      this.dock = dock;
   }

   public final String getCreatedAt() {
      return this.createdAt;
   }

   public final void setCreatedAt(String createdAt) {
      this.createdAt = createdAt;
   }

   public final String getUpdatedAt() {
      return this.updatedAt;
   }

   public final void setUpdatedAt(String updatedAt) {
      this.updatedAt = updatedAt;
   }

   /**
    * The cast returns the same stored list object as List<ProjectBookmark>, not a copy.
    */
   public final List<ProjectBookmark> getBookmarks() {
      return (List<ProjectBookmark>) this.bookmarks;
   }

   public final void setBookmarks(List<? extends ProjectBookmark> bookmarks) {
      l.b(bookmarks, "<set-?>");
      this.bookmarks = bookmarks;
   }

   public final boolean getPinned() {
      return this.pinned;
   }

   public final void setPinned(boolean pinned) {
      this.pinned = pinned;
   }

   public final int getPeopleCount() {
      return this.peopleCount;
   }

   public final void setPeopleCount(int peopleCount) {
      this.peopleCount = peopleCount;
   }

   /**
    * Like getBookmarks, this casts the stored wildcard list and returns the same object.
    */
   public final List<Person> getPeopleSample() {
      return (List<Person>) this.peopleSample;
   }

   public final void setPeopleSample(List<? extends Person> peopleSample) {
      l.b(peopleSample, "<set-?>");
      this.peopleSample = peopleSample;
   }

   /**
    * A shortcut returns true for the same reference; otherwise the class of other, or null when
    * other is null, is passed with this class to l.a.
    */
   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         Class otherClass;
         if(other != null) {
            otherClass = other.getClass();
         } else {
            otherClass = null;
         }

         boolean result;
         // A false result from l.a ends the check with false, and only then are ids compared, so
         // names, links and lists never affect equality; for example, two Projects with id 42 and
         // different names are equal.
         if(!l.a(otherClass, this.getClass())) {
            result = false;
         } else if(other instanceof Project && this.id == ((Project)other).id) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }
   }

   /**
    * The hash is the id's alone, which keeps it in line with equals: both id 42 Projects get
    * Integer 42's hash, which is 42.
    */
   @Override
   public int hashCode() {
      return ((Integer)this.id).hashCode();
   }
}
