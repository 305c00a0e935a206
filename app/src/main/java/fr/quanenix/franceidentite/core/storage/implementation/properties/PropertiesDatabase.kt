/*
 * Declares the Room database of string name/value rows. DefaultProperties uses its DAO to upsert
 * rows, read one row, delete rows by exact name and delete rows by name prefix.
 */
package fr.quanenix.franceidentite.core.storage.implementation.properties

import androidx.room.Dao
import androidx.room.Database
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.RoomDatabase

@Database(
    entities = [PropertiesDatabase.Entry::class],
    version = 1,
    exportSchema = false
)
internal abstract class PropertiesDatabase : RoomDatabase() {

    /**
     * name is the primary key, so each full prefixed key holds at most one value.
     */
    @Entity("entry")
    data class Entry(@PrimaryKey val name: String, val value: String)

    @Dao
    interface EntryDao {
        /**
         * With REPLACE, inserting an existing name overwrites its row instead of failing.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insert(entries: List<Entry>)

        /**
         * Returns null when no row matches, which DefaultProperties turns into null or a default.
         */
        @Query("SELECT * FROM entry WHERE name = :name")
        fun get(name: String): Entry?

        @Query("DELETE FROM entry WHERE name IN (:names)")
        fun delete(names: List<String>)

        // Removes every entry whose name starts with the given prefix
        @Query("DELETE FROM entry WHERE name LIKE :name || '%'")
        fun clear(name: String)
    }

    abstract fun entries(): EntryDao
}
