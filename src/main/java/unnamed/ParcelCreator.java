package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One creator shared by the app's parcelable types, selected by kind: 10 ImageViewAttachment,
 * 27 PushNotification, 28 PushKind. Each case must read fields in exactly the order they were
 * written, and newArray must use the same kind numbering. (The library cases R8 merged in are in
 * ParcelCreatorLibraryCases.)
 */
public final class ParcelCreator implements Parcelable.Creator {
   
   public final byte kind;
   public ParcelCreator(byte b) {
      this.kind = b;
   }
   
   @Override
   public final Object createFromParcel(Parcel parcel) {
      byte kind = this.kind;
      switch(kind) {
         case 10:{
            parcel.getClass();
            ImageViewAttachment attachment =
               new ImageViewAttachment(parcel.readString(), parcel.readString(), parcel.readString());
            return attachment;
         }
         // Layout: PushKind, three strings, a long, a string, an int, then four strings.
         case 27:{
            parcel.getClass();
            PushKind type = PushKind.CREATOR.createFromParcel(parcel);
            String firstString = parcel.readString();
            String secondString = parcel.readString();
            String thirdString = parcel.readString();
            long longValue = parcel.readLong();
            String fourthString = parcel.readString();
            int intValue = parcel.readInt();
            String fifthString = parcel.readString();
            String sixthString = parcel.readString();
            String seventhString = parcel.readString();
            String eighthString = parcel.readString();
            return new PushNotification(type, firstString, secondString, thirdString, longValue, fourthString, intValue,
                fifthString, sixthString, seventhString, eighthString);
         }
         // valueOf throws IllegalArgumentException for an unknown name and NullPointerException
         // for a null one.
         default:{
            parcel.getClass();
            String parcelVerdict = parcel.readString();
            return PushKind.valueOf(parcelVerdict);
         }
      }
   }
   
   @Override
   public final Object[] newArray(int size) {
      switch(this.kind) {
         case 10:{
            return new ImageViewAttachment[size];
         }
         case 27:{
            return new PushNotification[size];
         }
         default:{
            return new PushKind[size];
         }
      }
   }
}
