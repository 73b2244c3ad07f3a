/*
 * Holds a list of content URIs as an immutable reference, and derives equality and hash code
 * entirely from that list, so two instances holding equal lists compare equal and hash alike.
 */
package unnamed;

import java.util.List;

public final class ContentUriData {
    public final List contentUris;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ContentUriData) {
                ContentUriData that = (ContentUriData)other;
                if (this.contentUris.equals(that.contentUris)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.contentUris.hashCode();
    }

    @Override
    public final String toString() {
        // StringConcat builds the text from the prefix, the list and the closing parenthesis.
        return StringConcat.concatWithList("Data(contentUris=", ")", this.contentUris);
    }

    public ContentUriData(List contentUris) {
        this.contentUris = contentUris;
    }

  }
