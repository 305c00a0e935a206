/*
 * Runs the reader's scenario setup for a session and, when the PIN or new-PIN credential type is
 * REMOTE, fetches the remote data through getDVKRemote before reporting. Only an
 * InternalCardReaderException becomes a failure result.
 */
package com.mivero.idsec.cardreader

import android.content.Context
import com.mivero.idcardreader.models.IDKResponse
import com.mivero.idcardreader.models.IDTypeCredentials
import com.mivero.idcardreader.models.InternalCardReaderException
import com.mivero.idsec.getDVKRemote
import kotlinx.coroutines.runBlocking

/**
 * Calls [params] exactly once, with success or the reader's error.
 */
internal suspend fun IdCardReader.runInitializeScenario(
    sessionId: String,
    context: Context,
    params: (Result<Unit>) -> Unit
) {
    val result: Result<IDKResponse> = try {
        val response = idCardReader.initializeScenario(sessionId)
        if(response.pin == IDTypeCredentials.REMOTE || response.npin == IDTypeCredentials.REMOTE){
            // runBlocking holds the calling thread until getDVKRemote finishes.
            runBlocking {
                getDVKRemote(response, conf.networkManager, context, sessionId)
            }
        }
        Result.success(IDKResponse())
    } catch (e: InternalCardReaderException) {
        Result.failure(e.toCardReaderException())
    }
    params(result.map { })
}
