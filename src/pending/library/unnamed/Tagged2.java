/*
 * One class bundles many small behaviors behind a byte tag and implements numerous interfaces.
 * Most methods ignore the tag and either return a constant or do one fixed job; onSelect, toString
 * and combine branch on it. The real work covers wrapping bytes in a stream, re-encoding a bitmap
 * as JPEG, space-between placement, window bounds for a context, packing text boundaries and
 * combining packed scale pairs. Static instances cover tags 0 to 8 and 10 to 12, plus a
 * TypedCodecDispatcher built with 18.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.view.Display;
import android.view.WindowManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class Tagged2 implements ByteDecoder, BitmapTranscoder, LayoutMeasurer, ItemSelectionListener, ValueHolder, ComposeInterpolator, ElementKeyType, WindowLayoutProvider, ux5, ScaleProvider, AlignmentProvider, NestedScrollHandler, Arrangeable, ModifierTyper, FontLoader, TextUnitProvider, SpacingProvider {
   /**
    * Read only by onSelect, toString and combine; every other method behaves the same for all
    * tags.
    */
   public final byte tag;
   public static final Tagged2 tagZero = new Tagged2((byte)0);
   public static final Tagged2 tagOne = new Tagged2((byte)1);
   public static final Tagged2 tagTwo = new Tagged2((byte)2);
   public static final Tagged2 tagThree = new Tagged2((byte)3);
   public static final Tagged2 tagFour = new Tagged2((byte)4);
   public static final Tagged2 tagFive = new Tagged2((byte)5);
   public static final Tagged2 tagSix = new Tagged2((byte)6);
   public static final Tagged2 tagSeven = new Tagged2((byte)7);
   public static final Tagged2 tagEight = new Tagged2((byte)8);
   public static final Tagged2 tagTen = new Tagged2((byte)10);
   public static final Tagged2 tagEleven = new Tagged2((byte)11);
   public static final Tagged2 tagTwelve = new Tagged2((byte)12);
   public static final TypedCodecDispatcher tagEighteen = new TypedCodecDispatcher((byte)18);

   /**
    * Returns the first LogLevel whose logcat level equals code; with no match it calls
    * TypedCodecDispatcher.fail with the predicate message, and it returns null only if that call
    * returns.
    */
   public static LogLevel findByCode(int code) {
      for (LogLevel level : (Iterable<LogLevel>) LogLevel.getEntries()) {
         if (level.getLogcatLevel() == code) {
            return level;
         }
      }
      TypedCodecDispatcher.fail("Collection contains no element matching the predicate.");
      return null;
   }

   @Override
   public final Object decode(byte[] bytes) {
      // ByteArrayInputStream wraps the array without copying, so later changes to bytes are
      // visible to readers.
      return new ByteArrayInputStream(bytes);
   }

   @Override
   public final void arrangeVertical(DensityScope density, int totalSize, int[] sizes, int[] outPositions) {
      // Ignores density and always places items space-between in forward order.
      ArrangementSupport.placeSpaceBetween(totalSize, sizes, outPositions, false);
   }

   @Override
   public final void onSelect(AuthSession session, Renderable item) {
      // Tag 3 adds a PendingCallback to the session's CallbackRegistry; every other tag posts a
      // SessionTask to the session's task queue under TaskSlots.SELECTION.
      switch (this.tag) {
         case 3: {
            SessionCallback callback = (SessionCallback) item;
            RegistryKey key = CallbackRegistry.KEY;
            CallbackRegistry registry = (CallbackRegistry) RegistryLookup.get(session);
            PendingCallback pending = new PendingCallback(callback, session, null);
            registry.callbacks.add(pending);
            return;
         }
         default: {
            SessionCallback callback = (SessionCallback) item;
            session.taskQueue.post(TaskSlots.SELECTION, new SessionTask((byte) 8, null, callback));
            return;
         }
      }
   }

   @Override
   public final DecodeResult transcode(DecodeResult data, DecodeOptions options) {
      ByteArrayOutputStream os = new ByteArrayOutputStream();
      ((Bitmap) data.get()).compress(Bitmap.CompressFormat.JPEG, 100, os);
      data.release();
      return new EncodedBytes(os.toByteArray());
   }

   @Override
   public final Class getResourceClass() {
      // Matches decode, which produces an InputStream.
      return InputStream.class;
   }

   /**
    * Like convertFloat, computeSpacing, getSpacing, scaleFactor and zeroFromFloat, this ignores
    * its inputs and returns zero.
    */
   @Override
   public final float getPreferredFlingScale() {
      return 0.0F;
   }

   @Override
   public final WindowMetricsInfo computeContextMetrics(Context context, DensityProvider densityProvider) {
      // Unwrap to the nearest Activity or InputMethodService, falling back to the given context.
      Context uiContext = context;
      // Examples: a wrapper around an Activity stops at the Activity; a chain that ends in a
      // context which is not a ContextWrapper resets to the original context; a wrapper with a
      // null base stops at that wrapper.
      while (true) {
         if (!(uiContext instanceof ContextWrapper)) {
            uiContext = context;
            break;
         }
         if (uiContext instanceof Activity || uiContext instanceof InputMethodService) {
            break;
         }
         ContextWrapper wrapper = (ContextWrapper) uiContext;
         if (wrapper.getBaseContext() == null) {
            break;
         }
         uiContext = wrapper.getBaseContext();
      }
      if (uiContext instanceof Activity) {
         return computeActivityMetrics((Activity) uiContext, densityProvider);
      }
      // Apart from an Activity, only an InputMethodService or an Application is accepted; anything
      // else fails with an illegal-argument message.
      if (!(uiContext instanceof InputMethodService) && !(uiContext instanceof Application)) {
         Failures.illegalArgument("Must provide a UiContext or Application Context");
         return null;
      }
      // getRealSize reports the full default display including system decorations, so these bounds
      // are display-wide rather than window-specific.
      Object systemService = context.getSystemService("window");
      Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
      Point point = new Point();
      defaultDisplay.getRealSize(point);
      Rect rect = new Rect(0, 0, point.x, point.y);
      return new WindowMetricsInfo(rect, densityProvider.getDensity(context));
   }

   @Override
   public final WindowMetricsInfo computeActivityMetrics(Activity activity, DensityProvider densityProvider) {
      // Activity bounds come from the current window, not from the full display.
      Rect rect = BoundsCalculators.getInstance().currentWindowBounds(activity);
      WindowBounds bounds = new WindowBounds(rect);
      float density = densityProvider.getDensity(activity);
      return new WindowMetricsInfo(bounds, density);
   }

   @Override
   public final long zeroFromFloat(float x) {
      return 0L;
   }

   @Override
   public final String toString() {
      // Only these tag values have a fixed name; any other tag uses Object's class@hash text.
      switch (this.tag) {
         case 5:
            return "SingleLineCodepointTransformation";
         case 8:
            return "TextFieldLineLimits.SingleLine";
         case 16:
            return "Arrangement#SpaceBetween";
         case 24:
            return "Empty";
         default:
            return super.toString();
      }
   }

   @Override
   public final float convertFloat(long number, float options) {
      return 0.0F;
   }

   @Override
   public final float computeSpacing(float start, float end, long angle) {
      return 0.0F;
   }

   @Override
   public final long measureSize(ContentMeasurable node, int width) {
      // node.content must be a TextLayoutSnapshot; the result packs the boundary start and end
      // that TextBoundaries computes from width and the text.
      String text = ((TextLayoutSnapshot) node.content).layout.input.text;
      return RangePacking.pack(TextBoundaries.startOf(width, text), TextBoundaries.endOf(width, text));
   }

   @Override
   public final float getSpacing() {
      return 0.0F;
   }

   @Override
   public final long combine(long factor, long preferredSize) {
      // Two float values packed into one long: first in the high 32 bits, second in the low 32 bits.
      long high;
      long low;
      switch (this.tag) {
         case 26: {
            // Tag 26 divides each packed half separately, e.g. preferredSize (8, 6) with factor
            // (2, 3) gives (4, 2).
            float scaleX = Float.intBitsToFloat((int)(preferredSize >> 32)) / Float.intBitsToFloat((int)(factor >> 32));
            float scaleY = Float.intBitsToFloat((int)(preferredSize & 0xffffffffL))
               / Float.intBitsToFloat((int)(factor & 0xffffffffL));
            long scaleXBits = Float.floatToRawIntBits(scaleX);
            long scaleYBits = Float.floatToRawIntBits(scaleY);
            high = scaleXBits << 32;
            // Masking the low half stops sign-extended int bits from overwriting the high half.
            low = scaleYBits & 0xffffffffL;
            break;
         }
         default: {
            // Every other tag computes one scale and stores it in both halves.
            float scale = ObjectUtils.computeFloat(factor, preferredSize);
            long scaleXBits = Float.floatToRawIntBits(scale);
            long scaleYBits = Float.floatToRawIntBits(scale);
            high = scaleXBits << 32;
            low = scaleYBits & 0xffffffffL;
            break;
         }
      }
      return high | low;
   }

   @Override
   public final float scaleFactor(float speed, float maxVelocity) {
      return 0.0F;
   }

   @Override
   public final mq9 toTypeParameter(ContentSource element) {
      return null;
   }

   @Override
   public final boolean l(pv5 menu) {
      return false;
   }

   @Override
   public final void onCloseMenu(pv5 menu, boolean allMenusAreClosing) {
   }

   @Override
   public final void dispatchNestedScroll(DensityScope density, int totalSize, int[] sizes, gy4 layoutDirection, int[] outPositions) {
      // Left-to-right places items in order; any other direction uses the same spacing reversed.
      if (layoutDirection == gy4.Ltr) {
         ArrangementSupport.placeSpaceBetween(totalSize, sizes, outPositions, false);
         return;
      }
      ArrangementSupport.placeSpaceBetween(totalSize, sizes, outPositions, true);
   }

   public Tagged2(byte tag) {
      this.tag = tag;
   }
}
