/*
 * Pairs a wallpaper id with a category title as one immutable value, and compares, hashes and
 * prints both parts. Unlike the other join values in this package, both strings must be non-null.
 */
package app.skin.model;

import q.p.c.Intrinsics;

public final class WallpaperCategoryJoin {
    public final String wallpaperId;
    public final String categoryTitle;

    public WallpaperCategoryJoin(String wallpaperId, String categoryTitle) {
        if (wallpaperId == null) {
            Intrinsics.throwParameterIsNullException("wallpaperId");
            throw null;
        }
        // wallpaperId is checked first, so when both arguments are null the error names
        // wallpaperId. The fields are assigned only in the branch where both are non-null, and the
        // other branch always throws.
        if (categoryTitle != null) {
            this.wallpaperId = wallpaperId;
            this.categoryTitle = categoryTitle;
        } else {
            Intrinsics.throwParameterIsNullException("categoryTitle");
            throw null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof WallpaperCategoryJoin) {
                WallpaperCategoryJoin wallpaperCategoryJoin = (WallpaperCategoryJoin) o;
                // Both parts must match; an object with the two strings swapped is not equal.
                if (Intrinsics.areEqual(this.wallpaperId, wallpaperCategoryJoin.wallpaperId) && Intrinsics.areEqual(this.categoryTitle, wallpaperCategoryJoin.categoryTitle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.wallpaperId;
        int i = 0;
        // The id's hash is scaled by 31 and then the title's is added. For wallpaperId "a" (97)
        // and categoryTitle "b" (98) that gives 3007 + 98 = 3105.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.categoryTitle;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // For id w1 and title Nature this yields WallpaperCategoryJoin(wallpaperId=w1,
        // categoryTitle=Nature).
        StringBuilder sb = new StringBuilder("WallpaperCategoryJoin(wallpaperId=");
        sb.append(this.wallpaperId);
        sb.append(", categoryTitle=");
        sb.append(this.categoryTitle);
        sb.append(")");
        return sb.toString();
    }
}
