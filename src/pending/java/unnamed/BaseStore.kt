/*
 * Keeps one untyped backing object and casts it per method: a map of string keys to string lists
 * for the multimap methods, an IntKeyMap for measureItem, an ArrayDeque for release, a Severity
 * for log, an ApiClient for fetchAuthStrategy, or an AnnotationList or ReceiverType for the
 * getters. Whichever type store holds decides which methods work; the rest fail at their cast.
 * Subclasses supply the abstract hooks and can observe new keys and values.
 */
package unnamed

import java.util.ArrayDeque
import java.util.Collections
import java.util.UUID
import kotlin.reflect.KType
import kotlin.reflect.typeOf

abstract class BaseStore : MultiMapStore<String, String>, EntryReader, Lifecycle2 {

  @JvmField
  var store: Any? = null

  constructor(client: ApiClient?) {
    this.store = client
  }

  constructor(annotations: AnnotationList?) {
    if (annotations == null) {
      reportAnnotatedNull(0)
      throw NullPointerException()
    }
    this.store = annotations
  }

  constructor(receiverType: ReceiverType?) {
    if (receiverType == null) {
      reportReceiverValueNull(0)
      throw NullPointerException()
    }
    this.store = receiverType
  }

  // The kind selects what the backing store holds.
  constructor(kind: Byte) {
    // Kind 4 stores a random UUID string, 5 an empty IntKeyMap, 7 a bare Object, 8 a map from
    // MapFactory, and any other kind a deque with initial capacity 20.
    when (kind.toInt()) {
      4 -> {
        val id = UUID.randomUUID().toString()
        this.store = id
      }
      5 -> {
        @Suppress("UNUSED_VARIABLE")
        val empty = IntKeyMaps.EMPTY
        this.store = IntKeyMap()
      }
      7 -> this.store = Any()
      8 -> this.store = MapFactory.newMap()
      else -> this.store = ArrayDeque<Any>(20)
    }
  }

  /**
   * Leaves store null, so every method that casts it to a non-null type fails until it is
   * assigned.
   */
  constructor()

  /**
   * getOrCreateList fires onKeyAdded for a new key first, then onValueAdded runs per value before
   * the whole batch is appended; an empty list still creates the key.
   */
  override fun putAllValues(key: String, values: List<String>) {
    val list = getOrCreateList(key)
    for (value in values) {
      onValueAdded(value)
    }
    list.addAll(values)
  }

  fun putValue(key: String, value: String) {
    onValueAdded(value)
    getOrCreateList(key).add(value)
  }

  fun postClear(tx: Scheduler) {
    // Only wraps this store in a LambdaDispatcher tagged 15 and posts it to tx; nothing changes in
    // this call.
    tx.post(LambdaDispatcher(this, 15.toByte()))
  }

  fun clearAll() {
    (store as MutableMap<*, *>).clear()
  }

  @Suppress("UNCHECKED_CAST")
  override fun entries(): Set<Map.Entry<String, List<String>>> {
    // The set rejects add and remove, but it is a live view of the map and the value lists inside
    // stay mutable.
    return Collections.unmodifiableSet((store as Map<String, List<String>>).entries)
  }

  abstract fun handleElement(element: Element)

  abstract fun begin()

  override fun getAnnotations(): AnnotationList {
    val annotations = store as AnnotationList?
    if (annotations == null) {
      // reportAnnotatedNull(1) throws an IllegalStateException saying getAnnotations must not
      // return null.
      reportAnnotatedNull(1)
      throw NullPointerException()
    }
    return annotations
  }

  override fun getType(): ReceiverType {
    val receiverType = store as ReceiverType?
    if (receiverType == null) {
      reportReceiverValueNull(1)
      throw NullPointerException()
    }
    return receiverType
  }

  abstract fun write(level: Severity, message: String)

  abstract fun finish()

  @Suppress("UNCHECKED_CAST")
  fun getOrCreateList(key: String): MutableList<String> {
    val current = store as MutableMap<String, MutableList<String>>
    var list = current[key]
    // A new key gets an empty list and fires onKeyAdded before it is inserted; later calls return
    // that same list.
    if (list == null) {
      list = ArrayList()
      onKeyAdded(key)
      current[key] = list
    }
    return list
  }

