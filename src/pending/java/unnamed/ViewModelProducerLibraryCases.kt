/*
 * Provides an Action whose invoke() picks one computation from the kind byte and applies it to two
 * untyped values, first and second. Depending on kind, it formats an annotation as text, merges
 * type qualifiers from annotations, resolves a reflected function by its JVM signature, builds
 * type-argument projections, loads members or substitutes a function group. Each branch casts
 * first and second itself. Kinds without a branch return Unit.
 */
package unnamed

import java.lang.Class
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.evberio.bc4.feature.bookmarks.ui.BookmarksFragment
import com.evberio.bc4.feature.cardtable.ui.CardColumnFragment
import com.evberio.bc4.feature.cardtable.ui.CardTableFragment
import com.evberio.bc4.feature.events.ui.EventsFragment
import com.evberio.bc4.feature.hey.ui.BubbleUpsFragment
import com.evberio.bc4.feature.projects.ui.DirectoryProjectsFragment
import com.evberio.bc4.feature.todos.ui.BaseTodoContainerFragment
import com.evberio.bc4.feature.web.ui.account.AccountInactiveFragment
import com.evberio.bc4.feature.web.ui.chat.CampfireFragment
import com.evberio.bc4.feature.web.ui.composer.ComposerFragment
import com.evberio.shared.library.origin.feature.account.enforced2fa.Enforced2faFragment
import com.evberio.shared.library.origin.feature.account.switcher.AccountSwitcherFragment
import com.evberio.shared.library.origin.feature.downloads.DownloadsFragment
import com.evberio.shared.library.origin.helpers.GlideModule
import java.util.ArrayList
import java.util.Collections
import java.util.Objects
import kotlin.Unit

