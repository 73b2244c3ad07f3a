/*
 * Groups static helpers for a Compose UI: composable functions that draw a copy dialog, a search
 * bar, a link dialog and a file list; modifier helpers that append a wrapped shared instance; and
 * plain helpers for the clipboard, list building, dialog creation and client setup. Each
 * composable null-checks its required arguments, folds per-argument change bits into a flags word,
 * and lets composerImpl.N decide whether the body runs or Q() is called instead. Cached objects
 * live in slots read with K() and written with i0. At the end each composable hands a restart
 * object to the scope from r(). The static instances are built once in the class initializer and
 * shared by all callers.
 */
package unnamed;

import com.evberio.shared.library.androidx.R;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.compose.foundation.ScrollingLayoutElement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

public abstract class ComposeUtils {
    public static final kk1 composableLambdaA;
    public static final kk1 composableLambdaB;
    public static final uf0 stateHolder;
    public static final dl comparator;
    /**
     * Unlike its neighbours it is neither final nor set in the static block, so it starts as null.
     */
    public static u74 icon;
    public static final at9 springSpecE;
    public static final at9 springSpecF;
    public static final at9 springSpecG;
    public static final dia emptyHolder;

    static {
        // Each constructor gets a byte selector; at9 is built three times with selectors 27, 28
        // and 29, giving three distinct shared instances.
        composableLambdaA = new kk1(-1131826196, false, new lk1((byte) 4));
        composableLambdaB = new kk1(-1937695578, false, new qk1((byte) 4));
        stateHolder = new uf0();
        comparator = new dl((byte) 10);
        springSpecE = new at9((byte) 27);
        springSpecF = new at9((byte) 28);
        springSpecG = new at9((byte) 29);
        emptyHolder = new dia((byte) 0);
    }

    /**
     * Hands an hm1 wrapping renderable to modifier.x and returns whatever x yields, so calls chain
     * on the receiver.
     */
    public static d06 withRenderable(d06 modifier, pm3 renderable) {
        return modifier.x(new hm1(renderable));
    }

    public static void showCopyAction(na item, am3 onIntent, yl3 onAction, yl3 onDismiss, d06 modifier, jm1 composer, int changed) {
        // These getClass calls throw NullPointerException on null arguments; modifier is not
        // checked.
        item.getClass();
        onIntent.getClass();
        onAction.getClass();
        onDismiss.getClass();
        do3 composerImpl = (do3)composer;
        composerImpl.Z(284646020);
        // Each argument owns a bit group: f/h give 4 or 2 for item, 32 or 16 for onIntent and 256
        // or 128 for onAction, the higher value in each pair meaning the check reported a
        // difference.
        int dirty = (composerImpl.f(item) ? 4 : 2) | changed | (composerImpl.h(onIntent) ? 32 : 16) | (composerImpl.h(onAction) ? 256 : 128);
        // onDismiss is checked only when the caller left the 0xc00 group empty, and 0x6000 is
        // always set for the modifier group.
        int flags = ((changed & 0xc00) == 0 ? dirty | (composerImpl.h(onDismiss) ? 2048 : 1024) : dirty) | 0x6000;
        boolean matches = true;
        d06 resultModifier;
        // If every check reports no difference and bit 0 is clear, the masked value is
        // 2|16|128|1024|0x2000 = 9362, so N gets false.
        if(composerImpl.N(flags & 1, (flags & 0x2493) != 9362)) {
            int itemFlags = flags & 0xe;
            // Equals 1 only when item's group reads 4, meaning the item differs from the last
            // pass, so the derived text state must be rebuilt.
            int textChanged = itemFlags == 4 ? 1 : 0;
            Object textValue = composerImpl.K();
            String empty = "";
            xu7 emptyMarker = im1.a;
            // The slot is rebuilt when the item changed or still holds the empty marker im1.a.
            if(textChanged != 0 || textValue == emptyMarker) {
                Object defaultValue = r99.d;
                String text = item.d;
                int length;
                // A null d becomes an empty string with length 0 instead of failing.
                if(text == null) {
                    text = "";
                    length = 0;
                }
                else {
                    length = text.length();
                }

                // Both arguments are the text length, e.g. 3 and 3 for "abc".
                long selection = e37.b(length, length);
                textValue = nd8.l(new r99(text, 4, selection));
                composerImpl.i0(textValue);
            }

            e56 textState = (e56)textValue;
            Object requesterValue = composerImpl.K();
            // The requester depends on no argument, so it is created once and then reused.
            if(requesterValue == emptyMarker) {
                requesterValue = new sf3();
                composerImpl.i0(requesterValue);
            }

            sf3 requester = (sf3)requesterValue;
            int secondChanged = itemFlags == 4 ? 1 : 0;
            Object secondValue = composerImpl.K();
            if(secondChanged != 0 || secondValue == emptyMarker) {
                String second = item.e;
                // A null e is stored as "" so the state never holds null.
                secondValue = nd8.l(second != null ? second : empty);
                composerImpl.i0(secondValue);
            }

            e56 secondState = (e56)secondValue;
            int thirdChanged = itemFlags == 4 ? 1 : 0;
            Object thirdValue = composerImpl.K();
            if(thirdChanged != 0 || thirdValue == emptyMarker) {
                thirdValue = nd8.l(item.f);
                composerImpl.i0(thirdValue);
            }

            e56 thirdState = (e56)thirdValue;
            // The submit callback captures item, onIntent and all three states, so it is recreated
            // if any of them changed; the last term is true when onIntent's group reads 32.
            boolean invalid = composerImpl.f(textState) | itemFlags == 4 | composerImpl.f(secondState)
                    | composerImpl.f(thirdState) | ((flags & 0x70) != 32 ? false : matches);
            Object callbackValue = composerImpl.K();
            if(invalid || callbackValue == emptyMarker) {
                callbackValue = new xa(item, onIntent, textState, secondState, thirdState, (byte) 0);
                composerImpl.i0(callbackValue);
            }

            yl3 onSubmit = (yl3)callbackValue;
            // Both lambdas are wrapped with bu5.L and share textState and onSubmit, so title and
            // content see the same edits.
            kk1 title = bu5.L(1568139137, new sa(item, onDismiss, onSubmit, textState, (byte) 1), composerImpl);
            kk1 content = bu5.L(-1861246638, new k6(textState, onSubmit, requester, item, onAction, secondState, thirdState), composerImpl);
            a06 companion = a06.a;
            // flags >> 9 & 0xe moves onDismiss's group from 0xc00 into the callee's first slot.
            os3.p(onDismiss, companion, title, content, composerImpl, flags >> 9 & 0xe | 0xdb0);
            // When the body runs, a06.a is used and handed on to the restart object in place of
            // the caller's modifier.
            resultModifier = companion;
        }
        else {
            composerImpl.Q();
            resultModifier = modifier;
        }

        ck7 scope = composerImpl.r();
        if(scope != null) {
            // The restart object keeps every argument plus the caller's original changed bits, so
            // a repeat call sees the same inputs.
            scope.d = new ya(item, onIntent, onAction, onDismiss, resultModifier, changed);
        }
    }

