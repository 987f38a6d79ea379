/*
 * Wraps a single title string as a value whose equality, hash and text form depend only on that
 * title. The title is final and is checked for null at construction, so it cannot be null later.
 */
package app.skin.model;

import q.p.c.Intrinsics;

public final class TextureCategory {
    public final String title;

    public TextureCategory(String title) {
        if (title == null) {
            Intrinsics.throwParameterIsNullException("title");
            throw null;
        } else {
            this.title = title;
        }
    }

    @Override
    public boolean equals(Object o) {
        // Equal when it is the same reference, or another TextureCategory with an equal title; a
        // null argument fails instanceof.
        if (this != o) {
            if (o instanceof TextureCategory) {
                TextureCategory textureCategory = (TextureCategory) o;
                if (Intrinsics.areEqual(this.title, textureCategory.title)) {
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
        // For a title Stone this yields TextureCategory(title=Stone).
        return new StringBuilder("TextureCategory(title=").append(this.title).append(")").toString();
    }
}
