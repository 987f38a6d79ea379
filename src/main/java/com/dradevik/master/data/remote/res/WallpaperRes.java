/*
 * Holds the ten fields of one remote wallpaper record and converts it to and from
 * kotlinx.serialization form. The nested $serializer singleton owns a descriptor that fixes each
 * field's index from 0 to 9; serialize writes the fields by those indices, and deserialize
 * collects values plus a bitmask of the indices it read and hands both to the constructor, which
 * rejects the record if any bit is missing. The static serializer() and Companion.serializer()
 * both return that same singleton. equals, hashCode and toString each cover all ten fields.
 */
package com.dradevik.master.data.remote.res;

import kotlin.jvm.internal.DefaultConstructorMarker;
import q.p.c.Intrinsics;

import kotlinx.serialization.CompositeDecoder;
import kotlinx.serialization.CompositeEncoder;
import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class WallpaperRes {
   public static final Companion Companion = new Companion(null);
   /**
    * Returns the shared $serializer instance; Companion.serializer() returns the same object.
    */
   public static KSerializer<WallpaperRes> serializer() { return $serializer.INSTANCE; }
   /**
    * Fields keep the descriptor's index order: the five strings are indices 0 to 4, views, likes
    * and downloads are 5 to 7, and createdAt and updatedAt are 8 and 9.
    */
   public final String id;
   public final String imageUrl;
   public final String srcUrl;
   public final String title;
   public final String categories;
   public final int views;
   public final int likes;
   public final int downloads;
   public final long createdAt;
   public final long updatedAt;

   // seen1 carries one bit per field that was read; every field is required.
   public WallpaperRes(int seen1, String id, String imageUrl, String srcUrl, String title, String category, int views, int likes, int downloads, long createdAt, long updatedAt) {
      // Bits are tested in field order, so the exception names the first missing field; seen1 =
      // 1023, with bits 0 to 9 set, passes every check. The parameter named category is stored in
      // categories.
      if ((seen1 & 1) == 0) {
         throw new MissingFieldException("id");
      } else {
         this.id = id;
         if ((seen1 & 2) == 0) {
            throw new MissingFieldException("imageUrl");
         } else {
            this.imageUrl = imageUrl;
            if ((seen1 & 4) == 0) {
               throw new MissingFieldException("srcUrl");
            } else {
               this.srcUrl = srcUrl;
               if ((seen1 & 8) == 0) {
                  throw new MissingFieldException("title");
               } else {
                  this.title = title;
                  if ((seen1 & 16) == 0) {
                     throw new MissingFieldException("categories");
                  } else {
                     this.categories = category;
                     if ((seen1 & 32) == 0) {
                        throw new MissingFieldException("views");
                     } else {
                        this.views = views;
                        if ((seen1 & 64) == 0) {
                           throw new MissingFieldException("likes");
                        } else {
                           this.likes = likes;
                           if ((seen1 & 128) == 0) {
                              throw new MissingFieldException("downloads");
                           } else {
                              this.downloads = downloads;
                              if ((seen1 & 256) == 0) {
                                 throw new MissingFieldException("createdAt");
                              } else {
                                 this.createdAt = createdAt;
                                 if ((seen1 & 512) == 0) {
                                    throw new MissingFieldException("updatedAt");
                                 } else {
                                    this.updatedAt = updatedAt;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public boolean equals(Object other) {
      // The same reference returns true at once; a null or non-WallpaperRes argument fails the
      // instanceof test and falls through to false.
      if (this != other) {
         if (other instanceof WallpaperRes) {
            WallpaperRes res = (WallpaperRes)other;
            // All ten fields must match: the five strings go through Intrinsics.a and the numeric
            // fields are compared with ==.
            if (Intrinsics.a(this.id, res.id) && Intrinsics.a(this.imageUrl, res.imageUrl) && Intrinsics.a(this.srcUrl, res.srcUrl) && Intrinsics.a(this.title, res.title) && Intrinsics.a(this.categories, res.categories) && this.views == res.views && this.likes == res.likes && this.downloads == res.downloads && this.createdAt == res.createdAt && this.updatedAt == res.updatedAt) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      String id = this.id;
      // Each step adds one field's hash and multiplies by 31; a null string adds 0, so an instance
      // with all strings null and all numbers zero hashes to 0.
      int result = (id != null ? id.hashCode() : 0) * 31;
      String imageUrl = this.imageUrl;
      result = (result + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
      String srcUrl = this.srcUrl;
      result = (result + (srcUrl != null ? srcUrl.hashCode() : 0)) * 31;
      String title = this.title;
      result = (result + (title != null ? title.hashCode() : 0)) * 31;
      String categories = this.categories;
      // The last field is added with no final multiply; Long.hashCode folds each 64-bit timestamp
      // into an int.
      return (((((result + (categories != null ? categories.hashCode() : 0)) * 31 + this.views) * 31 + this.likes) * 31 + this.downloads) * 31 + Long.hashCode(this.createdAt)) * 31 + Long.hashCode(this.updatedAt);
   }

   @Override
   public String toString() {
      // Produces WallpaperRes(id=..., imageUrl=..., ..., updatedAt=...) with every field in
      // declaration order; StringBuilder prints a null string as null.
      StringBuilder builder = new StringBuilder("WallpaperRes(id=");
      builder.append(this.id);
      builder.append(", imageUrl=");
      builder.append(this.imageUrl);
      builder.append(", srcUrl=");
      builder.append(this.srcUrl);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", categories=");
      builder.append(this.categories);
      builder.append(", views=");
      builder.append(this.views);
      builder.append(", likes=");
      builder.append(this.likes);
      builder.append(", downloads=");
      builder.append(this.downloads);
      builder.append(", createdAt=");
      builder.append(this.createdAt);
      builder.append(", updatedAt=");
      builder.append(this.updatedAt);
      builder.append(")");
      return builder.toString();
   }

   public static final class Companion {
      public Companion() {
      }

      /**
       * The marker argument is ignored; this only delegates to the no-argument constructor.
       */
      public Companion(DefaultConstructorMarker defaultConstructorMarker) {
         this();
      }

      public final KSerializer<WallpaperRes> serializer() {
         return $serializer.INSTANCE;
      }
   }

   /**
    * Singleton serializer whose descriptor is built once in the static block; the index positions
    * there must stay in step with childSerializers, serialize and deserialize.
    */
   public static final class $serializer implements GeneratedSerializer<WallpaperRes> {
      public static final $serializer INSTANCE;
      public static final SerialDescriptor $$serialDesc;

      @Override
      public KSerializer<?>[] childSerializers() {
         // One entry per descriptor index: strings at 0 to 4, ints at 5 to 7, longs at 8 and 9.
         KSerializer[] serializers = new KSerializer[10];
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         serializers[0] = stringSerializer;
         serializers[1] = stringSerializer;
         serializers[2] = stringSerializer;
         serializers[3] = stringSerializer;
         serializers[4] = stringSerializer;
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         serializers[5] = intSerializer;
         serializers[6] = intSerializer;
         serializers[7] = intSerializer;
         LongSerializer longSerializer = LongSerializer.INSTANCE;
         // The chained assignment fills both long slots, indices 9 and 8.
         serializers[9] = serializers[8] = longSerializer;
         return serializers;
      }

      @Override
      public WallpaperRes patch(Decoder decoder, WallpaperRes old) {
         KSerializer.DefaultImpls.patch(this, decoder, null);
         throw null;
      }

      @Override
      public void serialize(Encoder encoder, WallpaperRes value) {
         // After the structure is begun with the shared descriptor, each field is passed with its
         // own index, and output.b is called with the descriptor once all ten are done.
         SerialDescriptor descriptor = $$serialDesc;
         m.b.b output = new m.b.b(encoder.beginStructure(descriptor));
         output.q(descriptor, 0, value.id);
         output.q(descriptor, 1, value.imageUrl);
         output.q(descriptor, 2, value.srcUrl);
         output.q(descriptor, 3, value.title);
         output.q(descriptor, 4, value.categories);
         output.e(descriptor, 5, value.views);
         output.e(descriptor, 6, value.likes);
         output.e(descriptor, 7, value.downloads);
         output.w(descriptor, 8, value.createdAt);
         output.w(descriptor, 9, value.updatedAt);
         output.b(descriptor);
      }

      @Override
      public WallpaperRes deserialize(Decoder decoder) {
         // Every local starts null or zero so it is definitely assigned; a field that is never
         // read keeps that default, its bit stays clear in seen, and the constructor throws.
         String id = null;
         SerialDescriptor descriptor = $$serialDesc;
         int seen = 0;
         m.b.a input = new m.b.a(decoder.beginStructure(descriptor));
         String imageUrl;
         String srcUrl;
         String title;
         String categories;
         int views;
         int likes;
         int downloads;
         long createdAt;
         long updatedAt;
         // When input.j() is true the ten elements are read straight through in index order;
         // otherwise the loop takes them by the index input.f returns.
         if (!input.j()) {
            imageUrl = null;
            srcUrl = null;
            title = null;
            categories = null;
            views = 0;
            likes = 0;
            downloads = 0;
            createdAt = 0L;
            updatedAt = 0L;

            // Read elements in whatever order the input provides until the end marker.
            while(true) {
               int index = input.f(descriptor);
               switch(index) {
                  // -1 breaks out of the switch to the break after it, which ends the loop; each
                  // field case uses continue to skip that break.
                  case -1:
                     break;
                  case 0:
                     id = input.r(descriptor, 0);
                     // Each case sets its field's bit, 1 shifted left by the index, to match the
                     // constructor's checks; reading only id and title gives seen = 9, and the
                     // constructor then throws for imageUrl.
                     seen |= 1;
                     continue;
                  case 1:
                     imageUrl = input.r(descriptor, 1);
                     seen |= 2;
                     continue;
                  case 2:
                     srcUrl = input.r(descriptor, 2);
                     seen |= 4;
                     continue;
                  case 3:
                     title = input.r(descriptor, 3);
                     seen |= 8;
                     continue;
                  case 4:
                     categories = input.r(descriptor, 4);
                     seen |= 16;
                     continue;
                  case 5:
                     views = input.v(descriptor, 5);
                     seen |= 32;
                     continue;
                  case 6:
                     likes = input.v(descriptor, 6);
                     seen |= 64;
                     continue;
                  case 7:
                     downloads = input.v(descriptor, 7);
                     seen |= 128;
                     continue;
                  case 8:
                     createdAt = input.w(descriptor, 8);
                     seen |= 256;
                     continue;
                  case 9:
                     updatedAt = input.w(descriptor, 9);
                     seen |= 512;
                     continue;
                  // An index outside -1 to 9 is rejected with an UnknownFieldException that
                  // carries the index.
                  default:
                     throw new UnknownFieldException(index);
               }

               break;
            }
         } else {
            id = input.r(descriptor, 0);
            imageUrl = input.r(descriptor, 1);
            srcUrl = input.r(descriptor, 2);
            title = input.r(descriptor, 3);
            categories = input.r(descriptor, 4);
            views = input.v(descriptor, 5);
            likes = input.v(descriptor, 6);
            downloads = input.v(descriptor, 7);
            createdAt = input.w(descriptor, 8);
            updatedAt = input.w(descriptor, 9);
            // Integer.MAX_VALUE has all of its low bits set, which covers the ten bits the
            // constructor checks.
            seen = Integer.MAX_VALUE;
         }

         // Both paths reach this call with the descriptor before the instance is built.
         input.b(descriptor);
         return new WallpaperRes(seen, id, imageUrl, srcUrl, title, categories, views, likes, downloads, createdAt, updatedAt);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         // Returns the same descriptor instance that serialize and deserialize use.
         return $$serialDesc;
      }

      static {
         $serializer serializer = new $serializer();
         INSTANCE = serializer;
         // The descriptor is named by the fully qualified class name and sized for ten elements.
         PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.dradevik.master.data.remote.res.WallpaperRes", serializer, 10);
         // Elements are added in index order with false as the optional flag, which matches the
         // constructor's rule that every field is required; reordering these lines would shift
         // every index used above.
         descriptor.addElement("id", false);
         descriptor.addElement("imageUrl", false);
         descriptor.addElement("srcUrl", false);
         descriptor.addElement("title", false);
         descriptor.addElement("categories", false);
         descriptor.addElement("views", false);
         descriptor.addElement("likes", false);
         descriptor.addElement("downloads", false);
         descriptor.addElement("createdAt", false);
         descriptor.addElement("updatedAt", false);
         $$serialDesc = descriptor;
      }
   }
}