    /**
     * Submits only when canSubmit reads true; otherwise it just flags an error.
     */
    public static void handleResult(am3 onIntent, boolean isCheck, yl3 onDismiss, mv8 canSubmit, e56 textState, e56 errorState) {
        if((Boolean) canSubmit.getValue()) {
            // isCheck picks the w95 wrapper over u95, both built from the current text's a.c; the
            // intent is sent before onDismiss runs.
            onIntent.invoke(isCheck ? new w95(((r99)textState.getValue()).a.c) : new u95(((r99)textState.getValue()).a.c));
            onDismiss.invoke();
            return;
        }

        // Leaves the dialog open and sets errorState so the form can show the problem.
        errorState.setValue(Boolean.TRUE);
    }

    public static void renderSearchBar(kb9 placeholder, go8 importManager, yl3 onToggle, d06 modifier, jm1 composer, int changed, int defaults) {
        importManager.getClass();
        onToggle.getClass();
        do3 composerImpl = (do3)composer;
        composerImpl.Z(417320939);
        int dirty = changed | (composerImpl.f(placeholder) ? 4 : 2) | (composerImpl.h(onToggle) ? 256 : 128);
        // Bit 8 of defaults means the caller omitted modifier; its group is then marked 0xc00 and
        // a06.a is substituted below.
        int modifierDefault = defaults & 8;
        int flags;
        d06 resultModifier;
        if(modifierDefault != 0) {
            flags = dirty | 0xc00;
            resultModifier = modifier;
        }
        else {
            resultModifier = modifier;
            flags = dirty | (composerImpl.f(modifier) ? 2048 : 1024);
        }

        boolean matches = true;
        // Mask 0x493 covers placeholder, importManager, onToggle and modifier groups plus bit 0;
        // 1170 is the no-change pattern.
        if(composerImpl.N(flags & 1, (flags & 0x493) != 1170)) {
            if(modifierDefault != 0) {
                resultModifier = a06.a;
            }

            String text;
            // The X/p pair wraps each branch in its own group, so the null and non-null paths keep
            // separate slots.
            if(placeholder == null) {
                composerImpl.X(-1522051284);
                composerImpl.p(false);
                text = null;
            }
            else {
                composerImpl.X(1613469557);
                // placeholder resolves its text with its own change bits, flags & 0xe.
                text = placeholder.a(flags & 0xe, composerImpl);
                composerImpl.p(false);
            }

            Object fieldValue = composerImpl.K();
            xu7 emptyMarker = im1.a;
            // The field state and coroutine scope are created once and kept for the life of this
            // call site.
            if(fieldValue == emptyMarker) {
                fieldValue = new lo8();
                composerImpl.i0(fieldValue);
            }

            lo8 fieldState = (lo8)fieldValue;
            Object scopeValue = composerImpl.K();
            if(scopeValue == emptyMarker) {
                scopeValue = cm0.D(composerImpl);
                composerImpl.i0(scopeValue);
            }

            ew1 coroutineScope = (ew1)scopeValue;
            // Rebuilds the callback when text, the scope or onToggle (group reading 256) changed;
            // importManager is captured but not part of this test.
            boolean invalid = composerImpl.f(text) | composerImpl.h(coroutineScope) | ((flags & 0x380) != 256 ? false : matches);
            Object callbackValue = composerImpl.K();
            if(invalid || callbackValue == emptyMarker) {
                fa callback = new fa(text, coroutineScope, fieldState, importManager, onToggle);
                composerImpl.i0(callback);
                callbackValue = callback;
            }

            // The callback is handed to cm0.d together with the resolved text.
            cm0.d(text, (am3)callbackValue, composerImpl);
            // flags >> 6 & 0x70 moves the modifier group into the callee's second slot; the
            // trailing 6 and 4 are passed as fixed values.
            b57.b(fieldState, resultModifier, null, composerImpl, flags >> 6 & 0x70 | 6, 4);
        }
        else {
            composerImpl.Q();
        }

        ck7 scope = composerImpl.r();
        if(scope != null) {
            // defaults travels with the arguments so a restart resolves modifier the same way.
            scope.d = new xq5(placeholder, importManager, onToggle, resultModifier, changed, defaults);
        }
    }

