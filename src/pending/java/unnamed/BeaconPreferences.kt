package unnamed

import java.lang.Character
import java.lang.Math
import kotlin.NoWhenBranchMatchedException
import android.content.SharedPreferences
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import com.melvinia.beacon.internal.domain.model.BeaconArticleSuggestion
import com.melvinia.beacon.internal.domain.model.BeaconConfig
import com.melvinia.beacon.internal.domain.model.BeaconUser

import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

import timber.log.Timber

/**
 * backing and converter hold different types depending on the constructor. Each method casts them
 * to what its own constructor stored, so calling it on an instance built another way throws
 * ClassCastException.
 */
class BeaconPreferences : WindowInsetsListener, IntMapper, SessionHandleSource {
    var backing: Any? = null
    var converter: Any? = null

    constructor(provider: SerializerProvider17) {
        val storage = ValueHolder2("Type parameter upper bound erasure results")
        val initializer = LazyInitializer(this, 9)
        this.backing = BackPressHandler(initializer)
        this.converter = storage.memoize(ErasureFunction(this, 5))
    }

    constructor(processor: JobProcessor, executors: ExecutorBundle) {
        this.backing = processor
        this.converter = executors
    }

    constructor(first: Any?, second: Any?) {
        this.backing = first
        this.converter = second
    }

    /**
     * Type 2 and type 5 get their own pairs. Every other value gets the id-interning pair used by
     * internId.
     */
    constructor(type: Byte) {
        when (type.toInt()) {
            2 -> {
                this.backing = ProtocolCodec(19)
                this.converter = ko5(16)
            }
            5 -> {
                val nodes = arrayOfNulls<Reference<*>>(16)
                this.backing = MutableNodeVector(nodes, 0)
                this.converter = ReferenceQueue<Any>()
            }
            else -> {
                this.backing = ConcurrentHashMap<String, Int>()
                this.converter = AtomicInteger(0)
            }
        }
    }

    constructor() {}

    /**
     * backing is itself a BeaconPreferences, and its own backing holds the stored user. With no
     * stored user the email part stays empty, for example "Beacon Email=,DeviceId=" followed by
     * the id.
     */
    fun describeIdentity(): String {
        val inner = this.backing as BeaconPreferences
        val u = (inner.backing as BeaconPreferences).loadUser()
        val email = if (u != null) u.email else null
        return StringFormatter.join("Beacon Email=", email ?: "", ",DeviceId=", (inner.converter as WebViewProviderAdapter).getOrCreateDeviceId())
    }

    fun saveConfig(config: BeaconConfig) {
        val json = (this.converter as JsonFormatHolder).encode(BeaconConfig.Companion.serializer(), config)
        (this.backing as SharedPreferences).edit().apply {
            putString("config", json)
        }.apply()
    }

    fun saveUser(user: BeaconUser) {
        // keeps the first five fields and clears the sixth
        val userToStore = user.copy(
            user.component1(), user.component2(), user.component3(), user.component4(), user.component5(), null
        )
        val json = (this.converter as JsonFormatHolder).encode(BeaconUser.Companion.serializer(), userToStore)
        (this.backing as SharedPreferences).edit().apply {
            putString("user", json)
        }.apply()
    }

    fun saveArticleSuggestions(suggestions: List<BeaconArticleSuggestion>) {
        val suggestionSerializer = BeaconArticleSuggestion.Companion.serializer()
        val listSerializer = p10(suggestionSerializer, 0)
        val json = (this.converter as JsonFormatHolder).encode(listSerializer, suggestions)
        (this.backing as SharedPreferences).edit().apply {
            putString("article_suggestions", json)
        }.apply()
    }

    fun saveSessionAttributes(attrs: Map<String, String>) {
        val keySerializer = qx8.a
        // Keys and values share the same serializer.
        val mapSerializer = pv3(keySerializer, keySerializer, 1)
        val json = (this.converter as JsonFormatHolder).encode(mapSerializer, attrs)
        (this.backing as SharedPreferences).edit().apply {
            putString("session_attributes", json)
        }.apply()
    }

    /**
     * A missing entry gives null. A corrupt entry is removed, so later loads return null instead
     * of failing to decode again.
     */
    fun loadUser(): BeaconUser? {
        val prefs = this.backing as SharedPreferences
        val jsonString = prefs.getString("user", null)

        if (jsonString == null) {
            return null
        }

        return try {
            val userSerializer = BeaconUser.Companion.serializer()
            val nullableUserSerializer = ListSerializerKt.nullable(userSerializer)
            (this.converter as JsonFormatHolder).decode(nullableUserSerializer, jsonString) as BeaconUser?
        } catch (e: Exception) {
            // The flag lookup is guarded itself, so a failure there only skips logging and never
            // stops the corrupt entry from being cleared.
            val shouldLog = try {
                FeatureFlags.current.isEnabled()
            } catch (_: Exception) {
                false
            }

            if (shouldLog) {
                val logger = Timber.a
                logger.h("DefaultBeaconPreferences")
                logger.c(e, "Failed to deserialize user. Clearing corrupted entry.")
            }
            prefs.edit().apply {
                remove("user")
            }.apply()
            null
        }
    }

