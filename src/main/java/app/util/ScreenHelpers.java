/*
 * Static helpers the screens call for their host RootActivity, toasts, resources, coroutine
 * launches and the like counts they display. Every helper that takes a Fragment needs it attached,
 * because each goes through requireActivity, requireContext or the fragment's resources.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dradevik.master.ui.RootActivity;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;

import app.skin.model.Map2;
import app.skin.model.Mod;
import app.skin.model.Server;
import app.skin.model.Skin;
import app.skin.model.Texture;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The screens' shared helpers.
 */
public final class ScreenHelpers {
    public static RootActivity rootActivity(Fragment fragment) {
        // requireActivity throws IllegalStateException when the fragment is detached, and the cast
        // throws ClassCastException when the host is not a RootActivity.
        return (RootActivity) fragment.requireActivity();
    }

    public static void toast(Fragment fragment, int textRes) {
        Toast.makeText(fragment.requireContext(), textRes, Toast.LENGTH_SHORT).show();
    }

    public static NativeTemplateStyle nativeAdStyle(Context context) {
        return new NativeTemplateStyle.Builder().build();
    }

    public static int dimenPx(View view, int dimenRes) {
        // Rounds to whole pixels and gives at least 1 for a nonzero size: 10.4 px becomes 10, 0.3
        // px becomes 1.
        return view.getResources().getDimensionPixelSize(dimenRes);
    }

    public static int getColor(Fragment fragment, int colorRes) {
        return ContextCompat.getColor(fragment.requireContext(), colorRes);
    }

    public static float dpToPx(Fragment fragment, int dp) {
        // No rounding: 3 dp at density 2.625 gives 7.875.
        return dp * fragment.getResources().getDisplayMetrics().density;
    }

    /** Cuts a tab title longer than maxLength, ending it with an ellipsis. */
    public static String ellipsize(String text, int maxLength) {
        // The result is maxLength + 1 characters long: ("Adventure", 5) gives "Adven…", and a text
        // of exactly maxLength comes back unchanged.
        return text.length() > maxLength ? text.substring(0, maxLength) + "…" : text;
    }

    /** Starts block in scope; a null start means the default one. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object marker) {
        // context is combined with the scope's own, so a dispatcher passed here picks the thread;
        // cancelling the returned Job, or the scope, stops block.
        return BuildersKt.launch(scope, context, start == null ? CoroutineStart.DEFAULT : start, block);
    }

    /** The likes shown for an item: its likes, plus one when it is a favorite. */
    public static int favoritesCount(Map2 map) {
        // Example: 41 likes and favorite gives 42; the same item not favorite gives 41.
        return map.likes + (map.favorite ? 1 : 0);
    }

    public static int favoritesCount(Mod mod) {
        return mod.likes + (mod.favorite ? 1 : 0);
    }

    public static int favoritesCount(Server server) {
        return server.likes + (server.favorite ? 1 : 0);
    }

    public static int favoritesCount(Skin skin) {
        // Skins and textures read the flag as isFavorite; the sum is the same.
        return skin.likes + (skin.isFavorite ? 1 : 0);
    }

    public static int favoritesCount(Texture texture) {
        return texture.likes + (texture.isFavorite ? 1 : 0);
    }
}