// Library cases of ViewModelProducer, kept out of the build (kotlin-reflect holds them): an
// annotation's text (5), annotation and qualifier merging (17, 18), reflected functions, runtime
// types and loaded members (19-21) and member substitution (28).
class ViewModelProducerLibraryCases(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Byte,
) : Action {
    /**
     * Stores value as first and source as second, the reverse of the argument order.
     */
    constructor(source: ProducerSource, value: Any?, kind: Byte) : this(value, source, kind)

    /**
     * Each branch casts first and second to the types its kind expects, so a kind paired with the
     * wrong payload throws ClassCastException here, not at construction.
     */
    override fun invoke(): Any? =
        when (kind.toInt()) {
            5 -> {
                val klass = first as Class<*>
                val m = second as Map<*, *>
                val sb = StringBuilder()
                sb.append('@')
                // Builds "@" followed by the canonical name. The entries are joined with ", "
                // inside parentheses, so an empty map gives "@p.A()" for a class named p.A.
                sb.append((klass as Class<out Any?>).getCanonicalName())
                m.entries.joinTo(sb, ", ", "(", ")", transform = EntryFormatter.INSTANCE)
                sb.toString()
            }
            17 -> {
                val resolverContext = first as ResolverContext
                val fe = second as Annotated
                // Unlike kind 18, which receives an AnnotationSet directly, this kind reads the
                // annotations from an annotated element. Both kinds force the lazy default
                // qualifiers before merging.
                val annotations = fe.getAnnotations()
                QualifierMerging.merge(
                    (resolverContext.components as ResolverComponents).qualifierResolver,
                    (resolverContext.defaultQualifiers as LazyValue<*>).value as TypeQualifiers,
                    annotations,
                )
            }
            18 -> {
                val resolverContext = first as ResolverContext
                val annotations = second as AnnotationSet
                QualifierMerging.merge(
                    (resolverContext.components as ResolverComponents).qualifierResolver,
                    (resolverContext.defaultQualifiers as LazyValue<*>).value as TypeQualifiers,
                    annotations,
                )
            }
            19 -> {
                val function = first as ReflectedFunction
                val name = second as String
                val jClass = function.container
                val desc = function.signature

                val candidates: Iterable<*>
                val matches = ArrayList<Any?>()
                // The name "<init>" selects constructors. Any other name selects functions with
                // that name. Either way, each candidate's JVM signature is compared with the
                // function's signature.
                if (name == "<init>") {
                    candidates = jClass.constructors().toList()
                    for (element in candidates) {
                        val ctor = element as ConstructorMember
                        val constructorDesc =
                            if (ctor.isPrimary) {
                                if (InlineClasses.isInline(ctor.constructedClass())) {
                                    // For inline classes the signature is rebuilt from "constructor-impl"
                                    // with the class type in place of the void return type.
                                    val nmd = SignatureMapper.map(ctor).asString()

                                    // An inline-class primary constructor must map to a
                                    // "constructor-impl" signature that returns void. Any other
                                    // form is reported, and invoke() then returns null.
                                    if (!nmd.startsWith("constructor-impl", false) ||
                                        !nmd.endsWith(")V", false)
                                    ) {
                                        ErrorReporter.fail(ctor, "Invalid signature of ", ": ", nmd)
                                        return null
                                    }

                                    // Only the trailing V is removed, and the class descriptor is
                                    // appended. For example, "constructor-impl(I)V" becomes
                                    // "constructor-impl(I)" followed by the class's type
                                    // descriptor.
                                    nmd.removeSuffix("V") +
                                        TypeDescriptors.describe(ClassTypes.defaultType(ctor.constructedClass()).classifierType())
                                } else {
                                    SignatureMapper.map(ctor).asString()
                                }
                            } else {
                                SignatureMapper.map(ctor).asString()
                            }

                        if (constructorDesc == desc) {
                            matches.add(element)
                        }
                    }
                } else {
                    candidates = jClass.functionsNamed(MemberName.of(name))
                    for (member in candidates) {
                        if (SignatureMapper.map(member as FunctionMember).asString() == desc) {
                            matches.add(member)
                        }
                    }
                }

                // Zero matches and several matches both fail. The message lists every candidate,
                // not only the matches, one per line, or says " no members found" if the rendering
                // is empty.
                if (matches.size != 1) {
                    val functionsDescription =
                        candidates.joinToString("\n", transform = DescriptorFormatters.RENDER)

                    throw ReflectionResolutionError(
                        "Function '" + name + "' (JVM signature: " + desc + ") not resolved in " + jClass + ':' +
                            (if (functionsDescription.length == 0) " no members found" else "\n" + functionsDescription),
                    )
                }

                // Safe because the size check above guarantees exactly one match.
                matches.single() as FunctionMember
            }
            20 -> {
                val runtimeType = first as RuntimeType
                val action = second as Action?

                val args = runtimeType.type.typeArguments()
                if (args.isEmpty()) {
                    // Returns from invoke() itself, not from the branch, before any projection is
                    // built.
                    return emptyList<Any>()
                }

                args.mapIndexed { index, projection ->
                    val argument = projection as TypeArgument
                    val typeProducer =
                        if (action == null) null else ArgumentTypeLambda(RuntimeTypeLambda(runtimeType, 1.toByte()), index, 0.toByte())
                    if (argument.isStar()) {
                        ArgumentProjection.STAR
                    } else {
                        val kotlinType = RuntimeType(Objects.requireNonNull(argument.type()), typeProducer, false)

                        // Invariant arguments go through the factory, while in and out arguments
                        // are built directly with their variance. An unknown variance makes
                        // invoke() return null.
                        when (argument.variance()) {
                            VarianceKind.INVARIANT -> ProjectionFactory.invariant(kotlinType)
                            VarianceKind.IN_VARIANCE -> ArgumentProjection(ProjectionVariance.IN, kotlinType)
                            VarianceKind.OUT_VARIANCE -> ArgumentProjection(ProjectionVariance.OUT, kotlinType)
                            else -> {
                                Failures.noBranchMatched()
                                return null
                            }
                        }
                    }
                }
            }
            21 -> {
                val loadedClass = first as LoadedClass
                val aid = second as MemberKey
                ((loadedClass.context.components as LoaderComponents).memberLoader as MemberLoader).load(loadedClass.container, aid).toList()
            }
            28 -> {
                val substituted = MemberList()
                for (fn in (second as FunctionGroup).members() as Collection<FunctionMember>) {
                    // first is cast inside the loop, so an empty group returns an empty list
                    // without ever checking first's type. The results keep the group's order.
                    substituted.add(fn.substitute(first as Substitution))
                }
                substituted
            }

            else -> Unit
        }
}
