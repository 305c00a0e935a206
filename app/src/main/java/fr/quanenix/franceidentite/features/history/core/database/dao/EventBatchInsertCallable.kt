/*
 * Inserts a list of events or attributes in one transaction through an insertion adapter held by
 * the EventDao_Impl, so the batch lands whole or not at all.
 */
package fr.quanenix.franceidentite.features.history.core.database.dao

import androidx.room.RoomDatabase
import java.util.concurrent.Callable

// classId 0 inserts events, any other value inserts attributes
class EventBatchInsertCallable(
  val dao: EventDao_Impl,
  val entry: List<Any>,
  val classId: Int
) : Callable<Any> {
  public override fun call(): Any {
    insertEntries()
    return Unit
  }

  fun insertEntries(): Unit {
    val database: RoomDatabase = dao.__db
    database.beginTransaction()
    try {
      if (classId == 0) {
        dao.__insertionAdapterOfEvent_1.insert(entry)
      } else {
        dao.__insertionAdapterOfAttribute.insert(entry)
      }
      // Skipped when any insert throws, so ending the transaction in finally rolls the partial
      // batch back.
      database.setTransactionSuccessful()
    } finally {
      database.internalEndTransaction()
    }
    return Unit
  }
}
