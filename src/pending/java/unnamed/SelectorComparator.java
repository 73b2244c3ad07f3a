/*
 * Orders two objects by the keys a selector callback returns for them, using
 * AppHelpers.nullsFirstCompare. Mode 0 compares the keys as given, mode 1 swaps the operands, and
 * any other mode compares the string forms of the keys.
 */
package unnamed;

import java.util.Comparator;

public final class SelectorComparator implements Comparator
{
    public final Callback selector;
    public final byte mode;

    public SelectorComparator(Callback _selector, byte b)
    {
        mode = b;
        this.selector = _selector;
    }

    @Override
    public final int compare(Object t, Object t1)
    {
        switch(mode)
        {
            case 0:
                {
                    Comparable compValue = (Comparable) selector.invoke(t);
                    Comparable compValue1 = (Comparable) selector.invoke(t1);
                    return AppHelpers.nullsFirstCompare(compValue, compValue1);
                }
            case 1:
                {
                    // The keys are taken in reverse operand order, so mode 1 sorts opposite to
                    // mode 0.
                    Comparable compValue = (Comparable) selector.invoke(t1);
                    Comparable compValue1 = (Comparable) selector.invoke(t);
                    return AppHelpers.nullsFirstCompare(compValue, compValue1);
                }
            default:
                {
                    // A null key throws NullPointerException here when toString is called on it.
                    String s = selector.invoke(t).toString();
                    String s1 = selector.invoke(t1).toString();
                    return AppHelpers.nullsFirstCompare(s, s1);
                }
        }
    }
}