    /**
     * Same rules as loadUser: null when absent, and a corrupt entry is removed.
     */
    fun loadConfig(): BeaconConfig? {
        val prefs = this.backing as SharedPreferences
        val jsonString = prefs.getString("config", null)

        if (jsonString == null) {
            return null
        }

        return try {
            val configSerializer = BeaconConfig.Companion.serializer()
            val nullableConfigSerializer = ListSerializerKt.nullable(configSerializer)
            (this.converter as JsonFormatHolder).decode(nullableConfigSerializer, jsonString) as BeaconConfig?
        } catch (e: Exception) {
            val shouldLog = try {
                FeatureFlags.current.isEnabled()
            } catch (_: Exception) {
                false
            }

            if (shouldLog) {
                val logger = Timber.a
                logger.h("DefaultBeaconPreferences")
                logger.c(e, "Failed to deserialize config. Clearing corrupted entry.")
            }
            prefs.edit().apply {
                remove("config")
            }.apply()
            null
        }
    }

    /**
     * A replacement of the default type wins. Otherwise the value comes from backing, which only
     * the SerializerProvider17 constructor sets to a BackPressHandler.
     */
    fun resolveFallbackType(attributes: TypeAttributes): SessionHandle {
        val defaultType = attributes.defaultType
        if (defaultType != null) {
            val replacement = CommonExtensions.replacementOrNull(defaultType)
            if (replacement != null) {
                return replacement
            }
        }
        return (this.backing as BackPressHandler).value as FallbackType
    }

    fun resolveTypeParameter(parameter: TypeParameter, attributes: TypeAttributes): SettingsSource {
        return (this.converter as ValueHolder3).invoke(TypeSubstitutionPair(parameter, attributes)) as SettingsSource
    }

    /**
     * Ids count up from 0 in first-seen order. For example, "a", "b", "a" give 0, 1, 0.
     */
    fun internId(s: String): Int {
        val ids = this.backing as ConcurrentHashMap<String, Int>
        val ref = ids[s]
        if (ref != null) {
            return ref
        }
        // The recheck under the lock makes two threads interning the same string get one id.
        // Within this method the counter only advances inside the lock when the string is absent,
        // so ids have no gaps.
        val result = synchronized(ids) {
            val again = ids[s]
            if (again != null) {
                again
            } else {
                val next = (this.converter as AtomicInteger).getAndIncrement()
                ids.putIfAbsent(s, next)
                next
            }
        }
        return result
    }

    fun postWithCallback(token: WorkToken, extras: RunExtras?) {
        val executors = this.converter as ExecutorBundle
        val task = TaskRunnable(this, token, extras, 18)
        (executors.executor as BackgroundExecutor).execute(task)
    }

    fun postWithId(token: WorkToken, id: Int) {
        val executors = this.converter as ExecutorBundle
        // Unlike postWithCallback, this needs backing to hold the JobProcessor from the
        // two-argument constructor.
        val task = StopWorkTask(this.backing as JobProcessor, token, false, id)
        (executors.executor as BackgroundExecutor).execute(task)
    }

    /**
     * Skips boundaries whose character at the index is whitespace. It returns -1 when no boundary
     * is left or the boundary is the end of the text, where there is no character to test.
     */
    override fun mapNext(i: Int): Int {
        var index = i
        val arrayCharIterator = this.backing as CharSequence
        while (true) {
            index = (this.converter as BoundaryCursor).next(index)
            if (index == -1 || index == arrayCharIterator.length) {
                return -1
            }
            if (!Character.isWhitespace(arrayCharIterator.get(index))) {
                return index
            }
        }
    }

