package n.v;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dradevik.master.ui.RootActivity;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;

import java.util.List;

import app.skin.model.Map2;
import app.skin.model.Mod;
import app.skin.model.Server;
import app.skin.model.Skin;
import app.skin.model.Texture;
import app.util.ScreenHelpers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.serialization.Decoder;
import kotlinx.serialization.KSerializer;

/**
 * The class R8 merged library functions and the app's own helpers into. Each method hands on to
 * the library function, or to the app's helper under the name other files call it by.
 */
public final class u_2 {
    public static int v(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int w(Fragment fragment, int colorRes) {
        return ScreenHelpers.getColor(fragment, colorRes);
    }

    public static NativeTemplateStyle G(Context context) {
        return ScreenHelpers.nativeAdStyle(context);
    }

    public static int L(View view, int dimenRes) {
        return ScreenHelpers.dimenPx(view, dimenRes);
    }

    public static float P(Fragment fragment, int dp) {
        return ScreenHelpers.dpToPx(fragment, dp);
    }

    public static int e0(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static int f0(Map2 map) {
        return ScreenHelpers.favoritesCount(map);
    }

    public static int g0(Mod mod) {
        return ScreenHelpers.favoritesCount(mod);
    }

    public static int h0(Server server) {
        return ScreenHelpers.favoritesCount(server);
    }

    public static int i0(Skin skin) {
        return ScreenHelpers.favoritesCount(skin);
    }

    public static int j0(Texture texture) {
        return ScreenHelpers.favoritesCount(texture);
    }

    public static RootActivity q0(Fragment fragment) {
        return ScreenHelpers.rootActivity(fragment);
    }

    public static Job H0(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object marker) {
        return ScreenHelpers.launch(scope, context, start, block, mask, marker);
    }

    public static <T> Lazy<T> J0(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    @SafeVarargs
    public static <T> List<T> M0(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** Cuts a tab title longer than maxLength, ending it with an ellipsis. */
    public static String V0(String text, int maxLength) {
        return text.length() > maxLength ? text.substring(0, maxLength) + "…" : text;
    }

    public static <T> List<T> X0(List<? extends T> list) {
        return CollectionsKt.toList(list);
    }

    public static <T> T Z0(KSerializer<T> serializer, Decoder decoder) {
        return KSerializer.DefaultImpls.patch(serializer, decoder, null);
    }

    public static void n1(Context context, int textRes) {
        Toast.makeText(context, textRes, Toast.LENGTH_SHORT).show();
    }

    public static void o1(Fragment fragment, int textRes) {
        ScreenHelpers.toast(fragment, textRes);
    }

    // ---- DAO default bodies (data layer): each hands on to common.dao.DaoDefaultImpls. ----

    public static Object D1(app.skin.dao.MapDao dao, List<Map2> maps, List<app.skin.model.MapCategory> categories, List<app.skin.model.MapCategoryJoin> joins, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return common.dao.DaoDefaultImpls.updateAllMapsInTransaction(dao, maps, categories, joins, continuation);
    }

    public static Object F1(app.skin.dao.SkinDao2 dao, List<Server> servers, List<app.skin.model.ServerCategory> categories, List<app.skin.model.ServerCategoryJoin> joins, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return common.dao.DaoDefaultImpls.updateAllServersInTransaction(dao, servers, categories, joins, continuation);
    }

    public static Object G1(app.skin.dao.SkinDao dao, List<Skin> skins, List<app.skin.model.SkinCategory> categories, List<app.skin.model.SkinCategoryJoin> joins, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return common.dao.DaoDefaultImpls.updateAllInTransaction(dao, skins, categories, joins, continuation);
    }

    public static Object H1(app.skin.dao.TextureDao dao, List<Texture> textures, List<app.skin.model.TextureCategory> categories, List<app.skin.model.TextureCategoryJoin> joins, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return common.dao.DaoDefaultImpls.updateAllTexturesInTransaction(dao, textures, categories, joins, continuation);
    }

    public static Object J1(app.skin.dao.MapDao dao, List<Map2> maps, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return common.dao.DaoDefaultImpls.updateMapsSafe(dao, maps, continuation);
    }

    public static Object R1(app.skin.dao.AppDao dao, List<app.skin.model.App2> apps, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return common.dao.DaoDefaultImpls.upsertApps(dao, apps, continuation);
    }

    public static Object S1(app.skin.dao.MapDao dao, List<app.skin.model.MapCategory> categories, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return common.dao.DaoDefaultImpls.upsertMapCategories(dao, categories, continuation);
    }

    public static Object U1(app.skin.dao.SkinDao2 dao, List<app.skin.model.ServerCategory> categories, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return common.dao.DaoDefaultImpls.upsertServerCategories(dao, categories, continuation);
    }

    public static Object V1(app.skin.dao.SkinDao dao, List<app.skin.model.SkinCategory> categories, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return common.dao.DaoDefaultImpls.upsertSkinCategories(dao, categories, continuation);
    }

    public static Object W1(app.skin.dao.TextureDao dao, List<app.skin.model.TextureCategory> categories, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return common.dao.DaoDefaultImpls.upsertTextureCategories(dao, categories, continuation);
    }

    public static Object Y1(app.skin.dao.MapDao dao, List<app.skin.model.MapCategoryJoin> joins, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return common.dao.DaoDefaultImpls.upsertMapCategoryJoins(dao, joins, continuation);
    }

    public static Object Z1(app.skin.dao.MapDao dao, List<Map2> maps, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return common.dao.DaoDefaultImpls.upsertMaps(dao, maps, continuation);
    }

    public static Object c2(app.skin.dao.SkinDao2 dao, List<app.skin.model.ServerCategoryJoin> joins, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return common.dao.DaoDefaultImpls.upsertServerCategoryJoins(dao, joins, continuation);
    }

    public static Object d2(app.skin.dao.SkinDao2 dao, List<Server> servers, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return common.dao.DaoDefaultImpls.upsertServers(dao, servers, continuation);
    }

    public static Object e2(app.skin.dao.SkinDao dao, List<app.skin.model.SkinCategoryJoin> joins, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return common.dao.DaoDefaultImpls.upsertSkinCategoryJoins(dao, joins, continuation);
    }

    public static Object f2(app.skin.dao.SkinDao dao, List<Skin> skins, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return common.dao.DaoDefaultImpls.upsertSkins(dao, skins, continuation);
    }

    public static Object g2(app.skin.dao.TextureDao dao, List<app.skin.model.TextureCategoryJoin> joins, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return common.dao.DaoDefaultImpls.upsertTextureCategoryJoins(dao, joins, continuation);
    }

    public static Object h2(app.skin.dao.TextureDao dao, List<Texture> textures, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return common.dao.DaoDefaultImpls.upsertTextures(dao, textures, continuation);
    }
}
