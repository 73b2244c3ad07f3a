/*
 * The helpers keep no state of their own. appendIfNotNull and putIfNotNull write into the builder
 * they are given, and createRegistry fills a registry it creates itself. replaceArguments and
 * substituteArgumentsWithDefaults both go through substituteArguments, and createStarProjection
 * builds its type from the parameters of a type parameter's container. Failure is reported as null
 * by requireSimpleType, searchSegments and createRegistry, and as -1 by getColumnIndex.
 */
package unnamed

import java.lang.AbstractMethodError
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule
import java.io.File
import java.io.InputStream
import java.net.URL
import java.nio.ByteBuffer
import java.util.Arrays

/*
 * The library functions that R8 merged into TodoComposeUtilsKt (kotlin-reflect type substitution and star
 * projections, Room's column lookup, OkHttp's public-suffix search, Compose text painting and selection layout,
 * Glide's registry set-up, kotlinx-serialization descriptor hashing and naming, Ktor's header and parameter
 * helpers); the served libraries replace them, so this file stays out of the build.
 */

fun substituteArgumentsWithDefaults(
  type: tl8,
  arguments: List<Any?> = type.d0(),
  attributes: mp9 = type.e0(),
): tl8 = substituteArguments(type, arguments, attributes)

/**
 * The type comes back as is only when there are no new arguments and the attributes are the same
 * instance. New attributes with no arguments only swap attributes through n0_3. Otherwise an m13
 * is rebuilt from its own fields with the new arguments and a copy of its j array, and any other
 * type is rebuilt through lq4.K.
 */
fun substituteArguments(
  type: tl8,
  arguments: List<Any?>,
  attributes: mp9,
): tl8 {
  return if (arguments.isEmpty() && attributes === type.e0()) type else if (arguments.isEmpty()) type.n0_3(attributes) else when (type) {
    is m13 -> {
      m13(
        type.c,
        type.d,
        type.f,
        arguments,
        type.i,
        type.j.copyOf()
      )
    }
    else -> {
      lq4.K(attributes, type.f0(), arguments, type.g0())
    }
  }
}

/**
 * Replaces the type arguments and annotations of this type.
 */
fun qw4.replaceArguments(
  newArguments: List<Any?>,
  newAnnotations: jr = annotations,
): qw4 {
  // An empty list, or the very list the type already holds, counts as unchanged, so with the
  // current annotations the receiver is returned without rebuilding.
  if ((newArguments.isEmpty() || newArguments === d0()) && newAnnotations === annotations)
    return this
  // An empty i93 is swapped for hh7.f before being merged with the current attributes.
  val newAttributes = fz6.q(
    e0(),
    if (newAnnotations is i93 && newAnnotations.isEmpty()) hh7.f else newAnnotations
  )
  // A cb3 has both of its bounds substituted with the same arguments and attributes and then
  // recombined through lq4.y; a tl8 is substituted directly.
  return when (val unwrapped = i0()) {
    is cb3 -> lq4.y(
      substituteArguments(unwrapped.c, newArguments, newAttributes),
      substituteArguments(unwrapped.d, newArguments, newAttributes)
    )
    is tl8 -> substituteArguments(unwrapped, newArguments, newAttributes)
  }
}

/**
 * Builds the star projection type of a type parameter from the parameters of its containing declaration.
 */
fun createStarProjection(typeParameter: mq9): qw4 {
  // Parameters come from an rc1's f().parameters or an fn3's own typeParameters; any other
  // declaration kind ends in Preconditions.throwIllegalArgument.
  val typeParameters = when (val declaration = typeParameter.j_3()) {
    is rc1 -> {
      declaration.f().parameters
    }
    is fn3 -> {
      declaration.typeParameters
    }
    else -> {
      Preconditions.throwIllegalArgument("Unsupported descriptor type to build star projection type based on type parameters of it")
    }
  }
  // Each parameter's f() becomes one argument, so the list keeps the declaration's parameter
  // order.
  val arguments = typeParameters.map { it.f() }
  val upperBounds = typeParameter.upperBounds
  val builtIns = hf2.e(typeParameter)
  // Only the first upper bound is substituted, in out-variance position; if the substitution
  // yields null, builtIns.o() is returned instead.
  return dr9.e(nu8(arguments, 0)).j(
    upperBounds.first(),
    g5a.OUT_VARIANCE
  ) ?: builtIns.o()
}

