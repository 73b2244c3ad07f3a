/*
 * Builds a set of Compose UI pieces for a navigation menu, along with a dispatcher that picks an
 * item-action handler, two list filters and a battery-state factory. MenuItemGroup is the main
 * entry point. It always draws AccountSection, which in turn draws AccountList and SwitchRow. It
 * adds PlainMenuEntry, Notice and an extra ComposeEffects.o entry only when their inputs are
 * present. Every UI function casts jm to do3 and packs one 3-bit group per argument into an int.
 * It passes bit 0 and a "differs from the unchanged pattern" test to N. It then either emits its
 * content or calls Q, and finally stores a restart lambda from r(). Parents shift their own groups
 * into the slots a child expects, so a child can skip its own f/h checks. Cached values are read
 * with K and written with i0, and im1.a marks an empty slot.
 */
package unnamed

import java.lang.Math
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.View
import android.view.inputmethod.DeleteGesture
import android.view.inputmethod.DeleteRangeGesture
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InsertGesture
import android.view.inputmethod.JoinOrSplitGesture
import android.view.inputmethod.RemoveSpaceGesture
import android.view.inputmethod.SelectGesture
import android.view.inputmethod.SelectRangeGesture
import androidx.compose.ui.node.LayoutNode
import com.evberio.bc4.feature.navigation.R
import java.io.File
import java.io.IOException
import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.FileAlreadyExistsException
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import java.time.Clock
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * These eleven values are built once, when the file's top-level properties are initialised. Each
 * passes kk1 a fixed int, false, and an object from y3, lk1 or rk1 selected by a byte tag.
 */
val composableLambda1 = kk1(1497645544, false, y3(22.toByte()))
val composableLambda2 = kk1(-457111969, false, y3(23.toByte()))
val composableLambda3 = kk1(-136131168, false, y3(24.toByte()))
val composableLambda4 = kk1(184849633, false, y3(25.toByte()))
val composableLambda5 = kk1(420685533, false, y3(26.toByte()))
val composableLambda6 = kk1(1062647135, false, y3(27.toByte()))
val composableLambda7 = kk1(-465004275, false, lk1(27.toByte()))
val composableLambda8 = kk1(54759716, false, lk1(28.toByte()))
val composableLambda9 = kk1(1869706238, false, y3(28.toByte()))
val composableLambda10 = kk1(-1796563735, false, rk1(24.toByte()))
val composableLambda11 = kk1(1806860294, false, rk1(25.toByte()))
/**
 * These three defaults are also created once at load, from a byte or int tag passed to vp6, ok1
 * and tk.
 */
val defaultCallback = vp6(15.toByte())
val defaultHandler = ok1(3.toByte())
val defaultSpec = tk(1022)

/**
 * The result comes from a fresh oh7 or wn0 object built with the same wv, za, hd, clock and f,
 * with l(y) called on it. Only the class and the trailing byte tag vary. The choice depends on the
 * runtime subtype of y and, for w94 and t94, on wv. For example, a t94 with wv9.ScheduledBubbleUp
 * gets wn0 tag 0, while the same t94 with wv9.Read gets wn0 tag 3.
 */
public fun performItemAction(y: y94, wv: wv9, za: za0, hd: hd9, clock: Clock, f: f08): vv9 {
    // Because this when is an expression with no else, y94 must have exactly these four subtypes;
    // a new one stops it compiling.
    return when (y) {
        is w94 -> when (wv) {
            // For w94, only wv9.Read selects tag 0; every other wv9 value falls to tag 1.
            wv9.Read -> oh7(wv, za, hd, clock, f, 0.toByte()).l(y)
            else -> oh7(wv, za, hd, clock, f, 1.toByte()).l(y)
        }

        is t94 -> when (wv) {
            wv9.CurrentBubbleUp, wv9.ScheduledBubbleUp -> wn0(wv, za, hd, clock, f, 0.toByte()).l(y)
            else -> wn0(wv, za, hd, clock, f, 3.toByte()).l(y)
        }

        is v94 -> wn0(wv, za, hd, clock, f, 2.toByte()).l(y)
        is u94 -> wn0(wv, za, hd, clock, f, 1.toByte()).l(y)
    }
}


/**
 * Draws one clickable row for an account. It shows an icon marked with the current-account text
 * when hw.c is true, and a plain sy6.f element otherwise, followed by hw.b as text. Clicking the
 * row calls a t3 built from am and hw.
 */
