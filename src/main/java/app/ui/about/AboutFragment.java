/*
 * A static page: onCreateView inflates a fixed layout, getConfig hands the host the toolbar state
 * built with the fragment, and onActivityCreated logs the screen through the RootActivity that
 * hosts it.
 */
package app.ui.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.matercraft.modmapsmcpe.craftbuild.R;

import app.root.PageIds;
import app.root.ToolbarOptions;
import app.root.ToolbarState;
import app.ui.base.BaseToolbarFragment;
import app.util.ScreenHelpers;


/**
 * About page: the app's name and what it offers, under the bottom nav's about item.
 */
public final class AboutFragment extends BaseToolbarFragment {
    /**
     * Built once per fragment instance, so every getConfig call returns the same object.
     */
    public final ToolbarState config = new ToolbarState(new ToolbarOptions.Options(R.string.title_about, false, false, true, false, null, 32), new PageIds.PageId(R.id.page_about));

    @Override
    public ToolbarState getConfig() {
        return config;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // rootActivity casts the host, so this page must sit in a RootActivity.
        ScreenHelpers.rootActivity(this).logScreen("about");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public void releaseViews() {
    }
}
