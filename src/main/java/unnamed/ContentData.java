package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Equality and hash use all three fields, and null is allowed; changing a field after the object
 * is placed in a hash set breaks lookup.
 */
public final class ContentData
{
    public String title;
    public String subtitle;
    public List items;

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(!(obj instanceof ContentData))
        {
            return false;
        }
        ContentData dispatcher = (ContentData) obj;
        return Objects.equals(title, dispatcher.title) && Objects.equals(subtitle, dispatcher.subtitle) && Objects.equals(items, dispatcher.items);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(title, subtitle, items);
    }
}
