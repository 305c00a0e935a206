/*
 * Wraps an insert as a one-argument function: the DAO, event and map are fixed at construction,
 * and each call forwards them with its argument to insertAndCancelOld, returning that result
 * unchanged.
 */
package fr.quanenix.franceidentite.features.history.core.database.dao

import fr.quanenix.franceidentite.features.history.core.History
import kotlin.coroutines.Continuation
import fr.quanenix.franceidentite.features.history.core.implementation.database.dao.insertAndCancelOld

class EventInsertLambda(
  val dao: EventDao_Impl,
  val event: History.Event,
  val map: Map<*, *>
) : Function1<Any?, Any?> {
  /**
   * The single argument is the coroutine continuation, handed on to insertAndCancelOld.
   */
  override fun invoke(p1: Any?): Any? {
    // The unchecked cast throws ClassCastException for any non-null argument that is not a
    // Continuation.
    val continuation = p1 as Continuation<*>
    return insertAndCancelOld(dao, event, map, continuation)
  }
}
