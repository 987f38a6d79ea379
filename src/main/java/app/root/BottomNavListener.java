/*
 * Maps a bottom navigation selection to a navigation call on the root activity, and builds a fresh
 * screen object for every selection of the four pages.
 */
package app.root;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.matercraft.modmapsmcpe.craftbuild.R;
import com.dradevik.master.ui.RootActivity;

public final class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
   public final RootActivity activity;

   @Override
   public final boolean onNavigationItemSelected(MenuItem item) {
      int itemId = item.getItemId();
      boolean handled = false;
      switch(itemId) {
      case R.id.page_about:
         this.activity.navigate(new AboutScreen());
         handled = true;
         break;
      case R.id.page_apps:
         // The apps tab passes false, so the apps fragment opened from here is given a hidden back
         // button.
         this.activity.navigate(new AppsScreen(false));
         handled = true;
         break;
      case R.id.page_favorite:
         this.activity.navigate(new FavoriteScreen());
         handled = true;
         break;
      case R.id.page_home:
         this.activity.navigate(new HomeScreen());
         handled = true;
      }

      // The listener returns true only for the four known page ids, which lets the view mark that
      // item as selected; any other id returns false and nothing is navigated.
      return handled;
   }

   public BottomNavListener(RootActivity activity) {
      this.activity = activity;
   }
}
