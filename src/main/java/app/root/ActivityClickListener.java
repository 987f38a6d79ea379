package app.root;

import android.view.View;

import com.dradevik.master.ui.RootActivity;

public final class ActivityClickListener implements View.OnClickListener {
   public final RootActivity activity;

   @Override
   public final void onClick(View view) {
      // Every click on the bound view goes back one screen, as the back key does.
      this.activity.goBack();
   }

   public ActivityClickListener(RootActivity activity) {
      this.activity = activity;
   }
}