public fun AccountMenuItem(hw: AccountItem, am: Callback, d: d06, jm: jm1, i: Int) {
    // jm must be a do3 at runtime, or this cast throws ClassCastException. Every UI function in
    // this file relies on the same cast.
    val startRestartGroup = jm as do3
    startRestartGroup.Z(-2044396449)
    val i1 = i or (if (startRestartGroup.f(hw)) 4 else 2) or (if (startRestartGroup.h(am)) 32 else 16)
    // Each argument takes a 3-bit group in i1, filled with 4 when f/h reports true and 2
    // otherwise. The body runs unless bit 0 is clear and both groups hold 2; 146 = 2 + 16 + 128,
    // and the 128 bit comes only from the caller's i.
    if (startRestartGroup.N(i1 and 1, (i1 and 0x93) != 146)) {
        val et = ComposeUtils.c(ComposeKeys.d, false)
        val compositeKeyHashCode = startRestartGroup.T.hashCode()
        val ww = startRestartGroup.l()
        val d3 = as9.D(startRestartGroup, d)
        // b0 comes first, then S chooses between creating a node through k with LayoutNode.g0 and
        // calling l0. The y77.s calls that follow store et, ww, the key hash and d3 under the hh7
        // keys. The inner row below repeats this sequence with its own values.
        startRestartGroup.b0()
        val g0 = LayoutNode.g0
        if (startRestartGroup.S) {
            startRestartGroup.k(g0)
        } else {
            startRestartGroup.l0()
        }
        val y = hh7.y
        y77.s(startRestartGroup, y, et)
        val x = hh7.x
        y77.s(startRestartGroup, x, ww)
        val rl = hh7.D
        y77.s(startRestartGroup, rl, compositeKeyHashCode)
        y77.r(startRestartGroup)
        val r = hh7.r
        y77.s(startRestartGroup, r, d3)
        val ei = ComposeKeys.D
        val a = ModifierCompanion.a
        val modifier2 = androidx.compose.foundation.layout.b.d(a, 1.0f)
        val c1 = ec9.c
        // The size handed to b.g is DpSizeFactory.b applied to the AppDimens value read from c1 on
        // the composer, so a theme change alters the row size.
        val modifier = androidx.compose.foundation.layout.b.g(
            modifier2, DpSizeFactory.b((startRestartGroup.j(c1) as AppDimens).a), 0.0f, 2
        )
        val kv = kv7(0)
        // The click handler t3 is rebuilt only when the am group reads 32 or the hw group reads 4;
        // any other value keeps the stored one.
        val changed = (i1 and 0x70) == 32 || (i1 and 0xe) == 4
        // K returns the value stored in the current slot. Because im1.a marks an empty slot, the
        // very first run always builds t3 and stores it with i0, whatever the change groups say.
        var o = startRestartGroup.K()
        if (changed || o === im1.a) {
            o = t3(am, hw, 1.toByte())
            startRestartGroup.i0(o)
        }
        // The stored value is cast to Action, so t3 must implement Action, or this line throws.
        val clickable = androidx.compose.foundation.b.b(modifier, false, null, kv, o as Action, 11)
        startRestartGroup.j(c1) as AppDimens
        val padded = hs3.A0(clickable, 0.0f, 8.0f, 1)
        // ww1 comes from uw7.a with h10.a and ComposeKeys.D. It is stored under hh7.y for the
        // inner row, in the same way et is stored for the outer node.
        val ww1 = uw7.a(h10.a, ei, startRestartGroup, 48)
        val compositeKeyHashCode1 = startRestartGroup.T.hashCode()
        val ww2 = startRestartGroup.l()
        val d8 = as9.D(startRestartGroup, padded)
        startRestartGroup.b0()
        if (startRestartGroup.S) {
            startRestartGroup.k(g0)
        } else {
            startRestartGroup.l0()
        }
        y77.s(startRestartGroup, y, ww1)
        y77.s(startRestartGroup, x, ww2)
        // cl1.z stores the inner key hash under rl. It takes the place of the direct y77.s call
        // used for the outer node.
        cl1.z(compositeKeyHashCode1, startRestartGroup, rl, startRestartGroup)
        y77.s(startRestartGroup, r, d8)
        // Both branches use the same size modifier, so the row layout does not depend on whether
        // this is the current account.
        if (hw.c) {
            startRestartGroup.X(-1189559707)
            val composableLambda = SettingsRowIcon.G()
            val iconSource = IconSource(composableLambda)
            ix0.i(
                iconSource,
                ResourceText(R.string.navigation_main_menu_current_account),
                androidx.compose.foundation.layout.b.s(a, DpSizeFactory.c((startRestartGroup.j(c1) as AppDimens).a)),
                null, startRestartGroup, 0, 248
            )
            startRestartGroup.p(false)
        } else {
            startRestartGroup.X(-1189233153)
            sy6.f(
                startRestartGroup,
                androidx.compose.foundation.layout.b.s(a, DpSizeFactory.c((startRestartGroup.j(c1) as AppDimens).a))
            )
            startRestartGroup.p(false)
        }
        val b1 = hw.b
        val h = (startRestartGroup.j(ec9.b) as oz).h
        startRestartGroup.j(c1) as AppDimens
        // hw.b is drawn with the style field h read through ec9.b. hs3.C0 receives 32.0f in its
        // third float slot, with mask 11.
        uy6.h(b1, hs3.C0(a, 0.0f, 0.0f, 32.0f, 0.0f, 11), null, h, 0, 0, 0, 1, null, startRestartGroup, 12582912, 372)
        // These two p(true) calls pair with the two b0 calls above, closing the inner row first
        // and then the outer node.
        startRestartGroup.p(true)
        startRestartGroup.p(true)
    } else {
        // On the path where N returns false, Q is the only call, so nothing is emitted and the
        // cached t3 is left as it was.
        startRestartGroup.Q()
    }
    val scopeUpdateScope = startRestartGroup.r()
    if (scopeUpdateScope != null) {
        // The restart lambda receives the same arguments, so a recomposition of this scope reruns
        // with the values of the last call.
        scopeUpdateScope.d = v3(hw, am, d, i, 2.toByte())
    }
}

/**
 * Draws the signed-in account as a SwitchRow and, while the flag e is true, the account list above
 * it. The am and yl groups are checked with h only when the caller left bits 0x30 and 0x180 clear.
 * MenuItemGroup passes both groups already filled, so those checks are skipped and the caller's
 * values stand. The skip test uses 0x493 over four slots, where 1170 means every group reads
 * unchanged.
 */
public fun AccountSection(iw: AccountSectionState, am: Callback, yl: Action, d: d06, jm: jm1, i: Int) {
    val startRestartGroup = jm as do3
    startRestartGroup.Z(1837363593)
    var i1 = (if (startRestartGroup.f(iw)) 4 else 2) or i
    if ((i and 0x30) == 0) {
        i1 = i1 or (if (startRestartGroup.h(am)) 32 else 16)
    }
    val i2 = (if ((i and 0x180) == 0) i1 or (if (startRestartGroup.h(yl)) 256 else 128) else i1) or
        (if (startRestartGroup.f(d)) 2048 else 1024)
    if (startRestartGroup.N(i2 and 1, (i2 and 0x493) != 1170)) {
        val account2 = iw.b
        val list = iw.a
        // With no account, the function stores a restart lambda with tag 0 and returns before any
        // node step runs, so no layout is produced for this section.
        if (account2 == null) {
            val scopeUpdateScope = startRestartGroup.r()
            if (scopeUpdateScope != null) {
                scopeUpdateScope.d = v6(iw, am, yl, d, i, 0.toByte())
            }
            return
        }
        // b2 becomes the text of the SwitchRow below.
        val b2 = account2.b
        val changed = (i2 and 0xe) == 4
        var rememberedAvatar = startRestartGroup.K()
        val empty = im1.a
        if (changed || rememberedAvatar === empty) {
            // This holds true when there is more than one account. It is recomputed only when the
            // iw group reads 4, so a list change that arrives through the same iw is not seen.
            rememberedAvatar = list.size > 1
            startRestartGroup.i0(rememberedAvatar)
        }
        val bl = rememberedAvatar as Boolean
        val et = ComposeUtils.c(ComposeKeys.d, false)
        val compositeKeyHashCode = startRestartGroup.T.hashCode()
        val ww = startRestartGroup.l()
        val d3 = as9.D(startRestartGroup, d)
        startRestartGroup.b0()
        if (startRestartGroup.S) {
            startRestartGroup.k(LayoutNode.g0)
        } else {
            startRestartGroup.l0()
        }
        y77.s(startRestartGroup, hh7.y, et)
        y77.s(startRestartGroup, hh7.x, ww)
        y77.s(startRestartGroup, hh7.D, compositeKeyHashCode)
        y77.r(startRestartGroup)
        y77.s(startRestartGroup, hh7.r, d3)
        // The factory object z6 is cached once, with no change check, and handed to e37.z together
        // with a zero-length key array.
        val os = arrayOfNulls<Any>(0)
        var o1 = startRestartGroup.K()
        if (o1 === empty) {
            o1 = z6(0.toByte())
            startRestartGroup.i0(o1)
        }
        val e = e37.z(os, o1 as Action, startRestartGroup, 48) as e56
        // The account list is composed only while e holds true. e is created through e37.z with an
        // empty key array, so its initial value comes from the z6 factory.
        if (e.value as Boolean) {
            // Both branches call X with their own constant and then p(false), so the call shape
            // stays the same whether or not the list is shown.
            startRestartGroup.X(1665464268)
            val changedE = startRestartGroup.f(e)
            // The callback a7 captures am, yl and e. It is rebuilt when e is reported changed or
            // when the am group reads 32 or the yl group reads 256.
            val z = changedE || (i2 and 0x70) == 32 || (i2 and 0x380) == 256
            var o2 = startRestartGroup.K()
            if (z || o2 === empty) {
                o2 = a7(am, yl, e, 0.toByte())
                startRestartGroup.i0(o2)
            }
            val am1 = o2 as Callback
            val f = startRestartGroup.f(e)
            var o3 = startRestartGroup.K()
            if (f || o3 === empty) {
                // The action passed to AccountList is m6 over the same e with tag 5, cached until
                // e is reported changed.
                o3 = m6(e, 5.toByte())
                startRestartGroup.i0(o3)
            }
            AccountList(list, am1, o3 as Action, startRestartGroup, 0)
            startRestartGroup.p(false)
        } else {
            startRestartGroup.X(1665747763)
            startRestartGroup.p(false)
        }
        // b7 captures bl and e. It is rebuilt when g reports bl changed or f reports e changed, so
        // a switch between single and multiple accounts yields a new action.
        val z = startRestartGroup.g(bl) or startRestartGroup.f(e)
        var o2 = startRestartGroup.K()
        if (z || o2 === empty) {
            o2 = b7(bl, e, 0.toByte())
            startRestartGroup.i0(o2)
        }
        // SwitchRow receives the account text b2, the multi-account flag bl and the b7 action,
        // with a mask of 0, so it runs all of its own change checks.
        SwitchRow(b2, bl, o2 as Action, null, startRestartGroup, 0)
        startRestartGroup.p(true)
    } else {
        startRestartGroup.Q()
    }
    val scopeUpdateScope2 = startRestartGroup.r() ?: return
    scopeUpdateScope2.d = v6(iw, am, yl, d, i, 1.toByte())
}

