/*
 * Holds one value and puts the menu, popup, drawing, protobuf, reflection-visitor, window-insets
 * and connection-pool callbacks over it. The constructors decide what that value is: a table of
 * curve segments, any object passed in, or a fresh holder picked by a kind byte. Draw methods work
 * on a ResultCache's transform. Protobuf writers work on an output stream. Visitors build property
 * nodes from a PropertyContext. Menu callbacks drive a popup host or an action menu. Nothing is
 * shared between calls but the value, so the constructor that sets it fixes which methods can
 * work.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawTransform;
import android.content.res.Resources;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import dev.hotwire.core.logging.HotwireLogLevel;
import dev.hotwire.core.logging.HotwireLogger;

import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Library part of CompatWrapper, kept out of the build (the served libraries hold it): the
 * R8-merged accessibility, protobuf, menu, popup, drawing, kotlin-reflect, OkHttp and Compose
 * members. All behaviour works on the single untyped value field. Each method casts it to the type
 * it needs, so calling a method meant for another kind of wrapper throws ClassCastException.
 */
public class CompatWrapperLibraryCases implements MenuCallback, ValueMapper, MenuItemListener, TextDirectionListener, PopupPositioner, WindowInsetsListener, DimensionHolder, SerializableHolder {
   /**
    * Kind 0 matches no case in the byte constructor, so this instance's value is null, as is that
    * of empty, whose no-argument constructor never sets it.
    */
   public static final CompatWrapperLibraryCases fromCollectionItemInfo = new CompatWrapperLibraryCases((byte)0);
   public static final DefaultInfoFactory fromCollectionInfo = new DefaultInfoFactory((byte)1);
   public static final CompatWrapperLibraryCases empty = new CompatWrapperLibraryCases();
   public static final CacheHolder logLevelOff = new CacheHolder((byte)1);
   public static final CacheHolder logLevelOn = new CacheHolder((byte)0);
   /**
    * The only state; the methods read it and never reassign it, so its type stays as the
    * constructor chose.
    */
   public Object value;

   // Builds one row of curve segments per interval between consecutive times.
   public CompatWrapperLibraryCases(int[] flags, float[] y, float[][] z) {
      super();
      // There is one interval between each pair of consecutive times, so y = {0, 0.5, 1} gives two
      // rows; z needs one value row per time and flags one entry per interval.
      int segmentCount = y.length - 1;
      CurveSegment[][] segments = new CurveSegment[segmentCount][];
      // arcMode outlives each loop pass so that flag 3 can flip the previous arc direction: flags
      // {3, 3} give mode 2 and then mode 1, since arcMode starts at 1.
      int arcMode = 1;
      int mode = 1;
      int next;

      for (int index = 0; index < segmentCount; index = next) {
         switch (flags[index]) {
            case 0:
               mode = 3;
               break;
            case 1:
               arcMode = 1;
               mode = arcMode;
               break;
            case 2:
               arcMode = 2;
               mode = arcMode;
               break;
            case 3:
               if (arcMode != 1) {
                  arcMode = 1;
               } else {
                  arcMode = 2;
               }
               mode = arcMode;
               break;
            case 4:
               mode = 4;
               break;
            case 5:
               mode = 5;
               break;
            // An unknown flag leaves mode as it was, so the interval reuses the previous
            // interval's mode (1 for the first).
            default:
               break;
         }

         float[] startValues = z[index];
         next = index + 1;
         float[] endValues = z[next];
         float startTime = y[index];
         float endTime = y[next];
         // Values are taken two at a time: a row of 4 gives half 2 and remainder 0, so 2 segments.
         int half = startValues.length / 2;
         int count = startValues.length % 2 + half;
         CurveSegment[] row = new CurveSegment[count];

         for (int pair = 0; pair < count; pair++) {
            // Pair 1 reads indices 2 and 3 from both the start row and the end row.
            int offset = pair << 1;
            int nextOffset = offset + 1;
            row[pair] = new CurveSegment(mode, startTime, endTime, startValues[offset], startValues[nextOffset], endValues[offset], endValues[nextOffset]);
         }

         segments[index] = row;
      }

      this.value = segments;
   }

   public CompatWrapperLibraryCases(Object value) {
      super();
      this.value = value;
   }

