package app.root;

import android.view.View;

import com.dradevik.master.ui.RootActivity;

public final class ActivityClickListener implements View.OnClickListener {
   public final RootActivity activity;

   @Override
   public final void onClick(View view) {
      // Every click on the bound view exits the app.
      this.activity.exitApp();
   }

   public ActivityClickListener(RootActivity activity) {
      this.activity = activity;
   }
}
