/*
 * Pairs a toolbar request with the bottom navigation state, both stored as given.
 */
package app.root;

public final class ToolbarState {
   public final ToolbarOptions toolbar;
   public final PageIds navigation;

   public ToolbarState(ToolbarOptions toolbar, PageIds navigation) {
      this.toolbar = toolbar;
      this.navigation = navigation;
   }
}
