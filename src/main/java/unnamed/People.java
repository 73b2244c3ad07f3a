/*
 * Serializable holder of a single Team that falls back to a new default Team whenever none is
 * supplied. The int-taking constructor reads bit 0 of seen0 as whether team was present: with
 * seen0 = 0 the passed team is ignored and a fresh Team is used, and with seen0 = 1 it is kept as
 * given.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class People {
    public static final PeopleCompanion Companion = new PeopleCompanion();
    public final Team team;
    public People(int seen0, Team team) {
        if ((seen0 & 1) == 0) {
            this.team = new Team();
        } else {
            this.team = team;
        }
    }
    public People() {
        Team team = new Team();
        this.team = team;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof People) && Intrinsics.areEqual(this.team, ((People) other).team);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.team.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("People(team=");
        sb.append(this.team);
        sb.append(")");
        return sb.toString();
    }

}
