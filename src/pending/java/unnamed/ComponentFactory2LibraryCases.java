/*
 * Folds two values for a caller that reduces a sequence, with the behaviour fixed by the kind byte
 * given at construction. Kind 0 merges two AccessibilityActionInfo values field by field and
 * prefers the accumulated one. Kinds 1 to 4 keep the accumulator unless the next element matches
 * one marker type, so a left-to-right fold ends on the last match.
 */
package unnamed;

/**
 * Library cases of ComponentFactory2, kept out of the build: kind 0 is Compose UI's merge policy
 * for accessibility actions (label and action of the first non-null), kinds 1–4 are Glance's
 * findModifier folds (the last modifier element of one type). The app never builds
 * ComponentFactory2 with these kinds.
 */
public final class ComponentFactory2LibraryCases {
    public static final ComponentFactory2LibraryCases MERGE;
    public static final ComponentFactory2LibraryCases SELECT_FIRST;
    public static final ComponentFactory2LibraryCases SELECT_SECOND;
    public static final ComponentFactory2LibraryCases SELECT_THIRD;
    public static final ComponentFactory2LibraryCases SELECT_FOURTH;
    /**
     * Selects the branch of invoke; only 0 to 4 produce a value.
     */
    public final byte kind;

    public ComponentFactory2LibraryCases(byte kind) {
        this.kind = kind;
    }

    static {
        MERGE = new ComponentFactory2LibraryCases((byte) 0);
        SELECT_FIRST = new ComponentFactory2LibraryCases((byte) 1);
        SELECT_SECOND = new ComponentFactory2LibraryCases((byte) 2);
        SELECT_THIRD = new ComponentFactory2LibraryCases((byte) 3);
        SELECT_FOURTH = new ComponentFactory2LibraryCases((byte) 4);
    }

    public Object invoke(Object acc, Object next) {
        switch (this.kind) {
            case 0: {
                AccessibilityActionInfo previous = (AccessibilityActionInfo) acc;
                AccessibilityActionInfo latest = (AccessibilityActionInfo) next;
                // Each field comes from previous when previous and that field are non-null,
                // otherwise from latest, so latest must be non-null unless previous supplies both.
                // Example: previous ("Open", null) and latest ("Go", f) give ("Open", f); a null
                // previous copies latest.
                String mergedLabel = previous != null && previous.label != null ? previous.label : latest.label;
                ActionFunction mergedAction = previous != null && previous.action != null ? previous.action : latest.action;
                return new AccessibilityActionInfo(mergedLabel, mergedAction);
            }
            case 1: {
                Selectable selectable = (Selectable) next;
                // Folding [FirstSelectable a, SecondSelectable b, FirstSelectable c] from a null
                // start yields c; with no match the fold returns its start value.
                if (selectable instanceof FirstSelectable) {
                    return selectable;
                }
                return acc;
            }
            case 2: {
                Selectable selectable = (Selectable) next;
                if (selectable instanceof SecondSelectable) {
                    return selectable;
                }
                return acc;
            }
            case 3: {
                Selectable selectable = (Selectable) next;
                if (selectable instanceof ThirdSelectable) {
                    return selectable;
                }
                return acc;
            }
            case 4: {
                Selectable selectable = (Selectable) next;
                if (selectable instanceof DependencyHolder) {
                    return selectable;
                }
                return acc;
            }
            // Any other kind returns null whatever acc holds.
            default:
                return null;
        }
    }
}
