package unnamed;

public final class TimedSuspendRunner extends zt1 {
    public long elapsed;
    public int label;
    public final ApiClient source;
    public Object result;

    public TimedSuspendRunner(ApiClient apiClient, zt1 completion) {
        super(completion);
        this.source = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.getProject(0L, this);
    }
}
