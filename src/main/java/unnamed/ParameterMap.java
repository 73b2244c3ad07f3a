/*
 * Wraps a LinkedHashMap of parameters so that equality, hashing and string form all come straight
 * from the map.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ParameterMap
{
    public final LinkedHashMap parameters;

    public ParameterMap(LinkedHashMap parameterMap)
    {
        this.parameters = parameterMap;
    }

    @Override
    public final boolean equals(Object other)
    {
        // Two wrappers are equal when their maps hold the same entries; LinkedHashMap equality
        // ignores insertion order.
        if (other instanceof ParameterMap)
        {
            LinkedHashMap mapA = ((ParameterMap)other).parameters;
            return this.parameters.equals(mapA);
        }

        return false;
    }

    @Override
    public final int hashCode()
    {
        return this.parameters.hashCode();
    }

    @Override
    public final String toString()
    {
        return this.parameters.toString();
    }
}
