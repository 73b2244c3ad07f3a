/*
 * Gives each kind its own constructor that fills primary, secondary and tertiary, and each method
 * casts those fields to the types its matching constructor stored, so a method fits only the
 * instances built for it. The StreamingAead constructor serves writeTo, readFrom, decrypt and
 * defaultValue. The ConnectivityManager constructor serves hasInternetAccess, updateInternetState
 * and shutdown. The ResolverContext constructor serves resolveType, computeSimpleType and
 * resolveArrayType, which call one another recursively, and the IntProvider constructor serves the
 * placeable-index and overflow methods. Other pairings are the kind-16 byte constructor with get
 * and set, Context with shareFiles, LifecycleService with postCallback, ComponentTracker with
 * dispatchActivityUpdate, DefinitionRegistry with findFactory and ValueSource with hasChanged.
 */
package unnamed

import java.lang.Math
import kotlin.LazyThreadSafetyMode
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleService
import com.evberio.bc4.feature.web.ui.WebFragment
import com.evberio.shared.library.origin.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.crypto.tink.StreamingAead
import com.melvinia.beacon.internal.domain.model.BeaconUser
import com.melvinia.beacon.internal.domain.model.CustomerStatus
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Method
import java.security.GeneralSecurityException
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock

/**
 * Library cases of ShareIntentBuilder, kept out of the build: the served libraries hold these
 * classes themselves (androidx.core's ShareCompat.IntentBuilder, kotlin-reflect's Java type
 * resolution, Coil's network observer, the encrypted DataStore's StreamingAead serializer, Compose's
 * lazy layout info, androidx.window's activity layout tracking, lifecycle's service dispatcher,
 * Navigation's NavDeepLinkRequest, Koin's definition registry …). Each constructor stores its own
 * byte in kind and puts different objects in primary, secondary and tertiary.
 */
internal class ShareIntentBuilderLibraryCases : NetworkMonitor, DataStoreSerializer<Any?>, ListenerRegistration {
	/**
	 * Only toString reads kind, and only kind 5 changes its output; every other method relies on
	 * the field casts instead.
	 */
	@JvmField
	val kind: Byte
	@JvmField
	val primary: Any?
	@JvmField
	var secondary: Any? = null
	/**
	 * tertiary is replaced after construction by set on the main thread and by postCallback.
	 */
	@JvmField
	var tertiary: Any? = null


	/**
	 * The same secondary bytes go to both the encrypting and the decrypting stream, so data
	 * written by writeTo only reads back through an instance holding equal bytes.
	 */
	constructor(c: StreamingAead, d: ByteArray?, f: PlainSerializer) {
		this.kind = 17.toByte()
		this.primary = c
		this.secondary = d
		this.tertiary = f
	}

	constructor(c: ServiceFactory, d: ServiceConfig) {
		this.kind = 7.toByte()
		this.primary = c
		this.secondary = d
		this.tertiary = ConcurrentHashMap<Any, Any>()
	}

	constructor(owner: StateOwner) {
		this.kind = 6.toByte()
		this.primary = IntCounter(0)
		this.secondary = ByteState(0.toByte())
		this.tertiary = StateCallback(this, owner, 10.toByte())
	}

	constructor(c: LifecycleService) {
		this.kind = 13.toByte()
		this.primary = ServiceLifecycleRegistry(c, true)
		// Posting to a Handler on the main looper makes postCallback's tasks run on the main
		// thread; tertiary starts null, so the first postCallback has no earlier task to run.
		this.secondary = Handler(Looper.getMainLooper())
	}

	constructor(c: DefinitionRegistry) {
		this.kind = 1.toByte()
		this.primary = c
		this.secondary = ConcurrentHashMap<Any, Any>()
		this.tertiary = ConcurrentHashMap<Any, Any>()
	}

	constructor(c: ResolverContext, d: TypeParameterResolver) {
		this.kind = 2.toByte()
		this.primary = c
		this.secondary = d
		val zu: ProjectionComputer = ProjectionComputer(9.toByte())
		this.tertiary = ServiceHolder(zu)
	}

