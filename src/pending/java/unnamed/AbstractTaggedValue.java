/*
 * An abstract base that implements TaggedValue and adds no members of its own.
 */
package unnamed;

public abstract class AbstractTaggedValue implements TaggedValue {
}
