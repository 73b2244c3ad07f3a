/*
 * A Parcelable creator that rebuilds one of many types from a Parcel, with the kind byte choosing
 * which. For each kind, createFromParcel either reads values in a fixed order straight into fields
 * of a new object or passes the parcel to the type's own constructor or creator. newArray returns
 * an array of the matching element type for the same kind. Each read order must match the order in
 * which the values were written, or every later value is misread. Kind 10, and any kind without a
 * case of its own, falls to the default and yields a RatingCompat.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.versionedparcelable.ParcelImpl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Library cases of ParcelCreator (Parcelable creators of the fragment, media, versionedparcelable,
 * activity-result and Compose libraries that R8 merged into the app's creator). The libraries bring their
 * own creators, so these cases are kept out of the build; the app's cases stay in ParcelCreator.
 */
public final class ParcelCreatorLibraryCases implements Parcelable.Creator {
   
   /**
    * Fixed per creator; createFromParcel and newArray must map each value to the same type so that
    * the arrays fit the objects produced.
    */
   public final byte kind;
   public ParcelCreatorLibraryCases(byte b) {
      this.kind = b;
   }
   
   @Override
   public final Object createFromParcel(Parcel parcel) {
      byte kind = this.kind;
      // Shared locals: index drives the loop in kind 18, and resultIntent and result hold the
      // optional values of kinds 1 and 14.
      int index = 0;
      Intent resultIntent = null;
      Object result = null;
      boolean trueValue = true;
      switch(kind) {
         case 0:{
            j8 item = new j8();
            item.a = parcel.readInt();
            return item;
         }
         case 1:{
            // getClass serves as a null check, so a null parcel throws NullPointerException before
            // anything is read.
            parcel.getClass();
            int parcelValueStatusCode = parcel.readInt();
            // A nonzero int says an Intent follows; after a zero no Intent is read and null is
            // passed on. Example: reading 5 and then 0 builds the object from 5 and no Intent.
            boolean hasIntent = (parcel.readInt() != 0);
            if(hasIntent) {
               resultIntent = (Intent) Intent.CREATOR.createFromParcel(parcel);
               result = (Intent) resultIntent;
            }
            else {
               result = null;
            }
            return new n9(parcelValueStatusCode, resultIntent);
         }
         case 2:{
            iy item = new iy(parcel);
            
            // The byte is read after the constructor has taken its own values, so it must be the
            // last value written; any nonzero byte means true.
            boolean statusBoolean = (parcel.readByte() != 0 ? trueValue : false);
            item.a = statusBoolean;
            return item;
         }
         case 3:{
            return new androidx.fragment.app.b(parcel);
         }
         case 4:{
            return new ka0(parcel);
         }
         case 5:{
            int parcelStatusValue = parcel.readInt();
            return new f92(parcelStatusValue);
         }
         case 6:{
            xj3 item = new xj3();
            item.a = parcel.readString();
            item.c = parcel.readInt();
            return item;
         }
         case 7:{
            // The lists start empty and are then replaced by the reads below, which run in wire
            // order: two string lists, a typed array, an int, a string, a string list and two
            // typed lists.
            bk3 parcelables = new bk3();
            parcelables.g = null;
            parcelables.i = new ArrayList();
            parcelables.j = new ArrayList();
            parcelables.a = parcel.createStringArrayList();
            parcelables.c = parcel.createStringArrayList();
            parcelables.d = parcel.createTypedArray(androidx.fragment.app.b.CREATOR);
            parcelables.f = parcel.readInt();
            parcelables.g = parcel.readString();
            parcelables.i = parcel.createStringArrayList();
            parcelables.j = parcel.createTypedArrayList(ka0.CREATOR);
            parcelables.o = parcel.createTypedArrayList(xj3.CREATOR);
            return parcelables;
         }
         case 8:{
            return new androidx.fragment.app.z(parcel);
         }
         case 9:{
            // The string is read only after the constructor has consumed its part of the parcel.
            pk3 item = new pk3(parcel);
            item.a = parcel.readString();
            return item;
         }
         case 11:{
            parcel.getClass();
            // A null IntentSender throws NullPointerException at the getClass check, while the
            // Intent read next may be null. Each value is read with its own class's loader.
            Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
            parcelable.getClass();
            IntentSender intentSender = (IntentSender) parcelable;
            Parcelable parcelable2 = parcel.readParcelable(Intent.class.getClassLoader());
            int flagsMask = parcel.readInt();
            int flagsValues = parcel.readInt();
            return new wf4(intentSender, (Intent) parcelable2, flagsMask, flagsValues);
         }
         case 12:{
            qd5 item = new qd5();
            item.a = parcel.readInt();
            item.c = parcel.readInt();
            // Only an int equal to 1 counts as true; 0, 2 or any other value gives false.
            boolean parcelValueStatusCodeOne = (parcel.readInt() == 1 ? trueValue : false);
            item.d = parcelValueStatusCodeOne;
            
            return item;
         }
         case 13:{
            return new MediaBrowserCompat$MediaItem(parcel);
         }
         case 14:{
            // A null MediaDescription makes this case return null, because result is still null
            // from the start.
            MediaDescription parcelableValue = (MediaDescription) MediaDescription.CREATOR.createFromParcel(parcel);
            if(parcelableValue != null) {
               String mediaId = wt5.g(parcelableValue);
               CharSequence title = wt5.i(parcelableValue);
               CharSequence subtitle = wt5.h(parcelableValue);
               CharSequence description = wt5.c(parcelableValue);
               Bitmap iconBitmap = wt5.e(parcelableValue);
               Uri iconUri = wt5.f(parcelableValue);
               Bundle extras = wt5.d(parcelableValue);
               if(extras != null) {
                  extras = ComposeKeys.R(extras);
               }
               Uri mediaUri
                  = extras != null ? (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI") : null;
               // A uri found in the extras takes precedence over the one from xt5.a below.
               // Example: extras holding only the uri and the null-bundle flag become null, while
               // extras with a third key keep that key and lose the two marker keys.
               if(mediaUri != null) {
                  // the bundle only carried the media uri and the null-bundle marker
                  if(extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                      && extras.size() == 2) {
                     extras = null;
                  }
                  else {
                     extras.remove("android.support.v4.media.description.MEDIA_URI");
                     extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                  }
               }
               Uri mediaUri2 = mediaUri != null ? mediaUri : xt5.a(parcelableValue);
               MediaDescriptionCompat descriptionCompat
                  = new MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri,
                      extras, mediaUri2);
               descriptionCompat.p = parcelableValue;
               result = descriptionCompat;
            }
            return result;
         }
         case 15:{
            return new MediaMetadataCompat(parcel);
         }
         case 16:{
            return new MediaSessionCompat$QueueItem(parcel);
         }
         case 17:{
            // A null class loader makes the read use the default loader.
            Parcelable parcelable = parcel.readParcelable((ClassLoader) null);
            return new MediaSessionCompat$Token(parcelable);
         }
         case 18:{
            // The sub-source and every key and value must be non-null; each getClass throws
            // NullPointerException on a null string.
            String subSource = parcel.readString();
            subSource.getClass();
            int parseInt = parcel.readInt();
            // The count read first sizes the map and bounds the loop. A count of 0 gives an empty
            // map, and a negative count makes LinkedHashMap throw IllegalArgumentException.
            Map loggingProperties = new LinkedHashMap(parseInt);
            for (; index < parseInt; ++index)
            {
               String key = parcel.readString();
               key.getClass();
               String value = parcel.readString();
               value.getClass();
               // A repeated key keeps the later value but stays at the position where the key
               // first appeared.
               loggingProperties.put(key, value);
            }
            return new uu5(subSource, loggingProperties);
         }
         case 19:{
            parcel.getClass();
            return new z76(parcel);
         }
         case 20:{
            gb6 item = new gb6(parcel);
            item.a = parcel.readInt();
            return item;
         }
         case 21:{
            return new ParcelImpl(parcel);
         }
         case 22:{
            // Kinds 22 to 24 each read one value, a float, an int or a long, and wrap it.
            float parcelValueFloat = parcel.readFloat();
            return new xt6(parcelValueFloat);
         }
         case 23:{
            int parcelValueStatusCodeToo = parcel.readInt();
            return new yt6(parcelValueStatusCodeToo);
         }
         case 24:{
            long parcelValueLong = parcel.readLong();
            return new zt6(parcelValueLong);
         }
         case 25:{
            ParcelableVolumeInfo info = new ParcelableVolumeInfo();
            // The five ints are assigned in wire order a, d, f, g, c rather than in field-name
            // order, so reordering these lines would shuffle the values.
            info.a = parcel.readInt();
            info.d = parcel.readInt();
            info.f = parcel.readInt();
            info.g = parcel.readInt();
            info.c = parcel.readInt();
            return info;
         }
         case 26:{
            return new PlaybackStateCompat(parcel);
         }
         // Layout: fg7, three strings, a long, a string, an int, then four strings.
         // Reads an int followed by a float.
         default:{
            int parcelThreeValue = parcel.readInt();
            float parcelThreeFloat = parcel.readFloat();
            return new RatingCompat(parcelThreeValue, parcelThreeFloat);
         }
      }
   }
   