/**
 * Lays out the whole menu group. AccountSection always comes first. The j6 entry from
 * ComposeEffects.o is added only when s9 is non-null, PlainMenuEntry only when jw is non-null, and
 * Notice only when one of s5 to s8 is non-null. Every child receives change groups cut out of
 * dirty and dirty1 instead of recomputing them.
 */
public fun MenuItemGroup(
    iw: AccountSectionState,
    s: String,
    s2: String,
    s3: String,
    s4: String,
    s5: String?,
    s6: String?,
    s7: String?,
    s8: String?,
    s9: String?,
    jw: jw9?,
    am: Callback,
    yl: Action,
    d: d06,
    jm: jm1,
    i: Int,
    i2: Int
) {
    val startRestartGroup = jm as do3
    startRestartGroup.Z(860962347)
    val dirty0 = i or (if (startRestartGroup.f(iw)) 4 else 2) or (if (startRestartGroup.f(s)) 32 else 16) or
        (if (startRestartGroup.f(s2)) 256 else 128)
    // Slot n of dirty takes bits 3n+1 to 3n+3, so s9 in slot 9 lands in 0x70000000. Its "changed"
    // value is 4 shl 27, which is 536870912, the number tested below.
    val dirty = dirty0 or (if (startRestartGroup.f(s3)) 2048 else 1024) or
        (if (startRestartGroup.f(s4)) 16384 else 8192) or
        (if (startRestartGroup.f(s5)) 131072 else 65536) or
        (if (startRestartGroup.f(s6)) 1048576 else 524288) or
        (if (startRestartGroup.f(s7)) 8388608 else 4194304) or
        (if (startRestartGroup.f(s8)) 67108864 else 33554432) or
        (if (startRestartGroup.f(s9)) 536870912 else 268435456)
    val dirty10 = i2 or (if (!startRestartGroup.f(jw)) 2 else 4) or (if (startRestartGroup.h(am)) 32 else 16)
    val dirty1 = (if ((i2 and 0x180) == 0) dirty10 or (if (startRestartGroup.h(yl)) 256 else 128) else dirty10) or
        (if (startRestartGroup.f(d)) 2048 else 1024)
    // Two words carry the change groups: dirty covers ten slots (0x12492492 is the unchanged
    // pattern), and dirty1 covers jw, am, yl and d. The body is skipped only when both match their
    // patterns and bit 0 is clear.
    if (startRestartGroup.N(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
        val ei = ComposeKeys.D
        val ww = uw7.a(h10.a, ei, startRestartGroup, 48)
        val compositeKeyHashCode = startRestartGroup.T.hashCode()
        val ww1 = startRestartGroup.l()
        val d3 = as9.D(startRestartGroup, d)
        startRestartGroup.b0()
        if (startRestartGroup.S) {
            startRestartGroup.k(LayoutNode.g0)
        } else {
            startRestartGroup.l0()
        }
        y77.s(startRestartGroup, hh7.y, ww)
        y77.s(startRestartGroup, hh7.x, ww1)
        y77.s(startRestartGroup, hh7.D, compositeKeyHashCode)
        y77.r(startRestartGroup)
        y77.s(startRestartGroup, hh7.r, d3)
        // w05(1.0f, true) is what AccountSection receives as d, not the caller's d.
        val w = w05(1.0f, true)
        val i6 = dirty1 and 0x70
        val i7 = dirty1 and 0x380
        // AccountSection expects the iw group in slot 0 and the am and yl groups in slots 1 and 2,
        // which are the same bit positions (0x70, 0x380) they already have in dirty1.
        AccountSection(iw, am, yl, w, startRestartGroup, (dirty and 0xe) or i6 or i7)
        if (s9 != null) {
            startRestartGroup.X(254247040)
            val a = ec9.a
            // wk and wk2 wrap two values from the vw read through ec9.a. PlainMenuEntry, Notice
            // and SwitchRow build the same pair in the same way.
            val b1 = xp5.b(startRestartGroup.j(a) as vw, startRestartGroup)
            val wk = wk1(b1)
            val s10 = (startRestartGroup.j(a) as vw).s
            val wk2 = wk1(s10)
            // The dismiss action j6 is rebuilt when am, s9 or yl is reported changed.
            val changed = i6 == 32 || (dirty and 0x70000000) == 536870912 || i7 == 256
            var o = startRestartGroup.K()
            if (changed || o === im1.a) {
                o = j6(am, s9, yl, 0.toByte())
                startRestartGroup.i0(o)
            }
            ComposeEffects.o(o as Action, null, wk, null, wk2, null, null, false, bu5.a, startRestartGroup, 100663296, 234)
            startRestartGroup.p(false)
        } else {
            startRestartGroup.X(254798003)
            startRestartGroup.p(false)
        }
        if (jw != null) {
            startRestartGroup.X(254838675)
            // PlainMenuEntry takes s last, so dirty shr 3 moves s2 to s4 down one slot and dirty
            // shl 9 moves s's group into slot 4 (0xe000).
            val i8 = dirty shr 3
            // dirty1 shl 12 moves am from 0x70 to 0x70000 and yl from 0x380 to 0x380000, which are
            // slots 5 and 6 of PlainMenuEntry. For example, a changed am reads 32 here and arrives
            // as 131072, the value PlainMenuEntry treats as changed.
            val i9 = dirty1 shl 12
            PlainMenuEntry(
                jw, s2, s3, s4, s, am, yl, startRestartGroup,
                (dirty1 and 0xe) or (i8 and 0x70) or (i8 and 0x380) or (i8 and 0x1c00) or ((dirty shl 9) and 0xe000) or
                    (i9 and 0x70000) or (i9 and 0x380000)
            )
            startRestartGroup.p(false)
        } else {
            startRestartGroup.X(255176947)
            startRestartGroup.p(false)
        }
        // The notice is shown when at least one of s5 to s8 is non-null. dirty shr 15 masked with
        // 0x1ffe moves their four groups from slots 5 to 8 down to slots 0 to 3.
        if (listOfNotNull(s5, s6, s7, s8).isNotEmpty()) {
            startRestartGroup.X(255288826)
            // dirty1 shl 9 moves am from 0x70 to 0xe000 and yl from 0x380 to 0x70000, which are
            // Notice's slots 4 and 5. A changed am reads 32 here and arrives as 16384.
            val i8 = dirty1 shl 9
            Notice(
                s5, s6, s7, s8, am, yl, startRestartGroup,
                ((dirty shr 15) and 0x1ffe) or (0xe000 and i8) or (i8 and 0x70000)
            )
            startRestartGroup.p(false)
        } else {
            startRestartGroup.X(255589619)
            startRestartGroup.p(false)
        }
        startRestartGroup.p(true)
    } else {
        startRestartGroup.Q()
    }
    val scopeUpdateScope = startRestartGroup.r()
    if (scopeUpdateScope != null) {
        // The restart lambda carries both i and i2, so a rerun rebuilds dirty and dirty1 from the
        // same caller bits.
        scopeUpdateScope.d = unnamed.s6(iw, s, s2, s3, s4, s5, s6, s7, s8, s9, jw, am, yl, d, i, i2)
    }
}

/**
 * Draws one entry that shows a popup. The entry is drawn through ComposeEffects.o with content
 * from o0(jw, 2). Its action m6(e, 0) works on a remembered flag e. p52.c then gets the current
 * value of e, the action m6(e, 1), a size bound of 200.0f and 250.0f, the offset l, and content
 * n6, which captures every argument plus e. jw's group is computed only when the caller left bits
 * 6 clear. The skip test uses mask 0x92493 over seven slots, where 599186 means unchanged.
 */
public fun PlainMenuEntry(jw: jw9, s: String, s2: String, s3: String, s4: String, am: Callback, yl: Action, jm: jm1, i: Int) {
    val startRestartGroup = jm as do3
    startRestartGroup.Z(-844161859)
    var i1 = (if ((i and 6) == 0) i or (if (startRestartGroup.f(jw)) 4 else 2) else i) or
        (if (startRestartGroup.f(s)) 32 else 16) or (if (startRestartGroup.f(s2)) 256 else 128) or
        (if (startRestartGroup.f(s3)) 2048 else 1024) or (if (startRestartGroup.f(s4)) 16384 else 8192)
    // am and yl are checked only when the caller left their bits 0x30000 and 0x180000 clear.
    // MenuItemGroup fills both, so these h calls do not run on that path.
    if ((i and 0x30000) == 0) {
        i1 = i1 or (if (startRestartGroup.h(am)) 131072 else 65536)
    }
    if ((i and 0x180000) == 0) {
        i1 = i1 or (if (startRestartGroup.h(yl)) 1048576 else 524288)
    }
    if (startRestartGroup.N(i1 and 1, (0x92493 and i1) != 599186)) {
        var o = startRestartGroup.K()
        val empty = im1.a
        // The expanded flag is remembered with no keys and starts false. Both m6 actions below are
        // built from this same e.
        if (o === empty) {
            o = nd8.l(false)
            startRestartGroup.i0(o)
        }
        val e = o as e56
        val et = ComposeUtils.c(ComposeKeys.d, false)
        val compositeKeyHashCode = startRestartGroup.T.hashCode()
        val ww = startRestartGroup.l()
        val a1 = ModifierCompanion.a
        val d2 = as9.D(startRestartGroup, a1)
        startRestartGroup.b0()
        if (startRestartGroup.S) {
            startRestartGroup.k(LayoutNode.g0)
        } else {
            startRestartGroup.l0()
        }
        y77.s(startRestartGroup, hh7.y, et)
        y77.s(startRestartGroup, hh7.x, ww)
        y77.s(startRestartGroup, hh7.D, compositeKeyHashCode)
        y77.r(startRestartGroup)
        y77.s(startRestartGroup, hh7.r, d2)
        val a2 = ec9.a
        val b1 = xp5.b(startRestartGroup.j(a2) as vw, startRestartGroup)
        val wk = wk1(b1)
        val s5 = (startRestartGroup.j(a2) as vw).s
        val wk2 = wk1(s5)
        // m6(e, 0) is cached once with no key, so it keeps the first e. Since e is itself
        // remembered with no key, the two stay paired.
        var o1 = startRestartGroup.K()
        if (o1 === empty) {
            o1 = m6(e, 0.toByte())
            startRestartGroup.i0(o1)
        }
        ComposeEffects.o(
            o1 as Action, null, wk, null, wk2, null, null, false,
            bu5.L(118150796, o0(jw, 2.toByte()), startRestartGroup), startRestartGroup, 100663302, 234
        )
        // The flag is read after the entry is drawn, so p52.c reflects whatever value e holds
        // during this pass.
        val booleanValue = e.value as Boolean
        // The negated dimension's float bits go into the low 32 bits and the high 32 bits stay
        // zero; for a dimension of 8 this is -8f, bits 0xC1000000, so l = 0xC1000000L.
        val l = (-DpSizeFactory.b((startRestartGroup.j(ec9.c) as AppDimens).a)).toRawBits().toLong() and 0xffffffffL
        val d3 = androidx.compose.foundation.layout.b.t(
            ks3.j(a1, (startRestartGroup.j(a2) as vw).d, bu5.k), 200.0f, 250.0f
        )
        var o2 = startRestartGroup.K()
        if (o2 === empty) {
            o2 = m6(e, 1.toByte())
            startRestartGroup.i0(o2)
        }
        // The n6 content captures e, so code inside the popup can read or change the same flag
        // that the m6 actions use.
        p52.c(
            booleanValue, o2 as Action, d3, l, null, false,
            bu5.L(1621770589, n6(am, yl, jw, s, s2, s3, s4, e, 0.toByte()), startRestartGroup),
            startRestartGroup, 1572912, 48
        )
        startRestartGroup.p(true)
    } else {
        startRestartGroup.Q()
    }
    val scopeUpdateScope = startRestartGroup.r()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.d = o6(jw, s, s2, s3, s4, am, yl, i, 0.toByte())
    }
}

