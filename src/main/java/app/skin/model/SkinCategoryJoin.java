/*
 * Pairs a skin id with a category title as one immutable value, and compares, hashes and prints
 * both parts. Only the skin id is checked for null.
 */
package app.skin.model;

import q.p.c.Intrinsics;

public final class SkinCategoryJoin {
    public final String skinId;
    public final String categoryTitle;

    public SkinCategoryJoin(String skinId, String categoryTitle) {
        if (skinId == null) {
            Intrinsics.throwParameterIsNullException("skinId");
            throw null;
        }
        this.skinId = skinId;
        // categoryTitle is stored unchecked, so it may be null. hashCode counts a null as 0, and
        // toString prints it as null.
        this.categoryTitle = categoryTitle;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SkinCategoryJoin) {
                SkinCategoryJoin skinCategoryJoin = (SkinCategoryJoin) o;
                // Both parts must match; swapping the two strings between otherwise equal objects
                // breaks equality.
                if (Intrinsics.areEqual(this.skinId, skinCategoryJoin.skinId) && Intrinsics.areEqual(this.categoryTitle, skinCategoryJoin.categoryTitle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.skinId;
        int i = 0;
        // The id's hash is scaled by 31 before the title's is added. For skinId "a" (97) and
        // categoryTitle "b" (98) that gives 97 * 31 + 98 = 3105.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.categoryTitle;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SkinCategoryJoin(skinId=");
        sb.append(this.skinId);
        sb.append(", categoryTitle=");
        sb.append(this.categoryTitle);
        sb.append(")");
        return sb.toString();
    }
}
