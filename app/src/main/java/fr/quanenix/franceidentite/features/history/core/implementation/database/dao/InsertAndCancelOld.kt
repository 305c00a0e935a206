/*
 * Runs three database calls in order as one suspending function: the event type's in-progress rows
 * are marked as failed, the event is inserted, then its attributes are inserted under the id that
 * insertion returned. The continuation object keeps the step number in label and the values still
 * needed in L$0 to L$2, so a resumed call continues after the step that suspended.
 */
package fr.quanenix.franceidentite.features.history.core.implementation.database.dao

import fr.quanenix.franceidentite.features.history.core.`History$Attribute`
import fr.quanenix.franceidentite.features.history.core.`History$Event`
import fr.quanenix.franceidentite.features.history.core.implementation.database.HistoryDatabase_Impl
import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import org.koin.core.instance.ResolutionContext
import fr.quanenix.franceidentite.features.main.ui.Logger.Companion.execute

/**
 * Cancels the previous failure events of the same type, then stores [event] and its [attributes].
 *
 * Each step may suspend; [continuation] keeps the current step and values between resumptions.
 */
fun insertAndCancelOld(
    dao: ResolutionContext,
    event: `History$Event`,
    attributes: LinkedHashMap<*, *>,
    continuation: Continuation<*>,
): Any? {
    // A continuation of this function's own type with the Int.MIN_VALUE bit set in its label is a
    // resumption, and clearing the bit gives back the step; any other continuation gets a fresh
    // state at step 0.
    val state: `EventDao$insertAndCancelOld$1` =
        if (continuation is `EventDao$insertAndCancelOld$1` && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            `EventDao$insertAndCancelOld$1`(continuation)
        }
    var result = state.result
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    var currentDao = dao
    var currentEvent = event
    val currentAttributes: Map<*, *>
    var eventInserted = false
    // Steps 1 and 2 restore the saved values after the first or second call resumes, and
    // throwOnFailure rethrows that call's failure; step 3 means all three calls are done.
    when (state.label) {
        0 -> {
            ResultKt.throwOnFailure(result)
            val type = event.type
            state.`L$0` = dao
            state.`L$1` = event
            currentAttributes = attributes
            state.`L$2` = attributes
            state.label = 1
            val cancelOld = `EventDao_Impl$10`(dao, "Failure", type)
            if (execute(dao.logger as HistoryDatabase_Impl, cancelOld, state) === suspended) {
                return suspended
            }
        }
        1 -> {
            currentAttributes = state.`L$2`
            currentEvent = state.`L$1` as `History$Event`
            currentDao = state.`L$0`
            ResultKt.throwOnFailure(result)
        }
        2 -> {
            currentAttributes = state.`L$1` as Map<*, *>
            currentDao = state.`L$0`
            ResultKt.throwOnFailure(result)
            eventInserted = true
        }
        3 -> {
            ResultKt.throwOnFailure(result)
            return Unit
        }
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    // At step 2, result already holds the inserted event's id, so the insertion is skipped.
    if (!eventInserted) {
        state.`L$0` = currentDao
        state.`L$1` = currentAttributes
        state.`L$2` = null
        state.label = 2
        val insertEvent = `EventDao_Impl$6`(currentDao, 0, currentEvent)
        result = execute(currentDao.logger as HistoryDatabase_Impl, insertEvent, state)
        if (result === suspended) {
            return suspended
        }
    }
    // With id 7, the entry "a" to "1" gives the attribute (0, 7, "a", "1"); a key or value that is
    // not a String makes the cast throw.
    val eventId = (result as Number).toLong()
    val attributeList = ArrayList<`History$Attribute`>(currentAttributes.size)
    for (entry in currentAttributes.entries) {
        attributeList.add(`History$Attribute`(0L, eventId, entry.key as String, entry.value as String))
    }
    // Step 3 needs none of the saved values, so their references are dropped first.
    state.`L$0` = null
    state.`L$1` = null
    state.label = 3
    val insertAttributes = `EventDao_Impl$6`(currentDao, 1, attributeList)
    if (execute(currentDao.logger as HistoryDatabase_Impl, insertAttributes, state) === suspended) {
        return suspended
    }
    return Unit
}