/**
 * When the unwrapped type is not a tl8, bu1.h is called with the type and message, and null is
 * returned if that call returns.
 */
fun requireSimpleType(type: qw4): tl8? {
  val simpleType = type.i0() as? tl8
  if (simpleType != null) {
    return simpleType
  }
  bu1.h(type, "This is should be simple type: ")
  return null
}

/**
 * Two passes run over the columns. The first looks for an exact name match, and the second for the
 * name wrapped in backticks; -1 means neither matched. Example: columns id and `name` with name
 * "name" miss on the first pass and return 1 on the second.
 */
fun getColumnIndex(
  statement: d09,
  name: String,
): Int {
  val columnCount: Int = statement.getColumnCount()
  var index = 0
  while (true) {
    if (index >= columnCount) {
      index = -1
      break
    }
    if (name == statement.getColumnName(index)) {
      break
    }
    index++
  }
  if (index >= 0) {
    return index
  }
  // The column count is read again for the quoted pass; the lookup is the same linear scan with
  // the first match winning.
  val quotedName = "`" + name + '`'
  val quotedColumnCount: Int = statement.getColumnCount()
  var quotedIndex = 0
  while (true) {
    if (quotedIndex >= quotedColumnCount) {
      quotedIndex = -1
      break
    }
    if (quotedName == statement.getColumnName(quotedIndex)) {
      break
    }
    quotedIndex++
  }
  return if (quotedIndex >= 0) {
    quotedIndex
  } else -1
}

/**
 * Entries in bytes are newline-separated and are searched by bisection, each compared against the
 * labels from labelIndex onward joined by dots. A hit returns the entry decoded with f81.a; a miss
 * returns null.
 */
fun searchSegments(
  bytes: jv0,
  labels: Array<jv0>,
  labelIndex: Int,
): String? {
  var high = bytes.d()
  var low = 0
  while (low < high) {
    var mid = (low + high) / 2
    // Move back to the start of the newline-separated entry containing mid.
    while (mid > -1 && bytes.k(mid).toInt() != 10) {
      mid--
    }
    // If the backward scan reached -1 there was no earlier newline, so the entry starts at byte 0.
    val entryStart = mid + 1
    var offset = 1
    var entryEnd: Int
    // The forward scan starts at offset 1 and ends only at a newline byte, so every entry, the
    // last included, must be newline-terminated.
    while (true) {
      entryEnd = entryStart + offset
      if (bytes.k(entryEnd).toInt() == 10) {
        break
      }
      offset++
    }
    val entryLength = entryEnd - entryStart
    var currentLabel = labelIndex
    var expectDot = 0
    var labelByteIndex = 0
    var entryByteIndex = 0
    var compareResult: Int
    while (true) {
      val labelByte: Int
      // After a label ends, one dot byte (46) is compared before the next label. labelByteIndex
      // was set to -1 so that the increment after the dot brings it to 0.
      if (expectDot != 0) {
        labelByte = 46
        expectDot = 0
      } else {
        labelByte = labels[currentLabel].k(labelByteIndex).toInt() and 255
      }
      // Both sides are masked with 255 so bytes compare unsigned; a positive result means the
      // labels sort after this entry, and a negative one means before.
      compareResult = labelByte - (bytes.k(entryStart + entryByteIndex).toInt() and 255)
      if (compareResult != 0) {
        break
      }
      entryByteIndex++
      labelByteIndex++
      if (entryByteIndex == entryLength) {
        break
      }
      if (labels[currentLabel].d() == labelByteIndex) {
        if (currentLabel == (labels.size - 1)) {
          break
        }
        currentLabel++
        labelByteIndex = -1
        expectDot = 1
      }
    }
    // A positive result searches the upper half and a negative one the lower half. On a full
    // prefix match, the label bytes still unread decide: equal to the entry bytes left is a hit,
    // more sorts later, fewer sorts earlier. Example: entry co.uk with labels co and uk ends with
    // zero bytes left on both sides and is returned.
    if (compareResult >= 0) {
      if (compareResult > 0) {
        low = entryEnd + 1
      } else {
        val entryBytesLeft = entryLength - entryByteIndex
        var labelBytesLeft = labels[currentLabel].d() - labelByteIndex
        currentLabel++
        for (next in currentLabel until labels.size) {
          labelBytesLeft += labels[next].d()
        }
        if (labelBytesLeft >= entryBytesLeft) {
          if (labelBytesLeft <= entryBytesLeft) {
            return bytes.q(entryStart, entryStart + entryLength).p(f81.a)
          }
          low = entryEnd + 1
        } else {
          high = mid
        }
      }
    } else {
      high = mid
    }
  }
  return null
}

