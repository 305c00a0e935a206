/*
 * Passes the CAN to the wrapped reader and reports to params only whether it succeeded, or the
 * converted reader error.
 */
package com.mivero.idsec.cardreader

import com.mivero.idcardreader.models.IDKResponse
import com.mivero.idcardreader.models.InternalCardReaderException

/**
 * Only InternalCardReaderException is caught; other exceptions escape without calling [params].
 */
internal suspend fun IdCardReader.runSendCan(
    can: String,
    params: (Result<Unit>) -> Unit
) {

    val result: Result<IDKResponse> = try {
        Result.success(idCardReader.sendCAN(can))
    } catch (e: InternalCardReaderException) {
        Result.failure(e.toCardReaderException())
    }
    // Mapping to Unit drops the IDKResponse from sendCAN, so callers never see it.
    params(result.map { })
}
