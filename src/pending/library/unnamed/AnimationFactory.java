/*
 * Contract that builds a BuiltSpec from an EventChannel and re-declares hashCode.
 */
package unnamed;

public interface AnimationFactory {

    BuiltSpec create(EventChannel eventChannel);

    @Override
    int hashCode();
}