/**
 * Restricts [canvas] to the size of [layoutResult] when the layout asks for it.
 */
fun drawIfVisible(canvas: l61, layoutResult: wa9) {
  // Clipping happens only when layoutResult.d() is true and a.f is not 3. The packed size gives
  // the third argument from its high 32 bits and the fourth from its low 32. Example:
  // 0x0000006400000032 gives 100 and 50.
  if (layoutResult.d() && layoutResult.a.f != 3) {
    val size = layoutResult.c
    canvas.a(0.0f, 0.0f, (size shr 32).toInt().toFloat(), (size and 0xFFFFFFFFL).toInt().toFloat(), 1)
  }
}

/**
 * Registers the default decoders, encoders, model loaders and transcoders on a new registry.
 */
fun createRegistry(glide: com.bumptech.glide.a, modules: List<*>, appModule: ix0?): gp7? {
  // Registrations follow a set order: header parsers, then decoders and encoders, then model
  // loaders, then transcoders, then one registration per module, then the app module. A module
  // registration that throws AbstractMethodError makes the whole call return null.
  val bitmapPool = glide.c
  val arrayPool = glide.g
  val applicationContext = glide.f.applicationContext
  val experiments = glide.f.h
  val registry = gp7()
  val exifParser = s82()
  val parsers = registry.g
  // Each parser is appended under the parser list's lock, s82 before k33.
  synchronized(parsers) {
    parsers.b.add(exifParser)
  }
  val defaultParser = k33()
  val parsers2 = registry.g
  synchronized(parsers2) {
    parsers2.b.add(defaultParser)
  }
  val resources = applicationContext.resources
  val imageHeaderParsers = registry.e()
  val animationDecoder = nt0(applicationContext, imageHeaderParsers, bitmapPool, arrayPool)
  val parcelFileDecoder = l7a(bitmapPool, vu6(26))
  val downsampler = wo2(registry.e(), resources.displayMetrics, bitmapPool, arrayPool)
  val sdkInt = Build.VERSION.SDK_INT
  val byteBufferDecoder: is7
  val streamDecoder: is7
  val animatedBitmapDecoder: qi0?
  if (sdkInt >= 29 && (experiments.c as Map<*, *>).containsKey(hs3::class.java)) {
    val firstFlag = (experiments.c as Map<*, *>).containsKey(ns3::class.java)
    val secondFlag = (experiments.c as Map<*, *>).containsKey(ms3::class.java)
    streamDecoder = fd4(imageHeaderParsers, firstFlag, arrayPool, secondFlag)
    byteBufferDecoder = xi0(1)
    animatedBitmapDecoder = if ((experiments.c as Map<*, *>).containsKey(is3::class.java)) {
      qi0(applicationContext)
    } else {
      null
    }
  } else {
    byteBufferDecoder = kt0(downsampler, 0)
    streamDecoder = qi0(downsampler, arrayPool, 2)
    animatedBitmapDecoder = null
  }
  registry.d("Animation", InputStream::class.java, Drawable::class.java, oo(zc4(imageHeaderParsers, arrayPool, 5), 1))
  registry.d("Animation", ByteBuffer::class.java, Drawable::class.java, oo(zc4(imageHeaderParsers, arrayPool, 5), 0))
  val resourceDrawableDecoder = ks7(applicationContext)
  val bitmapEncoder = ri0(arrayPool)
  val bitmapBytesTranscoder = xu7(18)
  val animationBytesTranscoder = x22(14)
  val contentResolver = applicationContext.contentResolver
  registry.a(ByteBuffer::class.java, av7(19))
  registry.a(InputStream::class.java, fh8(arrayPool, 10))
  registry.d("Bitmap", ByteBuffer::class.java, Bitmap::class.java, byteBufferDecoder)
  registry.d("Bitmap", InputStream::class.java, Bitmap::class.java, streamDecoder)
  // The animated decoder is registered through h. A Uri-to-Uri pass-through entry is then inserted
  // at index 0 of the factory list with both locks held, and the a collection of loaderRegistry.d
  // is cleared while the outer lock is still held.
  if (animatedBitmapDecoder != null) {
    registry.h(Bitmap::class.java, animatedBitmapDecoder)
    val passThroughFactory = a1a.b
    val loaderRegistry = registry.a
    synchronized(loaderRegistry) {
      val factories = loaderRegistry.c as hd1
      synchronized(factories) {
        val entry = v26(Uri::class.java, Uri::class.java, passThroughFactory)
        (factories.c as ArrayList<Any?>).add(0, entry)
      }
      (loaderRegistry.d as l12).a.clear()
    }
  }
  val fingerprint = Build.FINGERPRINT
  // This ParcelFileDescriptor decoder, and the later ot0(2) registration, are skipped when
  // Build.FINGERPRINT is exactly "robolectric".
  if ("robolectric" != fingerprint) {
    registry.d("Bitmap", ParcelFileDescriptor::class.java, Bitmap::class.java, kt0(downsampler, 1))
  }
  registry.d("Bitmap", AssetFileDescriptor::class.java, Bitmap::class.java, l7a(bitmapPool, vu6(25)))
  registry.d("Bitmap", ParcelFileDescriptor::class.java, Bitmap::class.java, parcelFileDecoder)
  val passThroughFactory = a1a.b
  registry.c(Bitmap::class.java, Bitmap::class.java, passThroughFactory)
  registry.d("Bitmap", Bitmap::class.java, Bitmap::class.java, l73(1))
  registry.b(Bitmap::class.java, bitmapEncoder)
  registry.d("BitmapDrawable", ByteBuffer::class.java, BitmapDrawable::class.java, qi0(resources, byteBufferDecoder))
  registry.d("BitmapDrawable", InputStream::class.java, BitmapDrawable::class.java, qi0(resources, streamDecoder))
  registry.d("BitmapDrawable", ParcelFileDescriptor::class.java, BitmapDrawable::class.java, qi0(resources, parcelFileDecoder))
  if (animatedBitmapDecoder != null) {
    registry.h(BitmapDrawable::class.java, qi0(resources, animatedBitmapDecoder))
  }
  registry.b(BitmapDrawable::class.java, zc4(bitmapPool, bitmapEncoder, 13))
  registry.d("Animation", InputStream::class.java, oq3::class.java, uw8(imageHeaderParsers, animationDecoder, arrayPool))
  registry.d("Animation", ByteBuffer::class.java, oq3::class.java, animationDecoder)
  registry.b(oq3::class.java, a82())
  registry.c(cu8::class.java, cu8::class.java, passThroughFactory)
  registry.d("Bitmap", cu8::class.java, Bitmap::class.java, xi0(bitmapPool))
  registry.d("legacy_append", Uri::class.java, Drawable::class.java, resourceDrawableDecoder)
  registry.d("legacy_append", Uri::class.java, Bitmap::class.java, qi0(resourceDrawableDecoder, bitmapPool, 1))
  registry.i(ot0(0))
  registry.c(File::class.java, ByteBuffer::class.java, a1a(3))
  registry.c(File::class.java, InputStream::class.java, t73(x22(11)))
  registry.d("legacy_append", File::class.java, File::class.java, l73(0))
  registry.c(File::class.java, ParcelFileDescriptor::class.java, t73(g12(11)))
  registry.c(File::class.java, File::class.java, passThroughFactory)
  registry.i(gd4(arrayPool))
  if ("robolectric" != fingerprint) {
    registry.i(ot0(2))
  }
  val streamLoaderFactory = mk2(applicationContext, 2)
  val assetFileLoaderFactory = mk2(applicationContext, 0)
  val drawableLoaderFactory = mk2(applicationContext, 1)
  // Each resource-id loader is registered for both the primitive int class and the boxed Integer
  // class, because they are distinct Class objects and a lookup keyed on one does not match the
  // other.
  val intClass = Int::class.java
  registry.c(intClass, InputStream::class.java, streamLoaderFactory)
  registry.c(Int::class.javaObjectType, InputStream::class.java, streamLoaderFactory)
  registry.c(intClass, AssetFileDescriptor::class.java, assetFileLoaderFactory)
  registry.c(Int::class.javaObjectType, AssetFileDescriptor::class.java, assetFileLoaderFactory)
  registry.c(intClass, Drawable::class.java, drawableLoaderFactory)
  registry.c(Int::class.javaObjectType, Drawable::class.java, drawableLoaderFactory)
  registry.c(Uri::class.java, InputStream::class.java, mk2(applicationContext, 7))
  registry.c(Uri::class.java, AssetFileDescriptor::class.java, mk2(applicationContext, 6))
  val resourceUriLoader = ss7(resources, 2)
  val resourceAssetFileLoader = ss7(resources, 0)
  val resourceStreamLoader = ss7(resources, 1)
  registry.c(Int::class.javaObjectType, Uri::class.java, resourceUriLoader)
  registry.c(intClass, Uri::class.java, resourceUriLoader)
  registry.c(Int::class.javaObjectType, AssetFileDescriptor::class.java, resourceAssetFileLoader)
  registry.c(intClass, AssetFileDescriptor::class.java, resourceAssetFileLoader)
  registry.c(Int::class.javaObjectType, InputStream::class.java, resourceStreamLoader)
  registry.c(intClass, InputStream::class.java, resourceStreamLoader)
  registry.c(String::class.java, InputStream::class.java, hj6(1))
  registry.c(Uri::class.java, InputStream::class.java, hj6(1))
  registry.c(String::class.java, InputStream::class.java, a1a(6))
  registry.c(String::class.java, ParcelFileDescriptor::class.java, a1a(5))
  registry.c(String::class.java, AssetFileDescriptor::class.java, a1a(4))
  registry.c(Uri::class.java, InputStream::class.java, n20(applicationContext.assets, 1))
  registry.c(Uri::class.java, AssetFileDescriptor::class.java, n20(applicationContext.assets, 0))
  registry.c(Uri::class.java, InputStream::class.java, mk2(applicationContext, 4))
  registry.c(Uri::class.java, InputStream::class.java, mk2(applicationContext, 5))
  // The two lg7 loaders exist only from API 29.
  if (sdkInt >= 29) {
    registry.c(Uri::class.java, InputStream::class.java, lg7(applicationContext, InputStream::class.java))
    registry.c(Uri::class.java, ParcelFileDescriptor::class.java, lg7(applicationContext, ParcelFileDescriptor::class.java))
  }
  // All three v2a loaders share the os3 experiment flag, read once here.
  val contentFlag = (experiments.c as Map<*, *>).containsKey(os3::class.java)
  registry.c(Uri::class.java, InputStream::class.java, v2a(contentResolver, contentFlag, 2))
  registry.c(Uri::class.java, ParcelFileDescriptor::class.java, v2a(contentResolver, contentFlag, 1))
  registry.c(Uri::class.java, AssetFileDescriptor::class.java, v2a(contentResolver, contentFlag, 0))
  registry.c(Uri::class.java, InputStream::class.java, a1a(8))
  registry.c(URL::class.java, InputStream::class.java, a1a(7))
  registry.c(Uri::class.java, File::class.java, mk2(applicationContext, 3))
  registry.c(ws3::class.java, InputStream::class.java, hj6(2))
  val byteArrayClass = ByteArray::class.java
  registry.c(byteArrayClass, ByteBuffer::class.java, a1a(1))
  registry.c(byteArrayClass, InputStream::class.java, a1a(2))
  registry.c(Uri::class.java, Uri::class.java, passThroughFactory)
  registry.c(Drawable::class.java, Drawable::class.java, passThroughFactory)
  registry.d("legacy_append", Drawable::class.java, Drawable::class.java, l73(2))
  registry.j(Bitmap::class.java, BitmapDrawable::class.java, l61(resources))
  registry.j(Bitmap::class.java, byteArrayClass, bitmapBytesTranscoder)
  registry.j(Drawable::class.java, byteArrayClass, hd1(bitmapPool, bitmapBytesTranscoder, animationBytesTranscoder, 20))
  registry.j(oq3::class.java, byteArrayClass, animationBytesTranscoder)
  val byteBufferFrameDecoder = l7a(bitmapPool, zu6(25))
  registry.d("legacy_append", ByteBuffer::class.java, Bitmap::class.java, byteBufferFrameDecoder)
  registry.d("legacy_append", ByteBuffer::class.java, BitmapDrawable::class.java, qi0(resources, byteBufferFrameDecoder))
  // The list is cast to OkHttpGlideModule. Each module triggers one hj6(0) registration, and its
  // class name is read only for the error message.
  for (module in modules as List<OkHttpGlideModule>) {
    try {
      registry.k(hj6(0))
    } catch (e: AbstractMethodError) {
      ii5.c(
        "Attempting to register a Glide v3 module. If you see this, you or one of your dependencies may be including Glide v3 even though you're using Glide v4. You'll need to find and remove (or update) the offending dependency. The v3 module name is: "
          + module.javaClass.name,
        e
      )
      // Returning here skips the remaining modules and the app module.
      return null
    }
  }
  // The app module runs last, after every default registration, and is skipped when null.
  appModule?.I(applicationContext, glide, registry)
  return registry
}