   /**
    * Each listed kind builds a new empty holder; any other kind leaves value null.
    */
   public CompatWrapperLibraryCases(byte kind) {
      super();
      switch (kind) {
         case 1: {
            ProtoRegistry registry = ProtoRegistry.INSTANCE;
            MessageInfoFactory factory;
            try {
               // The descriptor factory is looked up by reflection; any exception, such as the
               // class being absent, falls back to fromCollectionInfo.
               factory = (MessageInfoFactory)Class.forName("androidx.glance.appwidget.protobuf.DescriptorMessageInfoFactory")
                       .getDeclaredMethod("getInstance", null).invoke(null, null);
            } catch (Exception e) {
               factory = fromCollectionInfo;
            }
            // The default factory comes first, ahead of the descriptor-based one or its fallback.
            MessageInfoFactory[] factories = {DefaultInfoFactory.DEFAULT, factory};
            MessageInfoArray array = new MessageInfoArray();
            array.factories = factories;
            Charset charset = CharsetHolder.utf8;
            this.value = array;
            return;
         }
         case 12:
            this.value = new AtomicInteger(0);
            return;
         case 13:
            this.value = new AtomicReference<>(null);
            return;
         case 21:
            this.value = Collections.newSetFromMap(new WeakHashMap<>());
            return;
         case 23: {
            TaskScheduler scheduler = TaskScheduler.SHARED;
            ConnectionPool pool = new ConnectionPool(scheduler);
            this.value = pool;
            return;
         }
         case 28: {
            HashSet set = new HashSet<>();
            this.value = set;
            return;
         }
         default:
            this.value = null;
            return;
      }
   }

