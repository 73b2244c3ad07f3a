/*
 * Pairs a descriptor named kotlinx.serialization.json.JsonElement with read and write steps that
 * both first pass the decoder or encoder to os3 helpers.
 */
package unnamed;

/**
 * Serializer for JSON elements; encoding picks the serializer that matches the element's concrete kind.
 */
public final class JsonElementSerializer implements mr4 {
    public static final JsonElementSerializer instance = new JsonElementSerializer();
    public static final eb8 descriptor = l57.i(
            "kotlinx.serialization.json.JsonElement",
            x37.c,
            new cb8[0],
            new f04((byte) 20)
    );

    @Override
    public final Object deserialize(n62 decoder) {
        return os3.u(decoder).h();
    }

    @Override
    public final cb8 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(gy2 encoder, Object value) {
        gl4 element = (gl4) value;
        os3.v(encoder);
        // Checked in the order km4, em4, rk4. An element that matches none of them reaches vla.n()
        // without going through encoder.u.
        if (element instanceof km4) {
            encoder.u(nm4.a, element);
        } else if (element instanceof em4) {
            encoder.u(gm4.a, element);
        } else if (element instanceof rk4) {
            encoder.u(tk4.a, element);
        } else {
            vla.n();
        }
    }
}
