/*
 * Bundles several unrelated behaviours in one class and picks between some of them with the kind
 * byte. Instances compare descriptors for equivalence, answer member lookups with empty results,
 * install HTTP pipeline interceptors, and read window bounds through reflection. The companion
 * holds shared per-kind instances and alignment constants. It also holds static helpers that
 * render callables and types as Kotlin-style text, convert JVM type descriptors to and from
 * JvmType, and build a data store Scope. Two more helpers encode and decode preferences through a
 * proto map, and those two must stay symmetric on the eight supported value types.
 */
package unnamed

import java.lang.IllegalAccessException
import java.lang.NoSuchFieldException
import java.lang.NoSuchMethodException
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.descriptors.PrimitiveKind
import org.koin.core.scope.Scope
import android.app.Activity
import android.content.res.Configuration
import android.graphics.Rect
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException

public class SignatureRenderer(@JvmField val kind: Byte) : Mapper, Callback, Renderable, Key2, Convertible, ItemSelectionListener {

    /**
     * Compares declarations by category. Classifiers compare type constructors, and type
     * parameters go to areTypeParametersEquivalent. Package fragments compare qualified names, and
     * anything else falls back to equals. For callables the checks run cheapest first and end with
     * the overridability checks, and the container check recurses up the declaration chain.
     */
    public fun areEquivalent(first: Declaration?, second: Declaration?, compareOrigins: Boolean): Boolean {
        if (first is ClassifierDescriptor && second is ClassifierDescriptor) {
            return first.typeConstructor() == second.typeConstructor()
        }
        if (first is TypeParameter && second is TypeParameter) {
            return areTypeParametersEquivalent(first, second, compareOrigins, DefaultEquivalences.CONTAINER_MATCH)
        }
        if (first is CallableDescriptor && second is CallableDescriptor) {
            val firstCallable = first
            val secondCallable = second
            if (firstCallable == secondCallable) {
                return true
            }
            if (firstCallable.name != secondCallable.name) return false
            if (firstCallable is MemberDescriptor && secondCallable is MemberDescriptor && firstCallable.isExpect() != secondCallable.isExpect()) return false
            // With compareOrigins false, two distinct callables in the same container are never
            // equivalent. With it true, they are rejected only when their original sources differ.
            if (firstCallable.containingDeclaration() == secondCallable.containingDeclaration() && (!compareOrigins || originalSource(firstCallable) != originalSource(secondCallable))) return false
            if (DescriptorUtils.isLocal(firstCallable) || DescriptorUtils.isLocal(secondCallable)) return false
            val firstContainer = firstCallable.containingDeclaration()
            val secondContainer = secondCallable.containingDeclaration()
            // Callables declared inside other callable members are rejected. Otherwise the
            // containers must be equivalent, which recurses until classes or packages decide.
            if (firstContainer is CallableMemberDescriptor || secondContainer is CallableMemberDescriptor || !areEquivalent(firstContainer, secondContainer, compareOrigins)) return false
            val callback = EquivalenceCallback(firstCallable, secondCallable, compareOrigins, 2.toByte())
            val checker = OverridingChecker(callback)
            // OVERRIDABLE is required in both directions. The reverse check runs only when the
            // forward one succeeds.
            val status = checker.isOverridableBy(firstCallable, secondCallable, null, true).result()
            val overridable = OverridabilityStatus.OVERRIDABLE
            if (status != overridable) return false
            return checker.isOverridableBy(secondCallable, firstCallable, null, true).result() == overridable
        } else if (first is PackageFragment && second is PackageFragment) {
            return (first as PackageFragmentImpl).fqName == (second as PackageFragmentImpl).fqName
        } else {
            return first == second
        }
    }

    /**
     * Distinct parameters of the same container never match. If either container is a callable
     * member, containerCheck decides; otherwise the containers are compared structurally.
     * Positions must also agree: index 0 in two equivalent classes matches, while index 0 against
     * index 1 does not.
     */
    public fun areTypeParametersEquivalent(first: TypeParameter, second: TypeParameter, compareOrigins: Boolean, containerCheck: Function2<*, *, *>): Boolean {
        if (first == second) {
            return true
        }
        if (first.containingDeclaration() == second.containingDeclaration()) return false
        val firstContainer = first.containingDeclaration()
        val secondContainer = second.containingDeclaration()
        val areEqual = if (firstContainer is CallableMemberDescriptor || secondContainer is CallableMemberDescriptor) {
            @Suppress("UNCHECKED_CAST")
            (containerCheck as Function2<Any?, Any?, Any?>).invoke(firstContainer, secondContainer) as Boolean
        } else {
            areEquivalent(firstContainer, secondContainer, compareOrigins)
        }
        return areEqual && first.index == second.index
    }

