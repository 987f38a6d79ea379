/*
 * Wraps a single map category title as an immutable value. Equality and hash depend on that title
 * alone, so equal titles act as one key in a set or map.
 */
package app.skin.model;

import q.p.c.Intrinsics;

public final class MapCategory {
    public final String title;

    /**
     * A null title ends construction, because the throw follows the Intrinsics.f call.
     */
    public MapCategory(String title) {
        if (title == null) {
            Intrinsics.f("title");
            throw null;
        }
        this.title = title;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MapCategory(title=").append(this.title).append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // The hash equals the title's own hash, for example 97 for the title "a".
        String str = this.title;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true. Null or another type returns false, and otherwise the
        // titles decide.
        if (this != other) {
            if (other instanceof MapCategory) {
                MapCategory that = (MapCategory) other;
                if (Intrinsics.areEqual(this.title, that.title)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
