/*
 * Shows Material snackbars and renders Compose UI pieces by calling a composer directly. Each
 * render function casts composer to do3, passes a fixed key to impl.Z, packs a 3-bit change slot
 * per parameter into a dirty mask, and asks impl.N whether to emit; on false it calls impl.Q and
 * emits nothing. Values kept between passes are read with impl.K, and are rebuilt and handed to
 * impl.i0 only when a related slot reports 4 or the read value is im1.a. renderTaskCard calls
 * renderToggle, renderAssigneeRow calls renderItemRow, and both divider functions ask
 * isPositiveDuration whether to draw.
 */
package unnamed

import android.view.View
import androidx.compose.ui.node.LayoutNode
import com.evberio.shared.library.origin.R
import com.google.android.material.snackbar.Snackbar
import java.io.EOFException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.math.min

/** Shows a long snackbar anchored to R.id.snackbar_anchor when that view exists. */
fun showSnackbar(view: View, msg: String) {
    // With a null action text and a null handler, makeSnackbar never adds an action here.
    // LENGTH_LONG and the fixed R.id.snackbar_anchor are the only choices this wrapper makes.
    makeSnackbar(view, msg, Snackbar.LENGTH_LONG, null, R.id.snackbar_anchor, null)
}

/** Builds and shows a snackbar; returns null when the view or the message is missing. */
fun makeSnackbar(
    parentView: View?,
    msg: String?,
    duration: Int,
    actionTextRes: Int?,
    anchorId: Int,
    onAction: yl3?,
): Snackbar?
{
    // A null view or message shows nothing and returns null.
    val view = parentView ?: return null
    val text = msg ?: return null

    // rootView is the top of the hierarchy the view currently sits in, so the search covers that
    // whole hierarchy and not only view's own children.
    val decorView = view.rootView
    // The anchor is looked up from the root view, so it may sit anywhere in the window. When it is
    // absent, the snackbar keeps its default position.
    val anchor = decorView.findViewById<View>(anchorId)

    // The snackbar is still made from the original view. rootView is used only to find the anchor.
    val snack = Snackbar.make(view, text, duration)
    snack.animationMode = 0
    anchor?.let { snack.anchorView = it }

    // The action is added only when both a handler and a text resource are given.
    if (onAction != null && actionTextRes != null) {
        // The label is resolved through the snackbar's own context. The listener ignores the
        // clicked View and only calls onAction.invoke().
        snack.setAction(snack.context.getString(actionTextRes)) { onAction.invoke() }
    }

    // A tap anywhere on the snackbar dismisses it.
    snack.view.setOnClickListener { snack.dismiss() }

    snack.show()
    // The snackbar is already showing when it is returned, so a caller that keeps it can dismiss
    // or change a visible snackbar. showSnackbar drops the result.
    return snack
}

/**
 * Emits one lq4.r call with onClick, ns3.b, ns3.c and a06.a. The modifier parameter is never
 * handed to lq4.r. The object stored in scope.d receives a06.a after an emitting pass and the
 * passed modifier after a skipped one.
 */
fun styledSurface(changed: Int, composer: jm1, onClick: yl3, modifier: d06) {
    var currentModifier = modifier
    val impl = composer as do3
    impl.Z(278518268)
    // Slot 0 holds 4 when impl.h(onClick) is true and 2 otherwise, and 0x30 puts 6 in slot 1. Mask
    // 0x13 keeps bits 0, 1 and 4. With changed = 0 and impl.h false, dirty is 0x32 and the masked
    // value is 18, so the pass is skipped. With impl.h true, dirty is 0x34, the masked value is
    // 16, and the body runs.
    val dirty = (if (impl.h(onClick)) 4 else 2) or changed or 0x30
    if (impl.N(dirty and 1, (dirty and 0x13) != 18)) {
        val icon = ns3.b
        val content = ns3.c
        val companion = a06.a
        // Only the onClick slot (dirty and 0xe) is forwarded to lq4.r. The other flag bits are the
        // fixed 0x300001b0.
        lq4.r(onClick, companion, icon, null, null, null, null, false, content, impl,
            (dirty and 0xe) or 0x300001b0, 504)
        currentModifier = companion
    } else {
        impl.Q()
    }
    val scope = impl.r()
    if (scope != null) {
        // ji1 receives the caller's changed, not dirty, together with onClick and the current
        // modifier.
        scope.d = ji1(onClick, currentModifier, changed, 3.toByte())
    }
}

