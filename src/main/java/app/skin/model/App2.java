/*
 * Holds an immutable record of four strings: an id, a name, an image and a url. The constructor
 * refuses null for each of them. toString, hashCode and equals all read those same four fields in
 * the same order, so two instances built from equal strings compare equal and hash alike.
 */
package app.skin.model;

import q.p.c.Intrinsics;

public final class App2 {
    public final String id;
    public final String name;
    public final String image;
    public final String url;

    /**
     * The checks run in parameter order and stop at the first null. The throw after each
     * Intrinsics.f call ends the constructor even if that call returns, so no instance is ever
     * built with a null field.
     */
    public App2(String id, String name, String image, String url) {
        if (id == null) {
            Intrinsics.f("id");
            throw null;
        }
        if (name == null) {
            Intrinsics.f("name");
            throw null;
        }
        if (image == null) {
            Intrinsics.f("image");
            throw null;
        }
        if (url == null) {
            Intrinsics.f("url");
            throw null;
        }
        this.id = id;
        this.name = name;
        this.image = image;
        this.url = url;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The output starts with "App(" rather than the class name, for example App(id=a, name=b,
        // image=c, url=d).
        sb.append("App(id=").append(this.id).append(", name=").append(this.name).append(", image=").append(this.image).append(", url=").append(this.url).append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        String str = this.id;
        // Each field is folded in as the running value times 31 plus the field's hash, and int
        // overflow wraps. With all four fields "a" (hash 97) the steps give 3007, 96224, 2985951
        // and finally 2986048.
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.name;
        int result2 = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.image;
        int result3 = (result2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.url;
        return result3 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof App2) {
                App2 that = (App2) other;
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.image, that.image) && Intrinsics.areEqual(this.url, that.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
