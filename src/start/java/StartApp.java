/*
 * Gives one run of the app for a person to read rather than to check. The server runs for the
 * whole run and is stopped in finally, even when a step throws. Every wait, the page choice and
 * the output go through settle, which pairs a real sleep with 100 ms of main-looper time. The
 * printed tree and the PNG both show the final screen.
 */
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.dradevik.master.ui.RootActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.matercraft.modmapsmcpe.craftbuild.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import contentserver.ContentServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, Robolectric: the stand-in content server, then RootActivity through
 * the manifest's App. Runs the main looper until the loading splash is gone, taps the bottom-nav
 * item named by -Dstart.page (page_home, page_favorite, page_apps, page_about) if given, prints
 * what the screen shows and writes a screenshot to target/start.png. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Started before the activity is built, so it is already up when setup runs the app's
        // start code.
        ContentServer server = ContentServer.fromSettings();
        server.start();
        try {
            // setup takes the activity through create, start, post-create, resume and visible, so
            // its views exist and are laid out when get returns.
            RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
            View splash = activity.findViewById(R.id.splash_img);
            // At most 300 rounds, each a 100 ms sleep plus 100 ms of looper time, so about 30 s of
            // real time. If the splash never hides, the run goes on and prints whatever shows.
            for (int i = 0; i < 300 && splash.getVisibility() == View.VISIBLE; i++) {
                settle();
            }
            // One more round, so work started as the splash went away gets to run.
            settle();
            // The empty default stands for no -Dstart.page, and the start page stays.
            String page = System.getProperty("start.page", "");
            if (!page.isEmpty()) {
                // getIdentifier gives 0 for a name it cannot find.
                int id = activity.getResources().getIdentifier(page, "id", activity.getPackageName());
                ((BottomNavigationView) activity.findViewById(R.id.bottom_nav_view)).setSelectedItemId(id);
                settle();
            }
            ActionBar bar = activity.getSupportActionBar();
            // With no action bar the title prints empty rather than throwing.
            System.out.println("Title: " + (bar == null ? "" : bar.getTitle()));
            print(activity.findViewById(R.id.container), "");
            View root = activity.getWindow().getDecorView();
            // Uses the decor view's laid-out size; a zero width or height would make createBitmap
            // throw. NATIVE graphics mode makes draw render real pixels.
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            // A relative path, resolved against the working directory; FileOutputStream throws if
            // target does not exist.
            File file = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument has no effect.
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /** Lets background work post its results, then runs what the main looper holds. */
    private static void settle() throws InterruptedException {
        // The real sleep gives threads off the looper time to post their results. idleFor then
        // moves the paused main looper's clock 100 ms on, running messages that fall due.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped with its whole subtree, so hidden screens and
        // loaders print nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text is skipped, so blank labels add no lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        // Lists and pagers print only their counts; their child views are still walked below.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            System.out.println(indent + "[list: " + ((RecyclerView) view).getAdapter().getItemCount() + " items]");
        }
        if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null) {
            System.out.println(indent + "[pager: " + ((ViewPager) view).getAdapter().getCount() + " pages]");
        }
        if (view instanceof ViewPager2 && ((ViewPager2) view).getAdapter() != null) {
            System.out.println(indent + "[pager: " + ((ViewPager2) view).getAdapter().getItemCount() + " pages]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level adds two spaces, so the printout shows the nesting.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
