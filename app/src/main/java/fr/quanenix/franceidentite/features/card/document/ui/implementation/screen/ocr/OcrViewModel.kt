/*
 * Reads camera frames of a card with OCR and turns each frame's outcome into UI events. detect
 * crops the top band of the frame, reads it with the detector's tess and tries, in order, the
 * identity card front, residence permit, driving licence, passport and card back, then a left
 * middle band for the old identity card. Once a front is seen, the detector's currentDetection
 * sends later frames straight to scanIdCardBottom. An identity card is emitted on
 * onIdentityDocument and another document's type on onWrongType, while the back sets message,
 * which wrongSideJob clears three seconds later.
 */
package fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.ocr

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.core.utils.coroutine.emitAsync
import fr.quanenix.franceidentite.core.utils.coroutine.launchSafe
import fr.quanenix.franceidentite.core.utils.string.cleanSpaces
import fr.quanenix.franceidentite.features.card.core.Card
import fr.quanenix.franceidentite.features.card.document.core.Document
import fr.quanenix.franceidentite.features.card.document.core.implementation.DefaultDocumentDetector
import fr.quanenix.franceidentite.features.card.document.core.implementation.check
import fr.quanenix.franceidentite.features.card.document.core.implementation.isDetected
import fr.quanenix.franceidentite.features.card.document.core.implementation.normalize
import fr.quanenix.franceidentite.features.card.document.core.implementation.asNumber
import fr.quanenix.franceidentite.features.scan.core.Scan
import java.util.Date
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The camera's OCR of the card: each frame ([detect]) read by the document detector; a current
 * identity card gives its document ([onIdentityDocument]), another document its wrong type
 * ([onWrongType]), its back a warning ([message]) for a while.
 */
