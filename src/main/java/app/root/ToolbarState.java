package app.root;

/**
 * Pairs a toolbar action with a route; both are stored as given, without null checks.
 */
public final class ToolbarState {
   public final ToolbarOptions action;
   public final PageIds route;

   public ToolbarState(ToolbarOptions action, PageIds route) {
      this.action = action;
      this.route = route;
   }
}
