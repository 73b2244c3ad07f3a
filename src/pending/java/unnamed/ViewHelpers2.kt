/*
 * Renders two UI sections and serialises styled text to HTML. renderItemsSection and
 * renderAuthorRow each fold their parameter checks into a dirty bit mask. That mask chooses
 * between building content and calling impl.Q. Each function then stores a zy6 built from its own
 * arguments on the scope from impl.r. renderAuthorRow opens two nested layout nodes, the inner one
 * holding an avatar and a title. appendHtmlSpans walks an Editable one span run at a time and
 * writes opening tags, escaped text and closing tags into a builder the caller supplies.
 */
package unnamed

import java.lang.Math
import java.lang.NoSuchMethodError
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.node.LayoutNode
import com.evberio.shared.library.origin.R
import java.nio.charset.Charset
import java.util.AbstractCollection
import java.util.Collections

fun renderItemsSection(list: ArrayList<Any?>, onClick: Callback, modifier: Modifier2, composer: jm1, changed: Int) {
    val impl = composer as do3
    impl.Z(-569399179)
    // Each parameter adds one of two bits: list adds 4 or 2, onClick 32 or 16 and modifier 256 or
    // 128. The caller's changed bits are ORed in as well.
    val dirty = (if (impl.f(list)) 4 else 2) or changed or (if (impl.h(onClick)) 32 else 16) or
            (if (impl.f(modifier)) 256 else 128)
    // Bits 1, 2, 16 and 128 are kept. With changed = 0 and every check false, dirty is 146 and the
    // second argument is false. If the list check adds 4 instead, dirty is 148, masked to 144, and
    // the argument becomes true.
    if (impl.N(dirty and 1, (dirty and 0x93) != 146)) {
        val typographyLocal = ThemeTokens.localDimensions
        impl.j(typographyLocal)
        val spacing = e10(8.0f, true, tb(0x17.toByte()))
        impl.j(typographyLocal)
        val secondSpacing = e10(8.0f, true, tb(0x17.toByte()))
        // The shift moves the modifier bits down: 256 shr 6 gives 4 and 128 shr 6 gives 2. The 0xe
        // mask keeps bits 2, 4 and 8, and the fixed constant is ORed on top.
        js3.g(modifier, spacing, secondSpacing, null, 4, 0, bu5.L(-969264870, wa(list, onClick, 9.toByte()), impl), impl, dirty shr 6 and 0xe or 0x186000, 40)
    } else {
        impl.Q()
    }
    // Lets the runtime call this function again on recomposition.
    val scope = impl.r()
    if (scope != null) {
        scope.d = zy6(list, onClick, modifier, changed, 2.toByte())
    }
}

fun renderAuthorRow(item: ListItem2, onClick: Callback, modifier: Modifier2, composer: jm1, changed: Int) {
    val impl = composer as do3
    impl.Z(1410188055)
    // Uses the same bit layout as renderItemsSection, with item in the place of list.
    val dirty = (if (impl.f(item)) 4 else 2) or changed or (if (impl.h(onClick)) 32 else 16) or
            (if (impl.f(modifier)) 256 else 128)
    if (impl.N(dirty and 1, (dirty and 0x93) != 146)) {
        val boxPolicy = qm0.c(i18.d, false)
        val compositeKey = impl.T.hashCode()
        val locals = impl.l()
        val boxModifier = as9.D(impl, modifier)
        // Branches on impl.S: when it is true the LayoutNode.g0 factory goes to impl.k, otherwise
        // impl.l0 is called. The inner node below repeats the same check.
        impl.b0()
        val inserting = impl.S
        val factory = LayoutNode.g0
        if (inserting) {
            impl.k(factory)
        } else {
            impl.l0()
        }
        val setPolicy = hh7.y
        // Setters are applied in a fixed order: policy, locals and key, then y77.r, then the
        // modifier. The inner node reuses the same setter handles.
        y77.s(impl, setPolicy, boxPolicy)
        val setLocals = hh7.x
        y77.s(impl, setLocals, locals)
        val setKey = hh7.D
        y77.s(impl, setKey, compositeKey)
        y77.r(impl)
        val setModifier = hh7.r
        y77.s(impl, setModifier, boxModifier)
        val alignment = i18.H
        y01.C(impl)
        val arrangement = e10(8.0f, false, tb(24.toByte()))
        val base = a06.a
        val filled = androidx.compose.foundation.layout.b.c(androidx.compose.foundation.layout.b.g(
            androidx.compose.foundation.layout.b.d(base, 1.0f), bp2.b(y01.C(impl).a), 0.0f, 2), 1.0f)
        y01.C(impl)
        val clipped = jc2.q(filled, kw7.c(12.0f))
        val role = kv7(0)
        // The handler is rebuilt only when the onClick bits are exactly 32 or the item bits
        // exactly 4. Those are the values set when impl.h(onClick) or impl.f(item) returned true.
        val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or (if ((dirty and 0xe) == 4) 1 else 0)
        var clickHandler = impl.K()
        // In every other case the value returned by impl.K is reused, unless it equals im1.a.
        if (invalid != 0 || clickHandler == im1.a) {
            clickHandler = d77(onClick, item, 0.toByte())
            impl.i0(clickHandler)
        }
        val clickable = ks3.j(androidx.compose.foundation.b.b(clipped, false, null, role, clickHandler as yl3, 11),
            xp5.b(y01.A(impl), impl), bu5.k)
        y01.C(impl)
        val rowModifier = hs3.A0(clickable, 0.0f, 16.0f, 1)
        val rowPolicy = xg1.a(arrangement, alignment, impl, 48)
        val rowKey = impl.T.hashCode()
        val rowLocals = impl.l()
        val rowMaterialized = as9.D(impl, rowModifier)
        impl.b0()
        if (impl.S) {
            impl.k(factory)
        } else {
            impl.l0()
        }
        y77.s(impl, setPolicy, rowPolicy)
        y77.s(impl, setLocals, rowLocals)
        cl1.z(rowKey, impl, setKey, impl)
        y77.s(impl, setModifier, rowMaterialized)
        val avatar = item.c
        // Each avatar variant sits between impl.X with its own key and impl.p(false). Any avatar
        // that is neither sy9 nor ty9 ends in the throw below.
        if (avatar is sy9) {
            impl.X(-1636655381)
            ix0.i(avatar.a, null, null, null, impl, 48, 252)
            impl.p(false)
        } else {
            if (avatar !is ty9) {
                throw cl1.f(impl, -1636656594, false)
            }
            impl.X(803462204)
            // Falls back to the placeholder when the avatar has no image.
            val image = avatar.a ?: rs7(R.drawable.avatar_placeholder)
            val placeholder = R.drawable.avatar_placeholder
            val description = avatar.b
            val name = item.a
            y01.C(impl)
            androidx.compose.foundation.layout.b.o(base, 24.0f).let { sized ->
                tq0.d(image, name, sized, rs7(placeholder),
                    rs7(placeholder), rs7(placeholder), null, null, description, impl, 0, 392)
            }
            impl.p(false)
        }
        val title = item.a
        val style = y01.G(impl).h
        y01.C(impl)
        uy6.h(title, hs3.A0(base, 2.0f, 0.0f, 2), null, style, 0, 0, 0, 1, null, impl, 12582912, 372)
        // There is one impl.p(true) for each impl.b0 opened above, closing the inner node first
        // and then the outer one.
        impl.p(true)
        impl.p(true)
    } else {
        impl.Q()
    }
    val scope = impl.r()
    if (scope != null) {
        scope.d = zy6(item, onClick, modifier, changed, 3.toByte())
    }
}

