/*
 * Holds five static LocalKey instances and a composable-style function that binds a fresh value to
 * each key and runs caller content inside those bindings. The keys are built once in the static
 * initializer. ProvideDefaults reads the composer's metrics ambient for the alpha value and hands
 * all five bindings, with the wrapped content, to LogTagUtils.provideAll. It then registers a
 * restart block that calls it again with the same content and flags.
 */
package unnamed;

public abstract class LocalProviders {
    public static final LocalKey textStyleProvider;
    public static final LocalKey contentColorProvider;
    public static final LocalKey contentAlphaProvider;
    public static final LocalKey indicationProvider;
    public static final LocalKey rippleProvider;

    static {
        // Each key gets its own SerializerFactory2 with a distinct byte tag from 18 to 22. Only
        // the text style key passes 0 as its second argument; the other four pass 1.
        SerializerFactory2 factory = new SerializerFactory2((byte) 18);
        textStyleProvider = new LocalKey(factory, (byte) 0);

        SerializerFactory2 factory2 = new SerializerFactory2((byte) 19);
        contentColorProvider = new LocalKey(factory2, (byte) 1);

        SerializerFactory2 factory3 = new SerializerFactory2((byte) 20);
        contentAlphaProvider = new LocalKey(factory3, (byte) 1);

        SerializerFactory2 factory4 = new SerializerFactory2((byte) 21);
        indicationProvider = new LocalKey(factory4, (byte) 1);

        SerializerFactory2 factory5 = new SerializerFactory2((byte) 22);
        rippleProvider = new LocalKey(factory5, (byte) 1);
    }

    public static final void ProvideDefaults(ComposeContentLambda8 composeContentLambda8, jm1 composer, int changed) {
        do3 composerImpl = (do3) composer;
        composerImpl.Z(-1848272322);
        // The content runs only when N returns true for the low bit of changed and for the test
        // that bits 0 and 1 are not 2. For changed = 2 that second argument is false; for changed
        // = 3 it is true. Otherwise Q is called instead.
        if (composerImpl.N(changed & 1, (changed & 3) != 2)) {
            LocalBinding[] provided = new LocalBinding[5];

            TextStyleValue wwVar = new TextStyleValue();
            LocalKey localKey = textStyleProvider;
            provided[0] = localKey.bind(wwVar);

            ContentColorValue pzVar = new ContentColorValue();
            LocalKey localKey2 = contentColorProvider;
            provided[1] = localKey2.bind(pzVar);

            // The alpha binding is the only one that depends on composer state: it takes the
            // factor from the metrics ambient at call time.
            float e = ((MetricsInfo) composerImpl.j(AmbientKeys.metrics)).getFactor();
            ContentAlphaValue zyVar = new ContentAlphaValue(e);
            LocalKey localKey3 = contentAlphaProvider;
            provided[2] = localKey3.bind(zyVar);

            IndicationValue czVar = new IndicationValue();
            LocalKey localKey4 = indicationProvider;
            provided[3] = localKey4.bind(czVar);

            RippleValue fwVar = new RippleValue();
            LocalKey localKey5 = rippleProvider;
            provided[4] = localKey5.bind(fwVar);

            ComposableCall composableCall = new ComposableCall(composeContentLambda8, (byte) 1);

            // Binding order in the array matches the key order. The content is wrapped through
            // rememberLambda with a fixed key before it is provided.
            LogTagUtils.provideAll(provided, ComposeKeys.rememberLambda(1241542398, composableCall, composerImpl), composerImpl, 48);
        } else {
            composerImpl.Q();
        }

        // When r returns a scope, its block is replaced with a call carrying the same content and
        // changed flags, so a later restart reruns this function with identical inputs.
        RestartScope scopeUpdate = composerImpl.r();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposableCall(composeContentLambda8, changed, (byte) 2);
        }
    }
}
