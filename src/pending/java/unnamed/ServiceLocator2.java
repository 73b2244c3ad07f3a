/*
 * Eagerly builds a fixed set of collaborators in its constructor: a DataRepository wrapping the
 * given source, two TaggedFunction instances tagged 28 and 29, and five LambdaDispatcher4
 * instances tagged 0 through 4. Every field is final, and each object is a distinct instance
 * created once per locator.
 */
package unnamed;

public final class ServiceLocator2 {
    public final DataRepository repository;
    public final TaggedFunction firstHandler;
    public final TaggedFunction secondHandler;
    public final LambdaDispatcher4 firstProvider;
    public final LambdaDispatcher4 secondProvider;
    public final LambdaDispatcher4 thirdProvider;
    public final LambdaDispatcher4 fourthProvider;
    public final LambdaDispatcher4 fifthProvider;

    public ServiceLocator2(ah source) {
        this.repository = new DataRepository(source);
        this.firstHandler = new TaggedFunction((byte) 28);
        this.secondHandler = new TaggedFunction((byte) 29);

        this.firstProvider = new LambdaDispatcher4((byte) 0);
        this.secondProvider = new LambdaDispatcher4((byte) 1);
        this.thirdProvider = new LambdaDispatcher4((byte) 2);
        this.fourthProvider = new LambdaDispatcher4((byte) 3);
        this.fifthProvider = new LambdaDispatcher4((byte) 4);
    }
}
