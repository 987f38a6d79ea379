/*
 * Holds one skin record as a set of public, mutable fields: six strings, three int counts and
 * three flags. The constructor rejects a null for any of the six strings. equals, hashCode and
 * toString read all twelve fields in their declared order. So two records are equal only when
 * every field matches, and equal records hash alike.
 */
package app.skin.model;

import q.p.c.Intrinsics;

public final class Skin {
    /**
     * The fields are public and not final, so callers may change them after construction. Changing
     * one while the object is stored in a hash-based set or map changes its hash, and later
     * lookups may then miss it.
     */
    public String id;
    public String title;
    public String icon;
    public String preview;
    public String skinFile;
    public int totalPrice;
    public int downloads;
    public int likes;
    public String similar;
    public boolean isFree;
    public boolean isUnlocked;
    public boolean isFavorite;

    /**
     * The strings are checked in parameter order before any field is set, so when both id and
     * title are null the error names id. The throw null after each report means the constructor
     * cannot return normally with a null string.
     */
    public Skin(String id, String title, String icon, String preview, String skinFile, int totalPrice, int downloads, int likes, String similar, boolean isFree, boolean isUnlocked, boolean isFavorite) {
        if (id == null) {
            Intrinsics.throwParameterIsNullException("id");
            throw null;
        }
        if (title == null) {
            Intrinsics.throwParameterIsNullException("title");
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
        if (skinFile == null) {
            Intrinsics.throwParameterIsNullException("skinFile");
            throw null;
        }
        if (similar == null) {
            Intrinsics.throwParameterIsNullException("similar");
            throw null;
        }
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.preview = preview;
        this.skinFile = skinFile;
        // The counts and flags are stored without range checks, so negative values are kept as
        // given.
        this.totalPrice = totalPrice;
        this.downloads = downloads;
        this.likes = likes;
        this.similar = similar;
        this.isFree = isFree;
        this.isUnlocked = isUnlocked;
        this.isFavorite = isFavorite;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once. Otherwise the other object must be a Skin, which a
        // null fails, and must match on all twelve fields.
        if (this != o) {
            if (o instanceof Skin) {
                Skin skin = (Skin) o;
                if (Intrinsics.areEqual(this.id, skin.id) && Intrinsics.areEqual(this.title, skin.title) && Intrinsics.areEqual(this.icon, skin.icon) && Intrinsics.areEqual(this.preview, skin.preview) && Intrinsics.areEqual(this.skinFile, skin.skinFile) && this.totalPrice == skin.totalPrice && this.downloads == skin.downloads && this.likes == skin.likes && Intrinsics.areEqual(this.similar, skin.similar) && this.isFree == skin.isFree && this.isUnlocked == skin.isUnlocked && this.isFavorite == skin.isFavorite) {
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
        // A null string, which a later assignment to a public field can produce, adds 0 instead of
        // throwing.
        int hashCode = str != null ? str.hashCode() : 0;
        String str2 = this.title;
        int hashCode2 = str2 != null ? str2.hashCode() : 0;
        String str3 = this.icon;
        int hashCode3 = str3 != null ? str3.hashCode() : 0;
        String str4 = this.preview;
        int hashCode4 = str4 != null ? str4.hashCode() : 0;
        String str5 = this.skinFile;
        int hashCode5 = str5 != null ? str5.hashCode() : 0;
        String str6 = this.similar;
        if (str6 != null) {
            i = str6.hashCode();
        }
        // Folds each value in as total * 31 + value, in declared order. int overflow wraps around,
        // which still gives a usable hash.
        int i2 = ((((((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + this.totalPrice) * 31 + this.downloads) * 31 + this.likes) * 31 + i) * 31;
        int i3 = (i2 + (this.isFree ? 1 : 0)) * 31;
        int i4 = (i3 + (this.isUnlocked ? 1 : 0)) * 31;
        // Each flag adds 1 or 0 before the remaining multiplications by 31. So two Skins that
        // differ only in isFavorite hash 1 apart, only in isUnlocked 31 apart, and only in isFree
        // 961 apart.
        return i4 + (this.isFavorite ? 1 : 0);
    }

    @Override
    public String toString() {
        // Builds text such as Skin(id=..., title=..., ...) with fields in declared order; a null
        // string prints as null.
        StringBuilder sb = new StringBuilder();
        sb.append("Skin(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", preview=");
        sb.append(this.preview);
        sb.append(", skinFile=");
        sb.append(this.skinFile);
        sb.append(", totalPrice=");
        sb.append(this.totalPrice);
        sb.append(", downloads=");
        sb.append(this.downloads);
        sb.append(", likes=");
        sb.append(this.likes);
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