	constructor(c: View) {
		this.kind = 0.toByte()
		this.primary = c
		// LazyThreadSafetyMode.NONE skips synchronisation, so the lazy value in secondary must be
		// initialised and read from one thread.
		this.secondary = lazy(LazyThreadSafetyMode.NONE, ViewLazyInit(this, 9.toByte()))
		this.tertiary = ComponentTracker(c)
	}

	constructor(c: IntProvider) {
		this.kind = 8.toByte()
		this.primary = c
	}

	constructor(c: RouteNode, d: List<Any?>, f: ShareIntentBuilderLibraryCases?) {
		this.kind = 9.toByte()
		this.primary = c
		this.secondary = d
		this.tertiary = f
	}

	constructor(c: InvocationTarget, d: Array<List<Any?>>?, f: Method?) {
		this.kind = 22.toByte()
		this.primary = c
		this.secondary = d
		this.tertiary = f
	}

	constructor(c: Context, d: LocationManager) {
		this.kind = 19.toByte()
		this.tertiary = LocationState()
		this.primary = c
		this.secondary = d
	}

	constructor(c: ConnectivityManager, d: ConnectionState) {
		this.kind = 11.toByte()
		this.primary = c
		this.secondary = d
		val ub: ConnectivityManager.NetworkCallback = NetworkCallbackBridge(this, 2.toByte())
		this.tertiary = ub
		// Registration happens as soon as the object is built and lasts until shutdown unregisters
		// the same bridge held in tertiary.
		c.registerNetworkCallback(NetworkRequest.Builder().addCapability(12).build(), ub)
	}

	constructor(o: Any?, o1: Any?, o2: Any?, b: Byte) {
		this.kind = b
		this.primary = o
		this.secondary = o1
		this.tertiary = o2
	}

	constructor(c: ValueSource, d: ShareIntentBuilderLibraryCases?) {
		this.kind = 20.toByte()
		this.primary = c
		this.secondary = d
		// tertiary keeps the value seen at construction, which hasChanged later compares by
		// identity.
		this.tertiary = c.value
	}

