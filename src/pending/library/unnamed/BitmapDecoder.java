/*
 * Decodes images into bitmaps in one of three modes chosen by the type byte. Mode 0 decodes an
 * ImageDecoder.Source itself. Mode 1 wraps a ByteBuffer in a source and passes it to a nested
 * mode-0 decoder. Mode 2 takes a bitmap from a cu8 and wraps it with the zi0 delegate through
 * aj0.b. The delegate field holds a different kind of object in each mode, and the casts in b and
 * decodeSource rely on that pairing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class BitmapDecoder implements is7 {
   /**
    * Holds 0, 1 or 2 as set by the constructors, and selects the branch taken in a and b.
    */
   public final byte type;

   public final Object delegate;

   public BitmapDecoder(zi0 delegate) {
      this.type = 2;
      this.delegate = delegate;
   }

   /**
    * Mode 1 gets a nested mode-0 decoder to do the decoding; every other byte value gets an av7
    * delegate, which decodeSource places in its result.
    */
   public BitmapDecoder(byte type) {
      this.type = type;
      switch (this.type) {
         case 1:
            this.delegate = new BitmapDecoder((byte)0);
            break;
         default:
            this.delegate = new av7((byte)18);
      }
   }

   @Override
   public final boolean a(Object data, qm6 options) {
      // Every mode accepts its input; the casts only make an input of the wrong type fail with
      // ClassCastException.
      switch (this.type) {
         case 0:
            ImageDecoder.Source source = (ImageDecoder.Source)data;
            break;
         case 1:
            ByteBuffer buffer = (ByteBuffer)data;
            break;
         default:
            cu8 frame = (cu8)data;
      }
      return true;
   }

   @Override
   public final es7 b(Object data, int width, int height, qm6 options) throws IOException {
      switch (this.type) {
         case 0:
            return this.decodeSource((ImageDecoder.Source)data, width, height, options);
         case 1:
            // The buffer becomes a source here and the nested mode-0 decoder does the work, so
            // that decoder's av7 delegate ends up in the result.
            ImageDecoder.Source source = ImageDecoder.createSource((ByteBuffer)data);
            return ((BitmapDecoder)this.delegate).decodeSource(source, width, height, options);
         default:
            Bitmap bitmap = ((cu8)data).b();
            return aj0.b((zi0)this.delegate, bitmap);
      }
   }

   public final aj0 decodeSource(ImageDecoder.Source source, final int width, final int height, qm6 options) throws IOException {
      // k92 receives the requested width, height and options. ImageDecoder throws IOException when
      // the source cannot be decoded.
      Bitmap bitmap = ImageDecoder.decodeBitmap(source, new k92(width, height, options));
      // Level 2 is Log.VERBOSE. The message pairs the actual size with the requested size, for
      // example "Decoded [1024x768] for [512x384]".
      if (Log.isLoggable("BitmapImageDecoder", 2)) {
         String tag = "BitmapImageDecoder";
         StringBuilder message = new StringBuilder("Decoded [");
         message.append(bitmap.getWidth());
         message.append('x');
         message.append(bitmap.getHeight());
         message.append("] for [");
         message.append(width);
         message.append('x');
         message.append(height);
         message.append("]");
         Log.v(tag, message.toString());
      }

      return new aj0((av7)this.delegate, bitmap);
   }
}
