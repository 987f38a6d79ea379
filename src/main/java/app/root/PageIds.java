package app.root;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Either a PageId holding an index or the shared EmptyRoute instance.
 */
public abstract class PageIds {
   public PageIds(DefaultConstructorMarker constructorMarker) {
   }

   public static final class PageId extends PageIds {
      public final int index;

      public PageId(int index) {
         super(null);
         this.index = index;
      }
   }

   public static final class EmptyRoute extends PageIds {
      public static final EmptyRoute Instance = new EmptyRoute();

      public EmptyRoute() {
         super(null);
      }
   }
}
