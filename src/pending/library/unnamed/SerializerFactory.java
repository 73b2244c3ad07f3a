/*
 * Creates model loaders. The kind picks both the delegate built in the constructor and the loader
 * that create returns.
 */
package unnamed;

public final class SerializerFactory implements LoaderFactory {
    public byte kind;

    public static volatile SharedClient instance;
    public final Object delegate;

    public SerializerFactory(SharedClient delegate) {
        kind = 0;
        this.delegate = delegate;
    }

    public SerializerFactory(byte kind) {
        this.kind = kind;

        // Bytes 1 and 2 get their own delegate. Every other byte falls to the default branch,
        // shares one SharedClient and is stored as kind 0.
        switch (kind) {
            case 1:
                this.delegate = new LoaderDelegate((byte) 0);
                break;
            case 2:
                this.delegate = new ServiceDelegate((byte) 13);
                break;
            default:
                // Double-checked locking on the volatile field means constructors running at the
                // same time end up sharing one SharedClient.
                if (instance == null) {
                    synchronized (SerializerFactory.class) {
                        if (instance == null) {
                            instance = new SharedClient();
                        }
                    }
                }

                this.delegate = instance;
                this.kind = 0;
                break;
        }
    }

    @Override
    public final ModelLoader create(ResultCache multiFactory) {

        switch (kind) {
            case 0:
                // Kind 0 wraps the SharedClient. The delegate's type has to match the kind, or the
                // cast fails.
                return new DelegatingModelLoader((SharedClient) this.delegate, (byte) 3);
            case 1:
                return new DelegatingModelLoader((LoaderDelegate) this.delegate, (byte) 1);
            default:
                return new ServiceModelLoader((ServiceDelegate) this.delegate);
        }
    }
}
