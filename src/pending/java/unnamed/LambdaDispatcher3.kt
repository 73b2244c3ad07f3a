/*
 * Implements one two-argument callback whose behavior is fixed by the byte tag given at
 * construction. invoke switches on tag, casts target to the type that branch expects, and casts p1
 * and p2 the same way. Most branches are composable bodies: they take a composer and a
 * changed-flags Int, render only when composer.N says the body must run, and call composer.Q
 * otherwise. The remaining branches compute values: a retry delay that honors Retry-After, sheet
 * anchors with a target state, three grid column sizes, a navigation URL, and a locked pass over a
 * slot table. If the tag and target are paired wrongly, the cast in that branch throws
 * ClassCastException.
 */
package unnamed

import android.graphics.RectF
import android.net.Uri
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ComposeView
import com.evberio.bc4.feature.navigation.R
import com.evberio.bc4.feature.projects.ui.DirectoryProjectsFragment
import com.evberio.bc4.feature.todos.ui.BaseTodoContainerFragment
import com.evberio.shared.library.origin.R as SharedR
import com.evberio.shared.library.origin.notifications.permission.NotificationPermissionFragment
import java.util.ArrayList
import kotlin.Unit

/**
 * target has no declared type, so the cast at the top of each branch is the only check that it
 * matches tag.
 */
class LambdaDispatcher3 : om3 {
    /**
     * Picks the branch in invoke: 0 through 27 have their own cases, and every other value falls
     * to the else branch.
     */
    val tag: Byte
    val target: Any?

    constructor(target: Any?, tag: Byte) {
        this.tag = tag
        this.target = target
    }

    constructor(target: Any?, index: Int, tag: Byte) {
        this.tag = tag
        this.target = target
    }

    /**
     * Fixes the tag at 23, so invoke runs the grid column sizing branch with c as its target.
     */
    constructor(bu: bu3, c: d10) {
        this.tag = 23
        this.target = c
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (tag.toInt()) {
            0 -> {
                val arg0 = target as AbstractComposeView
                val composer = p1 as do3
                val changed = p2 as Int

                // composer.N gets bit 0 of changed and whether the low two bits differ from 2, and
                // decides from these whether the body runs. For example, changed = 2 passes false,
                // while 0 or 3 pass true.
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    arg0.a(0, composer)
                } else {
                    composer.Q()
                }

                return Unit
            }
            1 -> {
                val arg0 = target as a58
                val x = p1 as Float
                val y = p2 as Float

                // Builds a d2 from the target and the two floats for hs3.v0, then returns true
                // whatever that call does.
                hs3.v0(arg0.U0(), null, null, d2(arg0, x, y, null), 3)

                return true
            }
            2 -> {
                val arg0 = target as ProfileMenuState
                val composer = p1 as do3
                val changed = p2 as Int

                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    // With a person, an avatar is drawn that uses the same placeholder drawable in
                    // all three image slots; without one, a person icon is drawn instead. Both use
                    // the same content description.
                    if (arg0.person != null) {
                        // Each branch places its content between X with its own key and p(false),
                        // and that pairing must stay balanced in both branches.
                        composer.X(-2042745736)
                        val person = arg0.person
                        val placeholder = SharedR.drawable.avatar_placeholder
                        val description = R.string.navigation_main_menu_open_profile_menu

                        HttpCall.avatar(
                            person,
                            ResourceText(description),
                            androidx.compose.foundation.layout.b.o(a06.a, 40f),
                            ImageResource(placeholder),
                            ImageResource(placeholder),
                            ImageResource(placeholder),
                            null,
                            null,
                            null,
                            composer,
                            384,
                            904
                        )
                        composer.p(false)
                    } else {
                        composer.X(-2042259594)
                        val icon = IconResource(SharedR.drawable.ic_menu_person)
                        val description = R.string.navigation_main_menu_open_profile_menu

                        AppIcon.render(icon, ResourceText(description), null, null, composer, 0, 0xfc)
                        composer.p(false)
                    }
                } else {
                    composer.Q()
                }

                return Unit
            }
            3 -> {
                val arg0 = target as m64
                val composer = p1 as do3
                val changed = p2 as Int

                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    AppIcon.render(arg0, null, null, null, composer, 48, 0xfc)
                } else {
                    composer.Q()
                }

