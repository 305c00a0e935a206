package fr.quanenix.franceidentite.features.history.core.implementation.database.dao

import androidx.camera.core.`SurfaceRequest$1`
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.messages.core.Messages

// Kind 0 inserts events (replace), kind 1 inserts events (abort), any other kind inserts messages (ignore).
class `EventDao_Impl$1`(
  val owner: Any,
  database: RoomDatabase,
  val kind: Int,
) : EntityInsertionAdapter<Any>(database) {
  public override fun createQuery(): String =
      when (kind) {
        // The nullif maps an id of 0 to NULL, so SQLite assigns a fresh rowid; a nonzero id
        // replaces the existing row with that id.
        0 -> "INSERT OR REPLACE INTO `Event` (`id`,`type`,`status`,`date`) VALUES (nullif(?, 0),?,?,?)"
        // With ABORT, inserting a nonzero id that already exists fails the statement instead of
        // overwriting the row.
        1 -> "INSERT OR ABORT INTO `Event` (`id`,`type`,`status`,`date`) VALUES (nullif(?, 0),?,?,?)"
        else -> "INSERT OR IGNORE INTO `Message` (`id`,`enabled`,`date`,`level`,`title`,`text`,`status`) VALUES (?,?,?,?,?,?,?)"
      }

  /**
   * Parameter indexes are 1-based and follow the column order of the query chosen by kind; the
   * cast throws if value is not the type for this kind.
   */
  public override fun bind(statement: SupportSQLiteStatement, `value`: Any) {
    when (kind) {
      0 -> {
        val event = `value` as History.Event
        statement.bindLong(1, event.id.toLong())
        statement.bindString(2, event.type)
        statement.bindString(3, event.status)
        // A null date is stored as SQL NULL; otherwise it is milliseconds since the epoch.
        val _tmp: Long? = event.date?.time
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp)
        }
      }
      1 -> {
        val event = `value` as History.Event
        statement.bindLong(1, event.id.toLong())
        statement.bindString(2, event.type)
        statement.bindString(3, event.status)
        val _tmp: Long? = event.date?.time
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp)
        }
      }
      else -> {
        val message = `value` as Messages.Message
        statement.bindLong(1, message.id.toLong())
        // Booleans are stored as 1 or 0, matching the read side, which treats any nonzero value as
        // true.
        val _tmp: Int = if (message.enabled) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindString(3, message.date)
        statement.bindString(4, message.level)
        statement.bindString(5, message.title)
        statement.bindString(6, message.text)
        // The status is stored as its enum name text so that the reader can map it back by string.
        val _tmp_1: String =
            `SurfaceRequest$1`.`_$$Nest$m__Status_enumToString`(owner as `SurfaceRequest$1`, message.status)
        statement.bindString(7, _tmp_1)
      }
    }
  }
}
