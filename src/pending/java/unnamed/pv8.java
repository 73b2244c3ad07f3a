/*
 * Continuation that records the resume value in i, sets the sign bit of o, and calls j.a with null
 * and itself.
 */
package unnamed;

public final class pv8 extends zt1 {
    public oc3 a;
    public sv8 c;
    public ak4 d;
    public Object f;
    public Object g;
    public Object i;
    public int o;
    public final qv8 j;

    public pv8(qv8 owner, yt1 continuation) 
	{
        super(continuation);
        this.j = owner;
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
		this.i = resumeValue;
		this.o |= Integer.MIN_VALUE;
		return this.j.a(null, this);
	}
}
