/*
 * Four operations share this class and are selected by kind 0 to 3. The constants with kinds 0 and
 * 2 declare one int and two object arguments; those with kinds 1 and 3 declare one int and one
 * object. getResultNode returns the anchor argument for kinds 0 and 1 and defers to the superclass
 * otherwise. execute acts on the applier, the slot table and the scope according to kind.
 */
package unnamed;

public final class ComposerOpcode extends xa3 {
	public final byte kind;

	public static final ComposerOpcode ROW_BEGIN = new ComposerOpcode((byte) 0, 1, 2);
	public static final ComposerOpcode ROW_END = new ComposerOpcode((byte) 1, 1, 1);
	public static final ComposerOpcode COLUMN_BEGIN = new ComposerOpcode((byte) 2, 1, 2);
	public static final ComposerOpcode COLUMN_END = new ComposerOpcode((byte) 3, 1, 1);

	public ComposerOpcode(byte kind, int intCount, int objectCount) {
		super((byte) 1, intCount, objectCount);
		this.kind = kind;
	}

	@Override
	public final xn3 getResultNode(ce5 args) {
		switch (kind) {
			case 0:
				return (xn3) args.d(1);
			case 1:
				return (xn3) args.d(0);
		}
		return super.getResultNode(args);
	}

	@Override
	public final void execute(ce5 args, p00 applier, tn8 slots, mp7 scope, im6 errorContext) {
		switch (kind) {
			case 0: {
				// Kind 0 invokes the Action in object argument 0 and stores the result in the slot
				// found from the anchor (object argument 1). It then hands the result to the
				// applier's l with int argument 0, and to r.
				Object invoke = ((Action) args.d(0)).invoke();
				xn3 anchor = (xn3) args.d(1);
				int c = args.c(0);
				anchor.getClass();
				slots.T(slots.c(anchor), invoke);
				applier.l(c, invoke);
				applier.r(invoke);
			} break;
			case 1: {
				xn3 anchor = (xn3) args.d(0);
				int c2 = args.c(0);
				// Kind 1 calls u() on the applier before reading the slot at the anchor and
				// passing it, with int argument 0, to q.
				applier.u();
				anchor.getClass();
				applier.q(c2, slots.C(slots.c(anchor)));
			} break;
			case 2: {
				Object obj = args.d(0);
				xn3 anchor = (xn3) args.d(1);
				int c3 = args.c(0);
				// Kinds 2 and 3 write obj into a slot. An io3 is first registered with scope.e and
				// scope.d. Whatever slots.J returns is then given to scope.e if it is an io3, or
				// has c() called if it is a ck7. Kind 2 locates the slot from the anchor; the
				// default case uses slots.t.
				if (obj instanceof io3) {
					io3 observer = (io3) obj;
					scope.e.b(observer);
					scope.d.a(observer);
				}
				Object j = slots.J(slots.c(anchor), c3, obj);
				if (j instanceof io3) {
					scope.e((io3) j);
				} else if (j instanceof ck7) {
					((ck7) j).c();
				}
			} break;
			default: {
				Object obj = args.d(0);
				int c4 = args.c(0);
				if (obj instanceof io3) {
					io3 observer = (io3) obj;
					scope.e.b(observer);
					scope.d.a(observer);
				}
				Object j = slots.J(slots.t, c4, obj);
				if (j instanceof io3) {
					scope.e((io3) j);
				} else if (j instanceof ck7) {
					((ck7) j).c();
				}
			}
		}
	}
}