	constructor(c: Context) {
		this.kind = 14.toByte()
		this.primary = c
		val intent: Intent = Intent().setAction("android.intent.action.SEND")
		this.secondary = intent
		// The calling package goes under both the androidx key and the older support key, so a
		// receiver reading either name finds it.
		intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", c.packageName)
		intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", c.packageName)
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
		var activity: Activity? = null
		var context: Context = c
		// Unwrap context wrappers until the hosting activity is found
		while (true) {
			if (context !is ContextWrapper) {
				break
			}
			if (context is Activity) {
				activity = context
				break
			}
			// An Activity under one ContextThemeWrapper is found after one step; an Application
			// context ends the loop with no activity, so the calling-activity extras are left out.
			context = context.baseContext
		}
		if (activity != null) {
			val componentName: ComponentName = activity.componentName
			intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName)
			intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName)
		}
	}

	constructor(i: Int) {
		this.kind = 18.toByte()
		// A capacity of exactly 1 leaves primary null; any other value gets its own CapacityPool.
		this.primary = if (i != 1) CapacityPool(i) else null
	}

	constructor(c: ComponentTracker) {
		this.kind = 15.toByte()
		this.primary = c
		this.secondary = ReentrantLock()
		this.tertiary = WeakHashMap<Any, Any>()
	}

	constructor(b: Byte) {
		this.kind = b
		when (b.toInt()) {
			10 -> {
				this.primary = ListenerMap()
			}
			16 -> {
				// For kind 16, primary starts with the empty thread map and secondary is a plain
				// object that set locks on.
				this.primary = AtomicReference(ThreadMapDefaults.EMPTY)
				this.secondary = Any()
			}
			21 -> {
				this.primary = WeakHashMap<Any, Any>()
				this.secondary = WeakHashMap<Any, Any>()
				this.tertiary = WeakHashMap<Any, Any>()
			}
			else -> {
				// Any byte other than 10, 16 and 21 gets a fresh random UUID parsed into primary,
				// DefaultState.NONE and an empty list.
				val s: String = UUID.randomUUID().toString()
				this.primary = IdParser.parse(s)
				this.secondary = DefaultState.NONE
				this.tertiary = ArrayList<Any?>()
			}
		}
	}

	/**
	 * use closes the encrypting stream after the serializer writes, which completes the
	 * ciphertext; decrypt's error text names an unclosed stream as a cause of failure.
	 */
	override suspend fun writeTo(t: Any?, output: OutputStream) {
		(primary as StreamingAead).newEncryptingStream(output, secondary as ByteArray?).use { stream ->
			(tertiary as PlainSerializer).writeTo(t, stream)
		}
	}

	/**
	 * Returns null when a type parameter cannot be resolved, while an unresolved class throws
	 * instead. lowerResult, when given, is the lower bound already built by resolveType, and its
	 * attributes are reused so both bounds share them.
	 */
	fun computeSimpleType(javaType: ReflectClassifierType, attr: TypeAttributes, lowerResult: SimpleTypeRef?): SimpleTypeRef? {
		val usage = attr.usage
		val flexibility = attr.flexibility
		val isForAnnotationParameter = attr.isForAnnotationParameter
		val context = primary as ResolverContext
		val components = context.components as ResolverComponents
		val attributes = lowerResult?.attributes() ?: TypeAttributeSets.fromAnnotations(LazyAnnotations(context, javaType, false))
		val classifier = javaType.classifier
		val constructor: TypeConstructorRef?
		if (classifier is ReflectClass) {
			val fqName = classifier.fqName() ?: error("Class type should have a FQ name: $classifier")
			var resolved: ResolvedClass?
			if (isForAnnotationParameter && fqName == JavaClassNames.CLASS) {
				// In an annotation parameter the class named by JavaClassNames.CLASS becomes the
				// reflection class named after ReflectionTypes.PROPERTIES[0], capitalised; if the
				// scope lacks it, it is created in the reflect package.
				val reflectionTypes = components.reflectionTypes
				val property = ReflectionTypes.PROPERTIES[0]
				val name = Identifier.of(TypeHelpers.capitalized(property.getName()))
				val found = (reflectionTypes.scope.value as MemberScope).findClassifier(name, LookupLocation.FROM_REFLECTION)
				resolved = found as? ResolvedClass
				if (resolved == null) {
					resolved = reflectionTypes.context.findOrCreateClass(ClassRefId(KnownPackages.REFLECT, name), listOf(1))
				}
			} else {
				val builtIns = components.module.builtIns
				val classId = JavaToKotlinMap.mapJavaToKotlin(fqName)
				resolved = if (classId != null) builtIns.builtInClass(classId.fqName()) else null
				if (resolved != null) {
					val unsafeName = Descriptors.unsafeNameOf(resolved)
					// A class mapped to a mutable collection always becomes read-only in
					// lower-bound or supertype use. Elsewhere it does so only when its last
					// argument is a super-bounded wildcard and the read-only class's last
					// parameter is not out, so List<? super String> keeps the class found first.
					if (JavaToKotlinMap.mutableToReadOnly.containsKey(unsafeName)) {
						if (flexibility != TypeFlexibility.FLEXIBLE_LOWER_BOUND && usage != TypeUsage.SUPERTYPE) {
							val wildcard = javaType.typeArguments().lastOrNull() as? ReflectWildcardType
							if (wildcard != null && wildcard.bound() != null) {
								val upperBounds = wildcard.wildcard.upperBounds
								if (upperBounds.firstOrNull() == Any::class.java) {
									val readOnlyName = JavaToKotlinMap.readOnlyOf(Descriptors.unsafeNameOf(resolved))
										?: throw IllegalArgumentException("Given class $resolved is not a read-only collection")
									val parameters = BuiltInLookup.of(resolved).classByName(readOnlyName).typeConstructor().getParameters()
									val lastParameter = parameters.lastOrNull() as TypeParameterInfo?
									if (lastParameter != null) {
										val variance = lastParameter.variance()
										if (variance != null && variance != ProjectionVariance.OUT_VARIANCE) {
											resolved = CollectionMapping.toReadOnly(resolved)
										}
									}
								}
							}
						} else {
							resolved = CollectionMapping.toReadOnly(resolved)
						}
					}
				}
			}
			// A class absent from the built-in mapping is looked up through the class resolver,
			// which must be initialised by then.
			if (resolved == null) {
				val resolver = components.resolverHolder.resolver as JavaClassResolver?
					?: throw UninitializedPropertyAccessException("lateinit property resolver has not been initialized")
				resolved = resolver.resolveClass(classifier)
			}
			constructor = resolved?.typeConstructor() ?: throw UnsupportedOperationException("Type not found: " + javaType.reflectType)
		} else {
			if (classifier !is ReflectTypeParameter) {
				error("Unknown classifier kind: $classifier")
			}
			constructor = (secondary as TypeParameterResolver).resolveTypeParameter(classifier)?.typeConstructor()
		}
		if (constructor == null) {
			return null
		}
		// Only the upper bound of an ordinary type is nullable; lower bounds, annotation
		// parameters and supertypes are not.
		val nullable = flexibility != TypeFlexibility.FLEXIBLE_LOWER_BOUND && !isForAnnotationParameter && usage != TypeUsage.SUPERTYPE
		// When the upper bound would differ from the given lower bound only in nullability, that
		// lower bound is reused as nullable instead of being rebuilt.
		if (lowerResult != null && lowerResult.constructor() == constructor && !javaType.isRaw() && nullable) {
			return lowerResult.withNullability(true)
		}
		// Raw usage: either declared raw or missing arguments for a generic class
		val isRaw = javaType.isRaw() || (javaType.typeArguments().isEmpty() && constructor.getParameters().isNotEmpty())
		// For example, a Java List with no arguments against one declared parameter counts as raw,
		// and each parameter then gets a computed projection below.
		val parameters = constructor.getParameters()
		val arguments: List<Any?>
		if (isRaw) {
			arguments = parameters.map { item ->
				val parameter = item as TypeParameterInfo
				// A parameter already being visited becomes a star projection, so a bound that
				// refers back to it is not expanded again.
				if (TypeOps.isVisited(parameter, null, attr.visitedTypeParameters)) {
					Projections.starProjection(parameter, attr)
				} else {
					val lazyBound = LazyBoundType(components.storage, ErasedBoundComputation(this, parameter, attr, constructor, javaType))
					ProjectionComputer.computeProjection(parameter, TypeAttributes.copyOf(attr, null, javaType.isRaw(), null, null, 59), tertiary as ServiceHolder, lazyBound)
				}
			}
		} else if (parameters.size != javaType.typeArguments().size) {
			// With a wrong argument count every parameter gets an error-type argument naming it,
			// so Map used with one argument yields two error projections.
			arguments = parameters.map { item ->
				val parameter = item as TypeParameterInfo
				SimpleProjection(ErrorTypes.create(ErrorTypeKind.MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER, parameter.getName().asString()))
			}.toList()
		} else {
			arguments = javaType.typeArguments().withIndex().map { (index, item) ->
				val argument = item as ReflectType
				val parameter = parameters[index] as TypeParameterInfo
				val argumentAttributes = TypeHelpers.attributesFor(TypeUsage.COMMON, false, null, 7)
				if (argument is ReflectWildcardType) {
					val bound = argument.bound()
					val upperBounds = argument.wildcard.upperBounds
					// ? extends Number has a first upper bound other than Object and becomes out;
					// ? super Integer keeps Object there and becomes in.
					val variance = if (upperBounds.firstOrNull() != Any::class.java) {
						ProjectionVariance.OUT_VARIANCE
					} else {
						ProjectionVariance.IN_VARIANCE
					}
					// A bounded wildcard is kept only when the parameter is invariant or declares
					// the same variance; ? super T against an out parameter becomes a star
					// projection.
					if (bound != null && (parameter.variance() == ProjectionVariance.INVARIANT || variance == parameter.variance())) {
						if (argument.bound() == null) {
							error("Nullability annotations on unbounded wildcards aren't supported")
						}
						// The first nullability annotation on the wildcard is added to the
						// resolved bound's own annotations.
						val nullabilityAnnotation = LazyAnnotations(context, argument, false).firstOrNull { candidate ->
							NullabilityNames.NAMES.any { name -> (candidate as AnnotationRef).fqName() == name }
						} as AnnotationRef?
						var type = resolveType(bound, TypeHelpers.attributesFor(TypeUsage.COMMON, false, null, 7))
						if (nullabilityAnnotation != null) {
							val merged = type.getAnnotations() + nullabilityAnnotation
							type = TypeOps.replaceAnnotations(type, if (merged.isEmpty()) AnnotationSets.EMPTY else AnnotationList(merged, 0.toByte()))
						}
						TypeOps.createProjection(type, variance, parameter)
					} else {
						Projections.starProjection(parameter, argumentAttributes)
					}
				} else {
					// Plain arguments become invariant projections of their resolved type.
					SimpleProjection(resolveType(argument, argumentAttributes), ProjectionVariance.INVARIANT)
				}
			}.toList()
		}
		return TypeFactory.simpleType(attributes, constructor, arguments, nullable)
	}

	/**
	 * The main thread reads tertiary directly without touching the map; other threads look
	 * themselves up in the current map and get null if they never called set.
	 */
	fun get(): Any? {
		val threadId = ThreadIds.current()
		if (threadId == MainThread.ID) {
			return tertiary
		}
		val map = (primary as AtomicReference<*>).get() as ThreadValueMap
		val index = map.indexOf(threadId)
		if (index >= 0) {
			return map.values[index]
		}
		return null
	}

	fun firstPlaceableIndex(): Int {
		if (layoutInfo().visibleItems.isEmpty()) {
			return -1
		}
		// Computed in Long so the subtraction cannot overflow; with first visible index 3 and a
		// beyond-bounds count of 5, the result -2 is clamped to 0, and an empty list gives -1.
		val l: Long = (layoutInfo().visibleItems.first() as VisibleItem).index.toLong() - layoutInfo().beyondBoundsCount
		return (if (l < 0L) 0L else l).toInt()
	}

	fun hasVisibleItems(): Boolean {
		return !layoutInfo().visibleItems.isEmpty()
	}

	override val defaultValue: Any?
		get() = (tertiary as PlainSerializer).defaultValue

	fun lastPlaceableIndex(): Int {
		if (layoutInfo().visibleItems.isEmpty()) {
			return -1
		}
		// Last visible index 8 plus a count of 2 gives 10, which is capped at itemCount - 1, so 9
		// for ten items.
		val l: Long = (layoutInfo().visibleItems.last() as VisibleItem).index.toLong() + layoutInfo().beyondBoundsCount
		val l1: Long = itemCount() - 1L
		return (if (l > l1) l1 else l).toInt()
	}

	/**
	 * Throws until secondary holds a ListLayoutInfo; the kind-8 constructor leaves it null.
	 */
	fun layoutInfo(): ListLayoutInfo {
		return secondary as ListLayoutInfo?
			?: throw UninitializedPropertyAccessException("lateinit property layoutInfo has not been initialized")
	}

	override fun hasInternetAccess(): Boolean {
		val c: ConnectivityManager = primary as ConnectivityManager
		for (network: Network in c.allNetworks) {
			val networkCapabilities: NetworkCapabilities? = c.getNetworkCapabilities(network)
			// A single network with capability 12 is enough; with no networks the result is false.
			if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
				return true
			}
		}
		return false
	}

	fun trailingOverflow(): Int {
		if (layoutInfo().visibleItems.isEmpty()) {
			return 0
		}
		// With the last item at offset 900, item size 100, spacing 8 and viewport end 1000, the
		// overflow is 8.
		return Math.abs((layoutInfo().visibleItems.last() as VisibleItem).offset + layoutInfo().mainAxisItemSize + layoutInfo().spacing - layoutInfo().viewportEndOffset)
	}

	fun leadingOverflow(): Int {
		if (layoutInfo().visibleItems.isEmpty()) {
			return 0
		}
		// Only a first item starting before the viewport start counts: offset 10 with start 30
		// gives -20, returned as 20, while offset 50 gives 0.
		val i1: Int = (layoutInfo().visibleItems.first() as VisibleItem).offset + -layoutInfo().viewportStartOffset
		return Math.abs(if (i1 <= 0) i1 else 0)
	}

	fun itemCount(): Int {
		return ((primary as IntProvider).invoke() as Number).toInt()
	}

	override suspend fun readFrom(input: InputStream): Any? {
		// Security failures become DataCorruptionException here, while decrypt maps the
		// key-mismatch IOException.
		try {
			return decrypt(input)
		} catch (e: GeneralSecurityException) {
			throw DataCorruptionException("DataStore decryption failed", e)
		}
	}

	fun hasChanged(): Boolean {
		// Identity, not equality, is compared; an unchanged value still reports true when any
		// parent in the secondary chain has changed.
		if ((primary as ValueSource).value === tertiary) {
			val parent = secondary as ShareIntentBuilderLibraryCases?
			if (parent == null || !parent.hasChanged()) {
				return false
			}
		}
		return true
	}

	fun updateInternetState(network: Network?, z: Boolean) {
		val all: Array<Network> = (primary as ConnectivityManager).allNetworks
		val length: Int = all.size
		var i: Boolean = false
		var i2: Int = 0
		while (i2 < length) {
			val network1: Network = all[i2]
			val z2: Boolean
			// The reported network uses z instead of a fresh capability query, and the loop stops
			// at the first network that qualifies; if A is reported with z false and B has
			// capability 12, the result is true.
			if (network1 == network) {
				z2 = z
			} else {
				val networkCapabilities: NetworkCapabilities? = (primary as ConnectivityManager).getNetworkCapabilities(network1)
				z2 = networkCapabilities != null && networkCapabilities.hasCapability(12)
			}
			if (!z2) {
				i2++
			} else {
				i = true
				break
			}
		}
		val state: ConnectionState = secondary as ConnectionState
		// When the listener reference is gone, the state is cleared rather than updated.
		synchronized(state) {
			if (state.listenerRef.get() != null) {
				state.connected = i
			} else {
				state.clear()
			}
		}
	}

	fun dispatchActivityUpdate(activity: Activity, d: LayoutState) {
		val f: WeakHashMap<Activity, LayoutState> = tertiary as WeakHashMap<Activity, LayoutState>
		val d1: ReentrantLock = secondary as ReentrantLock
		d1.lock()
		try {
			// The lock guards only the map; an unchanged state returns early after unlocking, and
			// callbacks are notified outside the lock.
			if (d != f[activity]) {
				f[activity] = d
			} else {
				return
			}
		} finally {
			d1.unlock()
		}
		val iterator = ((primary as ComponentTracker).registry as CallbackRegistry).callbacks.iterator()
		while (iterator.hasNext()) {
			val ni: ActivityCallback = iterator.next() as ActivityCallback
			if (ni.activity == activity) {
				ni.lastValue = d
				// Only callbacks for this activity get the new state, each through its own
				// executor.
				ni.executor.execute(LayoutDispatch(ni, d, 4.toByte()))
			}
		}
	}

	fun postCallback(wb: LifecycleEventType) {
		val f: EventDispatchTask? = tertiary as EventDispatchTask?
		if (f != null) {
			// A task still pending from the previous call is run directly first, so its event
			// comes before the new one, which is then posted at the front of the queue.
			f.run()
		}
		val rb: EventDispatchTask = EventDispatchTask(primary as ServiceLifecycleRegistry, wb)
		tertiary = rb
		(secondary as Handler).postAtFrontOfQueue(rb)
	}

	suspend fun decrypt(input: InputStream): Any? {
		try {
			val stream = (primary as StreamingAead).newDecryptingStream(input, secondary as ByteArray?)
			return stream.use { (tertiary as PlainSerializer).readFrom(it) }
		} catch (e: IOException) {
			// Only this exact key-mismatch message becomes DataCorruptionException with a
			// migration hint; every other IOException is rethrown unchanged.
			throw if (e.message == "No matching key found for the ciphertext in the stream.") {
				DataCorruptionException(
					"Can not decrypt DataStore using StreamingAead.\nProbably you have not closed output stream in the `writeTo` method of the serializer or \nif you had used library before make sure you have added fallback to Aead:\nhttps://github.com/example-dev/encrypted-datastore#migration",
					e
				)
			} else {
				e
			}
		}
	}

	override fun shutdown() {
		(primary as ConnectivityManager).unregisterNetworkCallback(tertiary as NetworkCallbackBridge)
	}

	override fun toString(): String {
		when (kind.toInt()) {
			5 -> {
				// For kind 5, primary is the uri, secondary the action and tertiary the mime type;
				// with only action x set, the result is NavDeepLinkRequest{ action=x }.
				val f: String? = tertiary as String?
				val d: String? = secondary as String?
				val builder: StringBuilder = StringBuilder("NavDeepLinkRequest{")
				val c0: Uri? = primary as Uri?
				if (c0 != null) {
					builder.append(" uri=")
					builder.append(c0.toString())
				}
				if (d != null) {
					builder.append(" action=")
					builder.append(d)
				}
				if (f != null) {
					builder.append(" mimetype=")
					builder.append(f)
				}
				return builder.append(" }").toString()
			}
			else -> return super.toString()
		}
	}

	fun findFactory(type: ClassRef, qualifier: DefinitionQualifier?, scopeQualifier: DefinitionQualifier): DefinitionFactory? {
		// Keys read type:qualifier:scope, with an empty qualifier when none is given, so an
		// unqualified type gives pkg.Foo::scope.
		val builder: StringBuilder = StringBuilder(ClassRefNames.fullName(type)).append(':')
		val value: String = qualifier?.value ?: ""
		val key: String = builder.append(value).append(':').append(scopeQualifier).toString()
		return (secondary as ConcurrentHashMap<String, Any?>)[key] as DefinitionFactory?
	}

	fun set(value: Any?) {
		val threadId = ThreadIds.current()
		if (threadId == MainThread.ID) {
			this.tertiary = value
			return
		}
		// Other threads write under the secondary lock; a thread new to the map gets a new map
		// swapped in through the AtomicReference, so get can read without locking.
		synchronized(secondary as Any) {
			val reference = primary as AtomicReference<Any?>
			val map = reference.get() as ThreadValueMap
			val index = map.indexOf(threadId)
			if (index < 0) {
				reference.set(map.newWith(threadId, value))
			} else {
				map.values[index] = value
			}
		}
	}

	fun shareFiles() {
		val context: Context = primary as Context
		val intent: Intent = secondary as Intent
		// Two or more streams switch to SEND_MULTIPLE; exactly one stays SEND with a single stream
		// extra; none removes the stream extra, the clip data and the read-grant flag.
		val arrayList: ArrayList<Parcelable>? = tertiary as ArrayList<Parcelable>?
		if ((arrayList != null) && (arrayList.size > 1)) {
			intent.setAction("android.intent.action.SEND_MULTIPLE")
			intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList)
			ShareClipHelper.setClipData(intent, arrayList)
		} else {
			intent.setAction("android.intent.action.SEND")
			if (arrayList != null && !arrayList.isEmpty()) {
				intent.putExtra("android.intent.extra.STREAM", arrayList[0])
				ShareClipHelper.setClipData(intent, arrayList)
			} else {
				intent.removeExtra("android.intent.extra.STREAM")
				intent.clipData = null
				intent.flags = intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION.inv()
			}
		}
		context.startActivity(Intent.createChooser(intent, null, null))
	}

	fun resolveArrayType(arrayType: ReflectArrayType, attr: TypeAttributes, isVararg: Boolean): UnwrappedType {
		val context = primary as ResolverContext
		val components = context.components as ResolverComponents
		val isForAnnotationParameter = attr.isForAnnotationParameter
		val componentType = arrayType.componentType
		val primitive = componentType as? ReflectPrimitiveType
		val primitiveKind = if (primitive != null && primitive.type != Void.TYPE) {
			JvmPrimitiveTypes.get(primitive.type.name).primitiveKind()
		} else {
			null
		}
		val annotations = LazyAnnotations(context, arrayType, true)
		if (primitiveKind != null) {
			val type = components.module.builtIns.primitiveArrayType(primitiveKind)
			val simple = TypeOps.replaceAnnotations(type, AnnotationList(listOf(type.getAnnotations(), annotations))) as SimpleTypeRef
			// An annotation parameter keeps the primitive array type as it is; elsewhere, as for
			// int[], it becomes a flexible type from the array type to its nullable form.
			if (isForAnnotationParameter) {
				return simple
			}
			return TypeFactory.flexibleType(simple, simple.withNullability(true))
		}
		val elementType = resolveType(componentType, TypeHelpers.attributesFor(TypeUsage.COMMON, isForAnnotationParameter, null, 6))
		// In annotations a vararg gets Array<out T> and other arrays get Array<T>; elsewhere the
		// type spans Array<T> to a nullable Array<out T>.
		if (isForAnnotationParameter) {
			val variance = if (isVararg) ProjectionVariance.OUT_VARIANCE else ProjectionVariance.INVARIANT
			return components.module.builtIns.arrayType(variance, elementType, annotations)
		}
		return TypeFactory.flexibleType(
			components.module.builtIns.arrayType(ProjectionVariance.INVARIANT, elementType, annotations),
			components.module.builtIns.arrayType(ProjectionVariance.OUT_VARIANCE, elementType, annotations).withNullability(true)
		)
	}

	fun resolveType(type: ReflectType?, attr: TypeAttributes): KotlinTypeRef {
		val components = (primary as ResolverContext).components as ResolverComponents
		// A void primitive has no primitive kind and resolves to Unit.
		if (type is ReflectPrimitiveType) {
			val javaClass = type.type
			val primitiveKind = if (javaClass != Void.TYPE) JvmPrimitiveTypes.get(javaClass.name).primitiveKind() else null
			if (primitiveKind != null) {
				return components.module.builtIns.primitiveType(primitiveKind)
			}
			return components.module.builtIns.unitType()
		}
		if (type is ReflectClassifierType) {
			val reflectType = type.reflectType
			val nullable = !attr.isForAnnotationParameter && attr.usage != TypeUsage.SUPERTYPE
			val isRaw = type.isRaw()
			// A non-raw type that cannot be nullable needs just one simple type; otherwise the
			// lower bound is built first and passed to the upper-bound call for reuse.
			if (!isRaw && !nullable) {
				return computeSimpleType(type, attr, null)
					?: ErrorTypes.create(ErrorTypeKind.UNRESOLVED_JAVA_CLASS, reflectType.toString())
			}
			val lower = computeSimpleType(type, attr.withFlexibility(TypeFlexibility.FLEXIBLE_LOWER_BOUND), null)
				?: return ErrorTypes.create(ErrorTypeKind.UNRESOLVED_JAVA_CLASS, reflectType.toString())
			val upper = computeSimpleType(type, attr.withFlexibility(TypeFlexibility.FLEXIBLE_UPPER_BOUND), lower)
				?: return ErrorTypes.create(ErrorTypeKind.UNRESOLVED_JAVA_CLASS, reflectType.toString())
			// A raw type is checked as a flexible pair before being returned as RawType.
			if (isRaw) {
				val raw = RawType(lower, upper, 0)
				FlexibleTypeChecker.check(lower, upper)
				return raw
			}
			return TypeFactory.flexibleType(lower, upper)
		}
		if (type is ReflectArrayType) {
			return resolveArrayType(type, attr, false)
		}
		if (type is ReflectWildcardType) {
			// A wildcard resolves to its bound; an unbounded one, like a null type, resolves to
			// the default bound.
			val bound = type.bound()
			if (bound != null) {
				return resolveType(bound, attr)
			}
			return components.module.builtIns.defaultBound()
		}
		if (type == null) {
			return components.module.builtIns.defaultBound()
		}
		error("Unsupported type: $type")
	}

	fun removeListener() {
		val c: ListenerMap = primary as ListenerMap
		val d: String = secondary as String
		// The list is taken out of the map and put back only when entries remain, so a key whose
		// last listener goes is removed.
		val list: MutableList<Any?>? = c.remove(d) as MutableList<Any?>?
		if (list != null) {
			list.remove(tertiary as ListenerEntry)
			if (!list.isEmpty()) {
				c.set(d, list)
			}
		}
	}

	companion object {
		@JvmField
		var sharedInstance: ShareIntentBuilderLibraryCases? = null
	}
}

