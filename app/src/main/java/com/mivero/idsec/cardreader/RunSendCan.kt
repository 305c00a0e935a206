package com.mivero.idsec.cardreader

import com.mivero.idcardreader.exceptions.CardReaderException
import com.mivero.idcardreader.models.IDKResponse
import com.mivero.idcardreader.models.InternalCardReaderException
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.features.cardreader.core.implementation.DefaultCardReaderSendCanHandler
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Only InternalCardReaderException is caught; other exceptions escape without resuming the
 * continuation.
 */
internal suspend fun IdCardReader.runSendCan(
    can: String,
    params: DefaultCardReaderSendCanHandler
) {
    val cardReader = params.reader
    val continuation = params.continuation

    val result: Result<IDKResponse> = try {
        Result.success(idCardReader.sendCAN(can))
    } catch (e: InternalCardReaderException) {
        Result.failure(e)
    }
    result.onSuccess {
        continuation.resume(Unit)
    }.onFailure { error ->
        Logger.error("Could not send can", error)
        // Card reader errors get trace handling and are wrapped by the reader before resuming.
        if (error is CardReaderException) {
            cardReader.handleTraceParent(error)
            continuation.resumeWithException(cardReader.createError(error))
        } else {
            continuation.resumeWithException(error)
        }
    }
}
