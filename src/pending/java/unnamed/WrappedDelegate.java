/*
 * Wraps a single delegate object whose kind is fixed by the constructor that built the instance,
 * recorded in the type byte. Each interface method casts that delegate to the kind it expects, so
 * a method can only work on an instance built by a matching constructor; any other pairing can end
 * in a ClassCastException. Constructors build fling calculators, spring specs, velocity trackers,
 * insets holders, a thread pool and a shortcut snapshot, among others. The methods cover fling
 * physics, vector springs, value-store encoding, snapshot subscription tracking, stream-to-file
 * copying and web message dispatch. runAndWatch is the only method that replaces the delegate
 * after construction.
 */
package unnamed;

import androidx.compose.animation.FlingCalculator;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.content.Context;
import android.content.Intent;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.core.splashscreen.R;

import com.evberio.bc4.app.main.MainActivity;

import dev.hotwire.core.security.JavascriptChannel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public class WrappedDelegate implements FloatAnimationsProvider, FlingPerformer, DataEncoder, DelegateMarker, Lifecycle2, VectorSpec, FalseByDefault, WebMessageListenerBoundaryInterface {
    /**
     * Not final: runAndWatch swaps in a multi-channel manager on promotion, while every other
     * method only reads and casts it.
     */
    public Object delegate;
    /**
     * get(int) switches on this tag, with 22 for a spring array and 23 for a single spring; no
     * other value is read in this class.
     */
    public final byte type;

    public WrappedDelegate(Object delegate, byte type) {
        this.type = type;
        this.delegate = delegate;
    }

    public WrappedDelegate(byte type) {
        this.type = type;
    }

    /**
     * Builds type 5 around a growable long list holding a copy of elements, or an empty list when
     * elements is null. The insert works like an addAll at index size, so {3, 7} ends with those
     * two values appended and size raised by 2.
     */
    public WrappedDelegate(long[] elements) {
        this.type = 5;
        GrowableLongArray list;
        if (elements != null) {
            long[] copy = Arrays.copyOf(elements, elements.length);
            list = new GrowableLongArray(copy.length);
            int size = list.size;
            if (size < 0) {
                ListErrors.fail("");
                throw null;
            }
            if (copy.length != 0) {
                list.ensureCapacity(copy.length + size);
                long[] content = list.content;
                int currentSize = list.size;
                // Shifts the elements from the insertion point onward right by copy.length so that
                // the copied values do not overwrite them.
                if (size != currentSize) {
                    ArrayCopies.copyInto(content, content, copy.length + size, size, currentSize);
                }
                ArrayCopies.copyInto(copy, content, size, 0, copy.length);
                list.size += copy.length;
            }
        } else {
            list = new GrowableLongArray();
        }
        this.delegate = list;
    }

    /**
     * Type 25 wraps a spring spec in a StateHolder3. Only the exact pair (1.0, 1500.0) with no
     * vector reuses the shared DefaultSpecs.spring. A vector gives one spring per component (type
     * 22), and otherwise a single FloatSpring (type 23) is built.
     */
    public WrappedDelegate(float f, float f2, ValueVector vector) {
        this.type = 25;
        int[] ordinals = AnimationTables.ordinals;
        VectorSpec spec;

        if (vector == null && f == 1.0f && f2 == 1500.0f) {
            spec = DefaultSpecs.spring;
        } else if (vector != null) {
            spec = new WrappedDelegate(vector, f, f2);
        } else {
            spec = new WrappedDelegate(f, f2);
        }
        this.delegate = new StateHolder3(spec);
    }

    /**
     * Type 9 is a fling calculator using the shared scroll friction, with a physical coefficient
     * that grows in proportion to density, so density 2.0 gives twice the density 1.0 value.
     */
    public WrappedDelegate(DensityScope density) {
        this.type = 9;
        float friction = ScrollDefaults.scrollFriction;
        FlingCalculator calculator = new FlingCalculator();
        calculator.friction = friction;
        calculator.physicalCoefficient = density.getDensity() * 386.0878F * 160.0F * 0.84F;
        this.delegate = calculator;
    }

    /**
     * From API 30 this uses an insets holder bound to the view. Older releases wrap the view in a
     * nested instance of type 6, whose delegate is the bare view that hideKeyboard and
     * showKeyboard cast.
     */
    public WrappedDelegate(View view) {
        this.type = 7;
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerHolder holder = new InsetsControllerHolder(view, (byte) 6);
            holder.view = view;
            this.delegate = holder;
        } else {
            this.delegate = new WrappedDelegate(view, (byte) 6);
        }
    }

    /**
     * The holder here starts with no view and is given only the supplied controller.
     */
    public WrappedDelegate(WindowInsetsController controller) {
        this.type = 7;
        InsetsControllerHolder holder = new InsetsControllerHolder(null, (byte) 6);
        holder.insetsController = controller;
        this.delegate = holder;
    }

    /**
     * Type 23: get(int) returns this one spring for every index.
     */
    public WrappedDelegate(float dampingRatio, float stiffness) {
        this.type = 23;
        this.delegate = new FloatSpring(dampingRatio, stiffness);
    }

    /**
     * The owner is held only weakly, so this wrapper does not by itself keep it reachable;
     * getClass() makes a null owner fail with a NullPointerException.
     */
    public WrappedDelegate(LifecycleOwner owner) {
        this.type = 28;
        owner.getClass();
        this.delegate = new WeakReference(owner);
    }

    /**
     * Type 26: holds the pair of per-axis trackers that getMaxVelocity reads.
     */
    public WrappedDelegate() {
        this.type = 26;
        this.delegate = new VelocityTrackerPair();
    }

    public WrappedDelegate(MutableState state, ValueSource source) {
        this.type = 16;
        this.delegate = source;
    }

    public WrappedDelegate(SourceHandle handle) {
        this.type = 21;
        this.delegate = new SourceWrapper(handle, SourceDefaults.instance);
    }

    /**
     * Type 13 is a pool with no core threads, an unbounded maximum and a 60-second idle timeout.
     * The SynchronousQueue hands each task straight to a thread, so a new thread is created
     * whenever none is idle.
     */
    public WrappedDelegate(NamedThreadFactory threadFactory) {
        this.type = 13;
        this.delegate = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    /**
     * Builds one FloatSpring per component, each seeded with that component's start value; a
     * 2-component vector gives two springs, and get(i) returns springs[i].
     */
    public WrappedDelegate(ValueVector startValue, float friction, float stiffness) {
        this.type = 22;
        int b = startValue.size();
        FloatSpring[] springs = new FloatSpring[b];

        for (int i = 0; i < b; i++) {
            springs[i] = new FloatSpring(friction, stiffness, startValue.valueAt(i));
        }
        this.delegate = springs;
    }

    /**
     * Type 0 copies a ShortcutInfo into a ShortcutData snapshot. Persons are rebuilt from the
     * extras only when extraPersonCount is present; otherwise persons stays null.
     */
    public WrappedDelegate(Context context, ShortcutInfo info) {
        this.type = 0;
        this.delegate = new ShortcutData();
        ShortcutData data = (ShortcutData) this.delegate;
        data.context = context;
        data.id = info.getId();
        info.getPackage();
        Intent[] intents = info.getIntents();
        data.intents = Arrays.copyOf(intents, intents.length);
        data.activity = info.getActivity();
        data.shortLabel = info.getShortLabel();
        data.longLabel = info.getLongLabel();
        data.disabledMessage = info.getDisabledMessage();
        info.getDisabledReason();
        data.categories = info.getCategories();
        PersistableBundle b = info.getExtras();
        PersonData[] persons = null;
        if (b != null && b.containsKey("extraPersonCount")) {
            int i = b.getInt("extraPersonCount");
            persons = new PersonData[i];
            int i2 = 0;
            while (i2 < i) {
                int i3 = i2 + 1;
                // Bundle keys are 1-based while the array is 0-based, so a count of 2 reads
                // extraPerson_1 and extraPerson_2 into persons[0] and persons[1].
                PersistableBundle personBundle = b.getPersistableBundle("extraPerson_" + i3);
                String s = personBundle.getString("name");
                String s2 = personBundle.getString("uri");
                String s3 = personBundle.getString("key");
                boolean z = personBundle.getBoolean("isBot");
                boolean z2 = personBundle.getBoolean("isImportant");
                PersonData person = new PersonData();
                person.title = s;
                person.icon = null;
                person.uri = s2;
                person.key = s3;
                person.isBot = z;
                person.isImportant = z2;
                persons[i2] = person;
                i2 = i3;
            }
        }
        data.persons = persons;
        info.getUserHandle();
        info.getLastChangedTimestamp();
        if (Build.VERSION.SDK_INT >= 30) {
            info.isCached();
        }
        info.isDynamic();
        info.isPinned();
        info.isDeclaredInManifest();
        info.isImmutable();
        info.isEnabled();
        info.hasKeyFieldsOnly();
        ShortcutData data3 = (ShortcutData) this.delegate;
        LocusKey locusKey = null;
        // From API 29 the locus id comes from ShortcutInfo itself, and an empty id is rejected.
        // Earlier releases read it from the extraLocusId extra, and a missing extra leaves locusId
        // null.
        if (Build.VERSION.SDK_INT >= 29) {
            if (info.getLocusId() != null) {
                LocusId locusId = info.getLocusId();
                NullChecks.checkNotNull(locusId, "locusId cannot be null");
                String id = Api29Impl.toIdString(locusId);
                if (TextUtils.isEmpty(id)) {
                    ArgumentErrors.illegalArgument("id cannot be empty");
                    throw null;
                }
                locusKey = new LocusKey(id);
            }
        } else {
            BaseBundle extras = info.getExtras();
            if (extras != null) {
                String string = extras.getString("extraLocusId");
                if (string != null) {
                    locusKey = new LocusKey(string);
                }
            }
        }
        data3.locusId = locusKey;
        ((ShortcutData) this.delegate).rank = info.getRank();
        ((ShortcutData) this.delegate).extras = info.getExtras();
    }

    /**
     * Stores every port string under one encoded name in the ValuesBuilder delegate. The name and
     * the values are encoded with the same flags that setProperty uses for key and value. A null
     * name, list or element fails through getClass().
     */
    @Override
    public final void setMessageChannel(String name, List ports) {
        name.getClass();
        ports.getClass();

        BaseStore baseStore = (ValuesBuilder) this.delegate;
        String encodedName = ValueEncoding.encode(name, false);
        ArrayList arrayList = new ArrayList(NavUiKt.collectionSizeOrDefault(ports, 10));
        Iterator it = ports.iterator();
        while (it.hasNext()) {
            String s = (String) it.next();
            s.getClass();
            arrayList.add(ValueEncoding.encode(s, true));
        }
        baseStore.putAllValues(encodedName, arrayList);
    }

    public final void setProperty(String key, String value) {
        key.getClass();
        value.getClass();

        ((ValuesBuilder) this.delegate).putValue(ValueEncoding.encode(key, false), ValueEncoding.encode(value, true));
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    /**
     * Both packed components of the limit must be positive; otherwise a failure is reported with
     * the value in its message. Each axis tracker gets its own limit, and the two results are
     * packed back into one long.
     */
    public final long getMaxVelocity(long l) {
        VelocityTrackerPair trackers = (VelocityTrackerPair) this.delegate;

        if (!(Velocity.xOf(l) > 0.0f) || !(Velocity.yOf(l) > 0.0f)) {
            ThrowHelpers.failState("maximumVelocity should be a positive value. You specified=".concat(Velocity.describe(l)));
        }
        return UiHelpers2.packFloats(((AxisVelocityTracker) trackers.xTracker).calculateVelocity(Velocity.xOf(l)), ((AxisVelocityTracker) trackers.yTracker).calculateVelocity(Velocity.yOf(l)));
    }

    /**
     * This and the other three ValueVector methods forward unchanged to the StateHolder3 built by
     * the type 25 constructor.
     */
    @Override
    public final long getVelocity(ValueVector img0, ValueVector img1, ValueVector img2) {
        return ((StateHolder3) this.delegate).getVelocity(img0, img1, img2);
    }

    /**
     * Converts nanos to millis and takes the elapsed fraction of the fling duration, using 1 when
     * the duration is not positive. The signed total distance is then scaled by the easing's
     * distance coefficient, so 150 ms into a 300 ms fling uses the coefficient at 0.5.
     */
    @Override
    public final float getPosition(float initialValue, float initialVelocity, long playTimeNanos) {
        long playTimeMillis = playTimeNanos / 1000000;
        FlingCalculator calculator = (FlingCalculator) this.delegate;
        FlingInfo f = calculator.flingInfo(initialVelocity);
        float l = f.duration > 0 ? ((float) playTimeMillis) / ((float) f.duration) : 1.0f;
        float distance = f.distance * Math.signum(f.initialVelocity);
        return initialValue + distance * BezierEasing.createEasing(l).distanceCoefficient;
    }

    /**
     * Canonicalizes the builder's query values first, then returns that copy's entries.
     */
    @Override
    public final Set entries() {
        return ((CaseAwareStringValues) UiHelpers.canonicalizeQuery((ValuesBuilder) this.delegate)).entries();
    }

    @Override
    public final float getStartOffset() {
        return 0.0f;
    }

    /**
     * Type 22 gives each index its own spring, type 23 returns the same spring for every index,
     * and any other type must already hold a ScalarAnimationSpec.
     */
    @Override
    public final ScalarAnimationSpec get(int i) {
        switch (this.type) {
            case 22:
                return ((FloatSpring[]) delegate)[i];
            case 23:
                return (FloatSpring) this.delegate;
            default:
                return (ScalarAnimationSpec) this.delegate;
        }
    }

    /**
     * The delegate is a View; a null view does nothing, otherwise the soft input for that view's
     * window is hidden.
     */
    public void hideKeyboard() {
        View view = (View) this.delegate;
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService("input_method");
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public final String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * One TypedValue is reused, so each resolveAttribute call overwrites the previous result. The
     * icon drawable is loaded only when the attribute resolves, and the post-splash theme is
     * applied only when it resolves to a nonzero resource id.
     */
    public void applySplashTheme() {
        TypedValue typedValue = new TypedValue();
        MainActivity mainActivity = (MainActivity) this.delegate;
        Resources.Theme theme = mainActivity.getTheme();
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true);
        boolean resolveAttribute = theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true);
        if (resolveAttribute) {
            ResourceLoader.getDrawable(mainActivity, typedValue.resourceId);
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true);
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true) && typedValue.resourceId != 0) {
            mainActivity.setTheme(typedValue.resourceId);
        }
    }

    /**
     * Runs function under a snapshot observer that records reads for channel, then refreshes the
     * manager. If the manager tracks one channel and a different channel arrives, it is first
     * promoted: every tracked value is rebound to the old channel in a new multi-channel manager,
     * which then becomes the delegate.
     */
    public final Object runAndWatch(Event2 channel, ThunkSupplier function) {
        if (((BaseStore) this.delegate) == null) {
            StateChecks.fail("Called runAndWatch on a manager that has been disposed of");
        }
        BaseStore baseStore = (BaseStore) this.delegate;
        if (baseStore instanceof SingleSubscriptionManager) {
            SingleSubscriptionManager single = (SingleSubscriptionManager) baseStore;
            Event2 oldChannel = single.subscription;
            if (oldChannel != null && !oldChannel.equals(channel)) {
                MultiSubscriptionManager multi = new MultiSubscriptionManager();
                Event2 subscription = single.subscription;
                if (subscription == null) {
                    StateChecks.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                }
                SlotSet current = single.current;
                ArrayList list = multi.bindings;
                // Without a slot set, the single stored value is the only binding to carry over.
                if (current == null) {
                    Object value = single.singleValue;
                    value.getClass();
                    list.add(new BoundSlot(value, subscription));
                } else {
                    Object[] elements = current.elements;
                    long[] metadata = current.metadata;
                    int length = metadata.length - 2;
                    // Scans the metadata one 64-bit word (eight slots) at a time and skips words
                    // that fail the mask test. Inside a word, each byte below 128 marks an
                    // occupied slot whose element is at word index × 8 + byte position, and the
                    // word is shifted right 8 bits per slot.
                    if (length >= 0) {
                        int i2 = 0;
                        while (true) {
                            long j = metadata[i2];
                            if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                                // The count is 8 for every word before the last and 7 for the
                                // last. With length 2, for example, words 0 and 1 examine 8 bytes,
                                // word 2 examines 7, and then the loop stops.
                                int i3 = 8 - ((~(i2 - length)) >>> 31);
                                for (int i4 = 0; i4 < i3; i4++) {
                                    if ((255 & j) < 128) {
                                        list.add(new BoundSlot(elements[(i2 << 3) + i4], subscription));
                                    }
                                    j >>= 8;
                                }
                                if (i3 != 8) {
                                    break;
                                }
                            }
                            if (i2 == length) {
                                break;
                            }
                            i2++;
                        }
                    }
                }
                // Bindings are refreshed and the old manager is reset before the delegate is
                // replaced.
                multi.refresh();
                single.reset();
                this.delegate = multi;
            }
        }
        BaseStore baseStore2 = (BaseStore) this.delegate;
        baseStore2.getClass();
        Mapper mapper = baseStore2.createTask(channel);
        SnapshotScope scope = Snapshots.current().observe(mapper);
        baseStore2.handleEvent(channel);
        Object result;
        // The scope is always restored and disposed, even when function throws; refresh and the
        // return happen only when function returns normally.
        try {
            SnapshotScope previous = scope.enter();
            try {
                result = function.invoke();
            } finally {
                SnapshotScope.restore(previous);
            }
        } finally {
            scope.dispose();
        }
        baseStore2.refresh();
        return result;
    }

    /**
     * Converts spline deceleration into a duration in milliseconds through exp, truncates it to
     * whole milliseconds, then multiplies by 1,000,000, so every result is a multiple of one
     * millisecond in nanos.
     */
    @Override
    public final long getDurationNanos(float v) {
        FlingCalculator calculator;
        calculator = (FlingCalculator) this.delegate;
        return ((long) (Math.exp(calculator.splineDeceleration(v) / 1.3582017421722412) * 1000.0d)) * 1000000;
    }

    /**
     * Focuses the view itself when it is a text editor or in edit mode. Otherwise it takes the
     * current focus in the root and falls back to the content view. The task is posted only if the
     * chosen view has window focus.
     */
    public void showKeyboard() {
        View view = (View) this.delegate;
        if (view != null) {
            View target;
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                target = view.getRootView().findFocus();
            } else {
                view.requestFocus();
                target = view;
            }
            if (target == null) {
                target = view.getRootView().findViewById(android.R.id.content);
            }
            if (target != null && target.hasWindowFocus()) {
                target.post(new ViewTask(target, (byte) 1));
            }
        }
    }

    /**
     * Distance is exp(constant × deceleration) × friction × physicalCoefficient. The sign of
     * initialVelocity sets the direction, and the result is offset from initialValue.
     */
    @Override
    public final float getFinalValue(float initialValue, float initialVelocity) {
        FlingCalculator calculator = (FlingCalculator) this.delegate;
        double deceleration = calculator.splineDeceleration(initialVelocity);
        double d = calculator.friction * calculator.physicalCoefficient;
        float distance = (float) (Math.exp(1.7362676463664735 * deceleration) * d);
        return Math.signum(initialVelocity) * distance + initialValue;
    }

    /**
     * Copies the stream into the file through a 64 KiB buffer borrowed from the pool. It returns
     * true only after all reads finish and the output closes. An IOException is logged when debug
     * logging is enabled and yields false. The finally block closes the output again, ignoring
     * errors, and always returns the buffer to the pool.
     */
    @Override
    public final boolean encode(Object data, File file, DecodeOptions options) {
        InputStream inputStream = (InputStream) data;
        BitmapPool arrayPool = (BitmapPool) this.delegate;
        byte[] buffer = (byte[]) arrayPool.acquire(byte[].class, 65536);
        OutputStream outputStream = null;
        boolean success = false;
        try {
            outputStream = io.sentry.config.a.h(new FileOutputStream(file), file);
            while (true) {
                int i = inputStream.read(buffer);
                if (i == -1) {
                    break;
                }
                outputStream.write(buffer, 0, i);
            }
            outputStream.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e2) {
                }
            }
            arrayPool.release(buffer);
        }
        return success;
    }

    /**
     * Multiplies the easing's velocity coefficient by the signed distance, divides by the duration
     * in milliseconds and multiplies by 1000, giving units per second.
     */
    @Override
    public final float getVelocityAt(long playTimeNanos, float initialVelocity) {
        long playTimeMillis = playTimeNanos / 1000000;
        FlingCalculator calculator = (FlingCalculator) this.delegate;
        FlingInfo f = calculator.flingInfo(initialVelocity);
        long duration = f.duration;
        float l = duration > 0 ? ((float) playTimeMillis) / ((float) duration) : 1.0f;
        float velocityCoefficient = BezierEasing.createEasing(l).velocityCoefficient;
        float distance = f.distance;
        return (velocityCoefficient * distance * Math.signum(f.initialVelocity)) / duration * 1000.0f;
    }

    @Override
    public final ValueVector getEndVelocity(ValueVector img0, ValueVector img1, ValueVector img2) {
        return ((StateHolder3) this.delegate).getEndVelocity(img0, img1, img2);
    }

    @Override
    public final ValueVector getValueAt(long playTimeNanos, ValueVector startSeconds, ValueVector damping, ValueVector stiffness) {
        return ((StateHolder3) this.delegate).getValueAt(playTimeNanos, startSeconds, damping, stiffness);
    }

    /**
     * Runs a decay animation with the DecaySpec delegate, starting from a state that carries the
     * initial velocity. COROUTINE_SUSPENDED is passed back unchanged so the caller can suspend;
     * any other result is an AnimResult.
     */
    @Override
    public final Object fling(NullableSomething scope, Float initialValue, Float initialVelocity, ResourceTo onFrame, ResumeSuspendContinuation continuation) {
        float value = initialValue.floatValue();
        float velocity = initialVelocity.floatValue();
        AnimState state = CertificateChainCleaner.createState(0.0f, velocity, 28);
        float abs = Math.abs(value);
        Object result = SurfaceStyle.animateDecay(scope, Math.signum(velocity) * abs, value, state, (DecaySpec) this.delegate, onFrame, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : (AnimResult) result;
    }

    @Override
    public final ValueVector getTargetValue(long i, ValueVector img0, ValueVector img1, ValueVector img2) {
        return ((StateHolder3) this.delegate).getTargetValue(i, img0, img1, img2);
    }

    /**
     * Wraps each incoming port in an adapter and then builds the message. When array-buffer
     * messages are supported, payload type 0 gives a string, type 1 an array buffer, and any other
     * type drops the message. Without that support, the plain data is used. Only a non-null
     * message gets a reply proxy, created once per boundary through getOrCreatePeer, and is handed
     * with the webview, origin and frame flag to the delegate's target.
     */
    @Override
    public final void onPostMessage(WebView webview, InvocationHandler invocationHandler, Uri uri, boolean isMainFrame, InvocationHandler invocationHandler2) {
        WebMessageData message;
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) ComposeUtils3.castToBoundary(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        WebViewProviderAdapter[] adapters = new WebViewProviderAdapter[ports.length];
        for (int i = 0; i < ports.length; i++) {
            WebViewProviderAdapter adapter = new WebViewProviderAdapter();
            adapter.boundaryInterface = (WebMessagePortBoundaryInterface) ComposeUtils3.castToBoundary(WebMessagePortBoundaryInterface.class, ports[i]);
            adapters[i] = adapter;
        }
        if (WebFeatureFlags.arrayBufferMessages.isSupported()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) ComposeUtils3.castToBoundary(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = webMessagePayloadBoundaryInterface.getType();
            if (type == 0) {
                message = new WebMessageData(webMessagePayloadBoundaryInterface.getAsString(), adapters);
            } else if (type != 1) {
                message = null;
            } else {
                message = new WebMessageData(webMessagePayloadBoundaryInterface.getAsArrayBuffer(), adapters);
            }
        } else {
            WebMessageData plainMessage = new WebMessageData(webMessageBoundaryInterface.getData(), adapters);
            message = plainMessage;
        }
        if (message != null) {
            JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) ComposeUtils3.castToBoundary(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            JsReplyProxyAdapter jsReplyProxyAdapter = (JsReplyProxyAdapter) jsReplyProxyBoundaryInterface.getOrCreatePeer(new TaggedCallable(jsReplyProxyBoundaryInterface, (byte) 4));
            JavascriptChannel.a((JavascriptChannel) ((TaggedDispatcher) this.delegate).target, webview, message, uri, isMainFrame, jsReplyProxyAdapter);
        }
    }
}
