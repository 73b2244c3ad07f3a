package unnamed;

/**
 * Continuation frame for ApiClient.getGroupMatches.
 */
public final class ResumeContinuation5 extends InterceptingContinuation {
    public int label;
    public Object result;
    public final ApiClient client;

    public ResumeContinuation5(ApiClient client, InterceptingContinuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so getGroupMatches resumes instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.client.getGroupMatches(null, this);
    }
}
