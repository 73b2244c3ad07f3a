/*
 * Renders card content for a Compose call site, and type picks the branch: 0 draws the card label
 * as padded body text, and any other value draws the card row. The row draws the title, then adds
 * a due-date row with an icon, a label block and a status row only when the matching CardState
 * fields are non-null. The label block's content is a second instance of this class with type 0
 * that shares the same state. Each startGroup is matched by an endGroup, and each node start by
 * endGroup(true), in the order Compose needs to replay or skip the slots.
 */
package unnamed;

import android.widget.Button;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.material3.tokens.ShapeTokens;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.vector.PathBuilder;
import com.evberio.shared.library.origin.R;
import androidx.compose.ui.node.LayoutNode;


import kotlin.Unit;

public final class CardDueDateLambda implements Renderable {

    public final CardState state;
    /**
     * Selects the branch in invoke: 0 for the label content, any other value for the row;
     * instances built inside the row pass 0.
     */
    public final byte type;

    public CardDueDateLambda(CardState state, byte type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposerImpl composer;
        switch (this.type) {
            case 0: {
                ContentRowScope Button = (ContentRowScope) obj;
                ComposerImpl $composer = (ComposerImpl) obj2;
                int $changed = ((Number) obj3).intValue();
                // getClass() is called only so that a null scope throws here; the scope itself is
                // not used.
                Button.getClass();
                // The flag bits with values 16 and 1 decide whether the body must run: with
                // $changed 16 the test is false and the composer may skip to the end of the group,
                // while with 17 or 0 it is true.
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    var text = state.label;
                    var style = ((TypographySet) $composer.consume(ThemeTokens.localTypography)).body;
                    ComposeHelpers2.StyledText(text, CoroutineLauncher.paddingAll(ModifierCompanion.INSTANCE, 1.0F), null, style, 0,0,0,0, null, $composer, 48, 500);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposeFragment Row = (ComposeFragment) obj;
                ComposerImpl $composer = (ComposerImpl) obj2;
                int $changed = ((Number) obj3).intValue();
                Row.getClass();
                // When the bits with values 2 and 4 are both clear, the caller gave no change
                // information about Row, so the composer is asked and 4 (changed) or 2 (same) is
                // merged in; for example 16 with an unchanged Row becomes 18.
                if (($changed & 6) == 0) $changed |= $composer.changed(Row) ? 4 : 2;
                // The mask 19 adds the Row bits to the skip test: 18 (Row the same, no force bit)
                // lets the composer skip, while 20 or 19 runs the body.
                if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
                    var text = this.state.title;
                    var outsideDueHint = state.outsideDueHint;
                    var style = StateFlowUtils.typography($composer).body;
                    var color2 = StateFlowUtils.colors($composer).textColor;
                    ComposeHelpers2.StyledText(text, new ColorNodeElement(), new ComposeColorRep(color2), style, 0,0,0,0, null, $composer, 0, 496);

                    // Each branch of this null check opens a group with its own key, so the
                    // composer can tell the due-date slots from the empty branch when dueDate
                    // later appears or disappears.
                    if (state.dueDate != null) {
                        $composer.startGroup(2031361433);
                        composer = $composer;
                        // Row measure policy with spacing 4 between children and the
                        // centerVertically alignment; it is built before the node is opened so
                        // that the setters below can write it into that node.
                        RowMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(
                            new SpacedArrangement(4f, true, new AlignmentLambda((byte)23))
                        , SignatureRenderer.centerVertically, $composer, 48);
                        // The key hash, locals and modifier are captured here and written into the
                        // node by the setters once it is opened or reused.
                        var l = $composer.compoundKeyHash;
                        var localMap = $composer.currentLocals();
                        var modifier = CertificateChainCleaner.materialize($composer, ModifierCompanion.INSTANCE);
                        DefaultsHolder4.defaultValue.getClass();
                        $composer.startNode();
                        // inserting is true the first time this node is composed, so a new node is
                        // created then; on recomposition the existing node is reused.
                        if ($composer.inserting) {
                            $composer.createNode(LayoutNode.g0);
                        } else {
                            $composer.useNode();
                        }
                        NodeUpdater.update($composer, NodeSetters.setMeasurePolicy, measurePolicy);
                        NodeUpdater.update($composer, NodeSetters.setLocalMap, localMap);
                        NodeHashes.applyCompositeHash(Long.hashCode(l), composer, NodeSetters.setCompositeHash, composer);
                        NodeUpdater.update(composer, NodeSetters.setModifier, modifier);
                        // the icon is built once and cached
                        final var vector = ComposeUtils2.instance;
                        var imageVector2 = vector;
                        // Only the first pass that finds the cache null builds the vector and
                        // stores it in ComposeUtils2.instance; later passes reuse that instance.
                        if (vector == null) {
                            var builder2 = new ImageVectorBuilder("Filled.Today", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            var defaultPathData = VectorDefaults.emptyPath;
                            var fill = new MotionSpec(ColorUtils.defaultColor);
                            var pathBuilder = new PathBuilder((byte)6);
                            pathBuilder.moveTo(19.0f, 3.0f);
                            pathBuilder.horizontalLineToRelative(-1.0f);
                            pathBuilder.lineTo(18.0f, 1.0f);
                            pathBuilder.horizontalLineToRelative(-2.0f);
                            pathBuilder.verticalLineToRelative(2.0f);
                            pathBuilder.lineTo(8.0f, 3.0f);
                            pathBuilder.lineTo(8.0f, 1.0f);
                            pathBuilder.lineTo(6.0f, 1.0f);
                            pathBuilder.verticalLineToRelative(2.0f);
                            pathBuilder.lineTo(5.0f, 3.0f);
                            pathBuilder.curveToRelative(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                            pathBuilder.lineTo(3.0f, 19.0f);
                            pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                            pathBuilder.horizontalLineToRelative(14.0f);
                            pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathBuilder.lineTo(21.0f, 5.0f);
                            pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(19.0f, 19.0f);
                            pathBuilder.lineTo(5.0f, 19.0f);
                            pathBuilder.lineTo(5.0f, 8.0f);
                            pathBuilder.horizontalLineToRelative(14.0f);
                            pathBuilder.verticalLineToRelative(11.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(7.0f, 10.0f);
                            pathBuilder.horizontalLineToRelative(5.0f);
                            pathBuilder.verticalLineToRelative(5.0f);
                            pathBuilder.lineTo(7.0f, 15.0f);
                            pathBuilder.close();
                            // All the path commands above form one path, added with the
                            // default-colour fill; build() then produces the vector that is
                            // cached.
                            ImageVectorBuilder.addPath(builder2, pathBuilder.nodes, fill);
                            imageVector2 = builder2.build();
                            ComposeUtils2.instance = imageVector2;
                        }
                        var painter2 = new IconSource(imageVector2);
                        // The icon's content description comes from a string resource, and its
                        // tint is the theme text colour.
                        var string2 = new Colors2(R.string.content_description_card_table_due_date);
                        var color3 = StateFlowUtils.colors(composer).textColor;
                        var tint = new ComposeColorRep(color3);
                        StateFlowUtils.dimensions(composer).getClass();
                        var iconModifier = androidx.compose.foundation.layout.b.h(ModifierCompanion.INSTANCE, 16.0f);
                        ObjectFactory.icon(painter2, string2, iconModifier, tint, composer, 0, 240);
                        var text2 = this.state.dueDate;
                        var style2 = StateFlowUtils.typography(composer).body;
                        long color4 = StateFlowUtils.colors(composer).textColor;
                        ComposeHelpers2.StyledText(text2, null, new ComposeColorRep(color4), style2, 0,0,0,0, null, composer, 0, 498);
                        // endGroup(true) closes the layout node opened by startNode, and then
                        // endGroup(false) closes the group keyed for the due-date branch,
                        // mirroring the order in which they were opened.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        // composer is assigned in both branches so that the code after the
                        // due-date check can use it whichever branch ran.
                        composer = $composer;
                        composer.startGroup(2032228255);
                        composer.endGroup(false);
                    }

                    if (state.label != null) {
                        composer.startGroup(2032286721);
                        // The button content is a type-0 instance over the same state, so it
                        // renders state.label; rememberLambda wraps it under a fixed key.
                        var buttonContent = new CardDueDateLambda(state, (byte) 0);
                        var contentLambda = ComposeKeys.rememberLambda(543872463, buttonContent, composer);
                        UiHelpers.renderTextBlock(null, null, null, null, null, contentLambda, composer, 196608, 31);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(2032592319);
                        composer.endGroup(false);
                    }

                    if (state.statusText != null) {
                        composer.startGroup(2032683800);
                        long statusColor;
                        // outsideDueHint picks the overdue colour for the status icon background
                        // and text, and otherwise the text colour is used; each case reads its
                        // colour inside its own group.
                        if (outsideDueHint) {
                            composer.startGroup(1035403691);
                            statusColor = StateFlowUtils.colors(composer).overdueColor;
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1035405415);
                            statusColor = StateFlowUtils.colors(composer).textColor;
                            composer.endGroup(false);
                        }
                        RowMeasurePolicy measurePolicy2 = RowPolicies.rowMeasurePolicy(
                            new SpacedArrangement(4f, true, new AlignmentLambda((byte)23))
                        , SignatureRenderer.centerVertically, composer, 48);
                        var keyHash2 = composer.compoundKeyHash;
                        var localMap2 = composer.currentLocals();
                        var baseModifier3 = ModifierCompanion.INSTANCE;
                        var modifier3 = CertificateChainCleaner.materialize(composer, baseModifier3);
                        DefaultsHolder4.defaultValue.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(LayoutNode.g0);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.update(composer, NodeSetters.setMeasurePolicy, measurePolicy2);
                        NodeUpdater.update(composer, NodeSetters.setLocalMap, localMap2);
                        NodeHashes.applyCompositeHash(Long.hashCode(keyHash2), composer, NodeSetters.setCompositeHash, composer);
                        NodeUpdater.update(composer, NodeSetters.setModifier, modifier3);
                        var imageVector3 = UriUtils.dueIcon();
                        var painter3 = new IconSource(imageVector3);
                        var color7 = StateFlowUtils.colors(composer).onAccentColor;
                        var tint2 = new ComposeColorRep(color7);
                        var clipped = ModifierClips.clip(baseModifier3, ShapeTokens.rounded);
                        StateFlowUtils.dimensions(composer).getClass();
                        var modifier4 = androidx.compose.foundation.layout.b.j(clipped, 16.0f);
                        float alpha;
                        // Alpha for the icon background: a full 1.0 when outsideDueHint is set,
                        // otherwise the theme's secondary alpha.
                        if (outsideDueHint) {
                            composer.startGroup(-919088796);
                            composer.endGroup(false);
                            alpha = 1.0f;
                        } else {
                            composer.startGroup(-1726579936);
                            alpha = StateFlowUtils.alphas(composer).secondary;
                            composer.endGroup(false);
                        }
                        // The icon draws on a background of statusColor at that alpha, padded by 2
                        // and tinted with onAccentColor, with no content description.
                        ObjectFactory.icon(painter3, null, CoroutineLauncher.paddingAll(ScopeLauncher.background(modifier4, ColorUtils.withAlpha(statusColor, alpha), ComposeKeys.defaultShape), 2f), tint2, composer, 48, 240);
                        var text3 = state.statusText;
                        var style3 = StateFlowUtils.typography(composer).body;
                        var color9 = new ComposeColorRep(statusColor);
                        ComposeHelpers2.StyledText(text3, null, color9, style3, 0,0,0,0, null, composer, 0, 498);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(2034135871);
                        composer.endGroup(false);
                    }
                } else {
                    // The flags reported nothing changed, so the composer jumps past this row's
                    // slots and keeps what was composed before.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
