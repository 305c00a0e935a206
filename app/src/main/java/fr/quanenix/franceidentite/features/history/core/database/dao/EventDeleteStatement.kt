package fr.quanenix.franceidentite.features.history.core.database.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

// classId 0 deletes an event, any other value updates event statuses
class EventDeleteStatement(
  database: RoomDatabase,
  val classId: Int
) : SharedSQLiteStatement(database) {
  /**
   * Bindings are the new status, the type, then the current status.
   */
  public override fun createQuery(): String =
      when (classId) {
        // Deletes only the row with the bound id; a missing id deletes nothing.
        0 -> "DELETE FROM `Event` WHERE `id` = ?"
        else -> "UPDATE event SET status = ? WHERE type = ? AND status = ?"
      }
}