/**
 * Draws a row from lq4.o with text from p6(tf). It shows the bu5.c element only when z is true,
 * and its click action is yl.
 */
public fun SwitchRow(tf: Text, z: Boolean, yl: Action, d: d06?, jm: jm1, i: Int) {
    val startRestartGroup = jm as do3
    startRestartGroup.Z(1790268928)
    // OR-ing 0xc00 fixes the d group, because 0xc00 and 0x493 equals 0x400, the bit already
    // present in 1170. As a result, d never decides whether the body runs.
    val i1 = i or (if (startRestartGroup.f(tf)) 4 else 2) or (if (startRestartGroup.g(z)) 32 else 16) or
        (if (startRestartGroup.h(yl)) 256 else 128) or 0xc00
    val a: d06?
    if (startRestartGroup.N(i1 and 1, (i1 and 0x493) != 1170)) {
        val a1 = ec9.a
        val b1 = xp5.b(startRestartGroup.j(a1) as vw, startRestartGroup)
        val wk = wk1(b1)
        val s = (startRestartGroup.j(a1) as vw).s
        val wk2 = wk1(s)
        val kk = if (z) bu5.c else null
        val kk2 = bu5.L(-1777038609, p6(tf), startRestartGroup)
        // When the body runs, the d argument is not read; the row uses ModifierCompanion.a, and
        // that value is what the restart receives.
        a = ModifierCompanion.a
        // ((i1 shr 6) and 0xe) moves yl's group from slot 2 (0x380) to slot 0, since yl is lq4.o's
        // first argument. For example, a changed yl reads 256 and arrives as 4.
        lq4.o(yl, a, null, kk, wk, null, wk2, null, false, kk2, startRestartGroup, ((i1 shr 6) and 0xe) or 0x30000030, 420)
    } else {
        startRestartGroup.Q()
        a = d
    }
    val scopeUpdateScope = startRestartGroup.r()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.d = q6(tf, z, yl, a, i, 0.toByte())
    }
}

