/*
 * Provides composition-time helpers written directly against the composer, plus plain utilities
 * for serial descriptors, URL and query assembly, collections, key and character tests, file
 * paths, resource strings and request copying. Each composable function opens a restart group,
 * folds per-argument comparison bits into a dirty mask, and either emits its nodes and effects or
 * skips to the group end. It then installs a recompose block that replays the same arguments with
 * the caller's changed flags. SnackbarFromData resolves token defaults and hands its padded
 * modifier and content to SnackbarSurface. The non-composable helpers keep no state of their own.
 */
package unnamed

import androidx.compose.material3.tokens.ShapeTokens
import java.lang.Character
import android.content.res.Resources
import android.view.KeyEvent
import android.widget.TextView
import androidx.compose.ui.node.LayoutNode
import com.evberio.shared.library.origin.R as OriginR
import com.evberio.shared.library.recordings.R
import java.io.IOException

// The library functions that R8 merged into UiHelpers2; the served libraries replace them, so this
// file stays out of the build.
abstract class UiHelpers2LibraryCases {
    companion object {
        // Lays out the text, the optional action and the optional dismiss action in one row.
        fun SnackbarBar(
            text: ContentLambda,
            action: ContentLambda?,
            dismissAction: ContentLambda?,
            actionTextStyle: ShapeSpec,
            actionColor: Long,
            dismissActionColor: Long,
            composer: UiComposer,
            changed: Int
        ) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-321841045)
            // Each argument owns a three-bit slot: the higher bit of its pair means the argument
            // changed, the lower that it did not. These bits are always recomputed and ORed onto
            // changed, unlike the functions below, which trust slots the caller already filled.
            val dirty = changed or (if (impl.changedInstance(text)) 4 else 2) or
                (if (impl.changedInstance(action)) 32 else 16) or
                (if (impl.changedInstance(dismissAction)) 256 else 128) or
                (if (impl.changedObject(actionTextStyle)) 2048 else 1024) or
                (if (impl.changedLong(actionColor)) 16384 else 8192) or
                (if (impl.changedLong(dismissActionColor)) 131072 else 65536)
            // The body may skip only when the masked bits equal 0x12492, meaning every argument
            // reports unchanged and bit 0 is clear. For example, with changed 0 and nothing
            // changed, dirty is 2 | 16 | 128 | 1024 | 8192 | 65536 = 74898.
            if (impl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
                // The row's end padding is 8 without a dismiss action and 0 with one; its start
                // padding is always 16.
                val endPadding = if (dismissAction == null) 8.0f else 0.0f
                val root = ModifierRoot.INSTANCE
                val rowModifier = PaddingModifiers.paddingRelative(root, 16.0f, 0.0f, endPadding, 0.0f, 10)
                // The row measure policy is created once, on the first composition when the slot
                // holds the EMPTY sentinel, and reused on every recomposition.
                var remembered = impl.rememberedValue()
                if (remembered === ComposerSentinels.EMPTY) {
                    remembered = TaggedMeasurePolicy(8)
                    impl.updateRememberedValue(remembered)
                }
                val rowPolicy = remembered as NodeMeasurePolicy
                val rowKeyHash = impl.compoundKeyHash.hashCode()
                val rowLocals = impl.currentLocalMap()
                val rowMaterialized = ModifierMaterializer.materialize(impl, rowModifier)
                impl.startReusableNode()
                val factory = LayoutNode.g0
                // While inserting, a new node comes from the LayoutNode factory; on recomposition
                // the existing node at this position is reused and only the setters below refresh
                // it.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                NodeUpdates.set(impl, setMeasurePolicy, rowPolicy)
                val setLocals = NodeSetters.SET_LOCALS
                NodeUpdates.set(impl, setLocals, rowLocals)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                NodeUpdates.set(impl, setKeyHash, rowKeyHash)
                NodeUpdates.flush(impl)
                val setModifier = NodeSetters.SET_MODIFIER
                NodeUpdates.set(impl, setModifier, rowMaterialized)

                // Each child is tagged with a layout id string (text, action or dismissAction) and
                // measured with a box policy built from Alignments.DEFAULT; the text child also
                // gets vertical padding 6.
                val textModifier = PaddingModifiers.paddingSymmetric(LayoutIdModifiers.layoutId(root, "text"), 0.0f, 6.0f, 1)
                val alignment = Alignments.DEFAULT
                val textPolicy = BoxPolicies.measurePolicyFor(alignment, false)
                val textKeyHash = impl.compoundKeyHash.hashCode()
                val textLocals = impl.currentLocalMap()
                val textMaterialized = ModifierMaterializer.materialize(impl, textModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdates.set(impl, setMeasurePolicy, textPolicy)
                NodeUpdates.set(impl, setLocals, textLocals)
                NodeKeyHelper.setKeyHash(textKeyHash, impl, setKeyHash, impl)
                NodeUpdates.set(impl, setModifier, textMaterialized)
                // text receives only its own slot bits, dirty and 0xe.
                NodeKeyHelper.invokeAndEnd(dirty and 0xe, text, impl, true)

                if (action != null) {
                    // A present and an absent action use different replace-group keys, so the slot
                    // table keeps the two shapes apart when action toggles between null and
                    // non-null; the dismiss action follows the same pattern below.
                    impl.startReplaceGroup(989211000)
                    val actionModifier = LayoutIdModifiers.layoutId(root, "action")
                    val actionPolicy = BoxPolicies.measurePolicyFor(alignment, false)
                    val actionKeyHash = impl.compoundKeyHash.hashCode()
                    val actionLocals = impl.currentLocalMap()
                    val actionMaterialized = ModifierMaterializer.materialize(impl, actionModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdates.set(impl, setMeasurePolicy, actionPolicy)
                    NodeUpdates.set(impl, setLocals, actionLocals)
                    NodeKeyHelper.setKeyHash(actionKeyHash, impl, setKeyHash, impl)
                    NodeUpdates.set(impl, setModifier, actionMaterialized)
                    // The action content sees actionColor as its content color and actionTextStyle
                    // as its text style, and it receives action's slot bits, dirty and 0x70.
                    LocalProviders.provideAll(
                        arrayOf<ProvidedLocal>(
                            SharedHelpers.provideColor(actionColor, ColorLocal.CONTENT),
                            TextStyleLocals.LOCAL.provides(actionTextStyle)
                        ),
                        action,
                        impl,
                        dirty and 0x70
                    )
                    // endGroup(true) closes the node and endGroup(false) closes the replace group,
                    // in reverse order of opening.
                    impl.endGroup(true)
                    impl.endGroup(false)
                } else {
                    impl.startReplaceGroup(989526208)
                    impl.endGroup(false)
                }
                if (dismissAction != null) {
                    impl.startReplaceGroup(989574568)
                    val dismissModifier = LayoutIdModifiers.layoutId(root, "dismissAction")
                    val dismissPolicy = BoxPolicies.measurePolicyFor(alignment, false)
                    val dismissKeyHash = impl.compoundKeyHash.hashCode()
                    val dismissLocals = impl.currentLocalMap()
                    val dismissMaterialized = ModifierMaterializer.materialize(impl, dismissModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdates.set(impl, setMeasurePolicy, dismissPolicy)
                    NodeUpdates.set(impl, setLocals, dismissLocals)
                    NodeKeyHelper.setKeyHash(dismissKeyHash, impl, setKeyHash, impl)
                    NodeUpdates.set(impl, setModifier, dismissMaterialized)
                    // The flags move dismissAction's slot from bits 7 to 9 down to bits 4 to 6.
                    // For example, a changed dismissAction sets 256, which becomes 32, so 40 is
                    // passed.
                    LocalProviders.provide(
                        SharedHelpers.provideColor(dismissActionColor, ColorLocal.CONTENT),
                        dismissAction,
                        impl,
                        8 or ((dirty shr 3) and 0x70)
                    )
                    impl.endGroup(true)
                    impl.endGroup(false)
                } else {
                    impl.startReplaceGroup(989843648)
                    impl.endGroup(false)
                }
                impl.endGroup(true)
            } else {
                impl.skipToGroupEnd()
            }
            // endRestartGroup returns null when nothing can trigger recomposition; otherwise the
            // scope reruns SnackbarBar with the original changed value.
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = OneRowRecompose(
                    text, action, dismissAction, actionTextStyle, actionColor, dismissActionColor, changed
                )
            }
        }

        // Registers a back handler with the navigation owner, falling back to the back-pressed owner.
        fun HandleBackPress(enabled: Boolean, onBack: BackAction, composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-642000585)
            var dirty: Int
            // A slot is computed only when the caller left it zero; bits the caller already
            // supplied are trusted as they are.
            if ((changed and 6) == 0) {
                dirty = (if (impl.changedBoolean(enabled)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(onBack)) 32 else 16)
            }
            // Skips only when enabled and onBack both report unchanged and bit 0 is clear, that is
            // when dirty and 0x13 equals 18.
            if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                var owner: Any? = NavigationOwnerLocal.current(impl)
                // The navigation owner is preferred, and the back-pressed owner is read only when
                // it is missing; each branch has its own replace-group key.
                if (owner == null) {
                    impl.startReplaceGroup(1512740606)
                    owner = BackPressedOwnerLocal.current(impl)
                } else {
                    impl.startReplaceGroup(1512737723)
                }
                impl.endGroup(false)
                // With neither owner, the call ends through throwIllegalState and the return, and
                // no handler is registered.
                if (owner == null) {
                    ThrowHelper.throwIllegalState(
                        "No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two."
                    )
                    return
                }
                val ownerChanged = impl.changedObject(owner)
                var controller = impl.rememberedValue()
                val empty = ComposerSentinels.EMPTY
                // The controller is rebuilt when the owner changes or on first composition. The
                // safe casts leave a dispatcher null when the owner is not of that type, so one of
                // the two may be absent.
                if (ownerChanged || controller === empty) {
                    val navigationOwner = owner as? NavigationDispatcherOwner
                    val navigationDispatcher = navigationOwner?.navigationEventDispatcher
                    val backPressedOwner = owner as? BackPressedDispatcherOwner
                    val backPressedDispatcher = backPressedOwner?.onBackPressedDispatcher
                    controller = BackNavigationController(navigationDispatcher, backPressedDispatcher)
                    impl.updateRememberedValue(controller)
                }
                val backController = controller as BackNavigationController
                var scope = impl.rememberedValue()
                // The effect scope is created once for this slot and never rebuilt.
                if (scope === empty) {
                    scope = EffectHelpers.createScope(impl)
                    impl.updateRememberedValue(scope)
                }
                val effectScope = scope as EffectScope
                val keyHash = impl.compoundKeyHash
                val stateChanged = impl.changedObject(backController) or impl.changedLong(keyHash)
                var state = impl.rememberedValue()
                // The handler state is replaced when the controller or the compound key hash
                // changes; its key pairs the owner with that hash.
                if (stateChanged || state === empty) {
                    val key = OwnerKey(owner, keyHash)
                    state = BackHandlerState(effectScope, key)
                    impl.updateRememberedValue(state)
                }
                val handlerState = state as BackHandlerState
                impl.startReplaceGroup(-348514256)
                val callbackChanged = impl.changedInstance(handlerState) or impl.changedInstance(onBack)
                var callbackUpdate = impl.rememberedValue()
                // The callback updater is rebuilt when the state or the onBack instance changes,
                // and it is run as a side effect.
                if (callbackChanged || callbackUpdate === empty) {
                    callbackUpdate = CallbackUpdater(handlerState, onBack, 16)
                    impl.updateRememberedValue(callbackUpdate)
                }
                EffectHelpers.runSideEffect(impl, callbackUpdate as EffectAction)
                val enabledBits = dirty and 0xe
                // enabledBits equal to 4 means enabled was found changed, which forces a new
                // enabled updater even for the same state.
                val enabledChanged = impl.changedInstance(handlerState) or (enabledBits == 4)
                var enabledUpdate = impl.rememberedValue()
                if (enabledChanged || enabledUpdate === empty) {
                    enabledUpdate = EnabledUpdater(handlerState, enabled, 3)
                    impl.updateRememberedValue(enabledUpdate)
                }
                // The keyed effect depends on both enabled and the handler state.
                Effects.keyedEffect(enabled, handlerState, null, enabledUpdate as UnaryAction, impl, enabledBits)
                val registrationChanged = impl.changedInstance(backController) or impl.changedInstance(handlerState)
                var registration = impl.rememberedValue()
                if (registrationChanged || registration === empty) {
                    registration = HandlerRegistration(backController, handlerState, 2)
                    impl.updateRememberedValue(registration)
                }
                // The registration effect is keyed by the controller and the handler state, and
                // its action is rebuilt whenever either instance changes.
                EffectHelpers.disposableEffect(backController, handlerState, registration as UnaryAction, impl)
                impl.endGroup(false)
            } else {
                impl.skipToGroupEnd()
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = BackHandlerRecompose(enabled, onBack, changed)
            }
        }

        /**
         * Rejects a blank name, and any name equal to the serial name of a descriptor in
         * BuiltinSerializers.MAP, reporting the first matching serializer's class; the null
         * returns follow the ThrowHelper calls. Otherwise it returns a new descriptor, so the same
         * name passed twice yields two separate objects.
         */
        fun buildPrimitiveDescriptor(serialName: String, kind: PrimitiveKindSpec): NamedPrimitiveDescriptor? {
            if (!serialName.isBlank()) {
                for (serializer in BuiltinSerializers.MAP.values) {
                    if (serialName == serializer.descriptor.serialName()) {
                        ThrowHelper.throwIllegalArgument(
                            ("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name " +
                                serialName + " there already exists " + serializer::class.simpleName +
                                ".\n                Please refer to SerialDescriptor documentation for additional information.\n            ")
                                .trimIndent()
                        )
                        return null
                    }
                }
                return NamedPrimitiveDescriptor(serialName, kind)
            }
            ThrowHelper.throwIllegalArgument("Blank serial names are prohibited")
            return null
        }

        // Wraps the snackbar content in a surface with a fixed shadow elevation.
        fun SnackbarSurface(
            modifier: UiModifier,
            action: ContentLambda?,
            dismissAction: ContentLambda?,
            shape: SurfaceShape,
            containerColor: Long,
            contentColor: Long,
            actionColor: Long,
            actionContentColor: Long,
            content: ContentLambda,
            composer: UiComposer,
            changed: Int
        ) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-1218779924)
            var dirty: Int
            // Ten slots are filled the same way, each comparison running only when the caller left
            // that slot zero.
            if ((changed and 6) == 0) {
                dirty = (if (impl.changedObject(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(action)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(dismissAction)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                // The fourth slot is computed from the constant false, not from any parameter.
                dirty = dirty or (if (impl.changedBoolean(false)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changedObject(shape)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.changedLong(containerColor)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (impl.changedLong(contentColor)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (impl.changedLong(actionColor)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (impl.changedLong(actionContentColor)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (impl.changedInstance(content)) 536870912 else 268435456)
            }
            // The body skips only when dirty and 0x12492493 equals 0x12492492, meaning all ten
            // slots are unchanged and bit 0 is clear.
            if (impl.shouldExecute((0x12492493 and dirty) != 306783378, dirty and 1)) {
                impl.startDefaults()
                // When the caller sets bit 0 and defaults are still valid, the defaults section is
                // skipped; nothing is computed in it either way.
                if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                    impl.skipToGroupEnd()
                }
                impl.endDefaults()
                // The content lambda is built under a fixed group key and captures both actions,
                // the content and the two action colors.
                val surfaceContent = LambdaHelpers.composableLambda(
                    -1343524879,
                    SnackbarContent(action, content, dismissAction, actionColor, actionContentColor),
                    impl
                )
                val shifted = dirty shr 9
                // dirty shr 9 realigns three slots for surface: shape moves from bits 13 to 15
                // down to 4 to 6, containerColor to 7 to 9, and contentColor to 10 to 12. The
                // modifier's bits 1 to 3 stay in place, and 0xc00000 is added.
                SurfaceHelpers.surface(
                    modifier, shape, containerColor, contentColor, 0.0f, 6.0f, null, surfaceContent, impl,
                    (dirty and 0xe) or 0xc00000 or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00),
                    80
                )
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SnackbarSurfaceRecompose(
                    modifier, action, dismissAction, shape, containerColor, contentColor, actionColor,
                    actionContentColor, content, changed
                )
            }
        }

        // Shows a snackbar entry with the default shape and colors unless they were passed in.
        fun SnackbarFromData(
            data: SnackbarEntry,
            modifier: UiModifier,
            shape: SurfaceShape,
            containerColor: Long,
            contentColor: Long,
            actionColor: Long,
            actionContentColor: Long,
            dismissActionContentColor: Long,
            composer: UiComposer,
            changed: Int
        ) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(274621471)
            var containerColorValue = containerColor
            var contentColorValue = contentColor
            var actionColorValue = actionColor
            var actionContentColorValue = actionContentColor
            var dismissActionContentColorValue = dismissActionContentColor
            val base: Int
            if ((changed and 6) == 0) {
                base = (if (impl.changedObject(data)) 4 else 2) or changed
            } else {
                base = changed
            }
            // Only data is compared; the other slots get fixed bits without a comparison. For
            // example, with changed 0 and data unchanged, dirty becomes 0x24925B2, its masked
            // value equals 38347922, and the body may skip.
            var dirty = base or 0x1b0
            if ((changed and 0xc00) == 0) {
                // When the caller left the containerColor slot zero, 0x5b0 replaces 0x1b0, keeping
                // those bits and adding 0x400.
                dirty = base or 0x5b0
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or 0x2000
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or 0x10000
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or 0x80000
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or 0x400000
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or 0x2000000
            }
            val modifierOut: UiModifier
            val shapeOut: SurfaceShape
            if (impl.shouldExecute((0x2492493 and dirty) != 38347922, dirty and 1)) {
                impl.startDefaults()
                val passedFlags: Int
                // When the caller sets bit 0 and defaults are valid, the passed modifier, shape
                // and colors are kept. Otherwise the shape and all five colors come from the token
                // functions and the modifier becomes ModifierRoot.INSTANCE, replacing what was
                // passed in.
                if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                    impl.skipToGroupEnd()
                    passedFlags = dirty and 0xf00003ff.toInt()
                    modifierOut = modifier
                    shapeOut = shape
                } else {
                    shapeOut = ShapeTokens.shapeFor(4, impl)
                    containerColorValue = ColorTokens.colorFor(5, impl)
                    contentColorValue = ColorTokens.colorFor(3, impl)
                    actionColorValue = ColorTokens.colorFor(4, impl)
                    actionContentColorValue = ColorTokens.colorFor(4, impl)
                    dismissActionContentColorValue = ColorTokens.colorFor(3, impl)
                    passedFlags = dirty and 0xf00003ff.toInt()
                    modifierOut = ModifierRoot.INSTANCE
                }
                impl.endDefaults()
                // Two empty replace groups are opened and closed here; they emit nothing but keep
                // their keys in the slot table.
                impl.startReplaceGroup(-663528921)
                impl.endGroup(false)
                impl.startReplaceGroup(-662527001)
                impl.endGroup(false)
                // SnackbarSurface gets the modifier padded by 12, with no action and no dismiss
                // action, and receives actionContentColorValue and dismissActionContentColorValue
                // in its actionColor and actionContentColor positions. Its flags move bits 7 to 9
                // of passedFlags up to 10 to 12 and set 0x30000000, which fills the content slot
                // so SnackbarSurface does not compare the freshly built lambda.
                SnackbarSurface(
                    PaddingModifiers.paddingAll(modifierOut, 12.0f),
                    null,
                    null,
                    shapeOut,
                    containerColorValue,
                    contentColorValue,
                    actionContentColorValue,
                    dismissActionContentColorValue,
                    LambdaHelpers.composableLambda(-1266389126, TaggedContent(data, 13), impl),
                    impl,
                    ((passedFlags shl 3) and 0x1c00) or 0x30000000
                )
            } else {
                impl.skipToGroupEnd()
                modifierOut = modifier
                shapeOut = shape
            }
            // The recompose block receives the resolved modifier, shape and colors, not the raw
            // arguments.
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SnackbarFromDataRecompose(
                    data, modifierOut, shapeOut, containerColorValue, contentColorValue, actionColorValue,
                    actionContentColorValue, dismissActionContentColorValue, changed
                )
            }
        }

        /**
         * Each call starts from a fresh RequestParams, lets QueryWriter append pipeline into it
         * and returns the built result, so no builder is shared between calls.
         */
        fun buildUrl(pipeline: String): ParsedUrl {
            val builder = RequestParams()
            QueryWriter.append(builder, pipeline)
            return builder.build()
        }

        // Packs the raw bits of both floats into one long, the first in the high half.
        fun packFloats(val1: Float, val2: Float): Long {
            // The low half is masked so a negative second float does not sign-extend; for example,
            // packFloats(1f, -1f) is 0x3F800000BF800000. multiplyPackedFloats reads the same
            // layout.
            return val1.toRawBits().toLong().shl(32) or val2.toRawBits().toLong().and(4294967295L)
        }

        @Throws(IOException::class)
        fun appendUrlQuery(
            path: StringBuilder,
            method: String,
            params: QueryParams,
            forceQuery: Boolean
        ) {
            // A slash is inserted only before a non-blank method that lacks one: users becomes
            // /users, /users stays as it is, and a blank method adds nothing.
            if (!method.isBlank()
                && !method.startsWith("/", false)
            ) {
                path.append('/')
            }

            path.append(method)

            // The question mark depends on the map being non-empty or on forceQuery, so with
            // forceQuery and no parameters the path ends in a bare ?.
            if (!params.map.isEmpty() || forceQuery) {
                path.append("?")
            }

            val result = ArrayList<ObjectPair>()
            for ((key, value) in params.entries()) {
                // A key with an empty value list still emits one pair with a null value, and other
                // keys emit one pair per value. For example, key a with values 1 and 2 plus key b
                // with none gives (a,1), (a,2), (b,null).
                val pairs: List<ObjectPair> = if (value.isEmpty()) {
                    listOf(ObjectPair(key, null))
                } else {
                    val list = value
                    val destination = list.map { v ->
                        ObjectPair(key, v)
                    }
                    destination
                }

                result.addAll(pairs)
            }

            val separator = "&"
            val prefix = ""
            val postfix = ""
            // joinTo appends into the same builder, so the query lands right after the path and
            // the question mark.
            result.joinTo(path, separator, prefix, postfix, transform = QueryPairFormatter(0))
        }

        fun buildStructureDescriptor(
            s: String,
            kind: SerialKindSpec,
            serializers: Array<DescriptorSpec>,
            descriptors: UnaryAction
        ): BuiltSerialDescriptor? {
            // Blank names and StructureKinds.CLASS are both rejected through ThrowHelper before
            // any builder exists; the null returns follow those calls.
            if (s.isBlank()) {
                ThrowHelper.throwIllegalArgument("Blank serial names are prohibited")
                return null
            }

            return if (kind == StructureKinds.CLASS) {
                ThrowHelper.throwIllegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                null
            } else {
                // descriptors runs on the builder before construction, so the element count read
                // from builder.elementNames includes everything it added.
                val builder = DescriptorBuilder(s)
                descriptors.invoke(builder)
                BuiltSerialDescriptor(
                    s,
                    kind,
                    builder.elementNames.size,
                    VcItem.toList(serializers),
                    builder
                )
            }
        }

        fun buildSimpleDescriptor(
            s: String,
            kind: SerialKindSpec,
            serializers: Array<DescriptorSpec>
        ): BuiltSerialDescriptor? {
            if (s.isBlank()) {
                ThrowHelper.throwIllegalArgument("Blank serial names are prohibited")
                return null
            }

            return if (kind == StructureKinds.CLASS) {
                ThrowHelper.throwIllegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                null
            } else {
                // With no configuring lambda, the builder is passed on as created, so the element
                // count is whatever a fresh DescriptorBuilder holds.
                val builder = DescriptorBuilder(s)
                BuiltSerialDescriptor(
                    s,
                    kind,
                    builder.elementNames.size,
                    VcItem.toList(serializers),
                    builder
                )
            }
        }

        // Adds the second collection to the first, reusing the first when it is already a LinkedHashSet.
        fun <T> mergeCollections(
            a: Collection<T>?,
            b: Collection<T>
        ): Collection<T>? {
            // An empty b returns a untouched, even when a is null.
            if (b.isEmpty()) {
                return a
            }

            if (a == null) {
                // A null a returns b itself, not a copy, and any duplicates in b are kept.
                return b
            }

            // An existing LinkedHashSet is changed in place, so the caller's set grows too; any
            // other collection is copied first. For example, list [1, 2] merged with [2, 3] yields
            // a new set 1, 2, 3 in insertion order.
            if (a is LinkedHashSet<*>) {
                (a as LinkedHashSet<T>).addAll(b)
                return a
            }

            val collection = LinkedHashSet(a)
            collection.addAll(b)
            return collection
        }

        fun hasKeyCode(
            keyCode: Int,
            event: KeyEvent
        ): Boolean {
            // Compares keyCode with the high 32 bits of the value KeyEvents.keyValue returns; the
            // low half plays no part.
            return (KeyEvents.keyValue(event) shr 32).toInt() == keyCode
        }

        fun isPunctuation(char: Int): Boolean {
            // Matches the seven Character punctuation categories: 20 DASH, 21 START, 22 END, 23
            // CONNECTOR, 24 OTHER, 29 INITIAL_QUOTE and 30 FINAL_QUOTE. '(' is 21 and passes,
            // while '$' is CURRENCY_SYMBOL and fails.
            val type: Int = Character.getType(char)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24
                    || type == 21
        }

        fun isNotClassFile(newLastModified: FilePath): Boolean {
            var name = newLastModified.bytes
            // The primary separator is searched first, and the secondary one only when the primary
            // is absent.
            var index = ByteSeq.lastIndexOf(
                name,
                PathSeparators.PRIMARY
            )

            if (index == -1) {
                index = ByteSeq.lastIndexOf(
                    newLastModified.bytes,
                    PathSeparators.SECONDARY
                )
            }

            if (index != -1) {
                // With a separator, only the part after the last one is tested.
                name = ByteSeq.substring(name, index + 1, 0, 2)
            } else if (newLastModified.volumeLetter() != null && name.size() == 2) {
                // A bare volume such as "C:" has no file name.
                name = ByteSeq.EMPTY
            }

            // The suffix test ignores case, so a/B.CLASS gives false; a name with no .class
            // ending, including a bare volume, gives true.
            return !name.utf8().endsWith(".class", true)
        }

        fun filterValid(result: ArrayList<*>): ScopeList {
            val valid = ScopeList()

            for (item in result) {
                // Drops nulls and the ScopeDefaults.EMPTY instance, compared by identity; a
                // non-null element of another type makes the cast throw ClassCastException.
                val provider = item as MemberScopeProvider?

                if (provider != null && provider !== ScopeDefaults.EMPTY) {
                    valid.add(item)
                }
            }
            return valid
        }

        fun rememberTintedColor(composer: UiComposer): PxSizeSpec {
            val defaults = TintDefaults.INSTANCE
            val densityLocal = CompositionLocals.DENSITY
            val impl = composer as UiComposerImpl
            // 4 dp is converted to whole pixels with the current density; for example, density 2.5
            // gives 10.
            val px = (impl.consume(densityLocal) as DensityApi).roundToPx(4.0f)
            val holder = impl.consume(CompositionLocals.WINDOW_METRICS) as LazyStateHolder
            var state = holder.state
            if (state == null) {
                // The size state is created on first use from the pending initializer.
                val initializer = holder.initializer
                state = StateFactory.stateOf(
                    if (initializer != null) initializer.invoke() as PackedSize else PackedSize.ZERO
                )
                // The initializer is cleared once used, so later calls reuse the stored state and
                // the initializer never runs twice.
                holder.state = state
                holder.initializer = null
            }
            val size = (state.value as PackedSize).packed
            // The spec is rebuilt when the pixel size or the packed window size changes; the
            // constant 1 adds a fixed slot to the comparison.
            val changed = impl.changedInt(px) or impl.changedInt(1) or impl.changedLong(size)
            var remembered = impl.rememberedValue()
            if (changed || remembered === ComposerSentinels.EMPTY) {
                remembered = PxSizeSpec(px, size)
                impl.updateRememberedValue(remembered)
            }
            return remembered as PxSizeSpec
        }

        fun setFontLineSpacing(
            view: TextView,
            lineHeight: Int
        ) {
            // Validation runs before the view is read or changed.
            TextLayoutUtils.checkNonNegative(lineHeight)
            // getFontMetricsInt(null) returns the font's recommended line spacing, so the
            // difference is the extra space to add. For example, 24 requested on a 19-pixel font
            // adds 5, and a smaller request adds a negative amount.
            val fontHeightPlatform: Int = view.paint.getFontMetricsInt(null)
            // Equal heights skip the call, leaving any spacing set earlier on the view in place.
            if (lineHeight != fontHeightPlatform) {
                view.setLineSpacing(
                    (lineHeight - fontHeightPlatform).toFloat() * 1.0f,
                    1.0f
                )
            }
        }

        fun stringResource(id: Int, composer: UiComposer): String {
            val resourcesLocal = AndroidLocals.RESOURCES
            // Resources come from the composition local, so the string follows the current
            // configuration; an unknown id throws Resources.NotFoundException.
            return ((composer as UiComposerImpl).consume(resourcesLocal) as Resources).getString(id)
        }

        fun formattedStringResource(
            id: Int,
            formatArgs: Array<out Any>,
            composer: UiComposer
        ): String {
            val resourcesLocal = AndroidLocals.RESOURCES
            // The arguments are spread into getString, which applies them to the resource text
            // with String.format rules.
            return ((composer as UiComposerImpl).consume(resourcesLocal) as Resources).getString(
                id,
                *formatArgs
            )
        }

        fun copyFrom(
            requestParams: RequestParams,
            other: RequestParams
        ) {
            // Every field except the parameters is assigned by reference, so pathSegments is
            // shared with other.
            requestParams.protocol = other.protocol
            requestParams.host = other.host
            requestParams.pathSegments = other.pathSegments
            requestParams.userInfo = other.userInfo
            requestParams.port = other.port
            requestParams.password = other.password
            // The parameters are copied into a fresh container so both builders stay independent.
            val builder = QueryParams(1)
            QueryParamsUtils.appendAll(builder, other.parameters)
            requestParams.parameters = builder
            // The view is rebuilt over the new container so that it reads what parameters now
            // holds.
            requestParams.parametersView = QueryParamsView(builder, 20)
            requestParams.fragment = other.fragment
            requestParams.trailingQuery = other.trailingQuery
        }
    }
}
