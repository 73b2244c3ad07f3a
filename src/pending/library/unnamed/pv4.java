/*
 * Implements h9a by creating a c9a for a key and model class, with extras built from the stored
 * an6 and the class. If the registry options do not map VIEWMODEL_SCOPE_FACTORY to TRUE, the
 * stored provider creates it. Otherwise the code makes a new registry entry named by the key's s()
 * text joined by a dash to ls3.C(). That entry is linked to the provider when the provider's c
 * flag is false, and it creates the instance instead.
 */
package unnamed;

public final class pv4 implements h9a {
    public final vp4 a;
    public final o38 b;
    public final an6 c;

    public pv4(vp4 owner2, o38 storeProvider2, an6 extras2) {
        owner2.getClass();
        storeProvider2.getClass();
        this.a = owner2;
        this.b = storeProvider2;
        this.c = extras2;
    }

    @Override
    public final c9a b(vp4 key, x36 modelClass) {
        key.getClass();
        jk extras2 = new jk(this.c, modelClass);
        o38 storeProvider = this.b;
        hv4 storeRegistry = storeProvider.e;
        l12 options = storeRegistry.f;
        options.getClass();
        ov4 optionKey = ov4.VIEWMODEL_SCOPE_FACTORY;
        optionKey.getClass();
        Object obj = options.a.get(optionKey);
        // A missing option or any value other than TRUE selects the unscoped path.
        boolean scoped = eh4.A(obj == null ? null : obj, Boolean.TRUE);
        vp4 owner = this.a;
        if (!scoped) {
            owner.getClass();
            return (c9a) storeProvider.f(owner, extras2, null);
        }
        // Each scoped view model gets its own scope, closed together with the view model.
        String key2 = key.s() + "-" + ls3.C();
        o38 storeAdapter = storeRegistry.b(key2, new vq9(key), null, l9a.a);
        if (!storeProvider.c) {
            storeAdapter.d(storeProvider);
        }
        owner.getClass();
        c9a vm2 = (c9a) storeAdapter.f(owner, extras2, null);
        vm2.addCloseable(new m9a(key2, storeRegistry));
        return vm2;
    }
}
