/*
 * Property delegate like SharedPreferencesProperty$Default but with no fallback. getValue returns
 * whatever Utf8.get yields for the key and type, null included, and setValue writes the value
 * under the key through Utf8.put. thisRef and property are only null-checked.
 */
package fr.quanenix.franceidentite.core.utils.preferences;

import android.content.SharedPreferences;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.reflect.KProperty;

import okio.Utf8;

public final class SharedPreferencesProperty$Nullable {
    public final String key;
    public final SharedPreferences preferences;
    public final Class type;

    /**
     * Unlike the Default variant, preferences comes before type here, so argument order differs
     * between the two constructors.
     */
    public SharedPreferencesProperty$Nullable(SharedPreferences preferences, Class type, String key) {
        TuplesKt.checkNotNullParameter(preferences, "preferences");
        this.type = type;
        this.preferences = preferences;
        this.key = key;
    }

    public final Object getValue(Object thisRef, KProperty property) {
        TuplesKt.checkNotNullParameter(thisRef, "thisRef");
        TuplesKt.checkNotNullParameter(property, "property");
        Class cls = this.type;
        // Callers must handle null here, since no default replaces an empty read.
        return Utf8.get(this.preferences, cls, this.key);
    }

    public final void setValue(Object thisRef, KProperty property, Object value) {
        TuplesKt.checkNotNullParameter(thisRef, "thisRef");
        TuplesKt.checkNotNullParameter(property, "property");
        Pair[] pairs = {new Pair(this.key, value)};
        Utf8.put(this.preferences, pairs);
    }
}
