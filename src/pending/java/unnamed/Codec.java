/*
 * Declares Key2-keyed operations: bind, find, link, put, derive a new Codec, and close.
 */
package unnamed;

public interface Codec {

    void close();

    void bind(Key2 keyIn, Value value);

    Lookup find(Key2 keyIn);

    void link(Key2 keyIn, KeyHandle handle, Key2 target);

    Codec derive(KeyHandle handle, Key2 key);

    void put(Key2 node, Object out);
}
