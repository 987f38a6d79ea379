/*
 * Wraps a single title string as a value whose equality, hash and text form depend only on that
 * title. The title is final and checked for null in the constructor, so it stays non-null.
 */
package app.skin.model;

import q.p.c.Intrinsics;

public final class WallpaperCategory {
    public final String title;

    public WallpaperCategory(String title) {
        if (title == null) {
            Intrinsics.throwParameterIsNullException("title");
            throw null;
        } else {
            this.title = title;
        }
    }

    @Override
    public boolean equals(Object o) {
        // Equal when it is the same reference, or another WallpaperCategory with an equal title; a
        // null argument fails instanceof.
        if (this != o) {
            if (o instanceof WallpaperCategory) {
                WallpaperCategory wallpaperCategory = (WallpaperCategory) o;
                if (Intrinsics.areEqual(this.title, wallpaperCategory.title)) {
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
        // For a title Nature this yields WallpaperCategory(title=Nature).
        return new StringBuilder("WallpaperCategory(title=").append(this.title).append(")").toString();
    }
}