    /**
     * Only the first bound is examined, and an empty list gives an empty set. Class bounds are
     * rewritten and substituted. Type-parameter bounds recurse into that parameter's own upper
     * bounds.
     */
    fun expandUpperBounds(substitution: TypeSubstitution, bounds: List<SettingsSource>, attributes: TypeAttributes): MutableTypeSet {
        val result = MutableTypeSet()
        val iterator = bounds.iterator()
        if (iterator.hasNext()) {
            val bound = iterator.next()
            val classifier = bound.constructorInfo().classifier()
            if (classifier is ClassTypeDescriptor) {
                val visited = attributes.visitedParameters
                val unwrapped = bound.unwrapped()
                val erased: SessionHandle
                if (unwrapped is FlexibleTypePair) {
                    var lower = unwrapped.lowerBound
                    if (lower.constructorInfo().parameters.isNotEmpty() && lower.constructorInfo().classifier() != null) {
                        // An argument becomes a star projection when it is missing, its parameter
                        // was already visited, or the substitution has no entry for its type.
                        val arguments = lower.constructorInfo().parameters.map { parameter ->
                            val argument = bound.argumentList().getOrNull(parameter.index)
                            val isVisited = visited != null && visited.contains(parameter)
                            if (argument == null || isVisited || substitution.substitution().lookup(argument.projectedType()) == null) {
                                StarArgument(parameter)
                            } else {
                                argument
                            }
                        }
                        lower = TypeReplacer.replaceArguments(lower, arguments)
                    }
                    var upper = unwrapped.upperBound
                    if (upper.constructorInfo().parameters.isNotEmpty() && upper.constructorInfo().classifier() != null) {
                        val arguments = upper.constructorInfo().parameters.map { parameter ->
                            val argument = bound.argumentList().getOrNull(parameter.index)
                            val isVisited = visited != null && visited.contains(parameter)
                            if (argument == null || isVisited || substitution.substitution().lookup(argument.projectedType()) == null) {
                                StarArgument(parameter)
                            } else {
                                argument
                            }
                        }
                        upper = TypeReplacer.replaceArguments(upper, arguments)
                    }
                    // Both bounds of a flexible type are rewritten by the same rule and then
                    // recombined.
                    erased = FlexibleTypes.combine(lower, upper)
                } else if (unwrapped is PlainType) {
                    if (unwrapped.constructorInfo().parameters.isNotEmpty() && unwrapped.constructorInfo().classifier() != null) {
                        val arguments = unwrapped.constructorInfo().parameters.map { parameter ->
                            val argument = bound.argumentList().getOrNull(parameter.index)
                            val isVisited = visited != null && visited.contains(parameter)
                            if (argument == null || isVisited || substitution.substitution().lookup(argument.projectedType()) == null) {
                                StarArgument(parameter)
                            } else {
                                argument
                            }
                        }
                        erased = TypeReplacer.replaceArguments(unwrapped, arguments)
                    } else {
                        erased = unwrapped
                    }
                } else {
                    throw NoWhenBranchMatchedException()
                }
                // The erased bound keeps the original type's enhancements and is substituted in
                // out-variance position.
                result.add(substitution.substitute(Enhancements.inherit(erased, unwrapped), ProjectionVariance.OUT_VARIANCE))
            } else if (classifier is TypeParameter) {
                val visited = attributes.visitedParameters
                // A parameter already in visitedParameters gets the fallback type instead of
                // having its bounds expanded.
                if (visited != null && visited.contains(classifier)) {
                    result.add(resolveFallbackType(attributes))
                } else {
                    val upperBounds = classifier.upperBounds
                    result.addAll(expandUpperBounds(substitution, upperBounds, attributes))
                }
            }
        }
        return SharedUtils.finish(result)
    }

    override fun onApplyWindowInsets(view: View, insets: xha): xha {
        val pager: ViewGroup = this.converter as ViewPager
        val applied = n8a.h(view, insets)
        // When applied.a.s() holds, the insets are returned without visiting the children.
        if (applied.a.s()) {
            return applied
        }
        // The same Rect from backing is overwritten on every call.
        val a = this.backing as Rect
        a.left = applied.b()
        a.top = applied.d()
        a.right = applied.c()
        a.bottom = applied.a()
        val childCount = pager.childCount
        // Each side keeps the smallest value any child reports. For example, if the view's top is
        // 24 and the children report 24 and 0, the result's top is 0.
        for (i in 0 until childCount) {
            val childInsets = n8a.b(pager.getChildAt(i), applied)
            a.left = Math.min(childInsets.b(), a.left)
            a.top = Math.min(childInsets.d(), a.top)
            a.right = Math.min(childInsets.c(), a.right)
            a.bottom = Math.min(childInsets.a(), a.bottom)
        }

        return applied.f(a.left, a.top, a.right, a.bottom)
    }

    /**
     * Walks backwards and tests the character at the boundary, so it finds the start of the
     * previous non-whitespace run.
     */
    override fun mapQuery(i: Int): Int {
        var index = i
        val arrayCharIterator = this.backing as CharSequence
        while (true) {
            index = (this.converter as BoundaryCursor).previous(index)
            if (index == -1) {
                return -1
            }
            if (!Character.isWhitespace(arrayCharIterator.get(index))) {
                return index
            }
        }
    }

    /**
     * Tests the character before the boundary, so it returns boundaries that end a non-whitespace
     * run.
     */
    override fun mapRange(i: Int): Int {
        var index = i
        val arrayCharIterator = this.backing as CharSequence
        while (true) {
            index = (this.converter as BoundaryCursor).next(index)
            if (index == -1) {
                return -1
            }
            if (!Character.isWhitespace(arrayCharIterator.get(index - 1))) {
                return index
            }
        }
    }

    /**
     * Walks backwards and tests the character before the boundary. Boundary 0 has no such
     * character, so it gives -1.
     */
    override fun mapFirst(i: Int): Int {
        var index = i
        val arrayCharIterator = this.backing as CharSequence
        while (true) {
            index = (this.converter as BoundaryCursor).previous(index)
            if (index == -1 || index == 0) {
                return -1
            }
            if (!Character.isWhitespace(arrayCharIterator.get(index - 1))) {
                return index
            }
        }
    }

    companion object {
        @JvmStatic
        fun projectionListOf(list: List<*>): ProjectionList {
            // Every empty list shares one instance.
            if (list.isEmpty()) {
                return ProjectionList.empty
            }
            return ProjectionList(list)
        }
    }
}
