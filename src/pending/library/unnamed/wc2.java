/*
 * Caches a value computed by calculation c and hands it out through getValue, keeping vc2 records
 * that start from f. A record is reused while record.d reports it valid for the current snapshot.
 * Otherwise h reruns the calculation, collects the states it reads, and stores the value and its
 * dependencies in a new or reused record under the kp8.c lock. b and c let callers read and
 * replace the head record. toString prints the value only when the record is already valid and
 * never runs the calculation.
 */
package unnamed;

public final class wc2 extends vv8 implements mv8 {
    public final yl3 c;
    /**
     * When present, and policy.m judges the new value equal to the old one, h keeps the old record
     * and its value.
     */
    public final qp8 d;
    public vc2 f;

    public wc2(yl3 calculation, qp8 policy) {
        this.c = calculation;
        this.d = policy;
        // Starts with one record tied to the current snapshot's id from g().
        f = new vc2(kp8.h().g());
    }

    @Override
    public final void b(wv8 record) {
        f = (vc2) record;
    }

    @Override
    public final wv8 c() {
        return f;
    }

    @Override
    public final Object getValue() {
        // Reports this object to the current read observer, if any, before the value is fetched.
        am3 readObserver = kp8.h().e();
        if (readObserver != null) {
            readObserver.invoke(this);
        }
        ep8 snapshot = kp8.h();
        // Fetches the record visible in the current snapshot and recomputes it if record.d reports
        // it stale.
        return h((vc2) kp8.g(f, snapshot), snapshot, true, c).f;
    }

    public final vc2 h(vc2 record, ep8 snapshot, boolean calculateIfInvalid, yl3 calculation) {
        vc2 currentRecord = record;
        // Valid-record path: nothing is recomputed. With the flag set, the stored dependencies are
        // replayed to the snapshot's read observer between the observers' b and a calls.
        if (record.d(this, snapshot)) {
            if (calculateIfInvalid) {
                h56 observers = rp8.a();
                Object[] observerArray = observers.a;
                int observerCount = observers.d;
                for (int index = 0; index < observerCount; index++) {
                    ((co3) observerArray[index]).b();
                }
                try {
                    k46 dependencies = record.e;
                    yc4 levelHolder = rp8.a;
                    jf4 level = (jf4) levelHolder.e();
                    if (level == null) {
                        level = new jf4();
                        levelHolder.v(level);
                    }
                    int baseLevel = level.a;
                    Object[] keys = dependencies.b;
                    int[] values = dependencies.c;
                    long[] metadata = dependencies.a;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // Walk only the occupied slots of this hash-map group.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // For every group before the last, group minus lastGroup is
                                // negative, so slotCount is 8. For the last group the difference
                                // is 0, ~0 >>> 31 gives 1, and slotCount becomes 7.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A slot is visited only when the high bit of its low byte is
                                    // clear; the shift below moves on to the next byte.
                                    if ((slots & 0xffL) < 128L) {
                                        int entry = (group << 3) + slot;
                                        Object key = keys[entry];
                                        int nestedLevel = values[entry];
                                        uv8 stateObject = (uv8) key;
                                        // Each dependency is reported with level set to baseLevel
                                        // plus its recorded nesting, for example 0 + 2 = 2. The
                                        // level is restored after the replay.
                                        level.a = baseLevel + nestedLevel;
                                        am3 readObserver = snapshot.e();
                                        if (readObserver != null) {
                                            readObserver.invoke(stateObject);
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    level.a = baseLevel;
                } finally {
                    Object[] finishedObservers = observers.a;
                    int finishedCount = observers.d;
                    for (int index = 0; index < finishedCount; index++) {
                        ((co3) finishedObservers[index]).a();
                    }
                }
            }
            return record;
        }
        // Stale-record path: a fresh dependency map collects the reads made while the calculation
        // runs.
        k46 dependencies = new k46();
        yc4 levelHolder = rp8.a;
        jf4 level = (jf4) levelHolder.e();
        if (level == null) {
            level = new jf4();
            levelHolder.v(level);
        }
        int baseLevel = level.a;
        h56 observers = rp8.a();
        Object[] observerArray = observers.a;
        int observerCount = observers.d;
        for (int index = 0; index < observerCount; index++) {
            ((co3) observerArray[index]).b();
        }
        // The level is raised by one for the calculation; with baseLevel 0, the calculation runs
        // at level 1.
        int nextLevel = baseLevel + 1;
        Object value;
        try {
            level.a = nextLevel;
            // ep6.f runs calculation with a uc2 built from this object, the level holder, the
            // dependency map and baseLevel.
            value = ep6.f(new uc2(this, level, dependencies, baseLevel, (byte) 0), calculation);
            level.a = baseLevel;
        } finally {
            Object[] finishedObservers = observers.a;
            int finishedCount = observers.d;
            for (int index = 0; index < finishedCount; index++) {
                ((co3) finishedObservers[index]).a();
            }
        }
        Object lock = kp8.c;
        synchronized (lock) {
            ep8 currentSnapshot = kp8.h();
            Object previous = record.f;
            qp8 policy;
            // When the policy judges the values equal, the existing record keeps its previous
            // value object. When previous is the vc2.h sentinel, the new-record path is always
            // taken.
            if (previous != vc2.h && (policy = this.d) != null && policy.m(value, previous)) {
                record.e = dependencies;
                record.g = record.e(this, currentSnapshot);
            } else {
                vc2 first = this.f;
                wv8 created;
                // Re-entering the kp8.c lock that this thread already holds is allowed by Java
                // monitors.
                synchronized (lock) {
                    created = kp8.k(first, this);
                    created.a(first);
                    // The new record copies the head record's data and is stamped with the current
                    // snapshot's id before the dependencies and value are filled in.
                    created.a = currentSnapshot.g();
                }
                currentRecord = (vc2) created;
                currentRecord.e = dependencies;
                currentRecord.g = currentRecord.e(this, currentSnapshot);
                currentRecord.f = value;
            }
        }
        jf4 levelAfter = (jf4) rp8.a.e();
        // A level of 0 marks the outermost calculation. In that case kp8.h().m() runs, and the
        // record is stamped with the latest snapshot's g() and h().
        if (levelAfter != null && levelAfter.a == 0) {
            kp8.h().m();
            synchronized (lock) {
                ep8 latest = kp8.h();
                currentRecord.c = latest.g();
                currentRecord.d = latest.h();
            }
            return currentRecord;
        }
        return currentRecord;
    }

    /**
     * Like getValue, but without notifying the read observer or replaying dependencies; a stale
     * record is still recomputed.
     */
    public final vc2 i() {
        ep8 snapshot = kp8.h();
        return h((vc2) kp8.g(f, snapshot), snapshot, false, c);
    }

    @Override
    public final String toString() {
        vc2 first = (vc2) kp8.f(f);
        vc2 record = (vc2) kp8.f(f);
        // A record that is not valid prints "<Not calculated>" in place of the value.
        return "DerivedState(value=" + (record.d(this, kp8.h()) ? String.valueOf(record.f) : "<Not calculated>") + ")@"
                + hashCode();
    }
}