   @Override
   public final Object[] newArray(int size) {
      // Every case must return the element type that createFromParcel makes for the same kind. The
      // default matches the RatingCompat default above, so kind 10 also gets a RatingCompat array.
      switch(this.kind) {
         default:{
            return new RatingCompat[size];
         }
         case 0:{
            return (j8[]) new j8[size];
         }
         case 1:{
            return (n9[]) new n9[size];
         }
         case 2:{
            return (iy[]) new iy[size];
         }
         case 3:{
            return (androidx.fragment.app.b[]) new androidx.fragment.app.b[size];
         }
         case 4:{
            return (ka0[]) new ka0[size];
         }
         case 5:{
            return (f92[]) new f92[size];
         }
         case 6:{
            return (xj3[]) new xj3[size];
         }
         case 7:{
            return (bk3[]) new bk3[size];
         }
         case 8:{
            return (androidx.fragment.app.z[]) new androidx.fragment.app.z[size];
         }
         case 9:{
            return (pk3[]) new pk3[size];
         }
         case 11:{
            return (wf4[]) new wf4[size];
         }
         case 12:{
            return (qd5[]) new qd5[size];
         }
         case 13:{
            return (MediaBrowserCompat$MediaItem[]) new MediaBrowserCompat$MediaItem[size];
         }
         case 14:{
            return (MediaDescriptionCompat[]) new MediaDescriptionCompat[size];
         }
         case 15:{
            return (MediaMetadataCompat[]) new MediaMetadataCompat[size];
         }
         case 16:{
            return (MediaSessionCompat$QueueItem[]) new MediaSessionCompat$QueueItem[size];
         }
         case 17:{
            return (MediaSessionCompat$Token[]) new MediaSessionCompat$Token[size];
         }
         case 18:{
            return (uu5[]) new uu5[size];
         }
         case 19:{
            return (z76[]) new z76[size];
         }
         case 20:{
            return (gb6[]) new gb6[size];
         }
         case 21:{
            return (ParcelImpl[]) new ParcelImpl[size];
         }
         case 22:{
            return (xt6[]) new xt6[size];
         }
         case 23:{
            return (yt6[]) new yt6[size];
         }
         case 24:{
            return (zt6[]) new zt6[size];
         }
         case 25:{
            return (ParcelableVolumeInfo[]) new ParcelableVolumeInfo[size];
         }
         case 26:{
            return (PlaybackStateCompat[]) new PlaybackStateCompat[size];
         }
      }
   }
}