    /**
     * This and the lookup overrides below report no supertypes, constructors, function names or
     * functions, and isFunctionAvailable accepts every function.
     */
    override fun getSupertypes(classDescriptor: ClassifierDescriptor): Collection<Any?> {
        return emptyList()
    }

    override fun isFunctionAvailable(classDescriptor: ClassifierDescriptor, function: SimpleFunction): Boolean {
        return true
    }

    /**
     * Only a cast: null passes through, and any other type throws ClassCastException.
     */
    public override fun convert(o: Any?): Any? {
        return o as ConvertedValue?
    }

    override fun getConstructors(classDescriptor: ClassifierDescriptor): List<Any?> {
        return emptyList()
    }

    override fun getFunctionsNames(classDescriptor: ClassifierDescriptor): List<Any?> {
        return emptyList()
    }

    override fun getFunctions(name: Identifier, classDescriptor: ClassifierDescriptor): List<Any?> {
        return emptyList()
    }

    /**
     * Kind 27 adds a BeforeReceive phase to the receive pipeline and intercepts it with the
     * handler. Every other kind intercepts the response phase of the response pipeline.
     */
    override fun onSelect(client: Session2, plugin: SuspendLambda) {
        when (kind.toInt()) {
            27 -> {
                val handler = plugin as TripleFunction
                val phase = ModuleNotifier("BeforeReceive", 6.toByte())
                val pipeline = client.receivePipeline
                val anchor = PipelinePhases.receive
                // The phase is inserted only when it is absent, but the intercept below runs on
                // every call.
                if (!pipeline.hasPhase(phase)) {
                    // Inserting at the anchor's index places the new phase directly before
                    // receive. If the anchor is not registered, an InvalidPhaseException is thrown
                    // and nothing is added.
                    val index = pipeline.indexOf(anchor)
                    if (index == -1) {
                        throw InvalidPhaseException("Phase " + anchor + " was not registered for this pipeline")
                    }
                    pipeline.phases.add(index, PhaseEntry(phase, PhaseRelation()))
                }
                pipeline.intercept(phase, BeforeReceiveInterceptor(0.toByte(), null, handler))
            }
            else -> {
                val handler = plugin as ResponseHandler
                client.responsePipeline.intercept(PipelinePhases.response, MultiActionCallback(6.toByte(), null, handler))
            }
        }
    }

