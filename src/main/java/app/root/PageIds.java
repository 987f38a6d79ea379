package app.root;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Either a PageId holding a bottom-nav item id, or the shared Hidden instance.
 */
public abstract class PageIds {
   public PageIds(DefaultConstructorMarker constructorMarker) {
   }

   public static final class PageId extends PageIds {
      public final int id;

      public PageId(int id) {
         super(null);
         this.id = id;
      }
   }

   public static final class Hidden extends PageIds {
      public static final Hidden INSTANCE = new Hidden();

      public Hidden() {
         super(null);
      }
   }
}
