package com.mivero.idsec.cardreader

import android.content.Context
import com.mivero.idcardreader.exceptions.CardReaderException
import com.mivero.idcardreader.models.IDKResponse
import com.mivero.idcardreader.models.IDTypeCredentials
import com.mivero.idcardreader.models.InternalCardReaderException
import com.mivero.idsec.getDVKRemote
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.features.cardreader.core.implementation.DefaultCardReaderSendCanHandler
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.runBlocking

/**
 * Resumes the caller's continuation exactly once, with success or a mapped error.
 */
internal suspend fun IdCardReader.runInitializeScenario(
    sessionId: String,
    context: Context,
    params: DefaultCardReaderSendCanHandler
) {
    val cardReader = params.reader
    val continuation = params.continuation
    val result: Result<IDKResponse> = try {
        val response = idCardReader.initializeScenario(sessionId)
        // Only a remote pin or npin triggers the extra remote fetch; otherwise the scenario
        // completes directly.
        if(response.pin == IDTypeCredentials.REMOTE || response.npin == IDTypeCredentials.REMOTE){
            // Blocks the current thread until the remote fetch finishes, so success is reported
            // only after it.
            runBlocking {
                getDVKRemote(response, this@runInitializeScenario, conf.networkManager, context, sessionId)
            }
        }
        // Success returns an empty response; the scenario response itself is not passed on.
        Result.success(IDKResponse())
    } catch (e: InternalCardReaderException) {
        Result.failure(e.toCardReaderException())
    }
    result
        .onSuccess { continuation.resume(Unit) }
        .onFailure { error ->
            Logger.error("Could not initialize scenario", error)
            // Card reader errors get trace handling and are wrapped by the reader; anything else
            // is rethrown unchanged.
            if (error is CardReaderException) {
                cardReader.handleTraceParent(error)
                continuation.resumeWithException(cardReader.createError(error))
            } else {
                continuation.resumeWithException(error)
            }
        }
}
