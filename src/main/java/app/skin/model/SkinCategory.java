/*
 * Wraps a single title string as a value whose equality, hash and text form depend only on that
 * title. A null title is refused at construction, and the field is final, so it keeps that value.
 */
package app.skin.model;

import q.p.c.Intrinsics;

public final class SkinCategory {
    public final String title;

    public SkinCategory(String title) {
        if (title == null) {
            Intrinsics.throwParameterIsNullException("title");
            throw null;
        } else {
            this.title = title;
        }
    }

    @Override
    public boolean equals(Object o) {
        // Equal when it is the same reference, or another SkinCategory with an equal title; a null
        // argument fails instanceof.
        if (this != o) {
            if (o instanceof SkinCategory) {
                SkinCategory skinCategory = (SkinCategory) o;
                if (Intrinsics.areEqual(this.title, skinCategory.title)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.title;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        // For a title Cars this yields SkinCategory(title=Cars).
        return new StringBuilder("SkinCategory(title=").append(this.title).append(")").toString();
    }
}
