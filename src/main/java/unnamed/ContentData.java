/*
 * Value holder for a title, a subtitle and an item list; equals and hashCode both cover all three
 * fields, with null matching null.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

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
        ContentData other = (ContentData) obj;
        return Objects.equals(title, other.title) && Objects.equals(subtitle, other.subtitle) && Objects.equals(items, other.items);
    }

    @Override
    public int hashCode()
    {
        // The fields are public and mutable, so the hash changes if any of them is reassigned.
        return Objects.hash(title, subtitle, items);
    }
}