/**
 * The packed range holds the start in its high 32 bits and the end in its low 32, and each anchor
 * pairs an offset with x27.k of that offset. Example: 0x0000000300000007 gives start 3 and end 7.
 * With withoutSelection the selection is null, but the info and the crossed flag are still built.
 */
fun createSelectionLayout(
  layoutResult: wa9,
  selectableId: Int,
  slot: Int,
  rawOffset: Int,
  range: Long,
  withoutSelection: Boolean,
  crossed: Boolean,
): im8 {
  val selection: z88? = if (withoutSelection) {
    null
  } else {
    val start = (range shr 32).toInt()
    val startAnchor = y88(start, x27.k(layoutResult, start))
    val end = (0xFFFFFFFFL and range).toInt()
    val endAnchor = y88(end, x27.k(layoutResult, end))
    z88(startAnchor, endAnchor, ib9.h(range))
  }
  val info = ce5(selectableId, slot, rawOffset, layoutResult)
  return im8(selection, info, crossed, 5)
}

/**
 * Hashes are folded with 31. The result starts from the hash of h() and the array hash of
 * typeParams, then a running hash of each element's h() and one of each element's kind are folded
 * in; a null name or kind contributes 0.
 */
fun hashTypeStructure(
  descriptor: cb8,
  typeParams: Array<cb8>,
): Int {
  var result = descriptor.h().hashCode()
  result = 31 * result + Arrays.hashCode(typeParams)
  var namesHash = 1
  var remaining = descriptor.d()
  while (remaining > 0) {
    // Index d() minus remaining walks the elements upward from 0; with d() equal to 3 it visits 0,
    // 1 and 2.
    val element = descriptor.g(descriptor.d() - remaining)
    remaining--
    val name = element.h()
    namesHash = 31 * namesHash + (name?.hashCode() ?: 0)
  }
  var kindsHash = 1
  remaining = descriptor.d()
  while (remaining > 0) {
    val kind = descriptor.g(descriptor.d() - remaining).kind
    remaining--
    kindsHash = 31 * kindsHash + (kind?.hashCode() ?: 0)
  }
  // This equals folding namesHash and then kindsHash into result, each step multiplying by 31.
  return (31 * result + namesHash) * 31 + kindsHash
}

/**
 * A null value adds nothing; otherwise name and value are added through c0 on the builder's a().
 */
fun appendIfNotNull(builder: k34, name: String, value: String?) {
  if (value != null) {
    builder.a().c0(name, value.toString())
  }
}

/**
 * A null value adds nothing; otherwise toString of the value is stored under name.
 */
fun putIfNotNull(builder: b44, name: String, value: Any?) {
  if (value != null) {
    builder.a.j.b(name, value.toString())
  }
}

/**
 * Element names are joined by comma and space inside parentheses after h(). Example: h() of A with
 * elements named x and y gives A(x, y), and zero elements give A().
 */
fun describeDescriptor(descriptor: cb8): String {
  return (0 until descriptor.d()).joinToString(", ", descriptor.h() + "(", ")") { index ->
    descriptor.g(index).h().toString()
  }
}
