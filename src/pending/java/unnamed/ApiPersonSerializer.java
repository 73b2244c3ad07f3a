package unnamed;

public final class ApiPersonSerializer implements dp3 {
    public static final ApiPersonSerializer INSTANCE;
    private static final cb8 descriptor;

    static {
        ApiPersonSerializer instance = new ApiPersonSerializer();
        INSTANCE = instance;
        // Three elements at indexes 0 to 2: id, name, avatar_url. These indexes must match
        // childSerializers, deserialize and serialize.
        z27 serialdescriptor = new z27("com.evberio.bc4.feature.todos.model.ApiPerson", instance, 3);
        serialdescriptor.j("id", false);
        serialdescriptor.j("name", false);
        // Only avatar_url passes true, matching its conditional write in serialize.
        serialdescriptor.j("avatar_url", true);
        descriptor = serialdescriptor;
    }

    @Override
    public final mr4[] childSerializers() {
        // Index order is in5.a for id, qx8.a for name, and ls3.E(qx8.a) for avatarUrl.
        qx8 string = qx8.a;
        return new mr4[] {
            in5.a,
            string,
            ls3.E(string)
        };
    }

    @Override
    public final Object deserialize(n62 decoder) {
        en1 composite = decoder.b(descriptor);
        String avatarUrl = null;
        String name = null;
        boolean next = true;
        long id = 0;
        // Bits 1, 2 and 4 record id, name and avatarUrl. Absent fields keep 0 or null and are
        // passed to ApiPerson together with the mask.
        int mask = 0;
        while (next) {
            int index = composite.z(descriptor);
            switch(index) {
                case -1:
                    next = false;
                    break;
                case 0:
                    id = composite.u(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    name = composite.j(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    // The current avatarUrl is passed back in; it is null unless avatar_url
                    // appeared earlier.
                    avatarUrl = (String) composite.p(descriptor, 2, qx8.a, avatarUrl);
                    mask |= 4;
                    break;
                default:
                    // Any index other than 0, 1, 2 or -1 returns null instead of an ApiPerson.
                    l63.a(index);
                    return null;
            }
        }

        composite.a(descriptor);
        return new ApiPerson(mask, id, name, avatarUrl);
    }

    @Override
    public final cb8 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(gy2 encoder, Object obj) {
        ApiPerson person = (ApiPerson) obj;
        person.getClass();
        fn1 composite = encoder.b(descriptor);
        long id = person.a;
        String avatarUrl = person.c;
        // id and name are always written, in index order before avatar_url.
        composite.f(descriptor, 0, id);

        composite.o(descriptor, 1, person.b);
        // The optional avatar URL is written only when present or when defaults are encoded
        if (composite.d(descriptor) || avatarUrl != null) {
            composite.p(descriptor, 2, qx8.a, avatarUrl);
        }

        composite.a(descriptor);
    }
}
