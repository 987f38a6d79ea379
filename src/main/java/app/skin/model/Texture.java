/*
 * Holds one texture record as public, mutable fields: nine strings, int rating, likes and price, a
 * long download count, and three flags. The constructor refuses a null for any of the nine
 * strings. equals, hashCode and toString then read all sixteen fields in the same declared order.
 * So equal records hash alike, and any single differing field makes two records unequal.
 */
package app.skin.model;

import q.p.c.Intrinsics;

public final class Texture {
    /**
     * The fields are public and not final, so they may change after construction. Changing one
     * while the object is a key in a hash-based collection changes its hash under that collection.
     */
    public String id;
    public String icon;
    public String preview;
    public String title;
    public String description;
    public String link;
    public String version;
    public String size;
    public int rating;
    /**
     * Unlike the other counts, downloads is a long, which affects both the hash and the equality
     * check.
     */
    public long downloads;
    public int likes;
    public int price;
    public String similar;
    public boolean isFree;
    public boolean isUnlocked;
    public boolean isFavorite;

    /**
     * The nine strings are checked one by one in parameter order before any assignment. The first
     * null found is the one reported. The throw null after each report keeps the constructor from
     * returning normally with a null string.
     */
    public Texture(String id, String icon, String preview, String title, String description, String link, String version, String size, int rating, long downloads, int likes, int price, String similar, boolean isFree, boolean isUnlocked, boolean isFavorite) {
        if (id == null) {
            Intrinsics.throwParameterIsNullException("id");
            throw null;
        }
        if (icon == null) {
            Intrinsics.throwParameterIsNullException("icon");
            throw null;
        }
        if (preview == null) {
            Intrinsics.throwParameterIsNullException("preview");
            throw null;
        }
        if (title == null) {
            Intrinsics.throwParameterIsNullException("title");
            throw null;
        }
        if (description == null) {
            Intrinsics.throwParameterIsNullException("description");
            throw null;
        }
        if (link == null) {
            Intrinsics.throwParameterIsNullException("link");
            throw null;
        }
        if (version == null) {
            Intrinsics.throwParameterIsNullException("version");
            throw null;
        }
        if (size == null) {
            Intrinsics.throwParameterIsNullException("size");
            throw null;
        }
        if (similar == null) {
            Intrinsics.throwParameterIsNullException("similar");
            throw null;
        }
        this.id = id;
        this.icon = icon;
        this.preview = preview;
        this.title = title;
        this.description = description;
        this.link = link;
        this.version = version;
        this.size = size;
        // rating, downloads, likes and price are stored as given, with no range checks, so zero or
        // negative values are accepted.
        this.rating = rating;
        this.downloads = downloads;
        this.likes = likes;
        this.price = price;
        this.similar = similar;
        this.isFree = isFree;
        this.isUnlocked = isUnlocked;
        this.isFavorite = isFavorite;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once. Otherwise the other object must be a Texture, which
        // a null fails, and must match on all sixteen fields, strings through areEqual and numbers
        // and flags by ==.
        if (this != o) {
            if (o instanceof Texture) {
                Texture texture = (Texture) o;
                if (Intrinsics.areEqual(this.id, texture.id) && Intrinsics.areEqual(this.icon, texture.icon) && Intrinsics.areEqual(this.preview, texture.preview) && Intrinsics.areEqual(this.title, texture.title) && Intrinsics.areEqual(this.description, texture.description) && Intrinsics.areEqual(this.link, texture.link) && Intrinsics.areEqual(this.version, texture.version) && Intrinsics.areEqual(this.size, texture.size) && this.rating == texture.rating && this.downloads == texture.downloads && this.likes == texture.likes && this.price == texture.price && Intrinsics.areEqual(this.similar, texture.similar) && this.isFree == texture.isFree && this.isUnlocked == texture.isUnlocked && this.isFavorite == texture.isFavorite) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int i = 0;
        // A null string, possible after a later assignment to a public field, adds 0 instead of
        // throwing.
        int hashCode = str != null ? str.hashCode() : 0;
        String str2 = this.icon;
        int hashCode2 = str2 != null ? str2.hashCode() : 0;
        String str3 = this.preview;
        int hashCode3 = str3 != null ? str3.hashCode() : 0;
        String str4 = this.title;
        int hashCode4 = str4 != null ? str4.hashCode() : 0;
        String str5 = this.description;
        int hashCode5 = str5 != null ? str5.hashCode() : 0;
        String str6 = this.link;
        int hashCode6 = str6 != null ? str6.hashCode() : 0;
        String str7 = this.version;
        int hashCode7 = str7 != null ? str7.hashCode() : 0;
        String str8 = this.size;
        if (str8 != null) {
            i = str8.hashCode();
        }
        // Long.hashCode folds the high 32 bits into the low 32 by XOR. So downloads of 5 gives 5,
        // and downloads of 4294967296 gives 1.
        int hashCode8 = Long.hashCode(this.downloads);
        // Values are folded in as total * 31 + value in declared order: id through size, then
        // rating, downloads, likes, price, similar and the flags. int overflow wraps around.
        int i2 = (((((((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + i) * 31 + this.rating) * 31 + hashCode8) * 31 + this.likes;
        int i3 = ((i2 * 31) + this.price) * 31;
        String str9 = this.similar;
        int hashCode9 = (i3 + (str9 != null ? str9.hashCode() : 0)) * 31;
        int i4 = (hashCode9 + (this.isFree ? 1 : 0)) * 31;
        int i5 = (i4 + (this.isUnlocked ? 1 : 0)) * 31;
        // Each flag adds 1 or 0 before the remaining multiplications by 31. So Textures that
        // differ only in isFavorite hash 1 apart, and ones that differ only in isUnlocked hash 31
        // apart.
        return i5 + (this.isFavorite ? 1 : 0);
    }

    @Override
    public String toString() {
        // Lists all sixteen fields in declared order, as Texture(id=..., icon=..., ...); a null
        // string prints as null.
        StringBuilder sb = new StringBuilder("Texture(id=");
        sb.append(this.id);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", preview=");
        sb.append(this.preview);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", downloads=");
        sb.append(this.downloads);
        sb.append(", likes=");
        sb.append(this.likes);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", similar=");
        sb.append(this.similar);
        sb.append(", isFree=");
        sb.append(this.isFree);
        sb.append(", isUnlocked=");
        sb.append(this.isUnlocked);
        sb.append(", isFavorite=");
        sb.append(this.isFavorite);
        sb.append(")");
        return sb.toString();
    }
}
