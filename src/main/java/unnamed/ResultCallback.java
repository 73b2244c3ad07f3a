package unnamed;

public interface ResultCallback
{
    /**
     * Invoked with composable content, the current Composer and its change flags.
     */
    void onResult(ComposableLambda content, Composer composer, int changed);
}