/**
 * Draws a button through vs5.k, using yl as the action, d sized by DpSizeFactory.c, and content
 * from ab0(shape, 2). Its colours come from hg and hg3. OR-ing 0x400 fixes the hg2 group. shape's
 * slot is never computed here, so the 0x2000 bit that the skip test needs can only come from the
 * caller's i.
 */
public fun Divider(yl: Action, d: d06, hg: hg1, hg2: hg1?, shape: kk1?, jm: jm1, i: Int) {
    val startRestartGroup = jm as do3
    startRestartGroup.Z(262872912)
    val i1 = i or (if (startRestartGroup.h(yl)) 4 else 2) or (if (startRestartGroup.f(d)) 32 else 16) or
        (if (startRestartGroup.f(hg)) 256 else 128) or 0x400
    val hg3: hg1?
    if (startRestartGroup.N(i1 and 1, (i1 and 0x2493) != 9362)) {
        startRestartGroup.S()
        val i2: Int
        // In the first branch, the passed hg2 is used. In the second, hg3 becomes wk1 of the
        // theme's s whatever hg2 was. Both branches clear the hg2 group with 0x1c00.inv().
        if ((i and 1) != 0 && !startRestartGroup.x()) {
            startRestartGroup.Q()
            i2 = i1 and 0x1c00.inv()
            hg3 = hg2
        } else {
            val s = (startRestartGroup.j(ec9.a) as vw).s
            hg3 = wk1(s)
            i2 = i1 and 0x1c00.inv()
        }
        startRestartGroup.q()
        val tq = tq6(0.0f, 0.0f, 0.0f, 0.0f)
        // hg3!! throws NullPointerException when the first branch keeps a null hg2.
        val nr = pr0.c(hg.a(startRestartGroup), hg3!!.a(startRestartGroup), 0L, 0L, startRestartGroup, 12)
        val k = bu5.k
        vs5.k(
            yl,
            androidx.compose.foundation.layout.b.n(d, DpSizeFactory.c((startRestartGroup.j(ec9.c) as AppDimens).a)),
            false, k, nr, tq, bu5.L(-860312819, ab0(shape, 2.toByte()), startRestartGroup), startRestartGroup,
            (i2 and 0xe) or 0x30c00c00, 356
        )
    } else {
        startRestartGroup.Q()
        hg3 = hg2
    }
    val scopeUpdateScope = startRestartGroup.r()
    if (scopeUpdateScope != null) {
        // The restart lambda receives hg3, so a rerun passes on the colour that was actually used,
        // not the original hg2.
        scopeUpdateScope.d = jc3(yl, d, hg, hg3, shape, i, 3.toByte())
    }
}

/**
 * Draws one row through p52.d, with text from w6(ys, 0), an optional element from o0(ps1, 3), and
 * a click handler x6 built from yl1 and yl. OR-ing 0xc00 fixes d's group. yl1's group is never
 * computed, so the 0x80 bit that 9362 needs can only come from the caller's i.
 */
public fun ProfileSection(ys: ResourceText, yl: Action, yl1: Action?, d: d06?, ps: ps7?, jm: jm1, i: Int, i2: Int) {
    val startRestartGroup = jm as do3
    startRestartGroup.Z(1051868962)
    val dirty0 = i or (if (startRestartGroup.f(ys)) 4 else 2) or (if (startRestartGroup.h(yl)) 32 else 16)
    val i3 = dirty0 or 0xc00
    // Bit 0x10 of i2 marks ps as defaulted. In that case the ps group is forced and ps1 becomes
    // null before use, whatever was passed.
    val i4 = i2 and 0x10
    val i5: Int
    var ps1: ps7?
    if (i4 != 0) {
        // When ps is defaulted, 0x6c00 fills both d's group and ps's group without calling f on
        // ps.
        i5 = dirty0 or 0x6c00
        ps1 = ps
    } else {
        ps1 = ps
        i5 = i3 or (if (startRestartGroup.f(ps)) 16384 else 8192)
    }
    val d3: d06?
    if (startRestartGroup.N(i5 and 1, (i5 and 0x2493) != 9362)) {
        var kk: kk1? = null
        if (i4 != 0) {
            ps1 = null
        }
        // When ps1 is null, kk stays null and p52.d receives null for that slot. Otherwise kk
        // wraps ps1.
        if (ps1 == null) {
            startRestartGroup.X(147171899)
            startRestartGroup.p(false)
        } else {
            startRestartGroup.X(147171900)
            kk = bu5.L(-668592892, o0(ps1, 3.toByte()), startRestartGroup)
            startRestartGroup.p(false)
        }
        startRestartGroup.j(ec9.c) as AppDimens
        val tq = hs3.M(24.0f, 0.0f, 2)
        val kk2 = bu5.L(-1680882535, w6(ys, 0.toByte()), startRestartGroup)
        // x6 is rebuilt only when the yl group reads 32. yl1 is captured at build time and is not
        // a key, so a new yl1 alone keeps the old handler.
        val i7 = if ((i5 and 0x70) != 32) 0 else 1
        var o = startRestartGroup.K()
        if (i7 != 0 || o === im1.a) {
            o = x6(yl1, yl, 0.toByte())
            startRestartGroup.i0(o)
        }
        val yl2 = o as Action
        val a = ModifierCompanion.a
        p52.d(kk2, yl2, a, kk, null, null, null, false, tq, startRestartGroup, 390, 496)
        // As in SwitchRow, the row is drawn with ModifierCompanion.a and d is never read on this
        // path. That value is what the restart receives.
        d3 = a
    } else {
        startRestartGroup.Q()
        d3 = d
    }
    val scopeUpdateScope = startRestartGroup.r()
    if (scopeUpdateScope != null) {
        // ps1 is null here whenever the defaulted path ran the body, so the restart passes null
        // together with i2, which still has 0x10 set.
        scopeUpdateScope.d = y6(ys, yl, yl1, d3, ps1, i, i2)
    }
}

