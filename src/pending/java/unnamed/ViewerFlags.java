package unnamed;

/**
 * Flag and value state holders (ViewerState.flags). R8 had merged this class into the support
 * beacon's dependency holder (BeaconClient); its constructor stands here unchanged under a name of
 * its own.
 */
public final class ViewerFlags {
    public final Object attributes;
    public final Object allInterceptors;
    public final Object interceptors;
    public final Object flow;
    public final Object modules;
    public final Object userFlow;
    public final Object stateFlow;
    public final Object store;

    /**
     * Each field gets its own state holder. Flags start FALSE and the float values start at 1.0.
     */
    public ViewerFlags() {
        this.store = ViewHelpers2.createState(Boolean.FALSE);
        this.attributes = new FloatValue(1.0f);
        this.userFlow = ViewHelpers2.createState(Boolean.FALSE);
        this.stateFlow = new FloatValue(1.0f);
        this.flow = ViewHelpers2.createState(Boolean.FALSE);
        this.interceptors = ViewHelpers2.createState(new TimeSpan(TimeSpan.value));
        this.modules = ViewHelpers2.createState(Boolean.FALSE);
        this.allInterceptors = ViewHelpers2.createState(new ElapsedTime(ElapsedTime.value));
    }
}
