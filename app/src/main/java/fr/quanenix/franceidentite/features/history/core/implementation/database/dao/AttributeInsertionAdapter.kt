/*
 * Builds and binds insert statements for one of two row types picked once at construction. Kind 0
 * writes History.Attribute rows into `Attribute`, and any other kind writes
 * PropertiesDatabase.Entry rows into `Entry`. Room's EntityInsertionAdapter compiles createQuery's
 * SQL and then calls bind for each value, so every value must match the kind or the cast in bind
 * throws ClassCastException.
 */
package fr.quanenix.franceidentite.features.history.core.implementation.database.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import fr.quanenix.franceidentite.core.storage.implementation.properties.PropertiesDatabase
import fr.quanenix.franceidentite.features.history.core.History

// Kind 0 inserts event attributes, any other kind property entries. The wallet document insertion
// that shared this class stands in DocumentInsertionAdapter.kt.
class `EventDao_Impl$3`(
  database: RoomDatabase,
  val kind: Int,
) : EntityInsertionAdapter<Any>(database) {
  public override fun createQuery(): String =
      when (kind) {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh rowid, e.g.
        // Attribute(id = 0, ...) gets a new id; ABORT makes a conflicting insert fail.
        0 -> "INSERT OR ABORT INTO `Attribute` (`id`,`eventId`,`key`,`value`) VALUES (nullif(?, 0),?,?,?)"
        else -> "INSERT OR REPLACE INTO `Entry` (`name`,`value`) VALUES (?,?)"
      }

  public override fun bind(statement: SupportSQLiteStatement, `value`: Any) {
    when (kind) {
      0 -> {
        val attribute = `value` as History.Attribute
        statement.bindLong(1, attribute.id)
        statement.bindLong(2, attribute.eventId)
        statement.bindString(3, attribute.key)
        statement.bindString(4, attribute.value)
      }
      else -> {
        val entry = `value` as PropertiesDatabase.Entry
        statement.bindString(1, entry.name)
        statement.bindString(2, entry.value)
      }
    }
  }
}