                return Unit
            }
            4 -> {
                val arg0 = target as AgendaRow
                val composer = p1 as do3
                val changed = p2 as Int

                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val corner = ks3.J(6f)
                    val shape = nq6(corner, corner, corner, corner)

                    val icon = arg0.icon
                    // Uses the widgets event drawable when the row has no icon.
                    val iconRes = if (icon != null) icon.drawableRes() else com.evberio.bc4.feature.widgets.R.drawable.ic_event

                    val image = ImageSource(iconRes)
                    // The tint comes from the value the composer holds for zn1.e, so it follows
                    // whatever value is supplied there.
                    val color = (composer.j(zn1.e) as gg1).v

                    AppImage.render(image, shape, 0, ag1(wd9(color)), composer, 32816, 8)
                } else {
                    composer.Q()
                }

                return Unit
            }
            5 -> {
                val arg0 = target as wi8
                val first = f87.o(p1 as RectF)
                val second = f87.o(p2 as RectF)

                val result: Boolean
                // Both rectangles have already gone through f87.o. When arg0.a is 14 the result is
                // first.i(second); for any other value it is second.a applied to first.d().
                when (arg0.a.toInt()) {
                    14 -> result = first.i(second)
                    else -> result = second.a(first.d())
                }

                return result
            }
            6 -> {
                val arg0 = target as lo8
                val composer = p1 as do3
                val changed = p2 as Int

                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    b57.b(arg0, null, null, composer, 0, 6)
                } else {
                    composer.Q()
                }

                return Unit
            }
            7 -> {
                val arg0 = target as BaseTodoContainerFragment
                val url = p1 as String
                val content = p2 as String

                val navigator = arg0.navigator
                arg0.viewModel
                val trimmed = wx8.C0(content).toString()
                val uri = Uri.parse(url)
                val location = uri.buildUpon().appendQueryParameter("content", trimmed).toString()

                navigator.route(location)

                return Unit
            }
            8 -> {
                val arg0 = target as wg8
                val size = p1 as mf4
                val maxHeight = cr1.g((p2 as cr1).a).toFloat()
                // Takes the low 32 bits of the packed size as the sheet height; for example,
                // size.a = 0x0000006400000190 gives 400.
                val sheetHeight = (size.a and 0xffffffffL).toInt().toFloat()

                // Builds the new anchors from the height limit, the target and the sheet height,
                // and they are checked below by state key.
                val anchors = vf.a(tl0(maxHeight, arg0, sheetHeight))
                val state = arg0.d

                val newValue: xg8
                // Picks the new state by comparing the current state with the new anchors. Hidden
                // stays Hidden, and Expanded stays only while the new anchors still have an
                // Expanded key.
                when (state.e.getValue() as xg8) {
                    xg8.Hidden -> newValue = xg8.Hidden

                    xg8.PartiallyExpanded -> {
                        val oldAnchors = state.c()

                        // Keep the sheet expanded when both anchors used to share one position.
                        if (oldAnchors.c(xg8.PartiallyExpanded) &&
                            oldAnchors.c(xg8.Expanded) &&
                            oldAnchors.f(xg8.PartiallyExpanded) == oldAnchors.f(xg8.Expanded) &&
                            anchors.c(xg8.Expanded)
                        ) {
                            newValue = xg8.Expanded
                        } else if (anchors.c(xg8.PartiallyExpanded)) {
                            newValue = xg8.PartiallyExpanded
                        } else if (anchors.c(xg8.Expanded)) {
                            newValue = xg8.Expanded
                        } else {
                            newValue = xg8.Hidden
                        }
                    }

                    xg8.Expanded -> {
                        newValue = if (anchors.c(xg8.Expanded)) xg8.Expanded else xg8.Hidden
                    }

                    else -> {
                        vla.n()
                        return null
                    }
                }

                // Returns the new anchors together with the chosen state.
                return ts6(anchors, newValue)
            }
            9 -> {
                val arg0 = target as ComposeView
                val composer = p1 as jm1

                // Passes w57.u(1) and the composer from p1 to the view's a, and the other thin
                // branches follow the same pattern.
                arg0.a(w57.u(1), composer)

                return Unit
            }
            10 -> {
                val arg0 = target as jm1
                val acc = p1 as d06
                var element: d06 = p2 as b06

                // Step of an accumulation: an hm1 element is first replaced by the d06 its factory
                // y builds for arg0, wrapped by as9.C, and every element then goes through acc.x.
                if (element is hm1) {
                    val factory = element.y
                    element = as9.C(arg0, factory.n(a06.a, arg0, 0) as d06)
                }

                return acc.x(element)
            }
            11 -> {
                val arg0 = target as mp7

                // The three type checks run independently, so one p2 can be recorded in h and f,
                // passed to e, and have c called.
                if (p2 is bl1) {
                    var observed = arg0.h

                    // h is created on the first bl1 seen and then reused on later calls.
                    if (observed == null) {
                        observed = x46()
                        arg0.h = observed
                    }

                    observed.k(p2)
                    arg0.f.b(p2)
                }

                if (p2 is io3) {
                    arg0.e(p2)
                }

                if (p2 is ck7) {
                    p2.c()
                }

                return Unit
            }
            12 -> {
                val arg0 = target as k89

                bu5.k(arg0, p1 as jm1, w57.u(1))

                return Unit
            }
            13 -> {
                // Ignores both arguments and returns the target itself.
                return target as zr8
            }
            14 -> {
                val arg0 = target as g59
                val composer = p1 as do3

                // Reads b inside an X and p(false) pair without rendering anything, and returns
                // it.
                composer.X(666084174)
                val text = arg0.b
                composer.p(false)

                return text
            }
            15 -> {
                val arg0: kc0 = target as gi2
                val composer = p1 as do3
                val changed = p2 as Int

                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val state = c77.g(arg0.c, composer)

                    // The state read through c77.g is handed, along with the target, to an hb with
                    // tag 25 under a fixed bu5.L key.
                    ComposeStateHolder.provide(bu5.L(-980467639, hb(arg0, state, 25.toByte()), composer), composer, 6)
                } else {
                    composer.Q()
                }

                return Unit
            }
            16 -> {
                val arg0 = target as hj2

                arg0.a(w57.u(1), p1 as jm1)

                return Unit
            }
            17 -> {
                val arg0 = target as DirectoryProjectsFragment
                val composer = p1 as do3
                val changed = p2 as Int

                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val fragmentChanged = composer.h(arg0)
                    var onClick = composer.K()

                    // The click callback is cached in the composer slot. It is rebuilt only when
                    // composer.h reports the fragment changed or the slot holds the im1.a marker,
                    // so other recompositions reuse the same yl3.
                    if (fragmentChanged || onClick === im1.a) {
                        onClick = zj(arg0, 26.toByte())
                        composer.i0(onClick)
                    }

                    DirectoryProjectsContent.render(null, null, null, onClick as yl3, composer, 0, 0b111)
                } else {
                    composer.Q()
                }

                return Unit
            }
            18 -> {
                val composer = p1 as do3
                val changed = p2 as Int

                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    throw NullPointerException()
                }
                composer.Q()

                return Unit
            }
            19 -> {
                val arg0 = target as rl1
                val request = p1 as u44
                val attempt = p2 as Int

                // Returns the larger of the wrapped policy's delay for this request and attempt
                // and the Retry-After header in milliseconds. For example, a policy of 2000 and
                // Retry-After 5 gives 5000; a missing header, or one ey8.N maps to null, counts as
                // 0.
                var retryAfterMillis: Long? = null
                val response = request.a

                if (response != null) {
                    val headers = response.a()

                    if (headers != null) {
                        val retryAfter = headers.get("Retry-After")

                        if (retryAfter != null) {
                            val seconds = ey8.N(retryAfter)

                            if (seconds != null) {
                                retryAfterMillis = seconds * 1000L
                            }
                        }
                    }
                }

                return maxOf((arg0.invoke(request, attempt) as Number).toLong(), retryAfterMillis ?: 0L)
            }
            20 -> {
                val arg0 = target as g19

                Equality.render(arg0, p1 as jm1, w57.u(1))

                return Unit
            }
            21 -> {
                val arg0 = target as zb4

                arg0.a(w57.u(1), p1 as jm1)

                return Unit
            }
            22 -> {
                val arg0 = target as List<*>
                val composer = p1 as do3
                val changed = p2 as Int

                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val size = arg0.size

                    // Each child gets its own node. b0 comes first, then k with hh7.p when
                    // composer.S is set or l0 otherwise, then the key hash is stored under hh7.D.
                    // The child is invoked with changed 0, and p(true) closes the node.
                    for (i in 0 until size) {
                        val child = arg0[i] as om3
                        val keyHash = java.lang.Long.hashCode(composer.T)
                        val factory = hh7.p

                        composer.b0()

                        if (composer.S) {
                            composer.k(factory)
                        } else {
                            composer.l0()
                        }

                        y77.s(composer, hh7.D, keyHash)

                        child.invoke(composer, 0)
                        composer.p(true)
                    }
                } else {
                    composer.Q()
                }

                return Unit
            }
            23 -> {
                val arg0 = target as d10
                val density = p1 as cc2
                val constraints = p2 as cr1

                // An unbounded width is reported through nc4.a with this message, and the sizing
                // below still reads the same width.
                if (cr1.h(constraints.a) == Int.MAX_VALUE) {
                    nc4.a("LazyVerticalGrid's width should be bound by parent.")
                }

                val width = cr1.h(constraints.a)
                // Takes twice the spacing from arg0.b(), in pixels, off the width and splits the
                // rest into three. For example, width 300 with 10px spacing gives 280, cellWidth
                // 93 and remainder 1, so sizes 94, 93, 93.
                val available = width - (density.W(arg0.b()) shl 1)
                val cellWidth = available / 3
                val remainder = available % 3

                // Spread the leftover pixels over the first columns.
                val sizes = ArrayList<Int>(3)
                for (index in 0 until 3) {
                    sizes.add((if (index < remainder) 1 else 0) + cellWidth)
                }

                val sizesArray = yf1.toIntArray(sizes)
                val positions = IntArray(sizesArray.size)
                // arg0.p fills positions for the three sizes across the full width, laid out left
                // to right.
                arg0.p(density, width, sizesArray, gy4.Ltr, positions)

                // Returns the sizes and positions together in a w72 with tag 22.
                return w72(sizesArray, positions, 22.toByte())
            }
            24 -> {
                val arg0 = target as pm3
                val composer = p1 as jm1

                // Skips only when the low two bits of p2 equal 2 and composer.z() is true;
                // otherwise n renders with a new n55.
                if (((p2 as Int) and 3) == 2 && (composer as do3).z()) {
                    (composer as do3).Q()
                } else {
                    arg0.n(n55(), composer, 0)
                }

                return Unit
            }
            25 -> {
                val arg0 = target as v59

                // Only the a field of p2 reaches d, and p1 is not read.
                arg0.d((p2 as ni6).a)

                return Unit
            }
            26 -> {
                val arg0 = target as hz5

                arg0.a(w57.u(1), p1 as jm1)

                return Unit
            }
            27 -> {
                val arg0 = target as e36
                val changedSet = p1 as Set<*>
                // pending gathers waiters during the walk, and they are resumed with Unit while
                // the lock on arg0.a is still held.
                val pending = en7()

                synchronized(arg0.a) {
                    val observers = arg0.c
                    val action = u3(changedSet, arg0, pending, 26.toByte())
                    val elements = observers.b
                    val metadata = observers.a
                    val lastIndex = metadata.size - 2

                    // Walks the occupied slots of the set and hands each element to the action.
                    if (lastIndex >= 0) {
                        var groupIndex = 0
                        while (true) {
                            var group = metadata[groupIndex]
                            // A group of eight metadata bytes is walked only when at least one
                            // byte has its high bit clear. A byte below 128 marks a slot that
                            // holds an element.
                            if ((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                // count is 8 for every group before lastIndex and 7 at lastIndex,
                                // where the walk then stops.
                                val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((group and 0xffL) < 128L) {
                                        // Group g, slot s maps to element index g*8+s.
                                        action.invoke(elements[(groupIndex shl 3) + slot])
                                    }
                                    // Moves the next slot's byte into the low 8 bits.
                                    group = group shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (groupIndex == lastIndex) {
                                break
                            }
                            groupIndex++
                        }
                    }

                    val waiters = pending.a as List<*>?
                    if (waiters != null) {
                        val size = waiters.size
                        for (i in 0 until size) {
                            (waiters[i] as na8).b(Unit)
                        }
                    }
                }

                return Unit
            }
            else -> {
                val arg0 = target as NotificationPermissionFragment
                val composer = p1 as do3
                val changed = p2 as Int
                val empty = im1.a

                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val firstChanged = composer.h(arg0)
                    var first = composer.K()

                    // The two rg6 callbacks, tags 0 and 1, take consecutive composer slots that
                    // are read in the same order on every composition. Swapping the K and i0 pairs
                    // would swap the cached values.
                    if (firstChanged || first === empty) {
                        first = rg6(arg0, 0.toByte())
                        composer.i0(first)
                    }

                    val firstAction = first as yl3

                    val secondChanged = composer.h(arg0)
                    var second = composer.K()

                    if (secondChanged || second === empty) {
                        second = rg6(arg0, 1.toByte())
                        composer.i0(second)
                    }

                    NotificationPermissionContent.render(firstAction, second as yl3, null, composer, 0)
                } else {
                    composer.Q()
                }

                return Unit
            }
        }
    }
}
