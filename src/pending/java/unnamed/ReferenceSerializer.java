/*
 * Writes one entry: the fragment map from frame slot 1, paired with what that map holds for the
 * object in slot 0. The entry is wrapped in begin and end calls on the emitter.
 */
package unnamed;

public final class ReferenceSerializer  extends BaseTransformer {

    public static final ReferenceSerializer INSTANCE = new ReferenceSerializer(0,2,1);
    @Override
    public final void write(SourceFrame itemsByDepth, Location path, Emitter emitter, Options options, Limits format) {


        FragmentMap fragmentMap = (FragmentMap) itemsByDepth.get(1);
        Selectable obj = (Selectable) itemsByDepth.get(0);
        emitter.begin();
        // Fails on a null object before anything is written.
        obj.getClass();
        emitter.writeEntry(fragmentMap, fragmentMap.get(obj));
        emitter.end();
    }

    public ReferenceSerializer(int first, int second, int third) {
        super(first, second, third);

    }
}
