package unnamed;

public final class DocsAndFilesSerializer implements dp3 {
    public static final DocsAndFilesSerializer instance = new DocsAndFilesSerializer();
    private static final cb8 descriptor;

    static {
        // Elements are numbered in the order of the j calls: id is 0 and uploads_url is 4.
        // childSerializers, deserialize and serialize all use the same numbering.
        z27 serialDescriptor = new z27("com.evberio.shared.library.origin.models.DocsAndFiles", instance, 5);
        serialDescriptor.j("id", false);
        serialDescriptor.j("title", false);
        serialDescriptor.j("url", false);
        serialDescriptor.j("app_url", false);
        serialDescriptor.j("uploads_url", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final mr4[] childSerializers() {
        // The order matches the element indices: in5.a for the long id at 0, and qx8.a for the
        // four strings.
        return new mr4[]{in5.a, qx8.a, qx8.a, qx8.a, qx8.a};
    }

    @Override
    public final Object deserialize(n62 decoder) {
        cb8 descriptor2 = getDescriptor();
        en1 reader = decoder.b(descriptor2);
        long id = 0;
        String title = null;
        String url = null;
        String appUrl = null;
        String uploadsUrl = null;
        // Each field read sets the bit for its index. Reading id and url gives 1|4 = 5; reading
        // all five gives 31.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int index = reader.z(descriptor2);
            // -1 ends the loop, and only that exit reaches reader.a below.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = reader.u(descriptor2, 0);
                mask |= 1;
            } else if (index == 1) {
                title = reader.j(descriptor2, 1);
                mask |= 2;
            } else if (index == 2) {
                url = reader.j(descriptor2, 2);
                mask |= 4;
            } else if (index == 3) {
                appUrl = reader.j(descriptor2, 3);
                mask |= 8;
            } else {
                // Any index outside 0 to 4 goes to l63.a and returns null without calling
                // reader.a.
                if (index != 4) {
                    l63.a(index);
                    return null;
                }
                uploadsUrl = reader.j(descriptor2, 4);
                mask |= 16;
            }
        }
        reader.a(descriptor2);
        return new DocsAndFiles(mask, id, title, url, appUrl, uploadsUrl);
    }

    @Override
    public final cb8 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(gy2 encoder, Object value) {
        DocsAndFiles docsAndFiles = (DocsAndFiles) value;
        cb8 descriptor2 = descriptor;
        fn1 output = encoder.b(descriptor2);
        output.f(descriptor2, 0, docsAndFiles.id);
        output.o(descriptor2, 1, docsAndFiles.title);
        output.o(descriptor2, 2, docsAndFiles.url);
        output.o(descriptor2, 3, docsAndFiles.appUrl);
        output.o(descriptor2, 4, docsAndFiles.uploadsUrl);
        output.a(descriptor2);
    }
}
