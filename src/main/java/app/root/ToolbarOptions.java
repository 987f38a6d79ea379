package app.root;

import com.dradevik.master.ui.RootActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A toolbar request is either an Options value or the shared Idle instance.
 */
public abstract class ToolbarOptions {
   public ToolbarOptions(DefaultConstructorMarker constructorMarker) {
   }

   /**
    * Carries the target tab, animation, back button and back stack flags.
    */
   public static final class Options extends ToolbarOptions {
      public final Integer tabId;
      public final boolean animate;
      public final boolean backButtonVisible;
      public final boolean clearBackStack;
      public final Function1<RootActivity, Unit> callback;

      public Options(Integer tabId, boolean animate, boolean backButtonVisible, boolean replace, boolean clearBackStack, Function1 callback, int mask) {
         super(null);
         int callbackMask = mask & 0x20;
         this.tabId = tabId;
         this.animate = animate;
         this.backButtonVisible = backButtonVisible;
         this.clearBackStack = clearBackStack;
         this.callback = null;
      }
   }

   public static final class Idle extends ToolbarOptions {
      /**
       * Single shared instance. It holds no state, so one object serves every use.
       */
      public static final Idle Instance = new Idle();

      public Idle() {
         super(null);
      }
   }
}
