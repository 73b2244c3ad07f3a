/*
 * Value key built from an owner object and a long composite key. Two instances are equal when
 * owner.equals matches and the keys are the same number. hashCode mixes the same two fields, so
 * equal instances hash alike.
 */
package unnamed;

public final class BackHandlerInfo extends StateKey {
    public final long compositeKey;
    public final Object owner;

    public BackHandlerInfo(Object obj, long j) {
        this.owner = obj;
        this.compositeKey = j;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BackHandlerInfo) {
                BackHandlerInfo backHandlerInfo = (BackHandlerInfo) obj;
                if (this.owner.equals(backHandlerInfo.owner) && this.compositeKey == backHandlerInfo.compositeKey) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hash is owner.hashCode() * 31 + Long.hashCode(compositeKey).
        return Long.hashCode(this.compositeKey) + (this.owner.hashCode() * 31);
    }

    public final String toString() {
        return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