/**
 * Appends HTML for editable[start, end) to builder. For example, "hi there" with a bold span on
 * 0..2 yields <b>hi</b> followed by " there".
 */
fun appendHtmlSpans(builder: StringBuilder, editable: Editable, start: Int, end: Int, trailingBreaks: Int) {
    var position = start
    // Each pass covers one run from position to the next CharacterStyle transition, so the span
    // set is uniform across the escaped text.
    while (position < end) {
        val next = editable.nextSpanTransition(position, end, CharacterStyle::class.java)
        val spans = editable.getSpans(position, next, CharacterStyle::class.java)
        var index = 0
        val length = spans.size
        while (index < length) {
            val span = spans[index]
            if (span is StyleSpan) {
                val style = span.style
                // Bit 1 of the style is bold and bit 2 is italic, so a style of 3 opens both tags.
                if ((style and 1) != 0) {
                    builder.append("<b>")
                }
                if ((style and 2) != 0) {
                    builder.append("<i>")
                }
            } else if (span is hv5) {
                val mention = span.d
                val avatarUrl = mention.d
                val attachment = mention.g
                var src: String
                if (avatarUrl != null) {
                    src = avatarUrl
                }
                else {
                    src = ""
                }
                // A null avatar URL gives the img an empty src. The display name is escaped before
                // it goes into the markup.
                val mentionHtml = tma.d("<bc-mention class=\"mentionable-person\"><img class=\"avatar\" src=\"", src, "\" width=\"20\" height=\"20\">",
                    Html.escapeHtml(attachment.b), "</bc-mention>")
                // The whole inner mention markup is escaped a second time so it fits inside the
                // content attribute.
                builder.append(tma.d("<bc-attachment sgid=\"", attachment.a, "\" content-type=\"application/vnd.basecamp.mention\" content=\"",
                    Html.escapeHtml(mentionHtml), "\"></bc-attachment>"))
            } else if (span is mf0) {
                val link = span.d
                var linkHtml: String
                // When the label is non-empty, the link is written as an anchor with link.b as
                // href and link.a as text. Otherwise only the escaped link.b is written.
                if (link.a.length > 0) {
                    linkHtml = tma.d("<a href=\"", Html.escapeHtml(link.b), "\">", Html.escapeHtml(link.a), "</a>")
                } else {
                    linkHtml = Html.escapeHtml(link.b)
                }
                builder.append(linkHtml)
            }
            index++
        }
        // The text of the run is escaped after every opening tag has been written.
        builder.append(Html.escapeHtml(editable.subSequence(position, next).toString()))
        // Closing tags are written in reverse span order.
        var closing = spans.size - 1
        if (closing >= 0) {
            while (true) {
                val span = spans[closing]
                if (span is StyleSpan) {
                    val style = span.style
                    if ((style and 1) != 0) {
                        builder.append("</b>")
                    }
                    if ((style and 2) != 0) {
                        builder.append("</i>")
                    }
                } else if (span is hv5) {
                    builder.append("")
                }
                val previous = closing - 1
                if (previous < 0) {
                    break
                }
                closing = previous
            }
        }
        position = next
    }
    // This runs after the loop even when start >= end, so an empty range still yields this suffix.
    builder.append(ey8.F("<br>", trailingBreaks))
}
