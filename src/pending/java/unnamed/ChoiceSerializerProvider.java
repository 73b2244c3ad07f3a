/*
 * Returns the shared serializer nm4.a, typed as mr4.
 */
package unnamed;

public final class ChoiceSerializerProvider {
    public final mr4 serializer() {
        return nm4.a;
    }
}
