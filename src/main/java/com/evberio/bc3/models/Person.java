/*
 * Holds one person record read from JSON under the Gson key names, and adapts it for a mention
 * picker and for Android parcels. The mention callbacks show the first word of the name and key
 * each suggestion on the hash of the id. The parcel methods carry only five of the fields. Sorting
 * goes by full name.
 */
package com.evberio.bc3.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.linkedin.android.spyglass.mentions.Mentionable;

public class Person implements Mentionable, Comparable<Person> {
    @SerializedName("id")
    public String id;
    @SerializedName("attachable_sgid")
    public String attachableSgid;
    @SerializedName("name")
    public String name;
    @SerializedName("email_address")
    public String emailAddress;
    @SerializedName("title")
    public String title;
    @SerializedName("bio")
    public String bio;
    @SerializedName("admin")
    public boolean admin;
    @SerializedName("owner")
    public boolean owner;
    @SerializedName("personable_type")
    public String personType;
    @SerializedName("time_zone")
    public String timeZone;
    @SerializedName("avatar_url")
    public String avatarUrl;

    // Not part of the API
    public String accountId;

    /**
     * Orders people by name with String.compareTo, so the order is case-sensitive: "bob" sorts
     * after "Zed".
     */
    @Override
    public int compareTo(Person another) {
        return name.compareTo(another.name);
    }

    /**
     * Returns the text before the first space of the trimmed name. For example, "  Ada Lovelace "
     * gives "Ada", a one-word name comes back whole, and a null name gives an empty string. Only
     * the space character splits the name, not tabs.
     */
    public String firstName() {
        if (name == null) return "";
        String trimmed = name.trim();
        int i = trimmed.indexOf(" ");
        return i < 0 ? trimmed : trimmed.substring(0, i);
    }

    /**
     * Matches the type without regard to case, so "User" counts; a null type is not a user.
     */
    public boolean isUser() {
        return personType != null && "user".equals(personType.toLowerCase());
    }

    public boolean isAdminOrOwner() {
        return admin || owner;
    }

    // Mentionable methods
    @Override
    public int getSuggestibleId() {
        return id.hashCode();
    }

    @Override
    public String getSuggestiblePrimaryText() {
        return name;
    }

    @Override
    public Mentionable.MentionDeleteStyle getDeleteStyle() {
        return Mentionable.MentionDeleteStyle.FULL_DELETE;
    }

    @Override
    public String getTextForDisplayMode(Mentionable.MentionDisplayMode mode) {
        // The display mode is ignored, so every mode shows the result of firstName().
        return firstName();
    }

    // Parcelable methods
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these five strings go into the parcel, and Person(Parcel) must read them back in
        // this exact order. Title, bio, the admin and owner flags, time zone, type and accountId
        // come back as null or false.
        dest.writeString(id);
        dest.writeString(attachableSgid);
        dest.writeString(name);
        dest.writeString(emailAddress);
        dest.writeString(avatarUrl);
    }

    public Person() {

    }

    public Person(Parcel in) {
        this();
        id = in.readString();
        attachableSgid = in.readString();
        name = in.readString();
        emailAddress = in.readString();
        avatarUrl = in.readString();
    }

    public static final Parcelable.Creator<Person> CREATOR =
            new Parcelable.Creator<Person>() {
                @Override
                public Person createFromParcel(Parcel in) {
                    return new Person(in);
                }

                @Override
                public Person[] newArray(int size) {
                    return new Person[size];
                }
            };
}
