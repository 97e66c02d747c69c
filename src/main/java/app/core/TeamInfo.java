/*
 * Value pair of a team's member list and invite list. Equality and hash come from both lists, so
 * two instances with equal contents compare equal. The hash is the members hash times 31 plus the
 * invites hash, and toString prints both lists.
 */
package app.core;

import java.util.ArrayList;

public final class TeamInfo {

    public final ArrayList members;

    public final ArrayList invites;

    public TeamInfo(ArrayList members, ArrayList invites) {
        this.members = members;
        this.invites = invites;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TeamInfo) && this.members.equals(((TeamInfo) obj).members) && this.invites.equals(((TeamInfo) obj).invites);
    }

    @Override
    public final int hashCode() {
        return this.invites.hashCode() + (this.members.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TeamInfo(members=" + this.members + ", invites=" + this.invites + ")";
    }
}