class OcrViewModel(
    val labels: Labels,
    val documentDetector: Document.Detector,
) : ViewModel() {
    val message = DefaultLive<Scan.Message?>(null)
    val onIdentityDocument = MutableSharedFlow<Card.Document>()
    val onWrongType = MutableSharedFlow<Card.Document.WrongType>()
    /**
     * The pending clear of the back warning; every outcome cancels it first, so an older timer
     * cannot clear a newer message.
     */
    var wrongSideJob: Job? = null

    /** The back's warning, taken away after a while unless another frame changes it. */
    fun showWrongSideWarning() =
        viewModelScope.launch {
            launchSafe {
                delay(3.seconds)
                message.value = null
            }
        }

    /** Reads one frame; true once a result was emitted (a valid card or a wrong type). */
    fun detect(bitmap: Bitmap): Boolean {
        // detect only works with a DefaultDocumentDetector, because it reads that class's tess,
        // detections and currentDetection; any other implementation makes this cast throw.
        val documentDetector = documentDetector as DefaultDocumentDetector
        val document: Document? = run detection@{
            // A front recognised in an earlier frame leaves currentDetection set, so this frame
            // skips the top band and only the bottom is scanned.
            if (documentDetector.currentDetection != null) {
                return@detection documentDetector.scanIdCardBottom(bitmap)
            }
            // Top band of the card, in proportion to an 8.5 x 5.5 card
            val topWidth = bitmap.width * 6 / 8.5
            val topHeight = bitmap.height * 2 / 5.5
            val offset = ((bitmap.width - topWidth) / 2).roundToInt()
            val top = Bitmap.createBitmap(bitmap, 0, 0, topWidth.roundToInt() + offset, topHeight.roundToInt())
            val topStart = Date().time
            documentDetector.tess.setImage(top)
            val topText = documentDetector.tess.getUTF8Text() ?: ""
            Logger.info("DocumentDetector: Scanned top (" + (Date().time - topStart) + "ms)")
            top.recycle()
            // Blank top text gives no document, so detect returns false and the detector's markers
            // stay as they are for the next frame.
            if (topText.isBlank()) {
                return@detection null
            }
            val normalized = normalize(topText)
            Logger.info("DocumentDetector: Top text = " + normalized)
            val detections = documentDetector.detections
            // check updates the detection's markers in place; the tests below read them right
            // after each call, and the first match in this order wins.
            check(detections.front, normalized)
            val frontDetection = detections.front
            if (isDetected(frontDetection)) {
                Logger.info("DocumentDetector: IdCardFront detected")
                // A 12-digit document number on the front marks the old identity card
                for (word in normalized.split(" ")) {
                    val number = word.asNumber()
                    if (number.length == 12 && number.all { it.isDigit() }) {
                        return@detection Document.OldIdCard
                    }
                }
                // Keeps the front so later frames skip the top band, then reads the bottom of this
                // same frame at once.
                documentDetector.currentDetection = frontDetection
                documentDetector.reset(false)
                return@detection documentDetector.scanIdCardBottom(bitmap)
            }
            val residencePermit = detections.residencePermit
            check(residencePermit, normalized)
            if (isDetected(residencePermit)) {
                return@detection Document.ResidencePermit
            }
            val drivingLicense = detections.drivingLicense
            check(drivingLicense, normalized)
            if (isDetected(drivingLicense)) {
                return@detection Document.DrivingLicense
            }
            val passport = detections.passport
            check(passport, normalized)
            // A passport needs either a valid data marker or at least three valid network markers.
            val passportDetected = (passport.dvkData as DefaultDocumentDetector.Detection.Marker).valid ||
                (passport.dvkNetwork as List<DefaultDocumentDetector.Detection.Marker>).count { it.valid } >= 3
            if (passportDetected) {
                return@detection Document.Passport
            }
            val back = detections.back
            check(back, normalized)
            // These patterns run on the raw top text after cleanSpaces rather than on the
            // normalized text, so they can mark a back marker that check missed.
            val compactText = topText.cleanSpaces()
            val firstMarker = back.date
            if (!firstMarker.valid && back.datePattern.containsMatchIn(compactText)) {
                firstMarker.valid = true
            }
            val secondMarker = back.authority
            if (!secondMarker.valid && back.authorityPattern.containsMatchIn(compactText)) {
                secondMarker.valid = true
            }
            if (back.markers.count { it.valid } >= 2) {
                return@detection Document.IdCard.Back
            }
            // Middle band of the card, on its left side
            val middleWidth = bitmap.width * 3.5 / 8.5
            val middleHeight = bitmap.height * 2.5 / 5.5
            val middle = Bitmap.createBitmap(
                bitmap, 0, ((bitmap.height - middleHeight) / 1.5).roundToInt(),
                middleWidth.roundToInt(), middleHeight.roundToInt()
            )
            val middleStart = Date().time
            documentDetector.tess.setImage(middle)
            val middleText = documentDetector.tess.getUTF8Text() ?: ""
            Logger.info("DocumentDetector: Scanned middle (" + (Date().time - middleStart) + "ms)")
            middle.recycle()
            // An unreadable middle band still falls back to the bottom scan.
            if (middleText.isBlank()) {
                return@detection documentDetector.scanIdCardBottom(bitmap)
            }
            val middleNormalized = normalize(middleText)
            val oldIdCard = detections.oldIdCard
            check(oldIdCard, middleNormalized)
            if (oldIdCard.markers.count { it.valid } >= 3) {
                Document.OldIdCard
            } else {
                documentDetector.scanIdCardBottom(bitmap)
            }
        }
        // The detector is reset only after a document is found; a frame with no result keeps its
        // state for the next frame.
        if (document != null) {
            documentDetector.reset(true)
        }
        val handled: Boolean
        if (document is Document.IdCard) {
            wrongSideJob?.cancel()
            message.value = null
            // Emitting in viewModelScope lets detect return its result without suspending.
            viewModelScope.launch { onIdentityDocument.emitAsync(Card.Document(document.can, document.number)) }
            handled = true
        } else if (document is Document.IdCard.Back) {
            message.value = Scan.Message(
                Scan.Message.Status.Error,
                Labels.CardReaderOcrWrongDocumentIdBack.from(labels).joinToString(" ")
            )
            // A new back frame restarts the three-second timer, so the warning stays while the
            // back is still in view.
            wrongSideJob?.cancel()
            wrongSideJob = showWrongSideWarning()
            // The back counts as unhandled, so the caller keeps scanning.
            handled = false
        } else if (document != null) {
            wrongSideJob?.cancel()
            message.value = null
            val wrongType = when (document) {
                is Document.Passport -> Card.Document.WrongType.PASSPORT
                is Document.ResidencePermit -> Card.Document.WrongType.RESIDENCE_PERMIT
                is Document.DrivingLicense -> Card.Document.WrongType.LICENCE
                is Document.OldIdCard -> Card.Document.WrongType.OLD_CNIE
                else -> Card.Document.WrongType.UNKNOWN
            }
            viewModelScope.launch { onWrongType.emitAsync(wrongType) }
            handled = true
        } else {
            handled = false
        }
        return handled
    }
}
