/*
 * Pairs a texture id with a category title as one immutable value, with equality, hash and text
 * form built from both parts. The constructor checks only the texture id for null.
 */
package app.skin.model;

import q.p.c.Intrinsics;

public final class TextureCategoryJoin {
    public final String textureId;
    public final String categoryTitle;

    public TextureCategoryJoin(String textureId, String categoryTitle) {
        if (textureId == null) {
            Intrinsics.throwParameterIsNullException("textureId");
            throw null;
        }
        this.textureId = textureId;
        // categoryTitle is not checked, so it may be null. hashCode counts a null as 0, and
        // toString prints it as null.
        this.categoryTitle = categoryTitle;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TextureCategoryJoin) {
                TextureCategoryJoin textureCategoryJoin = (TextureCategoryJoin) o;
                // Both parts must match; an object with the two strings swapped is not equal.
                if (Intrinsics.areEqual(this.textureId, textureCategoryJoin.textureId) && Intrinsics.areEqual(this.categoryTitle, textureCategoryJoin.categoryTitle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.textureId;
        int i = 0;
        // The id's hash is scaled by 31 and then the title's is added. For textureId "a" (97) and
        // a null categoryTitle the result is 97 * 31 + 0 = 3007.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.categoryTitle;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TextureCategoryJoin(textureId=");
        sb.append(this.textureId);
        sb.append(", categoryTitle=");
        sb.append(this.categoryTitle);
        sb.append(")");
        return sb.toString();
    }
}
