package app.data.database;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.dradevik.master.App;

import d.e.a.e;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;

import q.p.c.h;
import q.p.c.k;
import q.p.c.r_2;
import q.s.f;

public final class AppPreferences {

    public static final f[] properties;
    public static final AppPreferences INSTANCE;
    public static final SharedPreferences preferences;
    public static final PreferenceEntry interstitialCountPref;

    /**
     * The result is cast to Number, so the entry's default must be numeric. With the default 4,
     * the getInt branch runs, and an absent key yields 4.
     */
    public final int getInterstitialCount2() {
        try {
            PreferenceEntry entry = interstitialCountPref;
            f property = properties[0];
            // properties[0] is set in the static block, so this check passes once the class has
            // loaded.
            if (property == null) {
                h.f("property");
                throw null;
            }
            SharedPreferences preferences = entry.preferences;
            Object obj = entry.defaultValue;
            Object value;
            if (obj instanceof Boolean) {
                Boolean booleanPref = preferences.getBoolean(entry.key, (Boolean) obj);
                if (booleanPref instanceof Object) {
                    value = booleanPref;
                } else {
                    value = null;
                }
                if (value == null) {
                    value = entry.defaultValue;
                }
            } else if (obj instanceof Integer) {
                value = preferences.getInt(entry.key, ((Number) obj).intValue());
            } else if (obj instanceof Float) {
                value = preferences.getFloat(entry.key, ((Number) obj).floatValue());
            } else if (obj instanceof Long) {
                value = preferences.getLong(entry.key, ((Number) obj).longValue());
            } else {
                boolean isString = true;
                // A null default counts as a String, and getString is then called with null as its
                // fallback.
                if (obj != null && !(obj instanceof String)) {
                    isString = false;
                }
                if (isString) {
                    String stringPref = preferences.getString(entry.key, (String) entry.defaultValue);
                    if (stringPref instanceof Object) {
                        value = stringPref;
                    } else {
                        value = null;
                    }
                    if (value == null) {
                        value = entry.defaultValue;
                    }
                } else {
                    // Reached for any default that is not a Boolean, Integer, Float, Long, String
                    // or null.
                    throw new PreferenceEntry.RealizationNotFoundException(entry.defaultValue);
                }
            }
            return ((Number) value).intValue();
        } catch (Throwable thrown) {
            // Lets the checked RealizationNotFoundException leave this method without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public AppPreferences() {
    }

    static {
        f[] propertyArray = new f[1];
        q.s.b ownerClass = r_2.a(AppPreferences.class);
        // Describes interstitialCount with an int-returning getter, and is the only entry in
        // properties.
        k interstitialCountProperty = new k(ownerClass, "interstitialCount", "getInterstitialCount()I");
        if (r_2.a == null) {
            throw null;
        }
        propertyArray[0] = interstitialCountProperty;
        properties = propertyArray;
        INSTANCE = new AppPreferences();
        // Like AppDbFactory, this requires App.instance to be set before the class loads.
        if (App.Companion == null) {
            throw null;
        }
        Application application = App.instance;
        if (application == null) {
            h.e();
            throw null;
        }
        Context applicationContext = application.getApplicationContext();
        h.b(applicationContext, "instance!!.applicationContext");
        Object lockRegistry = d.e.a.c.a;
        Map<String, ReadWriteLock> readWriteLocks = d.e.a.c.a;
        Map<String, Lock> processLocks = d.e.a.c.b;
        Map<String, ExecutorService> executors = d.e.a.c.f;
        Map<String, Map<String, Object>> valueCaches = d.e.a.c.c;
        Map<String, Set<String>> keyCaches = d.e.a.c.d;
        Map<String, List<SharedPreferences.OnSharedPreferenceChangeListener>> listeners = d.e.a.c.e;
        d.e.a.m.b.m.b persistableRegistry = new d.e.a.m.b.m.b();
        List migrationSources = new ArrayList<>();
        d.e.a.g.a keyCodec = d.e.a.g.a.a;
        d.e.a.g.b valueCodec = d.e.a.g.b.a;
        d.e.a.h.b exceptionPolicy = d.e.a.h.b.a;
        File filesDir = applicationContext.getFilesDir();
        // Loading this class off the main thread throws at this point, leaving the static fields
        // unset.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new d.e.a.i.c("Preferences should be instantiated in the main thread.");
        }
        // Every component below shares the name "default", so they all use the same per-name
        // entries in the registry maps.
        d.e.a.k.b.a directoryProvider = new d.e.a.k.b.a("default", filesDir);
        d.e.a.k.a.b fileAdapter = new d.e.a.k.a.b(directoryProvider);
        d.e.a.l.b lockFactory = new d.e.a.l.b("default", directoryProvider, readWriteLocks, processLocks);
        d.e.a.k.c.a fileTransaction = new d.e.a.k.c.a(fileAdapter, lockFactory, keyCodec, valueCodec);
        d.e.a.f.a.a keysCache = new d.e.a.f.a.a("default", keyCaches);
        d.e.a.f.b.a valuesCache = new d.e.a.f.b.a("default", valueCaches);
        d.e.a.n.c taskExecutor = new d.e.a.n.c("default", exceptionPolicy, executors);
        d.e.a.m.a serializerFactory = new d.e.a.m.a(persistableRegistry);
        d.e.a.h.d_2 eventBridge = new d.e.a.h.d_2("default", listeners);
        d.e.a.j.b cacheLoader = new d.e.a.j.b(lockFactory, taskExecutor, keysCache, valuesCache, fileTransaction, serializerFactory);
        d.e.a.a binaryPreferences = new d.e.a.a(fileTransaction, eventBridge, keysCache, valuesCache, taskExecutor,
                serializerFactory, lockFactory, cacheLoader);
        // Moves values from legacy preferences into the binary store.
        for (SharedPreferences legacyPreferences : (List<SharedPreferences>) migrationSources) {
            Map<String, ?> all = legacyPreferences.getAll();
            // Empty legacy stores are skipped without opening an editor.
            if (all.isEmpty()) {
                continue;
            }
            e editor = binaryPreferences.edit();
            // The types are disjoint, so each key gets at most one put, and values of any other
            // type are dropped.
            for (String key : all.keySet()) {
                Object entryValue = all.get(key);
                if (entryValue instanceof String) {
                    String stringValue = (String) entryValue;
                    ((d.e.a.b) editor).putString(key, stringValue);
                }
                if (entryValue instanceof Set) {
                    Set set = (Set) entryValue;
                    ((d.e.a.b) editor).putStringSet(key, set);
                }
                if (entryValue instanceof Integer) {
                    int intValue = (Integer) entryValue;
                    ((d.e.a.b) editor).d(key, intValue);
                }
                if (entryValue instanceof Long) {
                    long longValue = (Long) entryValue;
                    ((d.e.a.b) editor).e(key, longValue);
                }
                if (entryValue instanceof Float) {
                    float floatValue = (Float) entryValue;
                    ((d.e.a.b) editor).c(key, floatValue);
                }
                if (entryValue instanceof Boolean) {
                    boolean booleanValue = (Boolean) entryValue;
                    ((d.e.a.b) editor).b(key, booleanValue);
                }
            }
            // A legacy store is cleared only after its values commit, so a failed commit leaves
            // the source intact.
            if (((d.e.a.b) editor).commit()) {
                legacyPreferences.edit().clear().commit();
            }
        }
        h.b(binaryPreferences, "BinaryPreferencesBuilder(App.appContext()).build()");
        preferences = binaryPreferences;
        // The default is an Integer, which sends getInterstitialCount2 down the getInt branch.
        interstitialCountPref = new PreferenceEntry(preferences, "INTERSTITIAL_COUNT", 4);
    }
}
