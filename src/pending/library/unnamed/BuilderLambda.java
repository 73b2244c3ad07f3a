/*
 * No-argument callable whose kind byte picks one of three lookups on a BuilderHolder. Kinds 0 and
 * 1 run a producer through the holder's dispatcher under a label and data field, then read the
 * value the TaskDispatcher left in a fresh ValueHolder. Kind 1's producer is another BuilderLambda
 * of kind 2. Kind 2, and any other kind, gets coordinates from the holder's lazy provider and
 * returns the source's rectangle shifted by the window origin, or FloatRect.ZERO when the
 * coordinates are detached.
 */
package unnamed;

public final class BuilderLambda implements ThunkSupplier {
    public final byte kind;
    public final BuilderHolder builder;
    public final TimedSourceProvider source;

    public BuilderLambda(BuilderHolder builderHolder, TimedSourceProvider sourceProvider, byte kind) {
        this.kind = kind;
        this.builder = builderHolder;
        this.source = sourceProvider;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DataField<TextContextMenuData> dataField = this.builder.dataField;
                TimedSourceProvider sourceProvider = this.source;
                LambdaDispatcher6 lambdaDispatcher6 = new LambdaDispatcher6(sourceProvider, (byte) 3);
                ValueHolder valueHolder = new ValueHolder();
                this.builder.dispatcher.dispatch("dataBuilder", dataField, new TaskDispatcher(valueHolder, lambdaDispatcher6, (byte) 6));
                // The holder is read right after dispatch returns, so a value is there only if the
                // producer ran inside the dispatch call.
                TextContextMenuData textContextMenuData = (TextContextMenuData) valueHolder.value;
                if (textContextMenuData != null) {
                    return textContextMenuData;
                }
                // An empty holder is reported under the name result; throw null ends the path with
                // NullPointerException should that call return.
                ComposeUtils.throwUninitialized("result");
                throw null;
            case 1:
                DataField<FloatRect> dataField2 = this.builder.positionerField;
                TimedSourceProvider sourceProvider2 = this.source;
                BuilderLambda builderLambda = new BuilderLambda(this.builder, sourceProvider2, (byte) 2);
                ValueHolder valueHolder2 = new ValueHolder();
                this.builder.dispatcher.dispatch("positioner", dataField2, new TaskDispatcher(valueHolder2, builderLambda, (byte) 6));
                FloatRect floatRect = (FloatRect) valueHolder2.value;
                if (floatRect != null) {
                    return floatRect;
                }
                ComposeUtils.throwUninitialized("result");
                throw null;
            default:
                Object obj = this.builder.lazyProvider.invoke();
                // The provider must return non-null coordinates; detached ones are treated like
                // none and give FloatRect.ZERO.
                if (!((NodeCoordinates) obj).isAttached()) {
                    obj = null;
                }
                NodeCoordinates coordinates = (NodeCoordinates) obj;
                // windowToLocal(0L) maps the window origin, packed as 0L, into these coordinates,
                // and translateByPacked moves the rectangle by that offset.
                return coordinates == null ? FloatRect.ZERO : this.source.getTimeSource(coordinates).translateByPacked(coordinates.windowToLocal(0L));
        }
    }
}
