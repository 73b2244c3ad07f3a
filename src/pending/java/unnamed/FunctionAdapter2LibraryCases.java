/*
 * Puts four two-argument callbacks behind one BinaryFunction, chosen by kind. Kinds 0 to 2 build a
 * new FunctionAdapter2 from the stored target and flag on each call and pass both arguments to it.
 * Kind 3 searches a CharSequence from a start index for the first position where any string in the
 * stored list matches, using the ignoreCase flag. It returns the match as a pair of index and
 * candidate length, or null when nothing matches.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Library case of FunctionAdapter2, kept out of the build: the Kotlin standard library's
 * rangesDelimitedBy lambda.
 */
final class FunctionAdapter2LibraryCases implements BinaryFunction {
    public final byte kind;
    public final Object target;
    public final boolean ignoreCase;

    FunctionAdapter2LibraryCases(ComposeContent composeContent, boolean z, int i) {
        this.kind = 2;
        this.target = composeContent;
        this.ignoreCase = z;
    }

    FunctionAdapter2LibraryCases(boolean z, BinaryFunction binaryFunction, int i) {
        this.kind = 1;
        this.ignoreCase = z;
        this.target = binaryFunction;
    }

    /**
     * Kind 0 keeps only whether the second int is non-zero, as the flag; case 0 turns it back into
     * 1 or 0.
     */
    FunctionAdapter2LibraryCases(Chainable chainable, int i, int i2) {
        this.kind = 0;
        this.target = chainable;
        this.ignoreCase = i2 != 0;
    }

    /**
     * For kind 3 the list holds the candidate strings that are searched for.
     */
    FunctionAdapter2LibraryCases(List list, boolean z) {
        this.kind = 3;
        this.target = list;
        this.ignoreCase = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kinds 0 to 2 run in FunctionAdapter2.
            case 0:
                return new FunctionAdapter2((Chainable) this.target, 0, this.ignoreCase ? 1 : 0).invoke(obj, obj2);
            case 1:
                return new FunctionAdapter2(this.ignoreCase, (BinaryFunction) this.target, 0).invoke(obj, obj2);
            case 2:
                return new FunctionAdapter2((ComposeContent) this.target, this.ignoreCase, 0).invoke(obj, obj2);
            default:
                // For kind 3, the first argument is the text and the second is the start index.
                CharSequence charSequence = (CharSequence) obj;
                int intValue = ((Number) obj2).intValue();
                // getClass() makes a null text fail with NullPointerException before the search
                // starts.
                charSequence.getClass();
                List list = (List) this.target;
                // A single case-sensitive candidate is looked up directly; the result is (index, length)
                if (!this.ignoreCase && list.size() == 1) {
                    String single = (String) IterableUtils.single(list);
                    // A negative result means the single candidate does not occur from the start
                    // index onward, and the method returns null.
                    int index = StringBlankUtils.indexOf(charSequence, single, intValue, false, 4);
                    if (index < 0) {
                        return null;
                    }
                    return new ObjectPair(Integer.valueOf(index), Integer.valueOf(single.length()));
                }
                // A negative start is clamped to 0, so a start of -5 searches from the first
                // character.
                intValue = intValue < 0 ? 0 : intValue;
                // The scan uses this object's step and last fields as the increment and the final
                // index to test.
                MatchResult asSequence = new MatchResult(intValue, charSequence.length(), 1);
                // A String goes through regionMatchesImpl and any other CharSequence goes through
                // regionMatchesAt; apart from that the two branches scan the same way.
                boolean z = charSequence instanceof String;
                int i = asSequence.step;
                int i2 = asSequence.last;
                if (z) {
                    // If the start already lies beyond the last index in the step's direction,
                    // there is nothing to scan and the result is null.
                    if ((i <= 0 || intValue > i2) && (i >= 0 || i2 > intValue)) {
                        return null;
                    }
                    while (true) {
                        // The candidate iterator restarts at each position, and the first
                        // candidate in list order that matches wins. So if "ab" comes before "a"
                        // and both match at one index, the returned length is 2.
                        Iterator it = list.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                obj = null;
                                break;
                            } else {
                                obj = it.next();
                                String str = (String) obj;
                                if (CollectionUtils2.regionMatchesImpl(0, intValue, str.length(), str, (String) charSequence, this.ignoreCase)) {
                                    break;
                                }
                            }
                        }
                        // obj is reused to hold the matched candidate; null means no candidate
                        // matched at this position.
                        if (((String) obj) != null) {
                            return new ObjectPair(Integer.valueOf(intValue), Integer.valueOf(((String) obj).length()));
                        }
                        // After the last index has been tested the result is null; otherwise the
                        // position moves on by the step.
                        if (intValue != i2) {
                            intValue += i;
                        } else {
                            return null;
                        }
                    }
                } else {
                    if ((i <= 0 || intValue > i2) && (i >= 0 || i2 > intValue)) {
                        return null;
                    }
                    while (true) {
                        Iterator it2 = list.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                obj = null;
                                break;
                            } else {
                                obj = it2.next();
                                String str2 = (String) obj;
                                if (StringBlankUtils.regionMatchesAt(str2, 0, charSequence, intValue, str2.length(), this.ignoreCase)) {
                                    break;
                                }
                            }
                        }
                        if (((String) obj) != null) {
                            return new ObjectPair(Integer.valueOf(intValue), Integer.valueOf(((String) obj).length()));
                        }
                        if (intValue != i2) {
                            intValue += i;
                        } else {
                            return null;
                        }
                    }
                }
        }
    }
}