  suspend fun fetchAuthStrategy(username: String): AuthStrategy {
    // Sends a GET to api/authentication/profile.json with the username as a query parameter and
    // decodes the body as AuthStrategy.
    val client = store as ApiClient
    val builder = RequestBuilder()
    val url = builder.url
    UrlPaths.appendSegments(url, arrayOf("api", "authentication", "profile.json"))
    url.parameters.append("username", username)
    val response = RequestStatements.prepare(builder, RequestMethods.GET, builder, client).execute() as ApiResponse
    val call = response.clientCall()
    val kotlinClass = AuthStrategy::class
    val kotlinType: KType? = try {
      typeOf<AuthStrategy>()
    } catch (e: Throwable) {
      null
    }
    return call.readBody(BodyType(kotlinClass, false, kotlinType)) as AuthStrategy
  }

  fun getFirstValue(key: String): String? {
    val list = getAllValues(key)
    // Null both when the key is absent and when its list is empty.
    if (list != null) {
      return list.firstOrNull()
    }
    return null
  }

  @Suppress("UNCHECKED_CAST")
  fun getAllValues(key: String): List<String>? {
    return (store as Map<String, List<String>>)[key]
  }

  abstract fun createItem(index: Int, lane: Int, span: Int, constraints: Long): MeasuredItem

  // Measures the children of an item once and caches the result per index.
  @Suppress("UNCHECKED_CAST")
  fun measureItem(measurer: ItemMeasurer, index: Int, constraints: Long): List<Any?> {
    // The cache key is the index alone, so measuring index 3 with constraints A and later B
    // returns the A results both times.
    val cache = store as IntKeyMap
    val cached = cache.get(index) as List<Any?>?
    if (cached != null) {
      return cached
    }
    val measurables = measurer.measurablesAt(index)
    val size = measurables.size
    val placeables = ArrayList<Any?>(size)
    for (i in 0 until size) {
      placeables.add((measurables[i] as MeasurableChild).measure(constraints))
    }
    cache.put(index, placeables)
    return placeables
  }

  open fun lowValue(): Long {
    return DefaultValues.LOW
  }

  open fun highValue(): Long {
    return DefaultValues.HIGH
  }

  // Writes only when the level is at or above the stored minimum.
  fun log(level: Severity, message: String) {
    if ((store as Severity).compareTo(level) <= 0) {
      write(level, message)
    }
  }

  @Suppress("UNCHECKED_CAST")
  fun release(item: PooledItem) {
    val pool = store as ArrayDeque<PooledItem>
    // Once 20 items are pooled, further items are dropped.
    if (pool.size < 20) {
      pool.offer(item)
    }
  }

  abstract fun resultFor(element: Element): ElementResult

  abstract fun removeElement(element: Element)

  open fun onKeyAdded(key: String) {}

  open fun onValueAdded(value: String) {}

  companion object {
    @JvmStatic
    fun reportReceiverValueNull(index: Int) {
      // Index 1 or 2 reports getType or getOriginal returning null as an IllegalStateException;
      // any other index reports the receiverType parameter as an IllegalArgumentException.
      val format = if (index != 1 && index != 2) "Argument for @NotNull parameter '%s' of %s.%s must not be null"
      else "@NotNull method %s.%s must not return null"
      val args = arrayOfNulls<Any>(if (index != 1 && index != 2) 3 else 2)
      if (index != 1 && index != 2) {
        args[0] = "receiverType"
      } else {
        args[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue"
      }
      if (index != 1) {
        if (index != 2) {
          args[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue"
        } else {
          args[1] = "getOriginal"
        }
      } else {
        args[1] = "getType"
      }
      if (index != 1 && index != 2) {
        args[2] = "<init>"
      }
      val message = String.format(format, *args)
      throw if (index != 1 && index != 2) IllegalArgumentException(message) else IllegalStateException(message)
    }

    @JvmStatic
    fun reportAnnotatedNull(index: Int) {
      val format: String
      val count: Int
      // Index 1 reports getAnnotations returning null, as IllegalStateException; others report the
      // annotations parameter, as IllegalArgumentException.
      if (index != 1) {
        format = "Argument for @NotNull parameter '%s' of %s.%s must not be null"
        count = 3
      } else {
        format = "@NotNull method %s.%s must not return null"
        count = 2
      }
      val args = arrayOfNulls<Any>(count)
      if (index != 1) {
        args[0] = "annotations"
        args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl"
        args[2] = "<init>"
      } else {
        args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl"
        args[1] = "getAnnotations"
      }
      val message = String.format(format, *args)
      throw if (index != 1) IllegalArgumentException(message) else IllegalStateException(message)
    }
  }
}
