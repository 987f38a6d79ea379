/*
 * Turns a click into a call of the stored function with the captured root activity as its only
 * argument; the clicked view itself is ignored.
 */
package app.root;

import android.view.View;

import com.dradevik.master.ui.RootActivity;

import kotlin.jvm.functions.Function1;

public final class ActionClickListener implements View.OnClickListener {
   public final RootActivity activity;
   public final Function1 action;

   @Override
   public final void onClick(View view) {
      this.action.invoke(this.activity);
   }

   public ActionClickListener(RootActivity activity, Function1 action) {
      this.activity = activity;
      this.action = action;
   }
}
