/*
 * Binds entities to Room insert statements, with classId choosing both the table and the conflict
 * rule: events replacing or aborting, attributes aborting, messages ignoring. The owner must be an
 * EventDao_Impl for events, whose status converter the event bind uses, or a `SurfaceRequest$5`
 * for messages. Argument positions follow the column lists in createQuery.
 */
package fr.quanenix.franceidentite.features.history.core.database.dao

import androidx.camera.core.`SurfaceRequest$5`
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.messages.core.Messages
import java.util.Date

// classId selects the entity: 0 and 1 events, 2 attributes, any other value messages
class EventInsertionAdapter(
  val owner: Any,
  database: RoomDatabase,
  val classId: Int
) : EntityInsertionAdapter<Any>(database) {
  /**
   * Positions must match createQuery's column order; for attributes 1 to 4 are id, eventId, key,
   * value.
   */
  public override fun bind(statement: SupportSQLiteStatement, entity: Any) {
    when (classId) {
      0 -> {
        bind(statement, entity as History.Event)
        return
      }
      1 -> {
        bind(statement, entity as History.Event)
        return
      }
      2 -> {
        val attribute = entity as History.Attribute
        statement.bindLong(1, attribute.id)
        statement.bindLong(2, attribute.eventId)
        statement.bindString(3, attribute.key)
        statement.bindString(4, attribute.value)
        return
      }
      else -> {
        val message = entity as Messages.Message
        statement.bindLong(1, message.id.toLong())
        // The boolean is stored as 1 or 0.
        statement.bindLong(2, if (message.enabled) 1L else 0L)
        statement.bindString(3, message.date)
        statement.bindString(4, message.level)
        statement.bindString(5, message.title)
        statement.bindString(6, message.text)
        statement.bindString(7,
            `SurfaceRequest$5`.`_$$Nest$m__Status_enumToString`(owner as `SurfaceRequest$5`, message.status))
        return
      }
    }
  }

  fun bind(statement: SupportSQLiteStatement, entity: History.Event) {
    statement.bindLong(1, entity.id)
    val dao = owner as EventDao_Impl
    val tmpType: History.Event.Type? = entity.type
    // The type is stored by its enum name, and a missing type binds NULL.
    val tmpTmp: String? = tmpType?.name
    if (tmpTmp == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, tmpTmp)
    }
    val tmpTmp_1: String = dao.__Status_enumToString(entity.status)
    statement.bindString(3, tmpTmp_1)
    val tmpDateob: Date? = entity.date
    // Dates are stored as milliseconds since the epoch via Date.time, or NULL when absent.
    val tmpTmp_2: Long? = tmpDateob?.time
    if (tmpTmp_2 == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, tmpTmp_2)
    }
  }

  public override fun createQuery(): String =
      when (classId) {
        // nullif(?, 0) writes NULL in place of an id of 0, so an event with id 0 is inserted with
        // a NULL id; message ids are bound as given.
        0 -> "INSERT OR REPLACE INTO `Event` (`id`,`type`,`status`,`date`) VALUES (nullif(?, 0),?,?,?)"
        1 -> "INSERT OR ABORT INTO `Event` (`id`,`type`,`status`,`date`) VALUES (nullif(?, 0),?,?,?)"
        2 -> "INSERT OR ABORT INTO `Attribute` (`id`,`eventId`,`key`,`value`) VALUES (nullif(?, 0),?,?,?)"
        else -> "INSERT OR IGNORE INTO `Message` (`id`,`enabled`,`date`,`level`,`title`,`text`,`status`) VALUES (?,?,?,?,?,?,?)"
      }
}
