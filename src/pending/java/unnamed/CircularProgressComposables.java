/*
 * Draws a circular progress indicator through two composables. Indicator fills in the default
 * colors, modifier and size, then hands a drawing lambda to ProgressContent. ProgressContent
 * remembers a drawer, decorates the modifier and emits one box layout node holding the content.
 * Both track changed arguments in a dirty word with one 3-bit slot per argument above a force bit,
 * skip their body when every slot reads unchanged, and register a restarter.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class CircularProgressComposables {
    public static final CircularProgressComposables INSTANCE = new CircularProgressComposables();
    public static final OutlineShape defaultShape = OutlineShapes.standard;
    public static final float minSize = 80.0f;
    public static final float maxSize = 80.0f;
    public static final float strokeWidth = 3.0f;

    public final void Indicator(ProgressSource progress, boolean indeterminate, Chainable modifier, long trackColor, long indicatorColor, float size, ComposeContext composer, int changed, int defaultsChanged) {
        Chainable modifier2 = modifier;
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startRestartGroup(-1076870256);
        int dirty;
        // A slot is filled only where the caller left it 0. A changed argument gets the slot's
        // higher value (4, 32, 256) and an unchanged one gets the lower value (2, 16, 128).
        if ((changed & 6) == 0) {
            dirty = (impl.changed(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= impl.changedBoolean(indeterminate) ? 32 : 16;
        }
        // A defaulted modifier skips comparison and gets 384, which sets both bits of its slot.
        int modifierDefault = defaultsChanged & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= impl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            int trackBits;
            // A defaulted color is never compared and counts as unchanged (1024 or 8192); only a
            // supplied color can be marked changed.
            if ((defaultsChanged & 8) == 0 && impl.changedLong(trackColor)) {
                trackBits = 2048;
            } else {
                trackBits = 1024;
            }
            dirty |= trackBits;
        }
        if ((changed & 24576) == 0) {
            int indicatorBits;
            if ((defaultsChanged & 16) == 0 && impl.changedLong(indicatorColor)) {
                indicatorBits = 16384;
            } else {
                indicatorBits = 8192;
            }
            dirty |= indicatorBits;
        }
        // Size is never compared; its slot is always marked unchanged.
        if ((196608 & changed) == 0) {
            dirty |= 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= impl.changed(this) ? 1048576 : 524288;
        }
        // 0x92493 keeps the force bit and each slot's low bit. The result equals 599186 only when
        // the force bit is clear and all seven low bits are set, so an argument marked changed,
        // such as progress at 4, makes the first argument true.
        if (impl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            impl.startDefaults();
            int finalDirty;
            // When the force bit is set and defaults are valid, the defaults group is skipped and
            // the slots that defaulting would fill are cleared.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                if ((defaultsChanged & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                finalDirty = ((defaultsChanged & 16) != 0 ? dirty & ~0xe000 : dirty) & ~0x70000;
            } else {
                // On the first run, or when defaults are invalid, each omitted argument is filled
                // in, with colors read from the current style local.
                if (modifierDefault != 0) {
                    modifier2 = ModifierCompanion.INSTANCE;
                }
                if ((defaultsChanged & 8) != 0) {
                    trackColor = ((StyleHolder) impl.consume(StyleLocals.localStyle)).colors.track;
                    dirty &= ~0x1c00;
                }
                if ((defaultsChanged & 16) != 0) {
                    indicatorColor = ((StyleHolder) impl.consume(StyleLocals.localStyle)).colors.indicator;
                    dirty &= ~0xe000;
                }
                finalDirty = dirty & ~0x70000;
                // In this branch size always becomes maxSize, 80, whatever the caller passed.
                size = maxSize;
            }
            impl.endDefaults();
            ComposeContentLambda8 content = ComposeKeys.composableLambda(298232649, new ProgressIndicatorContent(indeterminate, indicatorColor, progress), impl);
            int shifted = finalDirty << 6;
            // The changed word for ProgressContent keeps the progress, indeterminate and modifier
            // slots in place and sets both content bits (0xc00000). Shifting by 6 moves
            // trackColor's slot 0x1c00 onto color's 0x70000, and this from 0x380000 onto
            // 0xe000000.
            ProgressContent(progress, indeterminate, modifier2, size, null, trackColor, 0.0f, content, impl,
                    finalDirty & 0xe | 0xc00000 | finalDirty & 0x70 | finalDirty & 0x380 | 0x70000 & shifted | shifted & 0xe000000);
        } else {
            impl.skipToGroupEnd();
        }
        // The restarter captures the resolved modifier, colors and size, together with the
        // original changed and defaults masks.
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new IndicatorRestarter(this, progress, indeterminate, modifier2, trackColor, indicatorColor, size, changed, defaultsChanged);
        }
    }

    /**
     * The slots are, in order: progress, indeterminate, modifier, size, shape, color, strokeWidth,
     * content and this. Shape and strokeWidth are never compared and are always marked unchanged.
     */
    public final void ProgressContent(ProgressSource progress, boolean indeterminate, Chainable modifier, float size, OutlineShape shape, long color, float strokeWidth, ComposeContentLambda8 content, ComposeContext composer, int changed) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startRestartGroup(-1341144489);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= impl.changedBoolean(indeterminate) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= impl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= impl.changedFloat(size) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= impl.changedLong(color) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= impl.changedInstance(content) ? 8388608 : 4194304;
        }
        if ((201326592 & changed) == 0) {
            dirty |= impl.changed(this) ? 67108864 : 33554432;
        }
        OutlineShape resolvedShape;
        if (impl.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            impl.startDefaults();
            OutlineShape currentShape;
            int finalDirty;
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                // Both branches clear the shape and strokeWidth slots (0x38e000). Only this branch
                // keeps the passed shape and stroke width; the other uses the standard shape and a
                // width of 3.
                finalDirty = dirty & ~0x38e000;
                currentShape = shape;
            } else {
                finalDirty = dirty & ~0x38e000;
                currentShape = defaultShape;
                strokeWidth = CircularProgressComposables.strokeWidth;
            }
            impl.endDefaults();
            Chainable sized = androidx.compose.foundation.layout.b.o(modifier, 40.0f);
            Object remembered = impl.rememberedValue();
            Tagged2 empty = ComposerEmpty.EMPTY;
            // The semantics block is created on first composition and reused afterwards, so the
            // semantics modifier receives the same instance each time.
            if (remembered == empty) {
                remembered = new SemanticsBlock((byte) 26);
                impl.updateRememberedValue(remembered);
            }
            Chainable withSemantics = SemanticsModifiers.semantics(sized, (Mapper) remembered);
            // Non-short-circuit ors keep every change check running.
            boolean invalid = (finalDirty & 0xe) == 4 | (finalDirty & 0x70) == 32
                    | ((finalDirty & 0x1c00 ^ 0xc00) > 2048 && impl.changedFloat(size) || (finalDirty & 0xc00) == 2048)
                    | impl.changedFloat(strokeWidth) | impl.changed(currentShape);
            // The drawer is rebuilt when progress reads 4, indeterminate reads 32, size is marked
            // 2048 (or, if uncertain, compares as changed), or stroke width or shape changed. The
            // xor with 0xc00 makes only an uncertain size slot (0) exceed 2048. Otherwise the
            // remembered drawer is reused.
            Object drawer = impl.rememberedValue();
            if (!invalid && drawer != empty) {
                resolvedShape = currentShape;
            } else {
                resolvedShape = currentShape;
                ProgressDrawer progressDrawer = new ProgressDrawer(progress, indeterminate, size, strokeWidth, resolvedShape);
                impl.updateRememberedValue(progressDrawer);
                drawer = progressDrawer;
            }
            // The drawer becomes a draw modifier on the semantics chain, and then a background of
            // color in resolvedShape is added.
            Chainable decorated = ScopeLauncher.background(ArgumentSpec.drawWith(withSemantics, (TripleFunction) drawer), color, resolvedShape);
            BoxAlignment alignment = Alignments.boxAlignment;
            // Moves the content slot from 0x1c00000 down to 0x1c00. It is later shifted to 0x70
            // for the content call, where 6 gives the box scope argument both bits.
            int contentDirty = finalDirty >> 12 & 0x1c00 | 0x30;
            LayoutPolicy policy = BoxMeasurePolicies.create(alignment, false);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            CompositionLocals locals = impl.currentLocalMap();
            Chainable materialized = ModifierMaterializer.materialize(impl, decorated);
            // One layout node is created when inserting and reused otherwise. Its measure policy,
            // locals, key hash and modifier are set before the content composes into it.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(LayoutNode.g0);
            } else {
                impl.useNode();
            }
            RuntimeHelpers.set(impl, MergedLambdas.setMeasurePolicy, policy);
            RuntimeHelpers.set(impl, MergedLambdas.setLocalMap, locals);
            Integer compositeKey = hashCode;
            RuntimeHelpers.set(impl, MergedLambdas.setCompositeKeyHash, compositeKey);
            RuntimeHelpers.applyCompositeKey(impl);
            RuntimeHelpers.set(impl, MergedLambdas.setModifier, materialized);
            Integer contentChanged = contentDirty >> 6 & 0x70 | 6;
            content.invoke(BoxScopes.INSTANCE, impl, contentChanged);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
            // On skip, the passed shape is kept so the restarter sees the caller's value.
            resolvedShape = shape;
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ProgressContentRestarter(this, progress, indeterminate, modifier, size, resolvedShape, color, strokeWidth, content, changed);
        }
    }
}