fun renderItemRow(
    title: MessageFormatter,
    subtitle: UiItem,
    editing: Boolean,
    description: String,
    onClick: yl3,
    onEditClick: am3,
    modifier: d06,
    composer: jm1,
    changed: Int,
) {
    val impl = composer as do3
    impl.Z(1227723733)
    // Slots follow the parameter order: title at bits 1..3, subtitle 4..6, editing 7..9,
    // description 10..12, onClick 13..15, onEditClick 16..18 and modifier 19..21. A slot is probed
    // only when the caller left it at 0 in changed. Otherwise the caller's value is kept as it is.
    var dirty = if ((changed and 6) == 0) (if (impl.f(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (impl.f(subtitle)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (impl.g(editing)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (impl.f(description)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (impl.h(onClick)) 16384 else 8192)
    if ((changed and 0x30000) == 0) dirty = dirty or (if (impl.h(onEditClick)) 131072 else 65536)
    if ((changed and 0x180000) == 0) dirty = dirty or (if (impl.f(modifier)) 1048576 else 524288)
    // 0x92492 is 2 in all seven slots. For example, changed = 0 with all seven probes false gives
    // dirty 0x92492. The masked value then equals 599186, so impl.Q runs instead of the body.
    if (impl.N(dirty and 1, (dirty and 0x92493) != 599186)) {
        // onRowClick is rebuilt when editing, onEditClick, description or onClick reports 4. A
        // change to title or subtitle alone keeps the stored handler.
        val invalid = ((dirty and 0x380) == 256) or ((dirty and 0x70000) == 131072) or
            ((dirty and 0x1c00) == 2048) or ((dirty and 0xe000) == 16384)
        var onRowClick = impl.K()
        if (invalid || onRowClick == im1.a) {
            // ho9 captures exactly editing, onEditClick, description and onClick, which is why
            // only those four slots are tested above. impl.i0 keeps the new handler so the next
            // pass can read it back through impl.K.
            onRowClick = ho9(editing, onEditClick, description, onClick)
            impl.i0(onRowClick)
        }
        // (dirty shr 15) and 0x70 moves the modifier slot from bits 19..21 to bits 4..6, the slot
        // of zh0.p's second argument.
        zh0.p(onRowClick as yl3, modifier, null, null, false,
            bu5.L(1463305481, bh1(editing, title, subtitle), impl), impl,
            ((dirty shr 15) and 0x70) or 0x30000, 28)
    } else {
        impl.Q()
    }
    val scope = impl.r()
    if (scope != null) {
        // ek0 receives every parameter and the caller's changed, not dirty.
        scope.d = ek0(title, subtitle, editing, description, onClick, onEditClick, modifier, changed)
    }
}

/** Shows the indicator once its delay has elapsed. */
fun renderDivider(
    modifier: d06,
    color: hg1?,
    trackColor: ComposeColorRep?,
    composer: jm1,
    changed: Int, defaults: Int,
) {
    // modifier and color are copied into vars because the default branch may replace them, and the
    // replacements must reach u87 at the end.
    var currentModifier = modifier
    var currentColor = color
    val impl = composer as do3
    impl.Z(1838441420)
    val modifierDefault = defaults and 1
    // Slot 0 (modifier) is 6 when bit 0 of defaults is set. Slot 1 (color) is 4 only when the
    // color is not defaulted and impl.f(color) is true. 0x480 puts 2 in slots 2 and 3 without
    // probing them. For example, defaults = 1, changed = 0 and an unchanged color give dirty = 6
    // or 16 or 0x480 = 0x496. Masked with 0x493 this is 1170, so the pass is skipped.
    var dirty = ((if (modifierDefault != 0) changed or 6
        else if ((changed and 6) == 0) changed or (if (impl.f(currentModifier)) 4 else 2)
        else changed) or
        (if ((defaults and 2) == 0 && impl.f(currentColor)) 32 else 16) or 0x480)
    val resolvedTrackColor: ComposeColorRep?
    val resolvedModifier: d06
    if (impl.N(dirty and 1, (dirty and 0x493) != 1170)) {
        impl.S()
        val flags: Int
        // With bit 0 of changed set and impl.x() false, the passed values are kept and no defaults
        // are computed.
        if ((changed and 1) != 0 && !impl.x()) {
            impl.Q()
            // Later code reads only bits 1..3 of flags, the modifier slot, through c97.a. Clearing
            // the color slot and bits 7..12 leaves those bits unchanged.
            flags = (if ((defaults and 2) != 0) dirty and 0x70.inv() else dirty) and 0x1f80.inv()
            resolvedModifier = currentModifier
            resolvedTrackColor = trackColor
        } else {
            if (modifierDefault != 0) {
                currentModifier = a06.a
            }
            if ((defaults and 2) != 0) {
                // The default color is c() of the gd8 obtained through impl.j(fc9.c).
                // renderColoredDivider and renderTextBlock derive their primary defaults the same
                // way.
                val primary = (impl.j(fc9.c) as gd8).c()
                currentColor = ComposeColorRep(primary)
                dirty = dirty and 0x70.inv()
            }
            val transparent = zf1.f
            // In this branch the track color is always ComposeColorRep(zf1.f), whatever trackColor
            // was passed. defaults has no bit for the track color.
            resolvedTrackColor = ComposeColorRep(transparent)
            val zero = xt2.c
            flags = dirty and 0x1f80.inv()
            resolvedModifier = currentModifier
        }
        impl.q()
        // A delay of 0 makes isPositiveDuration return true at once, so c97.a is drawn on every
        // pass that is not skipped.
        if (isPositiveDuration(0L, impl, 0)) {
            impl.X(-414349762)
            // Both colors are converted with .a(impl) only at draw time, and only the modifier
            // slot of flags is forwarded.
            c97.a(resolvedModifier, currentColor!!.a(impl), 0f, resolvedTrackColor!!.a(impl), 0, 0f, impl,
                flags and 0xe, 52)
            impl.p(false)
        } else {
            impl.X(-414197738)
            impl.p(false)
        }
    } else {
        impl.Q()
        // A skipped pass hands the passed modifier and trackColor to u87 unchanged.
        resolvedModifier = currentModifier
        resolvedTrackColor = trackColor
    }
    val scope = impl.r()
    if (scope != null) {
        scope.d = u87(resolvedModifier, currentColor, resolvedTrackColor, changed, defaults)
    }
}

/** Shows the indicator once the given delay has elapsed. */
fun renderColoredDivider(
    modifier: d06,
    color: ComposeColorRep,
    trackColor: ComposeColorRep,
    delay: Long,
    composer: jm1,
    changed: Int, defaults: Int,
) {
    // Slots are modifier 1..3, color 4..6, trackColor 7..9 and delay 10..12. Bits 2, 4 and 8 of
    // defaults mark color, trackColor and delay as defaulted, and a defaulted slot is set to 2
    // without a probe.
    val impl = composer as do3
    impl.Z(1389878342)
    val modifierFlag = if ((changed and 6) == 0) changed or (if (impl.f(modifier)) 4 else 2) else changed
    var currentColor = color
    val colorFlag = if ((defaults and 2) == 0) {
        if (impl.f(color)) 32 else 16
    } else {
        16
    }
    var currentTrackColor = trackColor
    val trackFlag = if ((defaults and 4) == 0) {
        if (impl.f(trackColor)) 256 else 128
    } else {
        128
    }
    // The delay is probed with impl.e rather than impl.f, and only when bit 8 of defaults is
    // clear.
    val delayFlag = if ((defaults and 8) == 0 && impl.e(delay)) 2048 else 1024
    var dirty = modifierFlag or colorFlag or trackFlag or delayFlag
    var currentDelay = delay
    // For example, defaults = 14 and changed = 2 give dirty = 2 or 16 or 128 or 1024 = 1170. That
    // equals 1170 after masking, so nothing is drawn and impl.Q runs.
    if (impl.N(dirty and 1, (dirty and 0x493) != 1170)) {
        impl.S()
        if ((changed and 1) != 0 && !impl.x()) {
            impl.Q()
            if ((defaults and 2) != 0) {
                // Clearing a defaulted slot leaves 0 there. For the delay, that 0 is what
                // isPositiveDuration later reads through (dirty shr 9) and 0xe.
                dirty = dirty and 0x70.inv()
            }
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
        } else {
            if ((defaults and 2) != 0) {
                val primary = (impl.j(fc9.c) as gd8).c()
                currentColor = ComposeColorRep(primary)
                dirty = dirty and 0x70.inv()
            }
            if ((defaults and 4) != 0) {
                val transparent = zf1.f
                currentTrackColor = ComposeColorRep(transparent)
                dirty = dirty and 0x380.inv()
            }
            // A defaulted delay is 0, so the indicator appears at once.
            if ((defaults and 8) != 0) {
                val zero = xt2.c
                dirty = dirty and 0x1c00.inv()
                // Only this branch sets currentDelay to 0. In the branch above, the passed delay
                // is used even when bit 8 of defaults is set.
                currentDelay = 0L
            }
        }
        // Worked example: a delay that impl.e reports as changed sits as 2048 in dirty, and 2048
        // shr 9 is 4, which isPositiveDuration treats as a changed delay. A defaulted delay
        // arrives as 0.
        impl.q()
        // (dirty shr 9) and 0xe moves the delay slot from bits 10..12 to bits 1..3, where
        // isPositiveDuration reads it.
        if (isPositiveDuration(currentDelay, impl, (dirty shr 9) and 0xe)) {
            impl.X(-1913750247)
            val colorValue = currentColor.a(impl)
            val trackValue = currentTrackColor.a(impl)
            // The passed modifier is used as given, wrapped by b.e with 2f. This function has no
            // modifier default.
            c97.b(androidx.compose.foundation.layout.b.e(modifier, 2f), colorValue, trackValue, 0, 0f, impl, 0)
            impl.p(false)
        } else {
            impl.X(-1913587652)
            impl.p(false)
        }
    } else {
        impl.Q()
    }
    val scope = impl.r()
    if (scope != null) {
        // w87 receives the resolved colors and currentDelay, so after an emitting pass a defaulted
        // delay is passed on as 0.
        scope.d = w87(modifier, currentColor, currentTrackColor, currentDelay, changed, defaults)
    }
}

fun renderTextBlock(
    modifier: d06,
    sizing: jd8,
    shape: iw7,
    contentColor: ComposeColorRep,
    containerColor: hg1,
    content: kk1,
    composer: jm1,
    changed: Int, defaults: Int,
) {
    // Slots are modifier 0, sizing 1, shape 2, contentColor 3, containerColor 4 and content 5.
    // Sizing, shape and content are never probed. In the default branch, sizing and shape are
    // always replaced by jd8.Flexible and kw7.a. Defaults bit 1 marks the modifier, bit 8 the
    // content color and bit 0x10 the container color.
    val impl = composer as do3
    impl.Z(1626369087)
    val modifierDefault = defaults and 1
    var currentModifier = modifier
    val modifierFlag = if (modifierDefault != 0) {
        changed or 6
    } else {
        // Unlike the other probes in this file, the modifier is probed even when the caller
        // already filled slot 0 of changed.
        changed or (if (impl.f(modifier)) 4 else 2)
    }
    var currentContentColor = contentColor
    val contentFlag = if ((defaults and 8) == 0) {
        if (impl.f(contentColor)) 2048 else 1024
    } else {
        1024
    }
    var currentContainerColor = containerColor
    val containerFlag = if ((defaults and 0x10) == 0) {
        if (impl.f(containerColor)) 16384 else 8192
    } else {
        8192
    }
    // 0xb0 writes 6 into the sizing slot and 2 into the shape slot. The content slot's 2 bit (bit
    // 16) comes only from changed, so with changed = 0 the masked value never reaches 74898 and
    // the body always runs. With changed = 0x10000, an unchanged modifier and unchanged colors,
    // the pass is skipped.
    val dirty = modifierFlag or 0xb0 or contentFlag or containerFlag
    val resolvedShape: iw7
    val resolvedSizing: jd8
    if (impl.N(dirty and 1, (dirty and 0x12493) != 74898)) {
        impl.S()
        if ((changed and 1) != 0 && !impl.x()) {
            impl.Q()
            resolvedSizing = sizing
            resolvedShape = shape
        } else {
            if (modifierDefault != 0) {
                currentModifier = a06.a
            }
            resolvedSizing = jd8.Flexible
            resolvedShape = kw7.a
            if ((defaults and 8) != 0) {
                val primary = (impl.j(fc9.c) as gd8).c()
                currentContentColor = ComposeColorRep(primary)
            }
            if ((defaults and 0x10) != 0) {
                // The container default comes from d() and the content default from c() of the
                // same gd8 value.
                val secondary = (impl.j(fc9.c) as gd8).d()
                currentContainerColor = ComposeColorRep(secondary)
            }
        }
        impl.q()
        // Only the container color is converted here. The content color goes into jc3 still as a
        // ComposeColorRep, together with the resolved modifier, shape, sizing and content.
        val background = currentContainerColor.a(impl)
        // 384 puts 6 in slot 2, the position of the third argument, the jc3 content.
        fc9.a(null, zf1(background),
            bu5.L(-937314384, jc3(currentModifier, currentContentColor, resolvedShape, resolvedSizing, content,
                16.toByte()), impl),
            impl, 384, 1)
    } else {
        impl.Q()
        resolvedSizing = sizing
        resolvedShape = shape
    }
    val scope = impl.r()
    if (scope != null) {
        scope.d = n28(currentModifier, resolvedSizing, resolvedShape, currentContentColor, currentContainerColor,
            content, changed, defaults)
    }
}

/** Task card: the task row, raised and faded while dragged, with its menu in the top-end corner. */
fun renderTaskCard(
    item: ChecklistItem,
    onComplete: am3,
    onUncomplete: am3,
    onClick: am3,
    onMenuAction: am3,
    onMenuSelect: om3,
    modifier: d06,
    border: gl0?,
    reorderEnabled: Boolean,
    dragState: iu9?,
    onLongPress: am3,
    onTap: am3,
    composer: jm1,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    // Slots of changed are item 0, onComplete 1, onUncomplete 2, onClick 3, onMenuAction 4,
    // onMenuSelect 5, modifier 6, border 7, reorderEnabled 8 and dragState 9. changed1 carries
    // onLongPress in slot 0 and onTap in slot 1. Item and modifier are probed even when the caller
    // filled their slots.
    val id = item.id
    val impl = composer as do3
    impl.Z(-360978964)
    var dirty = (if (impl.f(item)) 4 else 2) or changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (impl.h(onComplete)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (impl.h(onUncomplete)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (impl.h(onClick)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (impl.h(onMenuAction)) 16384 else 8192)
    val dirtyWithModifier = ((if ((changed and 0x30000) == 0) dirty or (if (impl.h(onMenuSelect)) 131072 else 65536)
        else dirty) or (if (impl.f(modifier)) 1048576 else 524288))
    val borderDefault = defaults and 0x80
    var currentBorder = border
    var flags = if (borderDefault != 0) {
        // A defaulted border gets 6 in slot 7 without a probe.
        dirtyWithModifier or 0xc00000
    } else {
        dirtyWithModifier or (if (impl.f(border)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) flags = flags or (if (impl.g(reorderEnabled)) 67108864 else 33554432)
    if ((changed and 0x30000000) == 0) flags = flags or (if (impl.f(dragState)) 536870912 else 268435456)
    val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (impl.h(onLongPress)) 4 else 2) else changed1
    // onTap is never probed, so bit 4 of dirty1 comes only from changed1. With changed1 = 0, the
    // second test is true and the body runs on every pass.
    if (impl.N(flags and 1, (flags and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
        // The border default (bit 0x80 of defaults) is null.
        if (borderDefault != 0) {
            currentBorder = null
        }
        // The menu's open flag is remembered across recompositions and starts as false.
        var storedExpanded = impl.K()
        val empty = im1.a
        if (storedExpanded == empty) {
            storedExpanded = nd8.l(false)
            impl.i0(storedExpanded)
        }
        val menuExpanded = storedExpanded as e56
        // Elevation is 20 and alpha 0.5 while dragState.a.a equals this item's id; otherwise they
        // are 10 and 1.
        val elevation = if ((if (dragState != null) dragState.a.a else null) == id) 20f else 10f
        val companion = a06.a
        // Elevation is applied through r77.C, then alpha through bi.j, and the caller's modifier
        // is appended last with .x.
        val cardModifier = bi.j(r77.C(companion, elevation),
            if ((if (dragState != null) dragState.a.a else null) == id) 0.5f else 1f).x(modifier)
        val topStart = i18.d
        // The card box and the menu box both use qm0.c(topStart, false).
        val boxPolicy = qm0.c(topStart, false)
        val compositeKeyHash = impl.T.hashCode()
        val localMap = impl.l()
        val materialized = as9.D(impl, cardModifier)
        // This impl.b0 pairs with the impl.p(true) that ends the emit branch. The task row content
        // and the optional menu box are emitted between them.
        impl.b0()
        val inserting = impl.S
        val constructor = LayoutNode.g0
        if (inserting) {
            // This choice on impl.S between impl.k(LayoutNode.g0) and impl.l0 recurs for every
            // node in this file. It is followed by y77.s setters for the policy, local map, key
            // hash and modifier.
            impl.k(constructor)
        } else {
            impl.l0()
        }
        val setMeasurePolicy = hh7.y
        y77.s(impl, setMeasurePolicy, boxPolicy)
        val setLocalMap = hh7.x
        y77.s(impl, setLocalMap, localMap)
        val setCompositeKeyHash = hh7.D
        y77.s(impl, setCompositeKeyHash, compositeKeyHash)
        y77.r(impl)
        val setModifier = hh7.r
        y77.s(impl, setModifier, materialized)
        // notDragging is true only when dragState is null. A drag of another item still counts as
        // dragging here.
        val notDragging = dragState == null
        val expanded = menuExpanded.value as Boolean
        var onExpand = impl.K()
        // onExpand and onDismiss capture only menuExpanded, which is itself remembered. They are
        // therefore built once and never invalidated.
        if (onExpand == empty) {
            onExpand = gm5(menuExpanded, 20.toByte())
            impl.i0(onExpand)
        }
        uy6.i(notDragging, expanded, onExpand as yl3, null,
            bu5.L(488768417, pe9(item, reorderEnabled, dragState, onComplete, onUncomplete, onClick, onLongPress,
                onTap, currentBorder), impl), impl, 24960)
        val menu = item.menu
        if (menu == null) {
            impl.X(1318352805)
            impl.p(false)
        } else {
            impl.X(1318352806)
            val topEnd = i18.o
            // The menu box is aligned to i18.o within the card and padded by 16 through hs3.y0.
            // The impl.j(ec9.c) result on the next line is not kept.
            val aligned = vm0.a.b(companion, topEnd)
            impl.j(ec9.c) as yy
            val padded = hs3.y0(aligned, 16f)
            val menuPolicy = qm0.c(topStart, false)
            val menuKeyHash = impl.T.hashCode()
            val menuLocalMap = impl.l()
            val menuMaterialized = as9.D(impl, padded)
            impl.b0()
            if (impl.S) {
                impl.k(constructor)
            } else {
                impl.l0()
            }
            y77.s(impl, setMeasurePolicy, menuPolicy)
            y77.s(impl, setLocalMap, menuLocalMap)
            // cl1.z stands where the card box uses y77.s for the key hash followed by y77.r.
            cl1.z(menuKeyHash, impl, setCompositeKeyHash, impl)
            y77.s(impl, setModifier, menuMaterialized)
            val menuShown = menuExpanded.value as Boolean
            var onDismiss = impl.K()
            if (onDismiss == empty) {
                onDismiss = gm5(menuExpanded, 21.toByte())
                impl.i0(onDismiss)
            }
            // onSelect is rebuilt when the item, onClick, onMenuAction or onMenuSelect slot
            // reports 4.
            val selectInvalid = ((flags and 0xe) == 4) or ((flags and 0x1c00) == 2048) or
                ((flags and 0x70000) == 131072) or ((flags and 0xe000) == 16384)
            var onSelect = impl.K()
            if (selectInvalid || onSelect == empty) {
                // fa also receives menuExpanded and the fixed byte 11.
                val handler = fa(item, onClick, onMenuSelect, onMenuAction, menuExpanded, 11.toByte())
                impl.i0(handler)
                onSelect = handler
            }
            // 384 puts 6 in renderToggle's onDismiss slot, which renderToggle never probes. The
            // menu, expanded and onSelect slots are left at 0, so renderToggle probes them itself.
            renderToggle(menu, menuShown, onDismiss as yl3, onSelect as am3, impl, 384)
            // Closes the menu box node. The final impl.p(true) below closes the card box.
            impl.p(true)
            // Ends the group keyed 1318352806 above.
            impl.p(false)
        }
        impl.p(true)
    } else {
        impl.Q()
    }
    val scope = impl.r()
    if (scope != null) {
        // qe9 receives currentBorder, both change words and defaults. currentBorder is null after
        // an emitting pass with a defaulted border.
        scope.d = qe9(item, onComplete, onUncomplete, onClick, onMenuAction, onMenuSelect, modifier, currentBorder,
            reorderEnabled, dragState, onLongPress, onTap, changed, changed1, defaults)
    }
}

/** Task row: checkbox, title with assignees and markers, then detail, recurrence and due line. */
fun renderTaskItem(
    item: ChecklistItem,
    reorderEnabled: Boolean,
    dragState: iu9?,
    onComplete: am3,
    onUncomplete: am3,
    onClick: am3,
    onLongPress: am3,
    onTap: am3,
    modifier: d06,
    border: gl0?,
    composer: jm1,
    changed: Int,
) {
    // The body nests an outer row (the checkbox, then a column), a title row and a details row
    // inside that column, and optionally a detail row and a due row inside the details row. When
    // the body runs, the passed modifier is not read: the outer row starts from a06.a, and
    // resolvedModifier is a06.a.
    val detailHighlighted = item.detailHighlighted
    val indicator = item.indicator
    val impl = composer as do3
    impl.Z(1095319802)
    // Every parameter is probed regardless of changed. 0x6000000 writes 6 into the modifier slot
    // (bits 25..27) without a probe.
    val dirty = (changed or (if (impl.f(item)) 4 else 2) or (if (impl.g(reorderEnabled)) 32 else 16) or
        (if (impl.f(dragState)) 256 else 128) or (if (impl.h(onComplete)) 2048 else 1024) or
        (if (impl.h(onUncomplete)) 16384 else 8192) or (if (impl.h(onClick)) 131072 else 65536) or
        (if (impl.h(onLongPress)) 1048576 else 524288) or (if (impl.h(onTap)) 8388608 else 4194304) or
        0x6000000 or (if (impl.f(border)) 536870912 else 268435456))
    val resolvedModifier: d06
    // Each parameter owns a 3-bit slot in dirty, starting at bit 1. A slot holds 4 when impl.f,
    // impl.g or impl.h reports true, and 2 otherwise. 0x12492492 (306783378) is 2 in all ten
    // slots, so the second argument to impl.N is false only when every slot holds exactly 2 and
    // bit 0 is clear.
    if (impl.N(dirty and 1, (dirty and 0x12492493) != 306783378)) {
        val haptics = impl.j(bo1.l) as iv3
        val centerVertically = i18.y
        val companion: d06 = a06.a
        resolvedModifier = companion
        val sized = androidx.compose.foundation.layout.b.g(
            androidx.compose.foundation.layout.b.d(companion, 1f), 40f, 0f, 2)
        val surfaceColor = y01.A(impl).c
        val rectangle = bu5.k
        val background = jc2.r(ks3.j(sized, surfaceColor, rectangle))
        val borderModifier: d06
        // Only whether border is null matters here. The border color comes from y01.A(impl).d and
        // the shape from kw7.c(4f), not from the gl0 value.
        if (border != null) {
            impl.X(1806521305)
            val borderColor = y01.A(impl).d
            y01.C(impl)
            borderModifier = ks3.j(companion, borderColor, kw7.c(4f))
            impl.p(false)
        } else {
            impl.X(1806758672)
            impl.p(false)
            borderModifier = companion
        }
        val rowModifier = background.x(borderModifier)
        val itemChanged = dirty and 0xe
        // The click handler is rebuilt only when the item or onClick slot reports 4; otherwise the
        // stored one is reused.
        val clickInvalid = (itemChanged == 4) or ((dirty and 0x70000) == 131072)
        var onRowClick = impl.K()
        val empty = im1.a
        if (clickInvalid || onRowClick == empty) {
            onRowClick = e59(item, onClick, 6.toByte())
            impl.i0(onRowClick)
        }
        val clickable = androidx.compose.foundation.b.b(rowModifier, false, null, null, onRowClick as yl3, 15)
        // The long-press handler also depends on reorderEnabled, onLongPress and whether
        // impl.h(haptics) is true.
        val longPressInvalid = ((dirty and 0x70) == 32) or ((dirty and 0x380000) == 1048576) or
            (itemChanged == 4) or impl.h(haptics)
        var longPressHandler = impl.K()
        if (longPressInvalid || longPressHandler == empty) {
            // kl receives haptics along with reorderEnabled, onLongPress and item, plus the fixed
            // byte 2.
            longPressHandler = kl(reorderEnabled, onLongPress, item, haptics, 2.toByte())
            impl.i0(longPressHandler)
        }
        val onRowLongPress = longPressHandler as am3
        // The tap handler depends on the item, dragState and onTap slots.
        val tapInvalid = (itemChanged == 4) or ((dirty and 0x380) == 256) or ((dirty and 0x1c00000) == 8388608)
        var tapHandler = impl.K()
        if (tapInvalid || tapHandler == empty) {
            // v58 is built here from item, dragState and onTap. Below, it is built from
            // onComplete, item and onUncomplete for the checkbox.
            tapHandler = v58(item, dragState, onTap)
            impl.i0(tapHandler)
        }
        // kp2.e adds the long-press and tap handlers on top of clickable, which already holds the
        // click handler.
        val gestures = kp2.e(clickable, onRowLongPress, null, null, tapHandler as am3, 6)
        y01.C(impl)
        y01.C(impl)
        y01.C(impl)
        y01.C(impl)
        val padded = hs3.B0(gestures, 8f, 4f, 4f, 4f)
        val completed = item.isCompleted
        val assignees = item.assignees
        val alpha: Float
        // Completed items are drawn with alpha y01.z(impl).b and all others with 1.
        if (completed) {
            impl.X(335439840)
            alpha = y01.z(impl).b
            impl.p(false)
        } else {
            impl.X(335440736)
            y01.z(impl)
            impl.p(false)
            alpha = 1f
        }
        // bi.j(padded, alpha) sits on the outer row, whose children include the checkbox and the
        // column.
        val rowContent = bi.j(padded, alpha).x(companion)
        val rowPolicy = uw7.a(h10.a, centerVertically, impl, 54)
        val compositeKeyHash = impl.T.hashCode()
        val localMap = impl.l()
        val materialized = as9.D(impl, rowContent)
        impl.b0()
        val inserting = impl.S
        val constructor = LayoutNode.g0
        if (inserting) {
            impl.k(constructor)
        } else {
            impl.l0()
        }
        val setMeasurePolicy = hh7.y
        y77.s(impl, setMeasurePolicy, rowPolicy)
        val setLocalMap = hh7.x
        y77.s(impl, setLocalMap, localMap)
        val setCompositeKeyHash = hh7.D
        y77.s(impl, setCompositeKeyHash, compositeKeyHash)
        y77.r(impl)
        val setModifier = hh7.r
        y77.s(impl, setModifier, materialized)
        // checked reads item.isCompleted again, so the checkbox state and the row alpha come from
        // the same field.
        val checked = item.isCompleted
        y01.C(impl)
        y01.C(impl)
        y01.C(impl)
        y01.C(impl)
        val checkboxPadding = hs3.B0(companion, 12f, 2f, 12f, 2f)
        // The checkbox handler depends on the onComplete, item and onUncomplete slots.
        val checkInvalid = ((dirty and 0x1c00) == 2048) or (itemChanged == 4) or ((dirty and 0xe000) == 16384)
        var onCheckedChange = impl.K()
        if (checkInvalid || onCheckedChange == empty) {
            onCheckedChange = v58(onComplete, item, onUncomplete)
            impl.i0(onCheckedChange)
        }
        oe9.c(checked, checkboxPadding, onCheckedChange as am3, impl, 0, 0)
        // This column holds the title row and the details row.
        val columnPolicy = xg1.a(h10.c, i18.G, impl, 0)
        val columnKeyHash = impl.T.hashCode()
        val columnLocalMap = impl.l()
        val columnMaterialized = as9.D(impl, companion)
        impl.b0()
        if (impl.S) {
            impl.k(constructor)
        } else {
            impl.l0()
        }
        y77.s(impl, setMeasurePolicy, columnPolicy)
        y77.s(impl, setLocalMap, columnLocalMap)
        cl1.z(columnKeyHash, impl, setCompositeKeyHash, impl)
        y77.s(impl, setModifier, columnMaterialized)
        val titleWidth = androidx.compose.foundation.layout.b.d(companion, 1f)
        y01.C(impl)
        y01.C(impl)
        val titlePadding = hs3.C0(titleWidth, 0f, 2f, 12f, 0f, 9)
        y01.C(impl)
        // The title, details and detail rows share e10(4f, true, tb(23)). The due row uses e10(4f,
        // false, null) instead.
        val spacing = e10(4f, true, tb(23.toByte()))
        val centerVerticallyInRow = i18.D
        val titlePolicy = uw7.a(spacing, centerVerticallyInRow, impl, 48)
        val titleKeyHash = impl.T.hashCode()
        val titleLocalMap = impl.l()
        val titleMaterialized = as9.D(impl, titlePadding)
        impl.b0()
        if (impl.S) {
            impl.k(constructor)
        } else {
            impl.l0()
        }
        y77.s(impl, setMeasurePolicy, titlePolicy)
        y77.s(impl, setLocalMap, titleLocalMap)
        cl1.z(titleKeyHash, impl, setCompositeKeyHash, impl)
        y77.s(impl, setModifier, titleMaterialized)
        val weight = w05(1f, false)
        // Only the title text gets the w05(1f, false) value. The avatars, indicator and note icon
        // follow it in the same row.
        uy6.h(item.title, weight, null, null, 0, 0, 0, 2, null, impl, 12582912, 380)
        if (!assignees.isEmpty()) {
            impl.X(-1495512880)
            var size = assignees.size
            // At most three avatars are drawn.
            if (size > 3) {
                size = 3
            }
            val people = item.assignees
            val noExtras = emptyList<Any?>()
            y01.C(impl)
            y01.C(impl)
            // The avatar border uses y01.A(impl).c, the same value as the row's surface color.
            val avatarBorder = ima.l(y01.A(impl).c, 2f)
            val density = impl.j(bo1.h) as cc2
            val avatarSize = density.W(20f)
            impl.j(ec9.c) as yy
            val overlap = density.W(-4f)
            // Strip width for three avatars is 3 × W(20) + 2 × W(-4). The negative gap makes
            // neighbouring avatars overlap.
            val gaps = size - 1
            // Worked example: size 1 gives gaps 0, and the value passed to density.v0 is
            // avatarSize alone. people is passed as the full list, while the capped size goes in
            // as a separate argument.
            ix0.h(people,
                androidx.compose.foundation.layout.b.e(androidx.compose.foundation.layout.b.s(companion,
                    density.v0((if (gaps < 0) 0 else gaps) * overlap + avatarSize * size)), 20f),
                noExtras, null, -4f, -4f, avatarBorder, null, 0f, size, impl, 3456, 384)
            impl.p(false)
        } else {
            impl.X(-1494845946)
            impl.p(false)
        }
        if (indicator != null) {
            impl.X(-1494794641)
            // The indicator is drawn through ms3.c only when it is non-null.
            ms3.c(indicator, null, impl, 0)
            impl.p(false)
        } else {
            impl.X(-1494711034)
            impl.p(false)
        }
        if (item.hasNotes) {
            impl.X(-1494644973)
            val noteSize = androidx.compose.foundation.layout.b.e(companion, 20f)
            val icNote = R.drawable.ic_note
            val notePainter = ps7(icNote)
            val noteTint = y01.A(impl).a
            // The note icon is sized with b.e(companion, 20f), like the recurrence and due icons,
            // and is tinted with y01.A(impl).a.
            ix0.i(notePainter, null, noteSize, ComposeColorRep(noteTint), impl, 432, 240)
            impl.p(false)
        } else {
            impl.X(-1494362842)
            impl.p(false)
        }
        // Closes the title row node opened by the impl.b0 above.
        impl.p(true)
        // The details row spans b.d(companion, 1f), like the title row. It holds, in order, the
        // optional detail row, the recurrence icon and the optional due row.
        val detailsWidth = androidx.compose.foundation.layout.b.d(companion, 1f)
        y01.C(impl)
        val detailsPolicy = uw7.a(e10(4f, true, tb(23.toByte())), centerVerticallyInRow, impl, 48)
        val detailsKeyHash = impl.T.hashCode()
        val detailsLocalMap = impl.l()
        val detailsMaterialized = as9.D(impl, detailsWidth)
        impl.b0()
        if (impl.S) {
            impl.k(constructor)
        } else {
            impl.l0()
        }
        y77.s(impl, setMeasurePolicy, detailsPolicy)
        y77.s(impl, setLocalMap, detailsLocalMap)
        cl1.z(detailsKeyHash, impl, setCompositeKeyHash, impl)
        y77.s(impl, setModifier, detailsMaterialized)
        if (item.detailText != null) {
            impl.X(2135251682)
            val detailColor: Long
            if (detailHighlighted) {
                impl.X(1731448973)
                // A highlighted detail uses y01.A(impl).h for both its icon background and its
                // text. Other details use y01.A(impl).g.
                detailColor = y01.A(impl).h
                impl.p(false)
            } else {
                impl.X(1731450697)
                detailColor = y01.A(impl).g
                impl.p(false)
            }
            y01.C(impl)
            val detailPolicy = uw7.a(e10(4f, true, tb(23.toByte())), centerVerticallyInRow, impl, 48)
            val detailKeyHash = impl.T.hashCode()
            val detailLocalMap = impl.l()
            val detailMaterialized = as9.D(impl, companion)
            impl.b0()
            if (impl.S) {
                impl.k(constructor)
            } else {
                impl.l0()
            }
            y77.s(impl, setMeasurePolicy, detailPolicy)
            y77.s(impl, setLocalMap, detailLocalMap)
            cl1.z(detailKeyHash, impl, setCompositeKeyHash, impl)
            y77.s(impl, setModifier, detailMaterialized)
            val detailIcon = my2.G()
            val detailPainter = zk1(detailIcon)
            val iconTint = y01.A(impl).q
            val tint = ComposeColorRep(iconTint)
            val circle = jc2.q(companion, kw7.a)
            y01.C(impl)
            val iconBox = androidx.compose.foundation.layout.b.j(circle, 16f)
            // The icon background keeps alpha 1 only when highlighted. Otherwise it uses
            // y01.z(impl).b, the same value that fades completed rows.
            val backgroundAlpha: Float
            if (detailHighlighted) {
                impl.X(-1732793928)
                impl.p(false)
                backgroundAlpha = 1f
            } else {
                impl.X(-1060091828)
                backgroundAlpha = y01.z(impl).b
                impl.p(false)
            }
            // The background color is detailColor with backgroundAlpha applied through zf1.b, set
            // on the 16 box and then padded by 2. The icon itself is tinted with y01.A(impl).q.
            ix0.i(detailPainter, null, hs3.y0(ks3.j(iconBox, zf1.b(detailColor, backgroundAlpha), rectangle), 2f),
                tint, impl, 48, 240)
            val detailText = item.detailText
            val detailStyle = y01.G(impl).j
            // The text color is detailColor as it is. backgroundAlpha goes only to the icon
            // background.
            uy6.h(detailText, null, ComposeColorRep(detailColor), detailStyle, 0, 0, 0, 0, null, impl, 0, 498)
            // Closes the detail row node; the impl.p(false) below closes its X group.
            impl.p(true)
            impl.p(false)
        } else {
            impl.X(2136722973)
            impl.p(false)
        }
        // The recurrence icon sits in the details row, not in the detail row, so it shows even
        // when detailText is null.
        if (item.isRecurring) {
            impl.X(2136789933)
            val recurrenceSize = androidx.compose.foundation.layout.b.e(companion, 20f)
            val icRecurrence = com.evberio.bc4.feature.todos.R.drawable.ic_recurrence
            val recurrencePainter = ps7(icRecurrence)
            val recurrenceTint = y01.A(impl).g
            ix0.i(recurrencePainter, null, recurrenceSize, ComposeColorRep(recurrenceTint), impl, 432, 240)
            impl.p(false)
        } else {
            impl.X(2137069181)
            impl.p(false)
        }
        if (item.dueText != null) {
            impl.X(2137158368)
            y01.C(impl)
            val duePolicy = uw7.a(e10(4f, false, null), centerVerticallyInRow, impl, 48)
            val dueKeyHash = impl.T.hashCode()
            val dueLocalMap = impl.l()
            val dueMaterialized = as9.D(impl, companion)
            impl.b0()
            if (impl.S) {
                impl.k(constructor)
            } else {
                impl.l0()
            }
            y77.s(impl, setMeasurePolicy, duePolicy)
            y77.s(impl, setLocalMap, dueLocalMap)
            cl1.z(dueKeyHash, impl, setCompositeKeyHash, impl)
            y77.s(impl, setModifier, dueMaterialized)
            val dueIconSize = androidx.compose.foundation.layout.b.e(companion, 20f)
            val icDue = com.evberio.bc4.feature.todos.R.drawable.ic_due
            val duePainter = ps7(icDue)
            val dueIconTint = y01.A(impl).g
            ix0.i(duePainter, null, dueIconSize, ComposeColorRep(dueIconTint), impl, 432, 240)
            val dueText = item.dueText
            val dueStyle = y01.G(impl).j
            val dueColor = y01.A(impl).g
            // The due text uses the same style y01.G(impl).j as the detail text and the same color
            // y01.A(impl).g as the due icon.
            uy6.h(dueText, null, ComposeColorRep(dueColor), dueStyle, 0, 2, 0, 1, null, impl, 12779520, 338)
            impl.p(true)
            // impl.p(true) closes the due row node, and impl.p(false) closes the group keyed
            // 2137158368.
            impl.p(false)
        } else {
            impl.X(2138003645)
            impl.p(false)
        }
        // These three calls close the details row, the column and the outer row, in that order.
        // Each matches one impl.b0 above.
        impl.p(true)
        impl.p(true)
        impl.p(true)
    } else {
        impl.Q()
        // After a skipped pass, k15 receives the passed modifier. After an emitting pass, it
        // receives a06.a.
        resolvedModifier = modifier
    }
    val scope = impl.r()
    if (scope != null) {
        scope.d = k15(item, reorderEnabled, dragState, onComplete, onUncomplete, onClick, onLongPress, onTap,
            resolvedModifier, border, changed)
    }
}

/** Dropdown menu of the given menu entries. */
fun renderToggle(menu: mw9, expanded: Boolean, onDismiss: yl3, onSelect: am3, composer: jm1, changed: Int) {
    // Slots are menu 0, expanded 1, onDismiss 2 and onSelect 3. onDismiss is not probed, so its 2
    // bit (bit 7) comes only from changed, as renderTaskCard supplies with 384.
    val impl = composer as do3
    impl.Z(-2133872169)
    val dirty = ((if (impl.f(menu)) 4 else 2) or changed or
        (if (impl.g(expanded)) 32 else 16) or
        (if (impl.h(onSelect)) 2048 else 1024))
    // Worked example: called from renderTaskCard with menu and expanded unchanged and
    // impl.h(onSelect) false, dirty is 2 or 16 or 384 or 1024 = 0x592. Masked, this is 1170, so
    // the menu is not emitted again.
    if (impl.N(dirty and 1, (dirty and 0x493) != 1170)) {
        // dirty and 0x1ff0 forwards the slots of expanded, onDismiss and onSelect (bits 4..12) in
        // the same positions. The menu slot is not passed.
        ls3.d(menu.a, expanded, onDismiss, onSelect, 0L, impl, dirty and 0x1ff0)
    } else {
        impl.Q()
    }
    val scope = impl.r()
    if (scope != null) {
        // re9 also receives the fixed byte 0.
        scope.d = re9(menu, expanded, onDismiss, onSelect, changed, 0.toByte())
    }
}

/** Column whose content is shown with an animation when expanded. */
fun renderBoxWithContent(
    columnScope: th1, column: UiExpandedCardColumn, layout: cu9, expanded: Boolean, columnState: hu9,
    onAccept: am3, onCancel: am3, onOpen: am3, onMove: am3, onEdit: am3,
    modifier: d06, composer: jm1, changed: Int,
) {
    // Slots 0..9 follow the parameters from columnScope to onEdit. modifier has no slot in changed
    // and is not probed.
    val impl = composer as do3
    impl.Z(-627808924)
    var dirty = if ((changed and 6) == 0) (if (impl.f(columnScope)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (impl.f(column)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (impl.f(layout)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (impl.g(expanded)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (impl.f(columnState)) 16384 else 8192)
    if ((changed and 0x30000) == 0) dirty = dirty or (if (impl.h(onAccept)) 131072 else 65536)
    if ((changed and 0x180000) == 0) dirty = dirty or (if (impl.h(onCancel)) 1048576 else 524288)
    if ((changed and 0xc00000) == 0) dirty = dirty or (if (impl.h(onOpen)) 8388608 else 4194304)
    if ((changed and 0x6000000) == 0) dirty = dirty or (if (impl.h(onMove)) 67108864 else 33554432)
    if ((changed and 0x30000000) == 0) dirty = dirty or (if (impl.h(onEdit)) 536870912 else 268435456)
    if (impl.N(dirty and 1, (dirty and 0x12492493) != 306783378)) {
        val companion = a06.a
        // When expanded, the column takes weight 1 in columnScope; when collapsed, it uses only
        // the passed modifier.
        val columnModifier = modifier.x(if (expanded) th1.a(columnScope, companion, 1f) else companion)
        val columnPolicy = xg1.a(h10.c, i18.G, impl, 0)
        val compositeKeyHash = impl.T.hashCode()
        val localMap = impl.l()
        val materialized = as9.D(impl, columnModifier)
        impl.b0()
        if (impl.S) {
            impl.k(LayoutNode.g0)
        } else {
            impl.l0()
        }
        y77.s(impl, hh7.y, columnPolicy)
        y77.s(impl, hh7.x, localMap)
        y77.s(impl, hh7.D, compositeKeyHash)
        y77.r(impl)
        y77.s(impl, hh7.r, materialized)
        val enter = d03.d(null, 13)
        val exit = d03.j(null, 13)
        // i61.e receives expanded, a background modifier colored with c of the vw from
        // impl.j(ec9.a), the enter value d03.d(null, 13), the exit value d03.j(null, 13), and the
        // n6 content. (dirty shr 6) and 0x70 moves the expanded slot from bits 10..12 to 4..6. A
        // changed expanded is 2048, which becomes 32.
        i61.e(expanded, ks3.j(companion, (impl.j(ec9.a) as vw).c, bu5.k), enter, exit, null,
            bu5.L(-210533966, n6(column, columnState, onAccept, onCancel, onOpen, onMove, layout, onEdit), impl),
            impl, 0x186c06 or ((dirty shr 6) and 0x70), 16)
        // Closes the column node opened above. The i61.e call is its only child.
        impl.p(true)
    } else {
        impl.Q()
    }
    val scope = impl.r()
    if (scope != null) {
        scope.d = go9(columnScope, column, layout, expanded, columnState, onAccept, onCancel, onOpen, onMove, onEdit,
            modifier, changed)
    }
}

/** Column header row; taps are handled only while not editing. */
fun renderAssigneeRow(
    column: UiExpandedCardColumn, editing: Boolean, columnState: hu9,
    onAccept: am3, onCancel: am3, onClick: yl3, onTap: yl3, onEditClick: am3,
    modifier: d06, composer: jm1, changed: Int,
) {
    // Slots 0..7 follow the parameters from column to onEditClick. 0x6000000 writes 6 into slot 8,
    // the modifier, without a probe, and the body never reads the modifier.
    val impl = composer as do3
    impl.Z(-619522869)
    var dirty = if ((changed and 6) == 0) (if (impl.f(column)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (impl.g(editing)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (impl.f(columnState)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (impl.h(onAccept)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (impl.h(onCancel)) 16384 else 8192)
    if ((changed and 0x30000) == 0) dirty = dirty or (if (impl.h(onClick)) 131072 else 65536)
    if ((changed and 0x180000) == 0) dirty = dirty or (if (impl.h(onTap)) 1048576 else 524288)
    val flags = ((if ((changed and 0xc00000) == 0) dirty or (if (impl.h(onEditClick)) 8388608 else 4194304)
        else dirty) or 0x6000000)
    val resolvedModifier: d06
    // 0x2492492 (38347922) is 2 in slots 0..8.
    if (impl.N(flags and 1, (flags and 0x2492493) != 38347922)) {
        val haptics = impl.j(bo1.l) as iv3
        val centerVertically = i18.D
        var tapModifier: d06 = a06.a
        val fullWidth = androidx.compose.foundation.layout.b.d(tapModifier, 1f)
        // While editing, the row gets no tap modifier and impl.h(haptics) is not called.
        if (!editing) {
            impl.X(-730722312)
            // The tap handler is rebuilt when columnState or onTap reports 4, or when
            // impl.h(haptics) is true.
            val invalid = ((flags and 0x380) == 256) or impl.h(haptics) or ((flags and 0x380000) == 1048576)
            var tapHandler = impl.K()
            if (invalid || tapHandler == im1.a) {
                // uh1 receives columnState, haptics and onTap with the fixed byte 1.
                tapHandler = uh1(columnState, haptics, onTap, 1.toByte())
                impl.i0(tapHandler)
            }
            val onRowTap = tapHandler as am3
            resolvedModifier = tapModifier
            tapModifier = kp2.e(resolvedModifier, null, null, null, onRowTap, 7)
            impl.p(false)
        } else {
            resolvedModifier = tapModifier
            impl.X(-730315809)
            impl.p(false)
        }
        // tapModifier is a06.a while editing; otherwise it is a06.a wrapped by kp2.e with the tap
        // handler. Either way it follows the full-width modifier.
        val rowModifier = fullWidth.x(tapModifier)
        val rowPolicy = uw7.a(h10.a, centerVertically, impl, 48)
        val compositeKeyHash = impl.T.hashCode()
        val localMap = impl.l()
        val materialized = as9.D(impl, rowModifier)
        impl.b0()
        if (impl.S) {
            impl.k(LayoutNode.g0)
        } else {
            impl.l0()
        }
        y77.s(impl, hh7.y, rowPolicy)
        y77.s(impl, hh7.x, localMap)
        y77.s(impl, hh7.D, compositeKeyHash)
        y77.r(impl)
        y77.s(impl, hh7.r, materialized)
        // Worked remap for the renderItemRow call below: a changed editing is 32 in flags and shl
        // 3 gives 256, renderItemRow's 4 in its editing slot. A changed onClick is 131072, and shr
        // 3 gives 16384. Title, subtitle, description and modifier slots arrive as 0, so
        // renderItemRow probes them itself.
        val title = column.header.title
        val subtitle = column.subtitle
        val description = column.description
        if (!(1.0f > 0.0)) {
            ic4.a("invalid weight; must be greater than zero")
        }
        // Slots are remapped for renderItemRow. Editing moves from bits 4..6 to 7..9 (shl 3),
        // onClick from 16..18 to 13..15 (shr 3), and onEditClick from 22..24 to 16..18 (shr 6),
        // matching renderItemRow's parameter order.
        renderItemRow(title, subtitle, editing, description, onClick, onEditClick,
            w05(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), impl,
            ((flags shl 3) and 0x380) or ((flags shr 3) and 0xe000) or ((flags shr 6) and 0x70000))
        // i61.d receives editing and the d30 content built from onAccept, column and onCancel.
        // flags and 0x70 forwards editing's slot in place, next to the fixed 0x180006.
        i61.d(editing, null, null, null, null,
            bu5.L(-916709617, d30(onAccept, column, onCancel, 16.toByte()), impl), impl,
            0x180006 or (flags and 0x70), 30)
        // Closes the row node, whose children are the item row and the i61.d content.
        impl.p(true)
    } else {
        impl.Q()
        resolvedModifier = modifier
    }
    val scope = impl.r()
    if (scope != null) {
        // After an emitting pass, fo9 receives a06.a. After a skipped pass, it receives the passed
        // modifier.
        scope.d = fo9(column, editing, columnState, onAccept, onCancel, onClick, onTap, onEditClick,
            resolvedModifier, changed)
    }
}

/** True right away for a non-positive delay, otherwise once the delay has elapsed. */
fun isPositiveDuration(delay: Long, composer: jm1, changed: Int): Boolean {
    // Unlike the render functions, this one uses impl.X, returns a value and stores nothing in
    // scope.d. Only bits 1..3 of changed, the delay slot, are read.
    val impl = composer as do3
    impl.X(-901643763)
    // xt2.c compares delay with 0L, and only the sign of the result is used.
    val comparison = xt2.c(delay, 0L)
    // A zero or negative delay returns true on the spot, without storing a flag or starting an
    // effect.
    if (comparison <= 0) {
        // Both return paths call impl.p(false) to pair with the impl.X at entry.
        impl.p(false)
        return true
    }
    // Worked example: a caller slot of 0 gives 0 xor 6 = 6, so impl.e(delay) decides. Slot 2 gives
    // 4 and slot 4 gives 2, and both skip impl.e. A slot of 4 marks the delay as changed through
    // the second test instead. renderColoredDivider passes 4 for a delay that impl.e reported as
    // changed.
    val delayChanged = (changed and 0xe) xor 6
    val invalid = (delayChanged > 4 && impl.e(delay)) || (changed and 6) == 4
    var stored = impl.K()
    val empty = im1.a
    // A changed delay recreates the stored flag as false, so the result starts over for every new
    // delay instead of keeping an earlier true.
    if (invalid || stored == empty) {
        // nd8.l(false) creates the flag as false, so the first pass for any positive delay returns
        // false.
        stored = nd8.l(false)
        impl.i0(stored)
    }
    val elapsed: mv8 = stored as e56
    val key = xt2(delay)
    // The effect is keyed by xt2(delay) and is rebuilt when the delay or the flag object changes.
    val effectInvalid = ((delayChanged > 4 && impl.e(delay)) || (changed and 6) == 4) or impl.f(elapsed)
    var effect = impl.K()
    if (effectInvalid || effect == empty) {
        // a97 receives the delay, the flag, null and the byte 0. cm0.i is then given this effect
        // with the key xt2(delay).
        effect = a97(delay, elapsed, null, 0.toByte())
        impl.i0(effect)
    }
    cm0.i(impl, effect as om3, key)
    val result = elapsed.value as Boolean
    impl.p(false)
    return result
}