   public static CompatWrapperLibraryCases obtainItemInfo(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading, boolean selected) {
      return new CompatWrapperLibraryCases(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected));
   }

   public static CompatWrapperLibraryCases obtainCollectionInfo(int rowCount, int columnCount, int selectionMode, boolean hierarchical) {
      // The platform obtain takes hierarchical before selectionMode, so the two are swapped from
      // this method's order.
      return new CompatWrapperLibraryCases(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode));
   }

   @Override
   public final long computeOffset(long anchorBounds, long contentSize, Density3 bounds, LayoutDirection layoutDirection) {
      // Invoking the held Action gives an offset packed as x in the high 32 bits and y in the low
      // 32 bits.
      long offset = ((PackedIntPair)((Action)this.value).invoke()).packedValue;
      // Only x follows the layout direction; y always aligns as if left-to-right. The low half is
      // masked so that a negative y, such as -1, cannot sign-extend over the packed x.
      return (long)AlignmentHelper.align(bounds.x + (int)(offset >> 32), (int)(contentSize >> 32), (int)(anchorBounds >> 32), layoutDirection == LayoutDirection.Ltr) << 32 | AlignmentHelper.align(bounds.y + (int)(offset & 4294967295L), (int)(contentSize & 4294967295L), (int)(anchorBounds & 4294967295L), true) & 4294967295L;
   }

   @Override
   public final Object visit(DescriptorRef descriptor, Object data) {
      return this.createSerializer(descriptor, data);
   }

   /**
    * Translating to the pivot, scaling, then translating back scales about the pivot: scaling by 2
    * about (10, 10) leaves that point in place.
    */
   public final void scale(float scaleX, float scaleY, long pivot) {
      DrawTransform transform = ((ResultCache)this.value).getTransform();
      // The pivot packs the raw float bits of x high and y low.
      int xBits = (int)(pivot >> 32);
      float pivotX = Float.intBitsToFloat(xBits);
      int yBits = (int)(pivot & 4294967295L);
      transform.translate(pivotX, Float.intBitsToFloat(yBits));
      transform.scale(scaleX, scaleY);
      transform.translate(-Float.intBitsToFloat(xBits), -Float.intBitsToFloat(yBits));
   }

   @Override
   public final Object visitModule(ModuleRef module, Object data) {
      return null;
   }

   public final void writeBytes(int fieldNumber, ByteBlock bytes) {
      ((ProtoOutput)this.value).writeBytes(fieldNumber, bytes);
   }

   public final void writeGroup(int fieldNumber, Object message, GroupSchema schema) {
      ProtoOutput output = (ProtoOutput)this.value;
      GroupMessage group = (GroupMessage)message;
      // A group is framed by a start tag of wire type 3 and an end tag of wire type 4, both using
      // the same field number.
      output.writeTag(fieldNumber, 3);
      schema.write(group, output.writer);
      output.writeTag(fieldNumber, 4);
   }

   @Override
   public final Object visitProperty(PropertyRef property, Object data) {
      PropertyContext context = (PropertyContext)this.value;
      Collection contextParameters = property.getContextParameters();
      int receiverCount;
      // Context parameters make the count -1. Otherwise the dispatch and extension receivers are
      // counted, so a member extension property gives 2.
      if (!contextParameters.isEmpty()) {
         receiverCount = -1;
      } else {
         receiverCount = (property.dispatchReceiver != null ? 1 : 0) + (property.extensionReceiver != null ? 1 : 0);
      }

      // The mutability flag and the receiver count together choose one of eight node classes.
      if (property.mutable) {
         if (receiverCount == -1) {
            return new MutablePropertyNodeN(context, property);
         }
         if (receiverCount == 0) {
            return new MutablePropertyNode0(context, property);
         }
         if (receiverCount == 1) {
            return new MutablePropertyNode1(context, property);
         }
         if (receiverCount == 2) {
            return new MutablePropertyNode2(context, property);
         }
      } else {
         if (receiverCount == -1) {
            return new PropertyNodeN(context, property);
         }
         if (receiverCount == 0) {
            return new PropertyNode0(context, property);
         }
         if (receiverCount == 1) {
            return new PropertyNode1(context, property);
         }
         if (receiverCount == 2) {
            return new PropertyNode2(context, property);
         }
      }

      ReflectionErrors.fail(property, "Unsupported property: ");
      return null;
   }

   public final void writeMessage(int fieldNumber, Object message, MessageSchema schema) {
      SizedMessage sized = (SizedMessage)message;
      ProtoStream stream = (ProtoStream)this.value;
      // Wire type 2 is length-delimited, so the length written here must equal the bytes the
      // schema writes next; the schema writes through this wrapper, not through the stream
      // directly.
      stream.writeTag(fieldNumber, 2);
      stream.writeLength(sized.serializedSize(schema));
      schema.write(sized, this);
   }

   @Override
   public Object visitCallable(CallableRef callable, Object data) {
      return this.createSerializer(callable, data);
   }

   @Override
   public final float adjust(float first, float second) {
      return 0.0F;
   }

   @Override
   public final ResourceRef map(ResourceRef resource, MapOptions options) {
      Resources resources = (Resources)this.value;
      // A null resource returns null before any wrapping.
      if (resource == null) {
         return null;
      }
      return new ResourceDrawableValue(resources, resource);
   }

   public final void addArc(float left, float top, float right, float bottom, int startTime) {
      ((ResultCache)this.value).getTransform().clipRect(left, top, right, bottom, startTime);
   }

   public final void flushAll() {
      ((FlushTarget)this.value).getClass();
   }

   @Override
   public final void cancelCallbacks(MenuBuilder menu, MenuFrame frame) {
      ((PopupHost)this.value).handler.removeCallbacksAndMessages(menu);
   }

   @Override
   public final Object visitFunction(FunctionBuilder function, Object data) {
      return this.createSerializer(function, data);
   }

   @Override
   public final Object visitDescriptor(CopiedDescriptor descriptor, Object data) {
      return null;
   }

   @Override
   public final Object visitParameter(ParameterRef parameter, Object data) {
      return null;
   }

   @Override
   public final void postItem(MenuBuilder menu, MenuFrame frame) {
      PopupHost host = (PopupHost)this.value;
      Handler handler = host.handler;
      // The null token clears every pending callback, so at most the runnable posted below
      // remains.
      handler.removeCallbacksAndMessages(null);
      ArrayList entries = host.entries;
      int size = entries.size();
      int index = 0;

      while (true) {
         if (index >= size) {
            index = -1;
            break;
         }
         // Entries are matched by identity; if the menu is absent, the loop ends with -1 and
         // nothing is posted.
         if (menu == ((PopupEntry)entries.get(index)).menu) {
            break;
         }
         index++;
      }

      if (index == -1) {
         return;
      }

      index++;
      // With entries [A, B], menu A passes B to the runnable and menu B passes null.
      PopupEntry nextEntry = index < entries.size() ? (PopupEntry)entries.get(index) : null;
      // The menu as token lets cancelCallbacks remove this runnable before its 200 ms delay ends.
      handler.postAtTime(new PopupRunnable(this, nextEntry, frame, menu), menu, SystemClock.uptimeMillis() + 200L);
   }

   @Override
   public final Object visitTypeAlias(TypeAliasRef typeAlias, Object data) {
      return null;
   }

   @Override
   public final boolean onMenuItemSelected(MenuBuilder menu) {
      ActionMenu actionMenu = (ActionMenu)this.value;
      // Selections in the root menu are not forwarded and return false. Others record the item id,
      // which needs the menu to be a MenuItemWrapper.
      if (menu != actionMenu.rootMenu) {
         actionMenu.lastItemId = ((MenuItemWrapper)menu).getItem().getItemId();
         MenuCallback callback = actionMenu.callback;
         if (callback != null) {
            return callback.onMenuItemSelected(menu);
         }
      }

      return false;
   }

   public final void closeIdleSockets() {
      ConnectionPool pool = (ConnectionPool)this.value;
      Iterator iterator = ((ConcurrentLinkedQueue)pool.connections).iterator();

      while (iterator.hasNext()) {
         RealConnection connection = (RealConnection)iterator.next();
         Socket socket;
         // Each connection's lock is held only while checking for calls and detaching it;
         // noNewExchanges stops it from taking more exchanges.
         synchronized (connection) {
            if (connection.calls.isEmpty()) {
               iterator.remove();
               connection.noNewExchanges = true;
               socket = connection.socket;
            } else {
               socket = null;
            }
         }

         // The socket is closed after the lock is released, so no connection monitor is held
         // during socket IO.
         if (socket != null) {
            SocketUtils.closeQuietly(socket);
         }
      }

      // The cleanup task runs only when this pass leaves the pool with no connections.
      if (((ConcurrentLinkedQueue)pool.connections).isEmpty()) {
         ((CleanupRunnable)pool.cleanupTask).run();
      }

   }

   @Override
   public final float interpolate(float fraction) {
      return ((Interpolator2)this.value).interpolate(fraction);
   }

   @Override
   public final Object visitArray(ArrayRef array, Object data) {
      return null;
   }

   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      return ((CoordinatorLayout)this.value).setWindowInsets(insets);
   }

   @Override
   public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
      // A submenu closing closes its whole root menu before the callback hears of it.
      if (menu instanceof MenuItemWrapper) {
         menu.getRootMenu().close(false);
      }

      ActionMenu actionMenu = (ActionMenu)this.value;
      MenuCallback callback = actionMenu.callback;
      if (callback != null) {
         callback.onCloseMenu(menu, allMenusAreClosing);
      }

   }

   public final void setBounds(float left, float top, float right, float bottom) {
      ResultCache cache = (ResultCache)this.value;
      DrawTransform transform = cache.getTransform();
      // The new size shrinks by both insets on each axis: 100 by 50 with insets of 10 on every
      // side gives 80 by 30.
      float width = Float.intBitsToFloat((int)(cache.getSize() >> 32)) - (right + left);
      float height = Float.intBitsToFloat((int)(cache.getSize() & 4294967295L)) - (bottom + top);
      long size = (long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
      // The `!(x >= 0)` form also catches NaN sizes, not only negative ones.
      if (!(Float.intBitsToFloat((int)(size >> 32)) >= 0.0F) || !(Float.intBitsToFloat((int)(4294967295L & size)) >= 0.0F)) {
         Checks.fail("Width and height must be greater than or equal to zero");
      }

      cache.setSize(size);
      // Moving the origin to (left, top) makes drawing start at the inset corner of the reduced
      // area.
      transform.translate(left, top);
   }

   @Override
   public final Object createSerializer(ClassDescriptor descriptor, Object data) {
      // The descriptor, property, callable and function visitors all end here, each building a
      // class node from the held context; the other visitors return null.
      return new ClassPropertyNode((PropertyContext)this.value, descriptor);
   }

   @Override
   public final Object visitTypeVariable(TypeVariableRef typeVariable, Object data) {
      return null;
   }

   @Override
   public final Object visitWildcard(WildcardRef wildcard, Object data) {
      return null;
   }

   @Override
   public final Object visitAnnotation(AnnotationRef annotation, Object data) {
      return null;
   }

   public final void moveTo(float x, float y) {
      ((ResultCache)this.value).getTransform().translate(x, y);
   }

   /**
    * As in scale, the rotation is about the packed pivot point, not about the origin.
    */
   public final void rotate(long pivot, float degrees) {
      DrawTransform transform = ((ResultCache)this.value).getTransform();
      int xBits = (int)(pivot >> 32);
      float pivotX = Float.intBitsToFloat(xBits);
      int yBits = (int)(pivot & 4294967295L);
      transform.translate(pivotX, Float.intBitsToFloat(yBits));
      transform.rotate(degrees);
      transform.translate(-Float.intBitsToFloat(xBits), -Float.intBitsToFloat(yBits));
   }

   public CompatWrapperLibraryCases() {
      super();
   }
}