    /**
     * Reads the hidden windowConfiguration field of the configuration and calls its getBounds
     * through reflection, then returns a copy made with the Rect copy constructor. Only the four
     * reflection exception types lead to the fallback source; any other exception is rethrown
     * unchanged.
     */
    override fun currentWindowBounds(activity: Activity): Rect {
        val configuration = activity.resources.configuration
        try {
            val field: Field = Configuration::class.java.getDeclaredField("windowConfiguration")
            field.isAccessible = true
            val windowConfiguration = field.get(configuration)
            val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration)
            return Rect(bounds as Rect)
        } catch (e: Exception) {
            if (e is NoSuchFieldException || e is NoSuchMethodException || e is IllegalAccessException || e is InvocationTargetException) {
                // The exception is passed with WindowMetricsCalculator.tag before the fallback is
                // consulted.
                io.sentry.android.core.n0.k(WindowMetricsCalculator.tag, e)
                return WindowBoundsSource.fallback.currentWindowBounds(activity)
            }
            throw e
        }
    }

    /**
     * Only kind 22, the NULL_REQUEST_DATA instance, has a fixed string. Other kinds use the
     * default object representation.
     */
    override fun toString(): String {
        if (kind.toInt() == 22) {
            return "coil.request.NullRequestData"
        }
        return super.toString()
    }

    public companion object {

        @JvmField
        var sharedValue: HolderValue? = null

        @JvmField
        val INSTANCE_KIND_1: SignatureRenderer = SignatureRenderer(1.toByte())

        /**
         * The pairs are (horizontal, vertical) biases from -1 to 1, where -1 is start or top, 0 is
         * center, and 1 is end or bottom.
         */
        @JvmField
        val TOP_START: BiasAlignment2D = BiasAlignment2D(-1.0f, -1.0f)

        @JvmField
        val TOP_CENTER: BiasAlignment2D = BiasAlignment2D(0.0f, -1.0f)

        @JvmField
        val TOP_END: BiasAlignment2D = BiasAlignment2D(1.0f, -1.0f)

        @JvmField
        val CENTER_START: BiasAlignment2D = BiasAlignment2D(-1.0f, 0.0f)

        @JvmField
        val CENTER: BiasAlignment2D = BiasAlignment2D(0.0f, 0.0f)

        @JvmField
        val CENTER_END: BiasAlignment2D = BiasAlignment2D(1.0f, 0.0f)

        @JvmField
        val BOTTOM_START: BiasAlignment2D = BiasAlignment2D(-1.0f, 1.0f)

        @JvmField
        val BOTTOM_CENTER: BiasAlignment2D = BiasAlignment2D(0.0f, 1.0f)

        @JvmField
        val BOTTOM_END: BiasAlignment2D = BiasAlignment2D(1.0f, 1.0f)

        /**
         * Single-axis biases on the same -1 to 1 scale as the pairs above.
         */
        @JvmField
        val TOP: VerticalBias = VerticalBias(-1.0f)

        @JvmField
        val CENTER_VERTICALLY: VerticalBias = VerticalBias(0.0f)

        @JvmField
        val BOTTOM: VerticalBias = VerticalBias(1.0f)

        @JvmField
        val START: HorizontalBias = HorizontalBias(-1.0f)

        @JvmField
        val CENTER_HORIZONTALLY: HorizontalBias = HorizontalBias(0.0f)

        @JvmField
        val END: HorizontalBias = HorizontalBias(1.0f)

        @JvmField
        val INSTANCE_KIND_3: SignatureRenderer = SignatureRenderer(3.toByte())

        @JvmField
        val INSTANCE_KIND_4: SignatureRenderer = SignatureRenderer(4.toByte())

        @JvmField
        val INSTANCE_KIND_5: SignatureRenderer = SignatureRenderer(5.toByte())

        @JvmField
        val HANDLER_KIND_7: MultiPurposeHandler = MultiPurposeHandler(7.toByte())

        @JvmField
        val INSTANCE_KIND_7: SignatureRenderer = SignatureRenderer(7.toByte())

        @JvmField
        val INSTANCE_KIND_8: SignatureRenderer = SignatureRenderer(8.toByte())

        @JvmField
        val INSTANCE_KIND_10: SignatureRenderer = SignatureRenderer(10.toByte())

        @JvmField
        val INSTANCE_KIND_11: SignatureRenderer = SignatureRenderer(11.toByte())

        @JvmField
        val INSTANCE_KIND_12: SignatureRenderer = SignatureRenderer(12.toByte())

        /**
         * Every side is NaN, and NaN is unequal even to itself, so test for this value with isNaN
         * on a side rather than by comparing sides with ==.
         */
        @JvmField
        val UNSPECIFIED_RECT: FloatRect = FloatRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN)

        @JvmField
        val INSTANCE_KIND_14: SignatureRenderer = SignatureRenderer(14.toByte())

        @JvmField
        val INSTANCE_KIND_15: SignatureRenderer = SignatureRenderer(15.toByte())

        @JvmField
        val INSTANCE_KIND_17: SignatureRenderer = SignatureRenderer(17.toByte())

        @JvmField
        val INSTANCE_KIND_19: SignatureRenderer = SignatureRenderer(19.toByte())

        @JvmField
        val INSTANCE_KIND_20: SignatureRenderer = SignatureRenderer(20.toByte())

        @JvmField
        val INSTANCE_KIND_21: SignatureRenderer = SignatureRenderer(21.toByte())

        @JvmField
        val NULL_REQUEST_DATA: SignatureRenderer = SignatureRenderer(22.toByte())

        @JvmField
        val INSTANCE_KIND_23: SignatureRenderer = SignatureRenderer(23.toByte())

        @JvmField
        val PACKAGE_VIEW_DESCRIPTOR_FACTORY: ModuleNotifier = ModuleNotifier("PackageViewDescriptorFactory", 5.toByte())

        @JvmField
        val INSTANCE_KIND_24: SignatureRenderer = SignatureRenderer(24.toByte())

        @JvmField
        val INSTANCE_KIND_25: SignatureRenderer = SignatureRenderer(25.toByte())

        /**
         * The instance whose onSelect takes the BeforeReceive branch.
         */
        @JvmField
        val BEFORE_RECEIVE_INSTALLER: SignatureRenderer = SignatureRenderer(27.toByte())

        @JvmField
        val INSTANCE_KIND_29: SignatureRenderer = SignatureRenderer(29.toByte())

        /**
         * Keeps the CONTEXT parameters in declaration order. With none, nothing is appended.
         * Otherwise the output is "context(a, b) " with a trailing space, so the following keyword
         * stays separated.
         */
        @JvmStatic
        public fun appendContextParameters(builder: StringBuilder, callable: CallableRef) {
            val parameters = callable.parameters
            val arrayList = ArrayList<Any?>()
            val iterator = parameters.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if ((next as ParameterRef).kind == ParameterKind.CONTEXT) {
                    arrayList.add(next)
                }
            }
            if (arrayList.isEmpty()) {
                return
            }
            arrayList.joinTo(builder, prefix = "context(", postfix = ") ", transform = RenderTransforms.CONTEXT_PARAMETER)
        }

        @JvmStatic
        public fun appendName(builder: StringBuilder, str: String) {
            // The raw string is wrapped as an Identifier, so it goes through the same name
            // rendering as the other names.
            builder.append(NameRendering.renderName(Identifier.of(str)))
        }

        /**
         * Collects instance and extension receivers from parameterSource. The first renders as
         * "A." and the second as "(B.)", so a member extension with dispatch A and extension B
         * yields "A.(B.)". Receivers past the second are ignored.
         */
        @JvmStatic
        public fun appendReceivers(builder: StringBuilder, callable: CallableRef) {
            val allParameters = (callable as CallableRefImpl).parameterSource.invoke() as List<*>
            val arrayList = ArrayList<Any?>()
            val iterator = allParameters.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                val kind = (next as ParameterRef).kind
                if (kind == ParameterKind.INSTANCE || kind == ParameterKind.EXTENSION_RECEIVER) {
                    arrayList.add(next)
                }
            }
            val firstReceiver = arrayList.getOrNull(0) as ParameterRef?
            if (firstReceiver != null) {
                builder.append(renderType(firstReceiver.type(), false))
                builder.append(".")
            }
            val secondReceiver = arrayList.getOrNull(1) as ParameterRef?
            if (secondReceiver != null) {
                builder.append("(")
                builder.append(renderType(secondReceiver.type(), false))
                builder.append(".")
                builder.append(")")
            }
        }

        /**
         * Looks up the mutable counterpart of the class's qualified name in the built-ins the
         * class belongs to. A class without a mapping goes to Errors.illegalArgument.
         */
        @JvmStatic
        public fun convertReadOnlyToMutable(classDescriptor: ClassifierDescriptor): ClassifierDescriptor? {
            val fqName = DescriptorUtils.fqNameOf(classDescriptor)
            val mutableId = CollectionMappings.readOnlyToMutable(fqName)
            if (mutableId != null) {
                return BuiltInsLookup.builtInsOf(classDescriptor).classOf(mutableId)
            }
            Errors.illegalArgument("Given class ", classDescriptor, " is not a read-only collection")
            return null
        }

        /**
         * A Job is added only when the scope's context lacks one; an existing Job is kept as is.
         */
        @JvmStatic
        public fun createDataStore(serializer: StorageSerializer, migrations: List<*>, scope: CoroutineScope, produceFile: Action): Scope {
            val storage = StorageAdapter(serializer, produceFile)
            val context = if (scope.coroutineContext.get(ContextKeys.JOB) == null) {
                scope.coroutineContext.plus(Jobs.create())
            } else {
                scope.coroutineContext
            }
            val corruptionHandler = AnimatedVisibilityProvider(10.toByte())
            // Adding to an empty list builds a new list, so later changes to the caller's
            // migrations list do not reach the store. All migrations run in one initializer step.
            val plus = emptyList<Any?>() + migrations
            val initTasks = listOf(InitializerStep(1.toByte(), null, plus))
            return Scope(storage, initTasks, corruptionHandler, context)
        }

        @JvmStatic
        public fun createDefaultDataStore(serializer: StorageSerializer, produceFile: Action): Scope {
            // Uses no migrations and a scope built on the IO dispatcher plus
            // SupervisorJobs.create().
            return createDataStore(serializer, emptyList<Any?>(), ScopeFactory.create(DispatcherRegistry.io.plus(SupervisorJobs.create())), produceFile)
        }

        /**
         * Reads only the first character; an empty string throws from str[0]. Primitive kinds are
         * tried first by matching the first character of their descriptor. 'V' gives
         * PrimitiveJvmType(null), '[' recurses on the rest, so "[[I" nests two arrays, and
         * anything else becomes ObjectJvmType(StringOps.cut(1, 1, str)).
         */
        @JvmStatic
        public fun parseDescriptor(str: String): JvmType {
            val charAt = str[0]
            val values = PrimitiveKind.values()
            var descInternal: PrimitiveKind? = null
            for (type in values) {
                if (type.descriptor()[0] == charAt) {
                    descInternal = type
                    break
                }
            }
            if (descInternal != null) {
                return PrimitiveJvmType(descInternal)
            }
            if (charAt != 'V') {
                if (charAt == '[') {
                    return ArrayJvmType(parseDescriptor(str.substring(1)))
                }
                if (charAt == 'L') {
                    // Only strings starting with 'L' are checked for a closing ';'. Other
                    // unmatched first characters are cut without that check.
                    TextChecks.checkEndsWith(str, ';')
                }
                return ObjectJvmType(StringOps.cut(1, 1, str))
            }
            return PrimitiveJvmType(null)
        }

        /**
         * Parses the whole source as a PreferenceMapProto and turns a parse failure into
         * CorruptionError. Each entry is decoded by its value case into a typed value under a
         * PrefKey of the same name. A missing or unset case aborts the whole read with
         * CorruptionError, so no partial result is returned.
         */
        @JvmStatic
        public fun readPreferences(source: ByteSource): MutablePrefs? {
            val input = InputAdapter(source, 1.toByte())
            val preferenceMap: PreferenceMapProto
            try {
                preferenceMap = PreferenceMapProto.parseFrom(input)
            } catch (e: InvalidProtoException) {
                throw CorruptionError("Unable to parse preferences proto. Consider providing a CorruptionHandler to the DataStore factory to handle such scenarios.", e)
            }
            val pairs = arrayOfNulls<PreferencePair>(0)
            val preferences = MutablePrefs(false)
            val pairsCopy = pairs.copyOf(0)
            // The preferences are made mutable before any putValue call below.
            preferences.ensureMutable()
            // The pair array is always empty here.
            if (pairsCopy.size > 0) {
                throw NullPointerException()
            }
            val map = preferenceMap.preferencesMap()
            for (entry in map.entries) {
                val key = entry.key as String
                val value = entry.value as PrefValue
                val valueCase = value.valueCase()
                // Case numbers follow the compiler's mapping of the value case enum.
                when (if (valueCase == null) -1 else ValueCaseMapping.switchMap[valueCase.ordinal]) {
                    -1 -> {
                        throw CorruptionError("Value case is null.", null)
                    }
                    1 -> {
                        preferences.putValue(PrefKey(key), value.getBoolean())
                    }
                    2 -> {
                        preferences.putValue(PrefKey(key), value.getFloat())
                    }
                    3 -> {
                        preferences.putValue(PrefKey(key), value.getDouble())
                    }
                    4 -> {
                        preferences.putValue(PrefKey(key), value.getInteger())
                    }
                    5 -> {
                        preferences.putValue(PrefKey(key), value.getLong())
                    }
                    6 -> {
                        preferences.putValue(PrefKey(key), value.getString())
                    }
                    7 -> {
                        val prefKey = PrefKey(key)
                        val strings = value.getStringSet().stringsList()
                        // The list becomes a Set, so repeated strings collapse: ["a", "a"] is
                        // stored as {"a"}.
                        preferences.putValue(prefKey, strings.toSet())
                    }
                    8 -> {
                        // The proto bytes are copied into a new ByteArray.
                        preferences.putValue(PrefKey(key), value.getBytes().toByteArray())
                    }
                    9 -> {
                        throw CorruptionError("Value not set.", null)
                    }
                    else -> {
                        Failures.noWhenBranch()
                        return null
                    }
                }
            }
            return preferences.toPreferences()
        }

        /**
         * Appends in a fixed order: context parameters, "fun ", receivers, name, the parenthesised
         * value parameters, then ": " and the return type. An extension foo on String therefore
         * starts "fun String.foo(".
         */
        @JvmStatic
        public fun renderFunction(function: FunctionRef): String {
            val sb = StringBuilder()
            appendContextParameters(sb, function)
            sb.append("fun ")
            appendReceivers(sb, function)
            appendName(sb, function.name)
            CallableParams.valueParameters(function).joinTo(sb, ", ", "(", ")", transform = RenderTransforms.VALUE_PARAMETER)
            return sb.append(": ").append(renderType(function.returnType, false)).toString()
        }

        /**
         * When the list holds more arguments than the classifier's own type parameters and a
         * declaring class exists, the outer class is rendered first. Take Inner with one parameter
         * and the list [B, A]: the outer part gets drop(1)=[A], then ".Inner" is added and
         * take(1)=[B], giving "Outer<A>.Inner<B>".
         */
        @JvmStatic
        public fun appendClassType(sb: StringBuilder, classifier: TypeClassifier, name: QualifiedName, list: List<*>, nullable: Boolean, nested: Boolean) {
            if (classifier.typeParameters.size < list.size && JvmClasses.javaClassOf(classifier).declaringClass != null) {
                val declaringClass = JvmClasses.javaClassOf(classifier).declaringClass
                // The outer part is always rendered non-null, so a "?" can appear only after the
                // innermost arguments.
                appendClassType(sb, ClassRefs.factory.classRefOf(declaringClass), name.parent(), list.drop(classifier.typeParameters.size), false, nested)
                sb.append(".")
                sb.append(NameRendering.renderName(name.shortName()))
            } else {
                sb.append(NameRendering.renderSegments(QualifiedName.segmentsOf(name)))
            }
            appendTypeArguments(sb, list.take(classifier.typeParameters.size), nullable, nested)
        }

        @JvmStatic
        public fun renderType(type: KClassRef, nested: Boolean): String {
            val impl = type as TypeRefImpl
            if (impl.usesLowerBoundOnly()) {
                return renderType(impl.lowerBound(), true)
            }
            val lower = impl.lowerBound()
            val upper = impl.upperBound()
            // Each bound is rendered on its own, and the textual forms are then compared. Lower
            // "String" with upper "String?" gives "String!".
            if (lower != null && upper != null) {
                val lowerText = renderType(lower, false)
                val upperText = renderType(upper, false)
                if (lowerText == StringSuffixUtils.replace(upperText, "?", "")) {
                    return StringSuffixUtils.replace(upperText, "?", "!")
                }
                if (StringSuffixUtils.endsWith(upperText, "?", false) && "$lowerText?" == upperText) {
                    return "$lowerText!"
                }
                // Covers parenthesised function types: lower "(A) -> B" with upper "((A) -> B)?"
                // gives "((A) -> B)!".
                if ("($lowerText)?" == upperText) {
                    return StringConcat.of("(", lowerText, ")!")
                }
                val merged = NameRendering.mergeFlexible(lowerText, upperText, BoundMatcher(lowerText, 0.toByte()), BoundMatcher(lowerText, 1.toByte()), RenderTransforms.FLEXIBLE_BOUNDS)
                // When mergeFlexible finds no merged form, both bounds are shown as a range,
                // "(lower..upper)".
                return merged ?: "($lowerText..$upperText)"
            }
            val sb = StringBuilder()
            val abbreviation = impl.abbreviation()
            if (abbreviation != null) {
                sb.append(abbreviation)
                sb.append(" /* = ")
            }
            val classifier = type.classifier()
            if (classifier is TypeParameterRef) {
                appendName(sb, classifier.name)
                // A nullable parameter gets "?", a definitely non-null one gets " & Any", and a
                // parameter that is neither gets no suffix.
                if (type.isMarkedNullable()) {
                    sb.append("?")
                } else if (impl.isDefinitelyNonNull()) {
                    sb.append(" & Any")
                }
            } else if (classifier is TypeClassifier) {
                var className: QualifiedName?
                if (impl.usesFixedName()) {
                    className = FixedNames.PRIMARY
                } else {
                    val qName = (impl.classifierOverride() ?: classifier).qualifiedName()
                    className = if (qName != null) QualifiedName(qName) else null
                }
                // Falls back to the Java class name when neither a fixed name nor a qualified name
                // is available.
                if (className == null) {
                    className = QualifiedName((classifier as ClassRefImpl).jClass.name)
                }
                // Arrow syntax applies only to FUNCTION-kind classes in the built-in functions
                // package that have no star projection among their arguments. Other types,
                // including those with a star projection, take the class path.
                if (className.startsWith(BuiltInPackages.FUNCTIONS) && FunctionClassNames.kindOf(className) == FunctionClassKind.FUNCTION && !type.arguments().contains(TypeProjection.STAR)) {
                    if (impl.isMarkedNullable()) {
                        sb.append("(")
                    }
                    if (impl.isSuspend()) {
                        sb.append("suspend ")
                    }
                    // All arguments but the last are parameters and the last is the return type:
                    // [A, B, R] renders as "(A, B) -> R". A nullable type is wrapped as "((A, B)
                    // -> R)?".
                    impl.arguments().dropLast(1).joinTo(sb, prefix = "(", postfix = ") -> ")
                    sb.append(impl.arguments().last() as Any?)
                    if (impl.isMarkedNullable()) {
                        sb.append(")?")
                    }
                } else {
                    appendClassType(sb, classifier, className, type.arguments(), type.isMarkedNullable(), nested)
                }
            } else if (classifier is TypeAliasRef) {
                val aliasName = classifier.alias.fqName
                QualifiedName.segmentsOf(aliasName).joinTo(sb, ".", transform = RenderTransforms.PATH_SEGMENT)
                appendTypeArguments(sb, type.arguments(), type.isMarkedNullable(), nested)
            } else {
                sb.append("???")
            }
            if (impl.abbreviation() != null) {
                sb.append(" */")
            }
            return sb.toString()
        }

        @JvmStatic
        public fun appendTypeArguments(sb: StringBuilder, list: List<*>, nullable: Boolean, nested: Boolean) {
            if (list.isNotEmpty()) {
                list.joinTo(sb, prefix = "<", postfix = ">", transform = TypeArgumentRenderer(nested))
            }
            if (nullable) {
                sb.append("?")
            }
        }

        /**
         * Follows FAKE_OVERRIDE members down to their single overridden declaration and returns
         * that declaration's source. It returns null as soon as a step has zero or several
         * overridden declarations. It stops at the first member that is not a fake override, or at
         * a callable that is not a member.
         */
        @JvmStatic
        public fun originalSource(descriptor: CallableDescriptor): SourceElement? {
            var current: CallableDescriptor = descriptor
            while (current is CallableMemberDescriptor) {
                if (current.kind != CallableKind.FAKE_OVERRIDE) {
                    break
                }
                val overridden = current.overriddenDescriptors()
                current = (overridden as Iterable<*>).singleOrNull() as CallableMemberDescriptor? ?: return null
            }
            return current.source()
        }

        /**
         * Builds the reverse of parseDescriptor. Arrays prefix "[" to the element descriptor. A
         * primitive with no kind or a null descriptor becomes "V". Objects are built by
         * appendAndBuild from "L", the internal name and ';'. Any other JvmType goes to
         * Failures.noWhenBranch.
         */
        @JvmStatic
        public fun toDescriptor(type: JvmType): String? {
            if (type is ArrayJvmType) {
                return "[".plus(toDescriptor(type.elementType))
            }
            if (type is PrimitiveJvmType) {
                val primitive = type.primitive
                if (primitive != null) {
                    val descriptor = primitive.descriptor()
                    if (descriptor != null) {
                        return descriptor
                    }
                }
                return "V"
            }
            if (type is ObjectJvmType) {
                return StringOps.appendAndBuild(StringBuilder("L"), type.internalName, ';')
            }
            Failures.noWhenBranch()
            return null
        }

        /**
         * Converts each entry by the runtime type of its value into a PrefValue and stores it
         * under key.name. The finished map is written to the sink once, after all entries. An
         * unsupported type stops the write before anything is written, and a null value throws at
         * value!!.
         */
        @JvmStatic
        public fun writePreferences(preferences: Any, sink: ByteSink): Unit? {
            val map = (preferences as Prefs).asMap()
            val mapBuilder = PreferenceMapProto.newBuilder()
            val iterator = map.entries.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                val key = next.key as PrefKey
                val value = next.value
                val name = key.name
                val protoValue = when (value) {
                    is Boolean -> {
                        val valueBuilder = PrefValue.newBuilder()
                        val booleanValue = value
                        // In every branch, copyOnWrite is called right before the builder's
                        // instance is changed directly.
                        valueBuilder.copyOnWrite()
                        (valueBuilder.instance as PrefValue).setBoolean(booleanValue)
                        valueBuilder.build() as PrefValue
                    }
                    is Float -> {
                        val valueBuilder = PrefValue.newBuilder()
                        val floatValue = (value as Number).toFloat()
                        valueBuilder.copyOnWrite()
                        (valueBuilder.instance as PrefValue).setFloat(floatValue)
                        valueBuilder.build() as PrefValue
                    }
                    is Double -> {
                        val valueBuilder = PrefValue.newBuilder()
                        val doubleValue = (value as Number).toDouble()
                        valueBuilder.copyOnWrite()
                        (valueBuilder.instance as PrefValue).setDouble(doubleValue)
                        valueBuilder.build() as PrefValue
                    }
                    is Int -> {
                        val valueBuilder = PrefValue.newBuilder()
                        val intValue = (value as Number).toInt()
                        valueBuilder.copyOnWrite()
                        (valueBuilder.instance as PrefValue).setInteger(intValue)
                        valueBuilder.build() as PrefValue
                    }
                    is Long -> {
                        val valueBuilder = PrefValue.newBuilder()
                        val longValue = (value as Number).toLong()
                        valueBuilder.copyOnWrite()
                        (valueBuilder.instance as PrefValue).setLong(longValue)
                        valueBuilder.build() as PrefValue
                    }
                    is String -> {
                        val valueBuilder = PrefValue.newBuilder()
                        val stringValue = value
                        valueBuilder.copyOnWrite()
                        (valueBuilder.instance as PrefValue).setString(stringValue)
                        valueBuilder.build() as PrefValue
                    }
                    is Set<*> -> {
                        val valueBuilder = PrefValue.newBuilder()
                        val setBuilder = StringSetProto.newBuilder()
                        val strings = value as Iterable<*>
                        setBuilder.copyOnWrite()
                        (setBuilder.instance as StringSetProto).addAllStrings(strings)
                        valueBuilder.copyOnWrite()
                        (valueBuilder.instance as PrefValue).setStringSet(setBuilder.build() as StringSetProto)
                        valueBuilder.build() as PrefValue
                    }
                    is ByteArray -> {
                        val valueBuilder = PrefValue.newBuilder()
                        val byteArray = value
                        val length = byteArray.size
                        val byteString: ByteStringValue
                        try {
                            // Copies the full range from 0 to the array's size.
                            byteString = ByteStrings.copyFrom(byteArray, 0, length)
                        } catch (e: InvalidProtoException) {
                            throw AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e)
                        }
                        valueBuilder.copyOnWrite()
                        (valueBuilder.instance as PrefValue).setBytes(byteString)
                        valueBuilder.build() as PrefValue
                    }
                    else -> {
                        Failures.illegalState("PreferencesSerializer does not support type: ".plus(value!!.javaClass.name))
                        return null
                    }
                }
                // Entries go into the map keyed by name, so two keys with the same name keep only
                // the later value.
                mapBuilder.copyOnWrite()
                (mapBuilder.instance as PreferenceMapProto).mutablePreferencesMap().put(name, protoValue)
            }
            (mapBuilder.build() as PreferenceMapProto).writeTo(OutputAdapter(sink, 1.toByte()))
            // Flushes after writeTo, so buffered bytes reach the sink before the method returns.
            sink.flush()
            return Unit
        }
    }
}
