/*
 * Links one mod id to one category title as an immutable pair. Both parts must be non-null, and
 * equality and hash depend on both, so the same pair built twice counts as a single entry in a
 * set.
 */
package app.skin.model;

import q.p.c.Intrinsics;

public final class ModCategoryJoin {
    public final String categoryTitle;
    public final String modId;

    /**
     * modId is checked first, then categoryTitle. The throw after each Intrinsics.f call stops
     * construction at the first null.
     */
    public ModCategoryJoin(String modId, String categoryTitle) {
        if (modId == null) {
            Intrinsics.f("modId");
            throw null;
        }
        if (categoryTitle == null) {
            Intrinsics.f("categoryTitle");
            throw null;
        }
        this.modId = modId;
        this.categoryTitle = categoryTitle;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ModCategoryJoin(modId=").append(this.modId).append(", categoryTitle=").append(this.categoryTitle).append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        String str = this.modId;
        // Folds modId times 31 plus the title's hash. For example, modId "a" with title "b" gives
        // 97*31 + 98 = 3105.
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.categoryTitle;
        return result + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true, and null or another type returns false.
        if (this != other) {
            if (other instanceof ModCategoryJoin) {
                ModCategoryJoin that = (ModCategoryJoin) other;
                // Both fields must match, so the pair ("a", "b") is not equal to ("b", "a").
                if (Intrinsics.areEqual(this.modId, that.modId) && Intrinsics.areEqual(this.categoryTitle, that.categoryTitle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
