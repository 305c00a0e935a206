/*
 * Writes wallet documents into the Document table: Room prepares the statement from createQuery
 * and calls bind for each value inserted.
 */
package fr.quanenix.franceidentite.features.history.core.implementation.database.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import fr.quanenix.franceidentite.features.wallet.core.implementation.WalletDatabase

// The wallet document insertion, moved from the branch of EventDao_Impl$3 that inserted documents.
class DocumentInsertionAdapter(
  database: RoomDatabase,
) : EntityInsertionAdapter<Any>(database) {
  /**
   * nullif turns an id of 0 into NULL, so SQLite assigns a new id; other ids replace the existing
   * row.
   */
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `Document` (`id`,`type`,`raw`,`data`) VALUES (nullif(?, 0),?,?,?)"

  public override fun bind(statement: SupportSQLiteStatement, `value`: Any) {
    // Other value types throw ClassCastException.
    val document = `value` as WalletDatabase.Document
    statement.bindLong(1, document.id)
    statement.bindString(2, document.type)
    statement.bindString(3, document.raw)
    statement.bindString(4, document.data)
  }
}
