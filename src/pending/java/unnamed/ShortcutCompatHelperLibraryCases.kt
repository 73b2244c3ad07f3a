/*
 * Gathers static helpers for several unrelated jobs, most of them in the companion object.
 * Shortcut targets are saved as XML by writeShortcutTarget and read back by loadShortcutTargets,
 * which hands each "target" element to parseShortcutTarget; both sides use the same tag and
 * attribute names. resolveType and resolveIntersection call each other to rewrite types into
 * non-null forms. validateUtf8 checks byte runs and, through the incompleteState helpers, packs an
 * unfinished trailing sequence into an int. The rest locate a text cursor, build and cache an
 * eye-shaped vector icon, format collections as indented blocks, and copy Properties into a
 * concurrent map; visibilityIconCache is the only shared mutable state.
 */
package unnamed

import android.view.ContextMenu
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.snapshots.tooling.SnapshotObserver
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import java.lang.Class
import java.lang.Integer
import java.lang.Math
import java.lang.Thread
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Xml
import androidx.compose.ui.node.LayoutNode
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlSerializer

/**
 * Library members of ShortcutCompatHelper, kept out of the build: the served libraries hold them
 * (androidx.sharetarget's ShortcutInfoCompatSaver file, kotlin-reflect's type checker helpers,
 * Compose's text cursor and Material's Filled.Visibility icon, okio's UTF-8 checks, coroutines'
 * runInterruptible, the properties loader).
 */
internal abstract class ShortcutCompatHelperLibraryCases {
    /**
     * Subclasses supply this conversion; nothing in the companion object calls it.
     */
    abstract fun convert(state: CheckerState, type: TypeMarkerRef): SimpleMarkerRef

