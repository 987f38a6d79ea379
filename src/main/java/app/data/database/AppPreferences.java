/*
 * Stores an interstitial counter in the private SharedPreferences file "default", reached through
 * a singleton. The static initializer builds a property reference, opens the preferences through
 * App.instance's application context, and wraps them in a PreferenceEntry with the key
 * INTERSTITIAL_COUNT and the default 4. getInterstitialCount reads the stored value by dispatching
 * on the runtime type of that default. setInterstitialCount writes it back with apply. The
 * preferences are opened during class initialization, so App.instance must already be set when
 * this class is first used.
 */
package app.data.database;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.dradevik.master.App;


import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;

import q.p.c.h;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AppPreferences {

    public static final KProperty[] properties;
    public static final AppPreferences INSTANCE;
    public static final SharedPreferences preferences;
    public static final PreferenceEntry interstitialCountPref;

    public final int getInterstitialCount() {
        try {
            PreferenceEntry entry = interstitialCountPref;
            KProperty property = properties[0];
            // properties[0] is filled in the static initializer, so this check passes once the
            // class has loaded.
            if (property == null) {
                h.f("property");
                throw null;
            }
            SharedPreferences preferences = entry.preferences;
            Object obj = entry.defaultValue;
            Object value;
            // The getter is chosen by the runtime type of defaultValue, and a key that was never
            // written returns that default. For example, 4 is returned before setInterstitialCount
            // has run.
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
                // A null default or a String default takes the getString path. Any other type,
                // such as a Double, ends in RealizationNotFoundException.
                boolean isString = true;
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
                    throw new PreferenceEntry.RealizationNotFoundException(entry.defaultValue);
                }
            }
            // This conversion needs a numeric value, so the entry's default must be an Integer,
            // Float or Long.
            return ((Number) value).intValue();
        } catch (Throwable thrown) {
            // The original throwable is rethrown unchanged and unwrapped, including the checked
            // RealizationNotFoundException.
            throw sneakyThrow(thrown);
        }
    }

    public final void setInterstitialCount(int value) {
        PreferenceEntry entry = interstitialCountPref;
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // following getInterstitialCount already sees the new value.
        entry.preferences.edit().putInt(entry.key, value).apply();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and does nothing at runtime. The RuntimeException return type
        // only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

    public AppPreferences() {
    }

    static {
        // The single property reference describes interstitialCount. Apart from being stored here,
        // it is only read by the null check in getInterstitialCount.
        KProperty[] propertyArray = new KProperty[1];
        kotlin.reflect.KClass ownerClass = Reflection.getOrCreateKotlinClass(AppPreferences.class);
        MutablePropertyReference1Impl interstitialCountProperty = new MutablePropertyReference1Impl(ownerClass, "interstitialCount", "getInterstitialCount()I");
        propertyArray[0] = interstitialCountProperty;
        properties = propertyArray;
        INSTANCE = new AppPreferences();
        // A failure here happens inside class initialization, so the first access to
        // AppPreferences fails with an ExceptionInInitializerError.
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
        // MODE_PRIVATE keeps the file readable only by this app.
        preferences = applicationContext.getSharedPreferences("default", Context.MODE_PRIVATE);
        // The default is an Integer, which sends getInterstitialCount down the getInt branch.
        interstitialCountPref = new PreferenceEntry(preferences, "INTERSTITIAL_COUNT", 4);
    }
}