/**
 * Builds a scaffold through i68.a from zj.b, the three actions and a cached lo8. Before that, it
 * installs an om3 effect through ComposeEffects.i, keyed by the string s taken from zj.f. OR-ing
 * 0x180000 fixes d's group, and the skip test covers seven slots with mask 0x92493.
 */
public fun ScaffoldContent(zj: zj5, yl: Action, am: Callback, yl1: Action, yl2: Action, yl4: Action, d: d06?, jm: jm1, i: Int) {
    val startRestartGroup = jm as do3
    startRestartGroup.Z(-522049988)
    val i1 = i or (if (startRestartGroup.f(zj)) 4 else 2) or (if (startRestartGroup.h(yl)) 32 else 16) or
        (if (startRestartGroup.h(am)) 256 else 128) or (if (startRestartGroup.h(yl1)) 2048 else 1024) or
        (if (startRestartGroup.h(yl2)) 16384 else 8192) or (if (startRestartGroup.h(yl4)) 131072 else 65536) or
        0x180000
    val d3: d06?
    if (startRestartGroup.N(i1 and 1, (0x92493 and i1) != 599186)) {
        var o = startRestartGroup.K()
        val empty = im1.a
        if (o === empty) {
            // lo8 is created once with no key and is shared by the r70 effect and by i68.a.
            o = lo8()
            startRestartGroup.i0(o)
        }
        val lo = o as lo8
        val f = zj.f
        val s: String?
        if (f == null) {
            startRestartGroup.X(-314199717)
            startRestartGroup.p(false)
            s = null
        } else {
            startRestartGroup.X(821148518)
            s = f.a(0, startRestartGroup)
            startRestartGroup.p(false)
        }
        // e comes from nd8.o over yl1. r70 is rebuilt when f reports s or e changed, and
        // ComposeEffects.i is keyed by s as well.
        val e = nd8.o(yl1, startRestartGroup)
        val z = startRestartGroup.f(s) or startRestartGroup.f(e)
        var o1 = startRestartGroup.K()
        if (z || o1 === empty) {
            val r = r70(s, lo, e, null, 2.toByte())
            startRestartGroup.i0(r)
            o1 = r
        }
        ComposeEffects.i(startRestartGroup, o1 as om3, s)
        val b1 = zj.b
        val kk = bu5.L(355095121, eo3(zj, am, 14.toByte()), startRestartGroup)
        val a1 = ModifierCompanion.a
        i68.a(
            a1, b1, yl, yl4, yl2, true, lo, null, null, null, kk, startRestartGroup,
            0x1b0006 or ((i1 shl 3) and 0x380) or ((i1 shr 6) and 0x1c00) or (i1 and 0xe000), 896
        )
        d3 = a1
    } else {
        startRestartGroup.Q()
        d3 = d
    }
    val scopeUpdateScope = startRestartGroup.r()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.d = z20(zj, yl, am, yl1, yl2, yl4, d3, i)
    }
}

/**
 * Draws an entry with fixed content bu5.b and a popup controlled by a remembered flag e. m6(e, 6)
 * is the entry action and m6(e, 7) the popup action. The popup content k6 captures am, yl, the
 * four strings and e. am and yl are checked only when the caller left bits 0x6000 and 0x30000
 * clear. Mask 0x12493 covers six slots, where 74898 means unchanged.
 */
public fun Notice(s: String?, s2: String?, str: String?, str2: String?, am: Callback, yl: Action, jm: jm1, i: Int) {
    val startRestartGroup = jm as do3
    startRestartGroup.Z(-2045822695)
    var i1 = (if (startRestartGroup.f(s)) 4 else 2) or i or (if (startRestartGroup.f(s2)) 32 else 16) or
        (if (startRestartGroup.f(str)) 256 else 128) or (if (startRestartGroup.f(str2)) 2048 else 1024)
    if ((i and 0x6000) == 0) {
        i1 = i1 or (if (startRestartGroup.h(am)) 16384 else 8192)
    }
    if ((0x30000 and i) == 0) {
        i1 = i1 or (if (startRestartGroup.h(yl)) 131072 else 65536)
    }
    if (startRestartGroup.N(i1 and 1, (0x12493 and i1) != 74898)) {
        var o = startRestartGroup.K()
        val empty = im1.a
        if (o === empty) {
            o = nd8.l(false)
            startRestartGroup.i0(o)
        }
        val e = o as e56
        val et = ComposeUtils.c(ComposeKeys.d, false)
        val compositeKeyHashCode = startRestartGroup.T.hashCode()
        val ww = startRestartGroup.l()
        val a1 = ModifierCompanion.a
        val d2 = as9.D(startRestartGroup, a1)
        startRestartGroup.b0()
        if (startRestartGroup.S) {
            startRestartGroup.k(LayoutNode.g0)
        } else {
            startRestartGroup.l0()
        }
        y77.s(startRestartGroup, hh7.y, et)
        y77.s(startRestartGroup, hh7.x, ww)
        y77.s(startRestartGroup, hh7.D, compositeKeyHashCode)
        y77.r(startRestartGroup)
        y77.s(startRestartGroup, hh7.r, d2)
        val a2 = ec9.a
        val b1 = xp5.b(startRestartGroup.j(a2) as vw, startRestartGroup)
        val wk = wk1(b1)
        val s4 = (startRestartGroup.j(a2) as vw).s
        val wk2 = wk1(s4)
        var o1 = startRestartGroup.K()
        if (o1 === empty) {
            o1 = m6(e, 6.toByte())
            startRestartGroup.i0(o1)
        }
        ComposeEffects.o(o1 as Action, null, wk, null, wk2, null, null, false, bu5.b, startRestartGroup, 100663302, 234)
        val booleanValue = e.value as Boolean
        // The offset l is built in the same way as in PlainMenuEntry, from the negated
        // DpSizeFactory.b value read through ec9.c.
        val l = (-DpSizeFactory.b((startRestartGroup.j(ec9.c) as AppDimens).a)).toRawBits().toLong() and 0xffffffffL
        val d3 = androidx.compose.foundation.layout.b.t(
            ks3.j(a1, (startRestartGroup.j(a2) as vw).d, bu5.k), 200.0f, 250.0f
        )
        var o2 = startRestartGroup.K()
        if (o2 === empty) {
            o2 = m6(e, 7.toByte())
            startRestartGroup.i0(o2)
        }
        p52.c(
            booleanValue, o2 as Action, d3, l, null, false,
            bu5.L(2090315897, k6(am, yl, s, s2, str, str2, e), startRestartGroup), startRestartGroup, 1572912, 48
        )
        startRestartGroup.p(true)
    } else {
        startRestartGroup.Q()
    }
    val scopeUpdateScope = startRestartGroup.r()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.d = l6(s, s2, str, str2, am, yl, i, 0.toByte())
    }
}

