/*
 * Checks how card-reader failures reach the app. An InternalCardReaderException is turned into the
 * public CardReaderException, and numeric server codes are looked up through
 * SDKErrorCode.fromLong. Both paths are checked, including the fallback for an unlisted code.
 */
package com.mivero.idcardreader.models

import android.app.Application
import com.mivero.idutils.api.SDKErrorCode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InternalCardReaderExceptionTest {

    // What the app receives for a card-reader failure: the SDK code of the same error, the detail
    // as message, and the tries left carried over.
    @Test
    fun turnsIntoTheCardReaderExceptionOfItsCode() {
        val internal = InternalCardReaderException(IDCardReaderError.CAN_BAD_FORMAT, "The CAN does not respect the requested format")
        // remainingTries is set after construction, and it must be set before
        // toCardReaderException for the count to carry over.
        internal.remainingTries = 2
        val e = internal.toCardReaderException()
        assertEquals(SDKErrorCode.CAN_BAD_FORMAT, e.cardReaderCode)
        assertEquals("The CAN does not respect the requested format", e.message)
        assertEquals(2, e.remainingTries)
        // The internal exception's own message puts the error's label before the detail, joined by
        // " - ". The converted exception keeps only the detail.
        assertEquals("CAN bad format - The CAN does not respect the requested format", internal.message)
    }

    @Test
    fun mapsServerCodesAndFallsBackToUnknown() {
        // Hex and decimal literals go through the same lookup by Long value.
        assertEquals(SDKErrorCode.BAD_PIN, SDKErrorCode.fromLong(0x800506))
        assertEquals(SDKErrorCode.CLIENT_AUTH_FAILED, SDKErrorCode.fromLong(7340290))
        // A code missing from the table yields UNKNOWN_ERROR rather than throwing.
        assertEquals(SDKErrorCode.UNKNOWN_ERROR, SDKErrorCode.fromLong(0x123456))
    }
}
