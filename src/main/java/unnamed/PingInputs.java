/*
 * Value holder for the four inputs of a ping computation, with data-class style equals, hashCode
 * and toString over all of them. The constructor rejects null for the three object fields.
 */
package unnamed;

public final class PingInputs {
    public final Hey hey;
    public final Pings pings;
    public final UrlBuilder urls;
    public final boolean pingsEnabled;

    public PingInputs(Hey hey, Pings pings, UrlBuilder urls, boolean pingsEnabled) {
        // getClass throws NullPointerException on null, so hey, pings and urls are never null
        // afterwards.
        hey.getClass();
        pings.getClass();
        urls.getClass();
        this.hey = hey;
        this.pings = pings;
        this.urls = urls;
        this.pingsEnabled = pingsEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PingInputs)) {
            return false;
        } else {
            PingInputs other2 = (PingInputs) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.hey, other2.hey)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.pings, other2.pings)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.urls, other2.urls)) {
                return false;
            } else if (this.pingsEnabled != other2.pingsEnabled) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields as ((hey·31 + pings)·31 + urls)·31 + the flag's hash; Boolean.hashCode
        // gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.pingsEnabled) + (this.urls.hashCode() + (this.pings.hashCode() + this.hey.hashCode() * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "Inputs(hey=" + this.hey + ", pings=" + this.pings + ", urls=" + this.urls + ", pingsEnabled=" + this.pingsEnabled + ")";
    }
}