/**
 * Passes yl to i47.a as its first argument, along with content from u6(list, am). ((i1 shr 6) and
 * 0xe) moves yl's group from slot 2 to slot 0. list is checked with f, so its change group comes
 * from that comparison.
 */
public fun AccountList(list: List<*>, am: Callback, yl: Action, jm: jm1, i: Int) {
    val startRestartGroup = jm as do3
    startRestartGroup.Z(500251470)
    val i1 = (if (startRestartGroup.f(list)) 4 else 2) or i or (if (startRestartGroup.h(am)) 32 else 16) or
        (if (startRestartGroup.h(yl)) 256 else 128)
    if (startRestartGroup.N(i1 and 1, (i1 and 0x93) != 146)) {
        i47.a(
            yl, null, null, bu5.L(-77297384, u6(list, am, 0.toByte()), startRestartGroup), startRestartGroup,
            ((i1 shr 6) and 0xe) or 0x6000
        )
    } else {
        startRestartGroup.Q()
    }
    val scopeUpdateScope = startRestartGroup.r()
    if (scopeUpdateScope != null) {
        // v3 with tag 1 is the restart lambda, whereas AccountMenuItem uses v3 with tag 2.
        scopeUpdateScope.d = v3(list, am, yl, i, 1.toByte())
    }
}

/**
 * Delegates directly to IconLayout. The mask keeps d's group in slot 0, fills slot 1 with 0x30 so
 * that IconLayout skips its h(null) check, and moves content's group from slot 1 shl 3 into slot
 * 2. A changed content reads 32 here and becomes 256 there.
 */
public fun IconButtonRow(d: d06, content: kk1, jm: jm1, i: Int) {
    val startRestartGroup = jm as do3
    startRestartGroup.Z(2064964257)
    var i1 = if ((i and 6) == 0) (if (startRestartGroup.f(d)) 4 else 2) or i else i
    if ((i and 0x30) == 0) {
        i1 = i1 or (if (startRestartGroup.h(content)) 32 else 16)
    }
    if (startRestartGroup.N(i1 and 1, (i1 and 0x13) != 18)) {
        IconLayout(d, content, startRestartGroup, (i1 and 0xe) or 0x30 or ((i1 shl 3) and 0x380))
    } else {
        startRestartGroup.Q()
    }
    val scopeUpdateScope = startRestartGroup.r()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.d = cm(d, content, i, 0.toByte())
    }
}

/**
 * Holds e, created once from bu6(null, hf1.R), and an action m6(e, 8). Both are cached with no
 * key. The action goes into rememberAndroidViewRef, and its result reaches ima.m through k59.b.a.
 * The content v3 captures d, e and kk. Slot 1 always stands for a constant null, so its group
 * changes only through the caller's bits.
 */
public fun IconLayout(d: d06, kk: kk1?, jm: jm1, i: Int) {
    val startRestartGroup = jm as do3
    startRestartGroup.Z(771959668)
    var i1 = if ((i and 6) == 0) (if (startRestartGroup.f(d)) 4 else 2) or i else i
    if ((i and 0x30) == 0) {
        i1 = i1 or (if (startRestartGroup.h(null)) 32 else 16)
    }
    if ((i and 0x180) == 0) {
        i1 = i1 or (if (startRestartGroup.h(kk)) 256 else 128)
    }
    if (startRestartGroup.N(i1 and 1, (i1 and 0x93) != 146)) {
        var o = startRestartGroup.K()
        val empty = im1.a
        if (o === empty) {
            val hf = hf1.R
            val bu = bu6(null, hf)
            startRestartGroup.i0(bu)
            o = bu
        }
        val e = o as e56
        var o1 = startRestartGroup.K()
        if (o1 === empty) {
            o1 = m6(e, 8.toByte())
            startRestartGroup.i0(o1)
        }
        // The action passed here is created once with no keys, which matches
        // rememberAndroidViewRef reading it only when the View changes.
        val bm1 = rememberAndroidViewRef(o1 as Action, startRestartGroup, 0)
        ima.m(k59.b.a(bm1), bu5.L(-291176396, v3(d, e, kk, 4.toByte()), startRestartGroup), startRestartGroup, 56)
    } else {
        startRestartGroup.Q()
    }
    val scopeUpdateScope = startRestartGroup.r()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.d = cm(d, kk, i, 1.toByte())
    }
}

