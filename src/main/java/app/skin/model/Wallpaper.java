/*
 * Holds one wallpaper record as public, mutable fields: three strings, int likes and price, two
 * long values and two flags. The constructor refuses a null for any of the three strings. equals,
 * hashCode and toString read all nine fields in declared order. So equal records always produce
 * the same hash.
 */
package app.skin.model;

import q.p.c.Intrinsics;

public final class Wallpaper {
    /**
     * The fields are public and not final, so changing one after the object is placed in a
     * hash-based collection changes its hash there.
     */
    public String id;
    public String imageUrl;
    public String srcUrl;
    public int likes;
    public int price;
    public long createdAt;
    public long updatedAt;
    public boolean isUnlocked;
    public boolean isFavorite;

    /**
     * id, imageUrl and srcUrl are checked in that order, and the first null is reported. The throw
     * null after each report means the constructor cannot return normally with a null string. The
     * numbers and flags are stored as given, without range checks.
     */
    public Wallpaper(String id, String imageUrl, String srcUrl, int likes, int price, long createdAt, long updatedAt, boolean isUnlocked, boolean isFavorite) {
        if (id == null) {
            Intrinsics.throwParameterIsNullException("id");
            throw null;
        }
        if (imageUrl == null) {
            Intrinsics.throwParameterIsNullException("imageUrl");
            throw null;
        }
        if (srcUrl == null) {
            Intrinsics.throwParameterIsNullException("srcUrl");
            throw null;
        }
        this.id = id;
        this.imageUrl = imageUrl;
        this.srcUrl = srcUrl;
        this.likes = likes;
        this.price = price;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.isUnlocked = isUnlocked;
        this.isFavorite = isFavorite;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once. Otherwise the other object must be a Wallpaper,
        // which a null fails, and must match on all nine fields.
        if (this != o) {
            if (o instanceof Wallpaper) {
                Wallpaper wallpaper = (Wallpaper) o;
                if (Intrinsics.areEqual(this.id, wallpaper.id) && Intrinsics.areEqual(this.imageUrl, wallpaper.imageUrl) && Intrinsics.areEqual(this.srcUrl, wallpaper.srcUrl) && this.likes == wallpaper.likes && this.price == wallpaper.price && this.createdAt == wallpaper.createdAt && this.updatedAt == wallpaper.updatedAt && this.isUnlocked == wallpaper.isUnlocked && this.isFavorite == wallpaper.isFavorite) {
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
        int hashCode = str != null ? str.hashCode() : 0;
        String str2 = this.imageUrl;
        int hashCode2 = str2 != null ? str2.hashCode() : 0;
        String str3 = this.srcUrl;
        if (str3 != null) {
            i = str3.hashCode();
        }
        // Long.hashCode XORs the upper and lower 32 bits. So a createdAt of 4294967296 contributes
        // 1, and a value below 2^31 contributes itself.
        int hashCode3 = Long.hashCode(this.createdAt);
        // Values are folded in as total * 31 + value in declared order: the three strings, likes,
        // price, createdAt and updatedAt, then the flags.
        int i2 = ((((((hashCode * 31 + hashCode2) * 31 + i) * 31 + this.likes) * 31 + this.price) * 31 + hashCode3) * 31 + Long.hashCode(this.updatedAt)) * 31;
        int i3 = (i2 + (this.isUnlocked ? 1 : 0)) * 31;
        // Wallpapers that differ only in isFavorite hash 1 apart; ones that differ only in
        // isUnlocked hash 31 apart.
        return i3 + (this.isFavorite ? 1 : 0);
    }

    @Override
    public String toString() {
        // Prints all nine fields in declared order, as Wallpaper(id=..., imageUrl=..., ...).
        StringBuilder sb = new StringBuilder("Wallpaper(id=");
        sb.append(this.id);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", srcUrl=");
        sb.append(this.srcUrl);
        sb.append(", likes=");
        sb.append(this.likes);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", isUnlocked=");
        sb.append(this.isUnlocked);
        sb.append(", isFavorite=");
        sb.append(this.isFavorite);
        sb.append(")");
        return sb.toString();
    }
}
