/*
 * Maps named values onto rows of the properties database. Each row is keyed by this instance's
 * name, a dot and the entry name. put, remove and clear write through the DAO returned by
 * getEntries. get reads a row and decodes it by the requested class. The property delegates and
 * live values send their reads and writes back through get and put.
 */
package fr.quanenix.franceidentite.core.storage.implementation.properties

import fr.quanenix.franceidentite.core.json.parseJson
import fr.quanenix.franceidentite.core.json.toJson
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.live.OnValueChangeLive
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.databases.Database
import fr.quanenix.franceidentite.core.utils.property.Property
import fr.quanenix.franceidentite.core.utils.property.ProxyProperty
import kotlin.reflect.KProperty

internal class DefaultProperties(private val name: String?, private val database: Storage.Database<PropertiesDatabase>) {

    fun put(vararg keyValuePairs: Pair<String, Any?>) {
        val toInsert = mutableListOf<PropertiesDatabase.Entry>()
        val toDelete = mutableListOf<String>()
        keyValuePairs.forEach {
            // Every name gets the instance prefix, so instances with different names never share
            // rows.
            val key = key(it.first)
            // Strings are stored as-is, other values are serialized to JSON
            val value = when (val second = it.second) {
                is String -> second
                null -> null
                else -> second.toJson()
            }
            // A null value means deletion. If one call holds a key both with a value and with
            // null, the row is inserted and then deleted, because inserts run first.
            if (value == null) {
                toDelete.add(key)
            }
            value
                ?.let { PropertiesDatabase.Entry(key, value) }
                ?.also { toInsert.add(it) }
        }

        if (toInsert.isNotEmpty()) {
            // getEntries returns null after a failure, so the writes are skipped rather than
            // thrown.
            getEntries()?.insert(toInsert)
        }

        if (toDelete.isNotEmpty()) {
            getEntries()?.delete(toDelete)
        }
    }

    fun remove(vararg entry: String) {
        getEntries()?.delete(entry.map { key(it) })
    }

    fun clear() {
        // The prefix "name." ends in a dot, so it only matches rows whose key starts with this
        // name followed by a dot.
        getEntries()?.clear(key(""))
    }

    fun get(type: Class<*>, name: String): Any? {
        val stored = getEntries()?.get(key(name))?.value
        return when (type) {
            // Strings come back raw, mirroring put, which stores them without JSON encoding.
            String::class.java -> stored
            else -> stored?.let { parseJson(type, it) }
        }
    }

    class NullableProperty(
        private val type: Class<*>,
        private val properties: DefaultProperties,
        private val key: String
    ) : Property {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = properties.get(type, key)

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
            properties.put(key to value)
        }
    }

    class DefaultProperty(
        private val type: Class<*>,
        private val properties: DefaultProperties,
        private val key: String,
        private val default: Any?
    ) : Property {
        /**
         * The default is returned for a missing row but is never written to storage.
         */
        override fun getValue(thisRef: Any?, property: KProperty<*>) =
            properties.get(type, key) ?: default

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
            properties.put(key to value)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> live(type: Class<T>, name: String) =
        get(type, name).let { value -> DefaultLive(value) }.let { OnValueChangeLive(it) { value -> put(name to value) } } as Live<T?>

    @Suppress("UNCHECKED_CAST")
    fun <T> live(name: String, default: T, type: Class<T>) =
        get(type, name)
            .let { it ?: default }
            .let { DefaultLive<Any?>(it) }
            .let { OnValueChangeLive(it) { value -> put(name to value) } } as Live<T>

    inline fun <reified T> live(name: String) = live(T::class.java, name)

    /**
     * A property delegate over the entry name, null while it is unset.
     */
    inline fun <reified T> nullable(name: String) = ProxyProperty<T?> { NullableProperty(T::class.java, this, name) }

    fun key(key: String) = "${this.name}.$key"

    /**
     * Any failure to reach the database goes to Error.triggerFatal and yields null.
     */
    fun getEntries() =
        runCatching { database.db.entries() }
            .onFailure { fr.quanenix.franceidentite.core.error.Error.triggerFatal(it) }
            .getOrNull()
}
