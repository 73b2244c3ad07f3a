/*
 * Wraps one packed int as a value type: equality and hash use only that int, so two instances
 * holding 5 are equal.
 */
package unnamed;

public final class PointerKeyboardModifiers
{
    public final int packedValue;

    public PointerKeyboardModifiers(int packedModifiers)
    {
        this.packedValue = packedModifiers;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (other instanceof PointerKeyboardModifiers)
        {
            int currentValue = this.packedValue;
            int otherValue = ((PointerKeyboardModifiers)other).packedValue;
            return currentValue == otherValue;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Integer.hashCode returns the int itself, so the hash equals packedValue.
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public final String toString()
    {
        return StringFormatter.format(this.packedValue, "PointerKeyboardModifiers(packedValue=", ")");
    }
}
