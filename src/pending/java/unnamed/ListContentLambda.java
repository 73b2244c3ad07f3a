/*
 * Composable lambda with two modes chosen by constructor. Kind 0 emits a column layout node that
 * holds a lazy column built from items, label and content. Kind 1 re-enters
 * ListContentComposables.listContent with the same three values. In both modes the first argument
 * to invoke is the composer and the second is an Integer of change flags.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.LayoutNode;

import java.util.List;

import kotlin.Unit;

public final class ListContentLambda implements BinaryFunction {

    public final byte kind;
    public final List items;
    public final String label;
    public final Mapper content;

    /**
     * This four-argument form selects kind 1, the path that calls listContent.
     */
    public ListContentLambda(List items, String label, Mapper content, int marker) {
        this.kind = 1;
        this.items = items;
        this.label = label;
        this.content = content;
    }

    /**
     * This three-argument form selects kind 0, the path that emits the column directly.
     */
    public ListContentLambda(List items, String label, Mapper content) {
        this.kind = 0;
        this.items = items;
        this.label = label;
        this.content = content;
    }

    @Override
    public final Object invoke(Object $changed, Object $composer) {
        switch (kind) {
            case 0: {
                Composer $composer2 = (Composer) $changed;
                int $dirty = ((Integer) $composer).intValue();
                // Low two flag bits equal to 2 mean nothing changed. Flags 2 give skipping true
                // and group 0, so the composer may skip to the group end. Flags 3 force the body
                // to run.
                boolean skipping = ($dirty & 3) == 2;
                int group = $dirty & 1;
                ComposerImpl $this$cache$iv$iv = (ComposerImpl) $composer2;
                if ($this$cache$iv$iv.shouldExecute(!skipping, group)) {
                    Modifier columnModifier = androidx.compose.foundation.layout.b.d(ModifierCompanion.INSTANCE, 1.0f);
                    MeasurePolicyHolder measurePolicyHolder = ColumnMeasurePolicies.columnMeasurePolicy(AlignmentDefaults.top, SignatureRenderer.start, $this$cache$iv$iv, 0);
                    int currentCompositeKeyHash = Long.hashCode($this$cache$iv$iv.compoundKeyHash);
                    CompositionLocalMap localMap = $this$cache$iv$iv.currentLocalMap();
                    Modifier composed = CertificateChainCleaner.materializeModifier($this$cache$iv$iv, columnModifier);
                    DefaultsHolder4.defaultValue.getClass();
                    // A new LayoutNode is created while inserting and the existing node is reused
                    // otherwise. The node setters below must run between this call and endNode.
                    $this$cache$iv$iv.startReusableNode();
                    if ($this$cache$iv$iv.inserting) {
                        $this$cache$iv$iv.createNode(LayoutNode.g0);
                    } else {
                        $this$cache$iv$iv.useNode();
                    }
                    NodeUpdater.set($this$cache$iv$iv, NodeSetters.setMeasurePolicy, measurePolicyHolder);
                    NodeUpdater.set($this$cache$iv$iv, NodeSetters.setLocalMap, localMap);
                    NodeUpdater.set($this$cache$iv$iv, NodeSetters.setCompositeKeyHash, Integer.valueOf(currentCompositeKeyHash));
                    NodeUpdater.update($this$cache$iv$iv);
                    NodeUpdater.set($this$cache$iv$iv, NodeSetters.setModifier, composed);
                    List list = (List) this.items;
                    // The remembered lambda is keyed on items, label and content. If any of them
                    // changed, or nothing is remembered yet, a new StatefulLambda is built and
                    // stored. Unchanged inputs hand lazyColumn the same lambda again.
                    boolean invalid$iv$iv = $this$cache$iv$iv.changed(list);
                    String str2 = (String) this.label;
                    // A null label is passed to changed as null; a non-null one is wrapped first.
                    boolean invalid$iv$iv2 = invalid$iv$iv | $this$cache$iv$iv.changed(str2 != null ? new LabelWrapper(str2) : null);
                    Mapper mapper = (Mapper) this.content;
                    boolean invalid$iv$iv3 = invalid$iv$iv2 | $this$cache$iv$iv.changed(mapper);
                    Object it$iv$iv = $this$cache$iv$iv.rememberedValue();
                    if ((invalid$iv$iv3) || it$iv$iv == ComposerEmpty.EMPTY) {
                        StatefulLambda lambda$iv$iv = new StatefulLambda((byte) 23, list, str2, mapper, false);
                        $this$cache$iv$iv.updateRememberedValue(lambda$iv$iv);
                        it$iv$iv = lambda$iv$iv;
                    }
                    SharedFunctions.lazyColumn(null, null, null, null, null, null, false, null, (Mapper) it$iv$iv, $this$cache$iv$iv, 0, 511);
                    $this$cache$iv$iv.endNode(true);
                } else {
                    $this$cache$iv$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $changed2 = (Composer) $changed;
                $composer.getClass();
                // The incoming Integer is only null-checked; listContent receives flags computed
                // from 1 instead.
                int x = SearchComposables.updateChangedFlags(1);
                ListContentComposables.listContent((List) this.items, (String) this.label, (Mapper) this.content, $changed2, (int) x);
                return Unit.INSTANCE;
            }
        }
    }
}
