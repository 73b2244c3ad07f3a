/*
 * Three-argument callback that records an empty composer group under a fixed key, then returns the
 * ContentBlock captured at construction.
 */
package unnamed;

public final class ContentLambda4 extends LambdaBase implements TripleFunction {
    public final ContentBlock content;

    public ContentLambda4(ContentBlock contentBlock) {
        super(3);
        this.content = contentBlock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        ComposeScope composer = (ComposeScope) obj2;
        ((Number) obj3).intValue();
        // The second argument must be a ComposeScopeImpl, or this cast throws ClassCastException.
        ComposeScopeImpl composerImpl = (ComposeScopeImpl) composer;
        composerImpl.startGroup(955869654);
        composerImpl.endGroup(false);
        return this.content;
    }
}
