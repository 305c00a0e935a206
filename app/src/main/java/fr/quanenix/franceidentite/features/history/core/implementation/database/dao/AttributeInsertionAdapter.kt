package fr.quanenix.franceidentite.features.history.core.implementation.database.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import fr.quanenix.franceidentite.core.storage.implementation.properties.PropertiesDatabase
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.wallet.core.implementation.WalletDatabase

// Kind 0 inserts event attributes, kind 1 property entries, any other kind wallet documents.
class `EventDao_Impl$3`(
  database: RoomDatabase,
  val kind: Int,
) : EntityInsertionAdapter<Any>(database) {
  public override fun createQuery(): String =
      when (kind) {
        // The id 0 becomes NULL, so SQLite generates the attribute id.
        0 -> "INSERT OR ABORT INTO `Attribute` (`id`,`eventId`,`key`,`value`) VALUES (nullif(?, 0),?,?,?)"
        // An entry with an existing name replaces the old value, which works as an upsert by name.
        1 -> "INSERT OR REPLACE INTO `Entry` (`name`,`value`) VALUES (?,?)"
        else -> "INSERT OR REPLACE INTO `Document` (`id`,`type`,`raw`,`data`) VALUES (nullif(?, 0),?,?,?)"
      }

  public override fun bind(statement: SupportSQLiteStatement, `value`: Any) {
    when (kind) {
      0 -> {
        val attribute = `value` as History.Attribute
        statement.bindLong(1, attribute.id.toLong())
        // Links the attribute to its event through eventId.
        statement.bindLong(2, attribute.eventId.toLong())
        statement.bindString(3, attribute.key)
        statement.bindString(4, attribute.value)
      }
      1 -> {
        val entry = `value` as PropertiesDatabase.Entry
        statement.bindString(1, entry.name)
        statement.bindString(2, entry.value)
      }
      else -> {
        val document = `value` as WalletDatabase.Document
        statement.bindLong(1, document.id.toLong())
        statement.bindString(2, document.type)
        statement.bindString(3, document.raw)
        statement.bindString(4, document.data)
      }
    }
  }
}
