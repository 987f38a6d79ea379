/*
 * Holds one server entry with sixteen public, writable fields: nine strings such as title,
 * address, versions and size, four integer counters and three flags. The constructor refuses null
 * for the nine strings. equals, hashCode and toString all read the fields in constructor order, so
 * a change to any one field, flags included, makes two instances unequal.
 */
package app.skin.model;

import q.p.c.Intrinsics;

public final class Server {
    public String address;
    public String description;
    public int downloads;
    public boolean favorite;
    public boolean free;
    public String id;
    public String icon;
    public int likes;
    public int price;
    public int rating;
    public String preview;
    public String similar;
    public String size;
    public String title;
    public boolean unlocked;
    public String versions;

    /**
     * The sixth argument is address, where Map2 takes link. rating follows size, then downloads,
     * likes and price, and the three flags come last. Swapped int arguments still compile, so
     * callers must keep this order. The ints and flags are not checked.
     */
    public Server(String id, String icon, String preview, String title, String description, String address, String versions, String size, int rating, int downloads, int likes, int price, String similar, boolean free, boolean unlocked, boolean favorite) {
        // The checks run in parameter order and stop at the first null string. The throw ends the
        // constructor even if Intrinsics.f returns.
        if (id == null) {
            Intrinsics.f("id");
            throw null;
        }
        if (icon == null) {
            Intrinsics.f("icon");
            throw null;
        }
        if (preview == null) {
            Intrinsics.f("preview");
            throw null;
        }
        if (title == null) {
            Intrinsics.f("title");
            throw null;
        }
        if (description == null) {
            Intrinsics.f("description");
            throw null;
        }
        if (address == null) {
            Intrinsics.f("address");
            throw null;
        }
        if (versions == null) {
            Intrinsics.f("versions");
            throw null;
        }
        if (size == null) {
            Intrinsics.f("size");
            throw null;
        }
        if (similar == null) {
            Intrinsics.f("similar");
            throw null;
        }
        // Fields are assigned only after every check passes, so a rejected call leaves no partly
        // filled object.
        this.id = id;
        this.icon = icon;
        this.preview = preview;
        this.title = title;
        this.description = description;
        this.address = address;
        this.versions = versions;
        this.size = size;
        this.rating = rating;
        this.downloads = downloads;
        this.likes = likes;
        this.price = price;
        this.similar = similar;
        this.free = free;
        this.unlocked = unlocked;
        this.favorite = favorite;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The prefix is "Server(", and the flags print as isFree, isUnlocked and isFavorite.
        sb.append("Server(id=").append(this.id).append(", icon=").append(this.icon).append(", preview=").append(this.preview).append(", title=").append(this.title).append(", description=").append(this.description).append(", address=").append(this.address).append(", versions=").append(this.versions).append(", size=").append(this.size).append(", rating=").append(this.rating).append(", downloads=").append(this.downloads).append(", likes=").append(this.likes).append(", price=").append(this.price).append(", similar=").append(this.similar).append(", isFree=").append(this.free).append(", isUnlocked=").append(this.unlocked).append(", isFavorite=").append(this.favorite).append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Builds the hash as a base-31 fold starting from id, with null strings counted as 0. The
        // public fields may be set to null after construction, so that branch is reachable. Int
        // overflow wraps.
        String str = this.id;
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.icon;
        int result2 = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.preview;
        int result3 = (result2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.title;
        int result4 = (result3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.description;
        int result5 = (result4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.address;
        // address is hashed in the same position that link takes in Map2.
        int result6 = (result5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.versions;
        int result7 = (result6 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.size;
        // The four counters are added raw. For example, with a running value of 0 and rating,
        // downloads, likes and price of 1, 2, 3 and 4, this line yields 986110.
        int result8 = (((((((((result7 + (str8 != null ? str8.hashCode() : 0)) * 31) + this.rating) * 31) + this.downloads) * 31) + this.likes) * 31) + this.price) * 31;
        String str9 = this.similar;
        // Each flag adds 1 when true and 0 when false, so flipping only favorite shifts the final
        // hash by exactly 1.
        int result9 = ((result8 + (str9 != null ? str9.hashCode() : 0)) * 31) + (this.free ? 1 : 0);
        boolean unlocked = this.unlocked;
        int i = (result9 * 31) + (unlocked ? 1 : 0);
        boolean favorite = this.favorite;
        return (i * 31) + (favorite ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true. Null or any non-Server argument returns false, and
        // since the class is final, only Server itself passes.
        if (this != other) {
            if (other instanceof Server) {
                Server that = (Server) other;
                // The && chain stops at the first mismatch; ints and booleans use ==. Because
                // hashCode reads current values, a Server used as a hash key must keep its fields
                // unchanged while stored.
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.icon, that.icon) && Intrinsics.areEqual(this.preview, that.preview) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.description, that.description) && Intrinsics.areEqual(this.address, that.address) && Intrinsics.areEqual(this.versions, that.versions) && Intrinsics.areEqual(this.size, that.size) && this.rating == that.rating && this.downloads == that.downloads && this.likes == that.likes && this.price == that.price && Intrinsics.areEqual(this.similar, that.similar) && this.free == that.free && this.unlocked == that.unlocked && this.favorite == that.favorite) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
