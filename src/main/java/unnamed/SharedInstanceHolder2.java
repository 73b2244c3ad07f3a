package unnamed;

public abstract class SharedInstanceHolder2
{

    /**
     * A single instance created at class load and shared by every user.
     */
    public static final PlainCharacterStyle sharedInstance = new PlainCharacterStyle();

}
