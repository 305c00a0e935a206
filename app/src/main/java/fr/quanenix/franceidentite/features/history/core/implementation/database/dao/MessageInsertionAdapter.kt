/*
 * Writes Messages.Message values into the Message table through Room's insertion adapter: Room
 * prepares the statement from createQuery, then calls bind once per value. Rows that would break a
 * table constraint are skipped, not failed.
 */
package fr.quanenix.franceidentite.features.history.core.implementation.database.dao

import androidx.camera.core.`SurfaceRequest$1`
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import fr.quanenix.franceidentite.features.messages.core.Messages

// The message insertion (ignore), moved from the branch of EventDao_Impl$1 that inserted messages.
class MessageInsertionAdapter(
  val owner: Any,
  database: RoomDatabase,
) : EntityInsertionAdapter<Any>(database) {
  public override fun createQuery(): String =
      "INSERT OR IGNORE INTO `Message` (`id`,`enabled`,`date`,`level`,`title`,`text`,`status`) VALUES (?,?,?,?,?,?,?)"

  /**
   * Indices are 1-based and follow the column order of createQuery. A value that is not a
   * Messages.Message makes the cast throw.
   */
  public override fun bind(statement: SupportSQLiteStatement, `value`: Any) {
    val message = `value` as Messages.Message
    statement.bindLong(1, message.id.toLong())
    // SQLite has no boolean type, so enabled is stored as 1 or 0.
    val _tmp: Int = if (message.enabled) 1 else 0
    statement.bindLong(2, _tmp.toLong())
    statement.bindString(3, message.date)
    statement.bindString(4, message.level)
    statement.bindString(5, message.title)
    statement.bindString(6, message.text)
    // The status is turned into text through owner, which must be a SurfaceRequest$1.
    val _tmp_1: String =
        `SurfaceRequest$1`.`_$$Nest$m__Status_enumToString`(owner as `SurfaceRequest$1`, message.status)
    statement.bindString(7, _tmp_1)
  }
}
