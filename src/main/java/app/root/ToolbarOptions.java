package app.root;

import com.dradevik.master.ui.RootActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A toolbar request is either an Options value or the shared Hidden instance.
 */
public abstract class ToolbarOptions {
   public ToolbarOptions(DefaultConstructorMarker constructorMarker) {
   }

   /**
    * Carries the title, the back button, tab bar and info icon flags, and the info icon's action.
    */
   public static final class Options extends ToolbarOptions {
      public final Integer title;
      public final boolean showBack;
      public final boolean showTabs;
      public final boolean showInfo;
      public final Function1<RootActivity, Unit> onInfoClick;

      public Options(Integer title, boolean showBack, boolean showTabs, boolean replace, boolean showInfo, Function1 onInfoClick, int mask) {
         super(null);
         int callbackMask = mask & 0x20;
         this.title = title;
         this.showBack = showBack;
         this.showTabs = showTabs;
         this.showInfo = showInfo;
         this.onInfoClick = callbackMask != 0 ? null : onInfoClick;
      }
   }

   public static final class Hidden extends ToolbarOptions {
      /**
       * Single shared instance. It holds no state, so one object serves every use.
       */
      public static final Hidden INSTANCE = new Hidden();

      public Hidden() {
         super(null);
      }
   }
}