    public static void renderLinkDialog(String url, am3 onIntent, yl3 onDismiss, jm1 composer, int changed) {
        onIntent.getClass();
        onDismiss.getClass();
        do3 composerImpl = (do3)composer;
        composerImpl.Z(-2084928793);
        int dirty = (composerImpl.f(url) ? 4 : 2) | changed | (composerImpl.h(onIntent) ? 32 : 16) | (composerImpl.h(onDismiss) ? 256 : 128);
        // With all three checks unchanged the masked value is 2|16|128 = 146, so N gets false.
        if(composerImpl.N(dirty & 1, (dirty & 0x93) != 146)) {
            // dirty >> 6 & 0xe moves onDismiss's group into the callee's first slot.
            zh0.q(onDismiss, bu5.L(632833034, new p95(url, onIntent, onDismiss, (byte) 0), composerImpl), composerImpl, dirty >> 6 & 0xe | 0x30);
        }
        else {
            composerImpl.Q();
        }

        ck7 scope = composerImpl.r();
        if(scope != null) {
            // Selector 1 with changed builds the restart form of p95, unlike selector 0 used for
            // content above.
            scope.d = new p95(url, onIntent, onDismiss, changed, (byte) 1);
        }
    }

    public static void renderFileList(List fileList, kb9 label, dz folder, am3 onIntent, yl3 onFirstClick, yl3 onSecondClick, am3 onFirstResult, am3 onSecondResult, d06 modifier, jm1 composer, int changed) {
        fileList.getClass();
        onIntent.getClass();
        onFirstClick.getClass();
        onSecondClick.getClass();
        onFirstResult.getClass();
        onSecondResult.getClass();
        do3 composerImpl = (do3)composer;
        composerImpl.Z(365851370);
        int dirty;
        // Each group is checked only if the caller left it empty, so bits the caller supplies take
        // precedence.
        if((changed & 6) == 0) {
            dirty = (composerImpl.f(fileList) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }

        if((changed & 0x30) == 0) {
            dirty |= composerImpl.f(label) ? 32 : 16;
        }

        if((changed & 0x180) == 0) {
            dirty |= composerImpl.f(folder) ? 256 : 128;
        }

        if((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(onIntent) ? 2048 : 1024;
        }

        if((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(onFirstClick) ? 16384 : 8192;
        }

        if((0x30000 & changed) == 0) {
            dirty |= composerImpl.h(onSecondClick) ? 131072 : 65536;
        }

        if((0x180000 & changed) == 0) {
            dirty |= composerImpl.h(onFirstResult) ? 1048576 : 524288;
        }

        if((0xc00000 & changed) == 0) {
            dirty |= composerImpl.h(onSecondResult) ? 8388608 : 4194304;
        }

        if((0x6000000 & changed) == 0) {
            dirty |= composerImpl.f(modifier) ? 67108864 : 33554432;
        }

        // 38347922 is 0x2492492, the pattern every group takes when nothing differs and bit 0 is
        // clear.
        if(composerImpl.N(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            k6 content = new k6(folder, onSecondClick, label, onFirstClick, fileList, onFirstResult, onSecondResult, (byte) 2);
            // dirty >> 18 & 0x380 moves modifier's group and dirty >> 6 & 0x70 moves onIntent's
            // group into the callee's layout; 0xC06 fills the fixed slots.
            fz6.e(MyStuffTab.Bookmarks, onIntent, modifier, bu5.L(-2028130425, content, composerImpl), composerImpl, 0xC06 | dirty >> 18 & 0x380 | dirty >> 6 & 0x70);
        }
        else {
            composerImpl.Q();
        }

        ck7 scope = composerImpl.r();
        if(scope != null) {
            scope.d = new DispatchingInvoker(fileList, label, folder, onIntent, onFirstClick, onSecondClick, onFirstResult, onSecondResult, modifier, changed, (byte) 0);
        }
    }

    public static d06 withDefaultFocus(d06 modifier) {
        // Appends a c29 around the shared emptyHolder; the helpers below differ only in which
        // shared at9 they wrap.
        return modifier.x(new c29(ComposeUtils.emptyHolder));
    }

    public static d06 withEndSpacer(d06 modifier) {
        return modifier.x(new c29(ComposeUtils.springSpecF));
    }

    public static d06 withBackgroundSpacer(d06 modifier) {
        return modifier.x(new c29(ComposeUtils.springSpecG));
    }

    /**
     * Builds the list for a given type, e.g. x40.a gives [n40.c, l40.c] and any type outside the
     * three listed gets m40.c too.
     */
    public static List buildDefaultsList(b50 type) {
        type.getClass();
        List list = nf1.createListBuilder();
        list.add(n40.c);
        list.add(l40.c);
        if(!of1.listOf(new b50[]{x40.a, a50.a, y40.a}).contains(type)) {
            list.add(m40.c);
        }

        // The builder result is copied through yf1.toList before returning.
        return yf1.toList(nf1.build(list));
    }

    /**
     * Only null-checks its arguments and constructs hd1; nothing is shown or stored.
     */
    public static hd1 createDialog(androidx.fragment.app.n context, am3 content) {
        context.getClass();
        content.getClass();
        return new hd1(context, content);
    }

    public static d06 withStartSpacer(d06 modifier) {
        return modifier.x(new c29(ComposeUtils.springSpecE));
    }

    public static void copyToClipboard(Context context, String label, String value) {
        context.getClass();
        label.getClass();
        value.getClass();
        Object service = context.getSystemService("clipboard");
        // getSystemService can return null, in which case getClass throws NullPointerException
        // before the cast.
        service.getClass();
        ((ClipboardManager)service).setPrimaryClip(ClipData.newPlainText(label, value));
        // From API 33 the platform shows its own copy confirmation, so the long toast is shown
        // only on API 32 and below.
        if(Build.VERSION.SDK_INT <= 32) {
            Toast.makeText(context, R.string.copied_to_clipboard, 1).show();
        }
    }

    /**
     * Only clientSecret is null-checked; the other arguments go straight into the plugin and
     * config objects.
     */
    public static z14 createSession(String clientSecret, aj6 client, nk4 accountConfiguration, f70 consumerSessionLookup, vw0 cryptoController, foa serverUrl) {
        clientSecret.getClass();
        d24 builder = new d24();
        builder.a = true;
        bn plugin = new bn(client, cryptoController, serverUrl, consumerSessionLookup, ((byte)8));
        am3 interceptors = (am3)builder.e;
        // Wraps the previous e in a yh2 with the plugin, so the plugin runs together with any
        // configuration already there.
        builder.e = new yh2(interceptors, plugin, ((byte)11));
        // Each b call registers one key with its configuration; the secret reaches the client only
        // through the i90 entry.
        builder.b(zs1.e, new v32(accountConfiguration, ((byte)27)));
        builder.b(i54.b, new f04(((byte)4)));
        builder.b(n44.c, new f04(((byte)5)));
        builder.b(q92.b, new i90(clientSecret, ((byte)14)));
        Unit unit = Unit.INSTANCE;
        // Read after the wrapping above, so the engine config passes through the plugin; reading e
        // earlier would skip it.
        am3 interceptors2 = (am3)builder.e;
        Object defaults = ej6.r;
        bj6 engineConfig = new bj6();
        engineConfig.a = new tv5(((byte)21));
        interceptors2.invoke(engineConfig);
        ej6 engine = new ej6(engineConfig);
        // The client is built from the configured engine together with the builder that holds the
        // registered entries.
        return new z14(engine, builder);
    }

    /**
     * Subclasses supply a text form of themselves.
     */
    public abstract String describe();

    /**
     * Subclasses map a string and a list to a resulting list.
     */
    public abstract List handle(String arg1, List arg2);

}
