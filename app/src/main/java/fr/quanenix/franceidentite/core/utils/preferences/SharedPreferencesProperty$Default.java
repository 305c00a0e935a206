/*
 * Property delegate that backs one value with a single SharedPreferences key. getValue reads the
 * key as the given type through Utf8.get and falls back to default_ when that read yields null.
 * setValue writes the new value under the same key through Utf8.put. The thisRef and property
 * arguments are only null-checked; the key alone selects the entry.
 */
package fr.quanenix.franceidentite.core.utils.preferences;

import android.content.SharedPreferences;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.reflect.KProperty;

import okio.Utf8;

public final class SharedPreferencesProperty$Default {
    public final Object default_;
    public final String key;
    public final SharedPreferences preferences;
    public final Class type;

    public SharedPreferencesProperty$Default(Class type, SharedPreferences preferences, String key, Object default_) {
        TuplesKt.checkNotNullParameter(preferences, "preferences");
        this.type = type;
        this.preferences = preferences;
        this.key = key;
        this.default_ = default_;
    }

    public final Object getValue(Object thisRef, KProperty property) {
        TuplesKt.checkNotNullParameter(thisRef, "thisRef");
        TuplesKt.checkNotNullParameter(property, "property");
        Class cls = this.type;
        Object value = Utf8.get(this.preferences, cls, this.key);
        // Example: with default_ = 0 and a null read, the caller gets 0, while a stored 5 comes
        // back as 5. Null reaches the caller only if default_ itself is null.
        return value == null ? this.default_ : value;
    }

    public final void setValue(Object thisRef, KProperty property, Object value) {
        TuplesKt.checkNotNullParameter(thisRef, "thisRef");
        TuplesKt.checkNotNullParameter(property, "property");
        // The single key/value pair is wrapped in an array because Utf8.put takes pairs; value is
        // passed on unchanged, null included.
        Pair[] pairs = {new Pair(this.key, value)};
        Utf8.put(this.preferences, pairs);
    }
}