public fun Tile(yl: Action, d: d06, hg: hg1?, tq: tq6?, z: Boolean, kk: kk1?, jm: jm1, i: Int, i3: Int) {
    // z is reassigned when the enabled default applies, so the restart lambda receives true in
    // that case.
    var z = z
    val startRestartGroup = jm as do3
    startRestartGroup.Z(-2117310265)
    var dirty = if ((i and 6) == 0) (if (startRestartGroup.h(yl)) 4 else 2) or i else i
    if ((i and 0x30) == 0) {
        dirty = dirty or (if (startRestartGroup.f(d)) 32 else 16)
    }
    var hg2 = hg
    if ((i and 0x180) == 0) {
        // When i3 bit 4 marks hg as defaulted, its group is fixed at 128 without calling f. The
        // same applies to tq with i3 bit 8 and 1024.
        dirty = dirty or (if ((i3 and 4) == 0 && startRestartGroup.f(hg)) 256 else 128)
    }
    var tq1 = tq
    if ((i and 0xc00) == 0) {
        dirty = dirty or (if ((i3 and 8) == 0 && startRestartGroup.f(tq)) 2048 else 1024)
    }
    val defaultEnabled = i3 and 0x10
    if (defaultEnabled != 0) {
        dirty = dirty or 0x6000
    } else if ((i and 0x6000) == 0) {
        dirty = dirty or (if (startRestartGroup.g(z)) 16384 else 8192)
    }
    if ((0x30000 and i) == 0) {
        dirty = dirty or (if (startRestartGroup.h(kk)) 131072 else 65536)
    }
    if (startRestartGroup.N(dirty and 1, (0x12493 and dirty) != 74898)) {
        startRestartGroup.S()
        // When bit 0 of i is set and x() returns false, defaults are not applied; only the dirty
        // groups of defaulted arguments are cleared. Otherwise i3 bits 4, 8 and 0x10 substitute
        // the theme colour, 16 padding and z = true.
        if ((i and 1) != 0 && !startRestartGroup.x()) {
            startRestartGroup.Q()
            if ((i3 and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
            dirty = if ((i3 and 8) != 0) dirty and 0x1c00.inv() else dirty
        } else {
            if ((i3 and 4) != 0) {
                val s = (startRestartGroup.j(ec9.a) as vw).s
                hg2 = wk1(s)
                dirty = dirty and 0x380.inv()
            }
            if ((i3 and 8) != 0) {
                startRestartGroup.j(ec9.c) as AppDimens
                tq1 = hs3.M(16.0f, 0.0f, 2)
                dirty = dirty and 0x1c00.inv()
            }
            if (defaultEnabled != 0) {
                z = true
            }
        }
        startRestartGroup.q()
        // nr comes from pr0.c with zf1.f in the first and third positions, hg2's colour in the
        // second, and zf1.b of that colour with ew.c in the fourth. hg2!! throws when hg is null
        // and i3 bit 4 is clear.
        val f = zf1.f
        val nr = pr0.c(
            f, hg2!!.a(startRestartGroup), f,
            zf1.b(hg2.a(startRestartGroup), (startRestartGroup.j(ec9.e) as ew).c), startRestartGroup, 0
        )
        val k = bu5.k
        val d3 = androidx.compose.foundation.layout.b.i(d, DpSizeFactory.b((startRestartGroup.j(ec9.c) as AppDimens).a))
        val shifted = dirty shl 12
        vs5.k(
            yl, d3, z, k, nr, tq1, kk, startRestartGroup,
            (dirty and 0xe) or 0xc00 or ((dirty shr 6) and 0x380) or (0x1c00000 and shifted) or (shifted and 0x70000000),
            352
        )
    } else {
        startRestartGroup.Q()
    }
    val scopeUpdateScope = startRestartGroup.r()
    if (scopeUpdateScope != null) {
        // The restart lambda receives hg2, tq1 and z after defaulting, together with the original
        // i3, so a rerun sees the defaults flagged again.
        scopeUpdateScope.d = or0(yl, d, hg2, tq1, z, kk, i, i3, 0.toByte())
    }
}

/**
 * Hands yl, ij2(3) and kk to SettingsRowIcon.b. The mask keeps yl's group in slot 0, fixes slot 1
 * with 0x30, and moves kk's group from slot 1 shl 3 into slot 2.
 */
public fun LinkItem(yl: Action, kk: kk1, jm: jm1, i: Int) {
    val startRestartGroup = jm as do3
    startRestartGroup.Z(-1061323141)
    var i1 = if ((i and 6) == 0) (if (startRestartGroup.h(yl)) 4 else 2) or i else i
    if ((i and 0x30) == 0) {
        i1 = i1 or (if (startRestartGroup.h(kk)) 32 else 16)
    }
    if (startRestartGroup.N(i1 and 1, (i1 and 0x13) != 18)) {
        SettingsRowIcon.b(yl, ij2(3), kk, startRestartGroup, (i1 and 0xe) or 0x30 or ((i1 shl 3) and 0x380))
    } else {
        startRestartGroup.Q()
    }
    val scopeUpdateScope = startRestartGroup.r()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.d = mq(yl, kk, i, 5.toByte())
    }
}

/**
 * Draws j09.a with d, a shape iw1, hg2's colour, the value f and content kk. i2 bits 2 and 8 mark
 * hg and f as defaulted. OR-ing 0x80 fixes iw's group, and kk's slot is never computed, so the
 * 0x2000 bit of the skip test can only come from the caller's i.
 */
public fun Frame(d: d06, hg: hg1?, iw: iw7?, f: Float, kk: kk1?, jm: jm1, i: Int, i2: Int) {
    var f = f
    val startRestartGroup = jm as do3
    startRestartGroup.Z(-77983762)
    val dirty0 = if ((i and 6) == 0) (if (startRestartGroup.f(d)) 4 else 2) or i else i
    var hg2 = hg
    val i3 = if ((i2 and 2) == 0 && startRestartGroup.f(hg)) 32 else 16
    var dirty = dirty0 or i3 or 0x80
    if ((i and 0xc00) == 0) {
        dirty = dirty or (if ((i2 and 8) == 0 && startRestartGroup.c(f)) 2048 else 1024)
    }
    val iw1: iw7?
    if (startRestartGroup.N(dirty and 1, (dirty and 0x2493) != 9362)) {
        startRestartGroup.S()
        var i5: Int
        if ((i and 1) != 0 && !startRestartGroup.x()) {
            startRestartGroup.Q()
            if ((i2 and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
            i5 = dirty and 0x380.inv()
            if ((i2 and 8) != 0) {
                // When f is defaulted, 0x1f80.inv() clears both iw's group and f's group, not just
                // iw's.
                i5 = dirty and 0x1f80.inv()
            }
            iw1 = iw
        } else {
            if ((i2 and 2) != 0) {
                val f1 = (startRestartGroup.j(fc9.c) as gd8).f()
                hg2 = wk1(f1)
                dirty = dirty and 0x70.inv()
            }
            // On this path iw1 always comes from kw7.c of the hd8 value, even when the caller
            // passed iw.
            iw1 = kw7.c((startRestartGroup.j(fc9.e) as hd8).a())
            i5 = dirty and 0x380.inv()
            if ((i2 and 8) != 0) {
                f = (startRestartGroup.j(fc9.f) as id8).a()
                i5 = dirty and 0x1f80.inv()
            }
        }
        startRestartGroup.q()
        j09.a(
            d, iw1, hg2!!.a(startRestartGroup), 0L, 0.0f, f, null, kk, startRestartGroup,
            (i5 and 0xe) or ((i5 shl 6) and 0x70000) or 0xc00000, 88
        )
    } else {
        startRestartGroup.Q()
        iw1 = iw
    }
    val scopeUpdateScope = startRestartGroup.r()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.d = fj2(d, hg2, iw1, f, kk, i, i2)
    }
}

/**
 * Returns list2 from cl1.w(list), with each element whose e is true appended in list order. The
 * input list is not modified.
 */
public fun filterSelected(list: MutableList<Any>): ArrayList<Any> {
    val list2 = cl1.w(list)
    val iterator = list.iterator()
    while (iterator.hasNext()) {
        val item = iterator.next()
        // Every element must be a MemberEntry, or the cast throws ClassCastException. Matching
        // items keep their original order.
        if ((item as MemberEntry).e) {
            list2.add(item)
        }
    }
    return list2
}

/**
 * Appends to list2 from cl1.w(list) each element whose a passes Strings2.C against "bc3", with
 * true as the third argument. Order follows the input, and the input list is left as it is.
 */
public fun filterBc3(list: MutableList<Any>): ArrayList<Any> {
    val list2 = cl1.w(list)
    val iterator = list.iterator()
    while (iterator.hasNext()) {
        val item = iterator.next()
        // Every element must be a ProductEntry, or the cast throws ClassCastException.
        if (Strings2.C((item as ProductEntry).a, "bc3", true)) {
            list2.add(item)
        }
    }
    return list2
}

/**
 * Pairs a BatteryProvider built with tag 1 with a BatteryHolder that holds the level. On API 31
 * and above, the level comes from BatteryInfo.a.a(context).
 */
public fun createBatteryState(context: Context): BatteryState {
    val v: BatteryProvider = BatteryProvider(context, 1.toByte())
    // Below API 31 the level is 0 and BatteryInfo is not consulted.
    val level = if (Build.VERSION.SDK_INT >= 31) {
        BatteryInfo.a.a(context)
    } else {
        0
    }
    return BatteryState(
        v, BatteryHolder(level)
    )
}
