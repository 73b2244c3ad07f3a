/*
 * Looks up a value for the key vs5.f, walking outward from this node through its modifier chain
 * and then through each parent LayoutNode's chain. The first ModifierLocalReader whose
 * getDefaultValue() result answers u(spec) as true supplies C(spec). If none does, spec.a computes
 * the fallback. Implementations default to ux2.n as their holder, and the node must pass the a.E
 * attachment checks first.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public interface ModifierLocalReader extends mb2 {
    default ComposeKeys getDefaultValue() {
        return ux2.n;
    }

    default Object getModifierLocalValue() {
        Spec spec = vs5.f;
        ModifierNode node = (ModifierNode) this;
        // Both checks test the same flag with different messages, and the walk below runs only on
        // an attached node.
        if (!node.a.E) {
            ThrowHelpers.failRequire("ModifierLocal accessed from an unattached node");
        }
        if (!node.a.E) {
            ThrowHelpers.failState("visitAncestors called on an unattached node");
        }
        // The walk begins at a.g, moving along g links.
        ModifierNode ancestor = node.a.g;
        LayoutNode layoutNode = ComposeUtils3.N(this);
        while (layoutNode != null) {
            // A LayoutNode whose chain head W.g lacks the 0x20 bit in f is skipped as a whole.
            if ((((ModifierNode) layoutNode.W.g).f & 0x20) != 0) {
                for (; ancestor != null; ancestor = ancestor.g) {
                    // Only nodes with the 0x20 bit in d are examined, each searched depth-first
                    // through its delegates.
                    if ((ancestor.d & 0x20) != 0) {
                        ModifierNode current = ancestor;
                        MutableNodeVector stack = null;
                        while (current != null) {
                            if (current instanceof ModifierLocalReader) {
                                ModifierLocalReader reader = (ModifierLocalReader) current;
                                // The nearest match wins: the search returns at the first reader
                                // whose holder contains the key.
                                if (reader.getDefaultValue().u(spec)) {
                                    return reader.getDefaultValue().C(spec);
                                }
                            } else if ((current.d & 0x20) != 0 && (current instanceof AggregatingModifierNode)) {
                                int count = 0;
                                // Children with the bit are counted. A single such child becomes
                                // current directly; with more than one, all go onto a stack
                                // created lazily with room for 16.
                                for (ModifierNode child = ((AggregatingModifierNode) current).H; child != null; child = child.i) {
                                    if ((child.d & 0x20) != 0) {
                                        count++;
                                        if (count == 1) {
                                            current = child;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableNodeVector(new ModifierNode[16], 0);
                                            }
                                            if (current != null) {
                                                stack.b(current);
                                                current = null;
                                            }
                                            stack.b(child);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    // With exactly one child, the loop goes on with it and skips
                                    // the pop.
                                    continue;
                                }
                            }
                            // Takes the next pending node from the stack through ComposeUtils3.I.
                            current = ComposeUtils3.I(stack);
                        }
                    }
                }
            }
            layoutNode = layoutNode.F();
            if (layoutNode != null) {
                hm chain = layoutNode.W;
                if (chain != null) {
                    // After moving up to the parent LayoutNode, the walk restarts at the tail W.f
                    // of that node's chain.
                    ancestor = (z29) chain.f;
                    continue;
                }
            }
            ancestor = null;
        }
        // Reached when no reader on any chain holds the key.
        return spec.a.invoke();
    }
}
