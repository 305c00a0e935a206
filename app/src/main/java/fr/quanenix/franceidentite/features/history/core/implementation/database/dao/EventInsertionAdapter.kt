/*
 * Binds History.Event rows into inserts on the `Event` table for Room's EntityInsertionAdapter.
 * Kind only picks the conflict rule, REPLACE for 0 and ABORT otherwise, and both branches bind the
 * same four values in the same column order.
 */
package fr.quanenix.franceidentite.features.history.core.implementation.database.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import fr.quanenix.franceidentite.features.history.core.History

// Kind 0 inserts events (replace), any other kind inserts events (abort). The message insertion
// that shared this class stands in MessageInsertionAdapter.kt.
class `EventDao_Impl$1`(
  val owner: Any,
  database: RoomDatabase,
  val kind: Int,
) : EntityInsertionAdapter<Any>(database) {
  public override fun createQuery(): String =
      when (kind) {
        // An id of 0 becomes NULL so SQLite assigns one; an existing id is overwritten under
        // REPLACE but makes the insert fail under ABORT.
        0 -> "INSERT OR REPLACE INTO `Event` (`id`,`type`,`status`,`date`) VALUES (nullif(?, 0),?,?,?)"
        else -> "INSERT OR ABORT INTO `Event` (`id`,`type`,`status`,`date`) VALUES (nullif(?, 0),?,?,?)"
      }

  public override fun bind(statement: SupportSQLiteStatement, `value`: Any) {
    when (kind) {
      0 -> {
        val event = `value` as History.Event
        statement.bindLong(1, event.id)
        statement.bindString(2, event.type)
        statement.bindString(3, event.status)
        // The date is stored as epoch milliseconds from Date.time, e.g. Date(1000) becomes 1000,
        // and a null date binds SQL NULL.
        val _tmp: Long? = event.date?.time
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp)
        }
      }
      else -> {
        val event = `value` as History.Event
        statement.bindLong(1, event.id)
        statement.bindString(2, event.type)
        statement.bindString(3, event.status)
        val _tmp: Long? = event.date?.time
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp)
        }
      }
    }
  }
}
