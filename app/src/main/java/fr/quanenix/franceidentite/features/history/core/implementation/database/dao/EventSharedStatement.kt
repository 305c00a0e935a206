/*
 * Supplies the SQL for a reusable Room SharedSQLiteStatement, with kind choosing one of seven
 * delete or update statements at construction. Callers bind the ? parameters in order; kind 3, for
 * example, takes the new status, then the type, then the old status.
 */
package fr.quanenix.franceidentite.features.history.core.implementation.database.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

// Shared delete/update statements of the event, property and wallet DAOs, selected by kind.
class `EventDao_Impl$4`(
  `database`: RoomDatabase,
  val kind: Int,
) : SharedSQLiteStatement(`database`) {
  public override fun createQuery(): String =
      when (kind) {
        0 -> "DELETE FROM `Event` WHERE `id` = ?"
        1 -> "DELETE FROM entry WHERE name = ?"
        // Prefix match: binding "abc" deletes every name starting with abc, and any % or _ in the
        // argument still acts as a wildcard.
        2 -> "DELETE FROM entry WHERE name LIKE ? || '%'"
        3 -> "UPDATE event SET status = ? WHERE type = ? AND status = ?"
        4 -> "DELETE FROM document WHERE id = ?"
        5 -> "DELETE FROM document WHERE raw = ?"
        else -> "DELETE FROM document WHERE type = ?"
      }
}
