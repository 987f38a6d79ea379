/*
 * Links one map id to one category title as an immutable pair, with equality over both fields.
 * Only mapId is checked for null, so categoryTitle may be null, and hashCode counts a null title
 * as 0.
 */
package app.skin.model;

import q.p.c.Intrinsics;

public final class MapCategoryJoin {
    public final String categoryTitle;
    public final String mapId;

    /**
     * Only mapId is required here. A null categoryTitle is stored as given.
     */
    public MapCategoryJoin(String mapId, String categoryTitle) {
        if (mapId == null) {
            Intrinsics.f("mapId");
            throw null;
        }
        this.mapId = mapId;
        this.categoryTitle = categoryTitle;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MapCategoryJoin(mapId=").append(this.mapId).append(", categoryTitle=").append(this.categoryTitle).append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        String str = this.mapId;
        // Folds mapId times 31 plus the title's hash. For example, mapId "a" with a null title
        // gives 97*31 + 0 = 3007.
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.categoryTitle;
        return result + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true, and null or another type returns false.
        if (this != other) {
            if (other instanceof MapCategoryJoin) {
                MapCategoryJoin that = (MapCategoryJoin) other;
                // Both mapId and categoryTitle must match for two joins to be equal.
                if (Intrinsics.areEqual(this.mapId, that.mapId) && Intrinsics.areEqual(this.categoryTitle, that.categoryTitle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
