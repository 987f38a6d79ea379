/*
 * Links one server id to one category title as an immutable pair. Both values must be non-null,
 * and equals and hashCode depend on both, so repeated pairs collapse to one entry in a set.
 */
package app.skin.model;

import q.p.c.Intrinsics;

public final class ServerCategoryJoin {
    public final String categoryTitle;
    public final String serverId;

    /**
     * serverId is checked before categoryTitle. The throw after each Intrinsics.f call stops
     * construction at the first null, so both fields are always set.
     */
    public ServerCategoryJoin(String serverId, String categoryTitle) {
        if (serverId == null) {
            Intrinsics.f("serverId");
            throw null;
        }
        if (categoryTitle == null) {
            Intrinsics.f("categoryTitle");
            throw null;
        }
        this.serverId = serverId;
        this.categoryTitle = categoryTitle;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ServerCategoryJoin(serverId=").append(this.serverId).append(", categoryTitle=").append(this.categoryTitle).append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        String str = this.serverId;
        // Folds serverId times 31 plus the title's hash. For example, serverId "a" with title "b"
        // gives 97*31 + 98 = 3105.
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.categoryTitle;
        return result + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once, and null or another type returns false.
        if (this != other) {
            if (other instanceof ServerCategoryJoin) {
                ServerCategoryJoin that = (ServerCategoryJoin) other;
                // Both fields must match, and order matters: ("a", "b") is not equal to ("b",
                // "a").
                if (Intrinsics.areEqual(this.serverId, that.serverId) && Intrinsics.areEqual(this.categoryTitle, that.categoryTitle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
