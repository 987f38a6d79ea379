/*
 * Starts the app through StartedApp(false), with no content server answering, and checks two
 * things: the latest toast is the loading error string, and the home page still becomes the
 * current screen.
 */
package app.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.matercraft.modmapsmcpe.craftbuild.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.StartedApp;
import app.home.HomeFragment;

/** The app's start with no content server answering. */
@RunWith(RobolectricTestRunner.class)
public class FailedLoadTest {
    @Rule
    public final StartedApp app = new StartedApp(false);

    @Test
    public void aFailedLoadShowsTheErrorAndTheAppStillOpens() {
        assertEquals(app.activity.getString(R.string.root_error_loading), ShadowToast.getTextOfLatestToast());
        assertTrue(app.screen() instanceof HomeFragment);
    }
}