    companion object {
        /**
         * Holds null until the first getVisibilityIcon call fills it. Because the field is public
         * and mutable, setting it back to null makes the next call rebuild the icon.
         */
        @JvmField
        var visibilityIconCache: ImageVector? = null

        /**
         * An error type is returned unchanged and other is discarded. Any other type is wrapped
         * together with other in a MergedKotlinType.
         */
        @JvmStatic
        fun mergeIfNotEmpty(
            type: SimpleKotlinType,
            other: SimpleKotlinType
        ): SimpleKotlinType = if (TypeFlags.isErrorType(type)) {
            type
        } else {
            MergedKotlinType(type, other)
        }

        /**
         * Succeeds on an exact match. Otherwise text must be one balanced parenthesised group
         * whose trimmed inside equals expected. For example, "( a, b )" against "a, b" is true,
         * while "(a)(b)" is false because depth returns to zero before the last character.
         */
        @JvmStatic
        fun matchesParameterList(text: String, expected: String?): Boolean {
            // Checking the exact match first lets identical strings, including two empty ones,
            // pass without a scan.
            if (text == expected) return true
            if (text.length == 0) return false

            var index = 0
            // depth is the current nesting level; it goes up at each '(' and down at each ')'.
            var depth = 0
            // position always equals index, so the checks below against 0 and text.length - 1
            // refer to the first and last characters.
            var position = 0

            while (index < text.length) {
                val charAt = text[index]
                val nextPosition = position + 1
                // A text that does not open with '(' can never match unless it was already equal
                // to expected.
                if (position == 0 && charAt != '(') return false
                if (charAt != '(') {
                    if (charAt == ')') {
                        depth--
                        if (depth == 0 && position != text.length - 1) return false
                    }
                } else {
                    depth++
                }
                index++
                position = nextPosition
            }

            // If the parentheses are unbalanced, for example "((a)", the result is false. When
            // they balance, the outer pair is removed and the rest is trimmed before the null-safe
            // comparison.
            return if (depth == 0)
                ComposeUtils.equalsNullSafe(
                    Strings.trim(text.substring(1, text.length - 1)).toString(), expected
                )
            else
                false
        }

        /**
         * An empty collection yields " }". A non-empty one, such as [1, 2], is joined into
         * "\n1,\n2\n", indented, and closed with "},".
         */
        @JvmStatic
        fun formatCollectionBlock(collection: Collection<*>): String {
            if (!collection.isEmpty()) {
                val sb = StringBuilder()
                val contents = collection.joinToString(",\n", "\n", "\n")
                sb.append(StringIndents.indentLines(contents, "    "))
                sb.append("},")
                return sb.toString()
            }
            return " }"
        }

        /**
         * Joins the elements with a bare "," on a single line, indents that line, and appends an
         * indented " }" closing. No trailing comma is written, unlike formatCollectionWithComma.
         */
        @JvmStatic
        fun formatCollectionInline(collection: Collection<*>): String {
            val sb = StringBuilder()
            val contents = collection.joinToString(",")
            sb.append(StringIndents.indentLines(contents, "    "))
            sb.append(StringIndents.indentLines(" }", "    "))
            return sb.toString()
        }

        /**
         * Reads the attribute from the Android resource namespace first. Only when that gives null
         * does it fall back to an attribute with no namespace, so either spelling in the file is
         * accepted.
         */
        @JvmStatic
        fun getAndroidAttribute(parser: XmlPullParser, name: String): String? {
            val value = parser.getAttributeValue("http://schemas.android.com/apk/res/android", name)
            return if (value == null) parser.getAttributeValue(null, name) else value
        }

        /**
         * Returns the left edge of the line holding offset. It returns 0 for a negative offset,
         * for empty text, or when the offset lies past the end of the last visible line.
         */
        @JvmStatic
        fun getCursorX(layout: WrappedText, offset: Int): Float {
            if (offset >= 0) {
                val input = layout.input
                val paragraphs = layout.paragraphs
                if (input.text.content.length != 0) {
                    val lineIndex = Math.min(
                        paragraphs.lineForOffset(offset),
                        Math.min(paragraphs.lineCount - 1, paragraphs.maxLines - 1)
                    )
                    if (offset <= paragraphs.lineEnd(lineIndex, false)) {
                        paragraphs.requireLineIndex(lineIndex)
                        val entries = paragraphs.entries
                        // Finds the paragraph entry that covers this global line. Its startLine
                        // turns the global line index into a line index local to that paragraph.
                        val entry = entries.get(ParagraphSearch.indexForLine(lineIndex, entries)) as ParagraphEntry
                        val paragraph = entry.paragraph
                        val localLine = lineIndex - entry.startLine
                        return paragraph.layout.lineLeft(localLine)
                    }
                }
            }
            return 0.0f
        }

        /**
         * Builds the icon only on the first call and returns the cached instance on later calls.
         */
        @JvmStatic
        fun getVisibilityIcon(): ImageVector {
            val cached = visibilityIconCache
            if (cached != null) {
                return cached
            }

            // The four 24f values set the icon's size and viewport to a 24 by 24 grid, and the
            // path coordinates below use that grid.
            val iconBuilder = ImageVectorBuilder("Filled.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultNodes = VectorPaths.emptyNodes
            val fill = MotionSpec(Color2.defaultFill)
            // Three closed subpaths follow, all centred on (12, 12): an almond outline reaching
            // from x 1 to x 23, a circle of radius 5, and a circle of radius 3.
            val builder = PathBuilder(6.toByte())
            builder.moveTo(12.0f, 4.5f)
            builder.curveTo(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f)
            builder.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
            builder.reflectiveCurveToRelative(9.27f, -3.11f, 11.0f, -7.5f)
            builder.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
            builder.close()
            builder.moveTo(12.0f, 17.0f)
            builder.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
            builder.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f)
            builder.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f)
            builder.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f)
            builder.close()
            builder.moveTo(12.0f, 9.0f)
            builder.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
            builder.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
            builder.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f)
            builder.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f)
            builder.close()
            ImageVectorBuilder.addPath(iconBuilder, builder.nodes, fill)
            val v = iconBuilder.build()
            visibilityIconCache = v
            return v
        }

        /**
         * Returns -1 unless first is a lead byte that can start an unfinished sequence and second
         * is a continuation byte. Otherwise it packs the two bytes into one int, with first in the
         * low byte and second shifted left by 8.
         */
        @JvmStatic
        fun incompleteState(first: Int, second: Int): Int {
            if (first > -12 || second > -65) return -1
            return first xor (second shl 8)
        }

        /**
         * Describes the unfinished sequence whose lead byte is at index - 1, using whatever bytes
         * remain before end. No bytes left returns the lead byte itself, one byte left goes to
         * incompleteState, and two bytes left are packed with the third byte shifted left by 16.
         */
        @JvmStatic
        fun incompleteStateAt(bytes: ByteArray, index: Int, end: Int): Int {
            val b = bytes[index - 1]
            val remaining = end - index
            if (remaining == 0) {
                return if (b > -12) -1 else b.toInt()
            }
            if (remaining != 1) {
                if (remaining == 2) {
                    val b2 = bytes[index]
                    val b3 = bytes[index + 1]
                    return if (b > -12 || b2 > -65 || b3 > -65) -1 else b.toInt() xor (b2.toInt() shl 8) xor (b3.toInt() shl 16)
                }
                // validateUtf8 calls this only with zero, one or two bytes remaining, so any other
                // count is reported as unreachable.
                Failures.unreachable()
                return 0
            }
            return incompleteState(b.toInt(), bytes[index].toInt())
        }

        /**
         * Returns the position of value relative to the buffer's start, not to the backing array.
         * A from outside [0, size) or a to outside [from, size] is reported as out of range. An
         * empty buffer therefore fails the first check for any from.
         */
        @JvmStatic
        @JvmName("indexOfByte")
        fun indexOfByte(buffer: ByteBuffer2, value: Byte, from: Int, to: Int): Int {
            if (from < 0 || from >= buffer.size()) {
                Preconditions.reportOutOfRange(from.toString())
                return 0
            }
            if (from > to || to > buffer.size()) {
                Preconditions.reportOutOfRange(to.toString())
                return 0
            }
            val offset = buffer.offset
            val data: ByteArray = buffer.data
            for (position in from until to) {
                // The buffer's view begins at offset inside data, so each position is shifted by
                // offset before the byte is read.
                if (data[offset + position] == value) return position
            }
            return -1
        }

        @JvmStatic
        @JvmName("isEmpty")
        fun isEmpty(buffer: ByteBuffer2): Boolean {
            return buffer.size() == 0
        }

        /**
         * Same as formatCollectionInline, except that the closing is an indented "},", so the
         * block can be followed by further entries.
         */
        @JvmStatic
        fun formatCollectionWithComma(collection: Collection<*>): String {
            val sb = StringBuilder()
            val contents = collection.joinToString(",")
            sb.append(StringIndents.indentLines(contents, "    "))
            sb.append(StringIndents.indentLines("},", "    "))
            return sb.toString()
        }

        /**
         * Returns the targets keyed by shortcut id. A later target with the same id replaces the
         * earlier one.
         */
        @JvmStatic
        fun loadShortcutTargets(context: Context, file: File): ItemList {
            val targets = ItemList(0)
            try {
                io.sentry.config.a.e(FileInputStream(file), file).use { stream ->
                    if (file.exists()) {
                        val parser = Xml.newPullParser()
                        // The encoding is passed as the string "UTF_8".
                        parser.setInput(stream, "UTF_8")
                        while (true) {
                            val next = parser.next()
                            if (next == XmlPullParser.END_DOCUMENT) break
                            // Only "target" start tags are handed on. If a target is rejected
                            // before its children are read, its "intent" and "categories" tags
                            // fail this test and are skipped.
                            if (next == XmlPullParser.START_TAG && parser.name == "target") {
                                val target = parseShortcutTarget(parser, context)
                                if (target != null) {
                                    targets.put(target.info.id, target)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception, including a NumberFormatException from a missing rank, deletes
                // the file. Targets parsed before the failure are still returned.
                file.delete()
                io.sentry.android.core.n0.d(
                    "ShortcutInfoCompatSaver",
                    "Failed to load saved values from file " + file.absolutePath + ". Old state removed, new added",
                    e
                )
            }
            return targets
        }

        /**
         * Tries three steps in order: the definitely-not-null form, then a rewritten intersection,
         * then the type itself made non-nullable. Each step runs only when the one before it gives
         * null.
         */
        @JvmStatic
        fun resolveType(type: AbstractKotlinType): AbstractKotlinType {
            return NullabilityHelpers.definitelyNotNull(type, false)
                ?: resolveIntersection(type)
                ?: type.withNullability(false)
        }

        /**
         * Returns null unless the type is an intersection in which at least one supertype needed
         * replacing. In that case resolveType takes the null and makes the type non-nullable.
         */
        @JvmStatic
        fun resolveIntersection(type: AbstractKotlinType): SimpleKotlinType? {
            val typeConstructor = type.typeConstructor()
            val tgVar: IntersectionTypeConstructor? =
                if (typeConstructor is IntersectionTypeConstructor) typeConstructor else null
            if (tgVar != null) {
                val supertypes = tgVar.supertypes
                val modified = ArrayList<KotlinTypeRef>(CollectionUtils2.collectionSizeOrDefault(supertypes, 10))
                var differs = false
                for (supertype in supertypes) {
                    var current: KotlinTypeRef = supertype
                    if (StringBlankUtils.shouldReplace(current)) {
                        // Calls back into resolveType, so nested intersections are rewritten all
                        // the way down.
                        current = resolveType(current.unwrap())
                        differs = true
                    }
                    modified.add(current)
                }
                // The alternative type is rewritten only when a supertype changed. If nothing
                // changed, no new constructor is built.
                val tgVar2 = if (!differs) null else {
                    var alternative = tgVar.alternative
                    if (alternative != null && StringBlankUtils.shouldReplace(alternative)) {
                        alternative = resolveType(alternative.unwrap())
                    }
                    modified.isEmpty()
                    // LinkedHashSet keeps the order of the supertypes and drops any that became
                    // equal after rewriting.
                    val newTypes = LinkedHashSet(modified)
                    newTypes.hashCode()
                    IntersectionTypeConstructor(newTypes).also { it.alternative = alternative }
                }
                if (tgVar2 != null) {
                    return tgVar2.createType()
                }
            }
            return null
        }

        /**
         * Returns null for a non-"target" element or a missing id or short label. Otherwise it
         * consumes the child elements up to the matching end tag, leaving the parser after it.
         */
        @JvmStatic
        @JvmName("parseShortcutTarget")
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseShortcutTarget(parser: XmlPullParser, context: Context): ShortcutTarget? {
            if (parser.name == "target") {
                val id = getAndroidAttribute(parser, "id")
                val shortLabel = getAndroidAttribute(parser, "short_label")
                if (TextUtils.isEmpty(id) || TextUtils.isEmpty(shortLabel)) return null

                // Integer.parseInt throws NumberFormatException when rank is missing or not a
                // number. That exception is not caught here.
                val rank = Integer.parseInt(getAndroidAttribute(parser, "rank"))
                val longLabel = getAndroidAttribute(parser, "long_label")
                val disabledMessage = getAndroidAttribute(parser, "disabled_message")
                val componentName = getAndroidAttribute(parser, "component")
                // A component string is unflattened only when it is non-empty; the result can
                // still be null if the string does not parse.
                val component = if (TextUtils.isEmpty(componentName)) null else ComponentName.unflattenFromString(componentName!!)
                val iconResourceName = getAndroidAttribute(parser, "icon_resource_name")
                val iconBitmapPath = getAndroidAttribute(parser, "icon_bitmap_path")

                val intents = ArrayList<Intent>()
                val categories = HashSet<String>()

                while (true) {
                    val next = parser.next()
                    if (next == XmlPullParser.END_DOCUMENT) break
                    if (next == XmlPullParser.START_TAG) {
                        when (parser.name) {
                            "intent" -> {
                                val action = getAndroidAttribute(parser, "action")
                                val targetPackage = getAndroidAttribute(parser, "targetPackage")
                                val targetClass = getAndroidAttribute(parser, "targetClass")
                                // An intent element without an action is dropped. The explicit
                                // class is set only when both targetPackage and targetClass are
                                // non-empty.
                                val intent = action?.let {
                                    Intent(it).apply {
                                        if (!TextUtils.isEmpty(targetPackage) && !TextUtils.isEmpty(targetClass)) {
                                            setClassName(targetPackage!!, targetClass!!)
                                        }
                                    }
                                }
                                if (intent != null) intents.add(intent)
                            }
                            "categories" -> {
                                val category = getAndroidAttribute(parser, "name")
                                if (!TextUtils.isEmpty(category)) {
                                    categories.add(category!!)
                                }
                            }
                        }
                    } else if (next == XmlPullParser.END_TAG && parser.name == "target") {
                        break
                    }
                }

                val builder = ShortcutInfoBuilder()
                builder.context = context
                builder.id = id
                builder.shortLabel = shortLabel
                builder.rank = rank

                if (!TextUtils.isEmpty(longLabel)) builder.longLabel = longLabel
                if (!TextUtils.isEmpty(disabledMessage)) builder.disabledMessage = disabledMessage

                if (component != null) builder.component = component

                if (intents.isNotEmpty()) builder.intents = intents.toTypedArray()

                if (categories.isNotEmpty()) {
                    val categorySet = CategorySet(0)
                    categorySet.addAll(categories)
                    builder.categories = categorySet
                }

                // The label was already checked non-empty above, so a target with no usable intent
                // is the case that actually gets rejected here. Each rejection is reported through
                // Failures.illegalState, and null is returned only if that call returns.
                if (!TextUtils.isEmpty(builder.shortLabel)) {
                    val builtIntents = builder.intents
                    if (builtIntents != null && builtIntents.size != 0) {
                        return ShortcutTarget(builder, iconResourceName, iconBitmapPath)
                    }
                    Failures.illegalState("Shortcut must have an intent")
                    return null
                }
                Failures.illegalState("Shortcut must have a non-empty label")
                return null
            }
            return null
        }

        /**
         * Scans [bytes] between [start] and [end] as UTF-8: returns 0 when well formed,
         * -1 when malformed, or an encoded state for a trailing incomplete sequence.
         */
        @JvmStatic
        @JvmName("validateUtf8")
        fun validateUtf8(bytes: ByteArray, start: Int, end: Int): Int {
            var index = start
            while (index < end) {
                // ASCII bytes are non-negative as signed bytes and are skipped one at a time.
                if (bytes[index] >= 0) {
                    index++
                    continue
                }
                while (index < end) {
                    val next = index + 1
                    val lead = bytes[index]
                    if (lead < 0) {
                        // Handles two-byte leads. Lead bytes below -62, including stray
                        // continuation bytes, fall through to -1 unless the buffer ends right
                        // after them.
                        if (lead < -32) {
                            if (next >= end) return lead.toInt()
                            if (lead >= -62) {
                                index += 2
                                if (bytes[next] <= -65) continue
                            }
                        } else if (lead < -16) {
                            if (next >= end - 1) return incompleteStateAt(bytes, next, end)
                            val third = index + 2
                            val second = bytes[next]
                            // Handles three-byte sequences. Beyond requiring a continuation byte,
                            // the two extra tests reject the overlong forms after lead -32 and the
                            // surrogate range after lead -19.
                            if (second <= -65 && (lead.toInt() != -32 || second >= -96) &&
                                (lead.toInt() != -19 || second < -96)
                            ) {
                                index += 3
                                if (bytes[third] <= -65) continue
                            }
                        } else {
                            if (next >= end - 2) return incompleteStateAt(bytes, next, end)
                            val third = index + 2
                            var second = bytes[next].toInt()
                            if (second <= -65) {
                                // Handles four-byte sequences. The second byte is shifted and
                                // combined with the lead in a single range test; a nonzero result
                                // falls through to -1.
                                second += 112
                                if ((second + (lead.toInt() shl 28)) shr 30 == 0) {
                                    val fourth = index + 3
                                    if (bytes[third] <= -65) {
                                        index += 4
                                        if (bytes[fourth] <= -65) continue
                                    }
                                }
                            }
                        }
                        return -1
                    }
                    // Only reached for a non-negative byte, so ASCII inside a multi-byte run also
                    // advances by one.
                    index = next
                }
                return 0
            }
            return 0
        }

        @JvmStatic
        fun runBlockingInterruptible(block: SuspendBlock): Any? {
            // Clears the calling thread's interrupt flag before the block is run, so an interrupt
            // from earlier does not affect it.
            Thread.interrupted()
            val action = DispatchingSuspendAction(5.toByte(), null, block)
            return CoroutineLauncher.launchBlocking(Dispatchers2.defaultContext, action)
        }

        @JvmStatic
        @JvmName("loadProperties")
        fun loadProperties(observer: SnapshotObserver, properties: Properties) {
            // The cast fails with ClassCastException if the scope is not a HostingScope.
            val scope = observer.scope as HostingScope
            val logger = scope.logger
            val message = "load ${properties.size} properties"
            logger.log(KoinLevel.DEBUG, message)
            for ((key, value) in properties.entries) {
                // Copies only entries with String keys. The null check matters because
                // ConcurrentHashMap rejects null values.
                if (key is String && value != null) {
                    (observer.values as ConcurrentHashMap<String, Any>).put(key, value)
                } else {
                    val ignoreLogger = scope.logger
                    val ignoreMessage = "ignore property with non-string key '$key'"
                    ignoreLogger.log(KoinLevel.DEBUG, ignoreMessage)
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeOptionalAttribute(serializer: XmlSerializer, name: String, value: String?) {
            // A null or empty value writes no attribute, so a reader sees it as absent.
            if (TextUtils.isEmpty(value)) return
            serializer.attribute(null, name, value)
        }

        @JvmStatic
        @JvmName("writeShortcutTarget")
        fun writeShortcutTarget(serializer: XmlSerializer, target: ShortcutTarget) {
            serializer.startTag(null, "target")
            val info = target.info
            val iconBitmapPath = target.iconBitmapPath
            val iconResourceName = target.iconResourceName

            writeOptionalAttribute(serializer, "id", info.id)
            writeOptionalAttribute(serializer, "short_label", info.shortLabel.toString())
            // The rank is always written, which keeps Integer.parseInt on the reading side from
            // failing.
            writeOptionalAttribute(serializer, "rank", Integer.toString(info.rank))
            if (!TextUtils.isEmpty(info.longLabel)) writeOptionalAttribute(serializer, "long_label", info.longLabel.toString())
            if (!TextUtils.isEmpty(info.disabledMessage)) writeOptionalAttribute(serializer, "disabled_message", info.disabledMessage.toString())
            info.component?.let { writeOptionalAttribute(serializer, "component", it.flattenToString()) }
            if (!TextUtils.isEmpty(iconResourceName)) writeOptionalAttribute(serializer, "icon_resource_name", iconResourceName)
            if (!TextUtils.isEmpty(iconBitmapPath)) writeOptionalAttribute(serializer, "icon_bitmap_path", iconBitmapPath)

            val intents = info.intents
            // Iterates over a copy of the intents array. An intent with no action loses its action
            // attribute here and is dropped when read back.
            for (intent in Arrays.copyOf(intents, intents.size)) {
                serializer.startTag(null, "intent")
                writeOptionalAttribute(serializer, "action", intent.action)
                if (intent.component != null) {
                    writeOptionalAttribute(serializer, "targetPackage", intent.component!!.packageName)
                    writeOptionalAttribute(serializer, "targetClass", intent.component!!.className)
                }
                serializer.endTag(null, "intent")
            }
            // Each non-empty category gets its own "categories" element with a single name
            // attribute, which is the shape the parser collects.
            for (category in info.categories as Set<String>) {
                if (!TextUtils.isEmpty(category)) {
                    serializer.startTag(null, "categories")
                    writeOptionalAttribute(serializer, "name", category)
                    serializer.endTag(null, "categories")
                }
            }
            serializer.endTag(null, "target")
        }
    }
}

