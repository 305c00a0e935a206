package fr.quanenix.franceidentite.features.card.document.core.implementation

import android.content.Context
import android.graphics.Bitmap

import androidx.core.os.reset
import androidx.room.RoomOpenHelper

import com.google.crypto.tink.integration.android.AndroidKeysetManager
import com.googlecode.tesseract.android.TessBaseAPI
import com.mivero.iddvk.iDDvk
import com.mivero.tap2check.prover.apdu.cmd.ProverApduWrite

import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.core.utils.string.removeSpaces
import fr.quanenix.franceidentite.features.card.document.core.Document
import fr.quanenix.franceidentite.features.card.document.core.implementation.models.DocNumber

import java.io.File
import java.util.Date

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.Request

import okio.ByteString

internal class DefaultDocumentDetector(
    val context: Context,
    storage: Lazy<Storage>,
) : Document.Detector,
    Initializer.Provider {
    interface Detection {
        val markers: List<Marker>

        class Marker(
            vararg val values: String,
        ) {
            var valid: Boolean = false
        }
    }

    override val initializer: Initializer =
        Initializer(0) {
            withContext(Dispatchers.Default) {
                runCatching {
                    val ocrPath = File(context.filesDir, "ocr/tessdata")
                    val trainedData = File(ocrPath, "fra.traineddata")
                    // The trained data is copied out of the assets only when missing, so later
                    // launches reuse the file already in app storage.
                    if (!trainedData.exists()) {
                        Logger.info("DocumentDetector: copy trained data to app files.")

                        ocrPath.mkdirs()

                        val ocrAsset = (storage.value as DefaultStorage).asset("ocr/fra.traineddata")

                        trainedData.writeBytes(ocrAsset.readBytes())
                    }

                    // The parent "ocr" folder is passed rather than "ocr/tessdata", because
                    // Tesseract looks for a "tessdata" folder under the root it is given.
                    val ocrRoot = File(context.filesDir, "ocr").absolutePath
                    canDetect = tess.init(ocrRoot)

                    Logger.info("DocumentDetector: canDetect = $canDetect")
                }.onFailure {
                    Logger.error("Cannot initialize DocumentDetector", it)
                }
            }
        }

    val tess: TessBaseAPI by lazy {
        TessBaseAPI()
    }

    var canDetect: Boolean = false
    var currentDetection: RoomOpenHelper? = null
    val detections: AndroidKeysetManager.Builder = AndroidKeysetManager.Builder(2)

    fun reset(includeIdCardFront: Boolean) {
        Logger.info("Document Detector: Reset (includeIdCardFront = $includeIdCardFront)")

        reset(detections.keysetName as Request.Builder)
        reset(detections.prefFileName as iDDvk)
        reset(detections.masterKeyUri as ProverApduWrite)
        reset(detections.masterAead as ProverApduWrite)
        reset(detections.keyTemplate as ByteString.Companion)
        reset(detections.keysetManager as ProverApduWrite)
        if (includeIdCardFront) {
            (detections.context as RoomOpenHelper).reset()
        }
        if (includeIdCardFront || currentDetection == null) {
            currentDetection = null
        }
    }

    /**
     * Reads the bottom part of an identity card in the given [bitmap] and returns the detected document, if any.
     */
    fun scanIdCardBottom(bitmap: Bitmap): Document? {
        // This keeps the bottom-right area of the image: 5.5/8.5 of the width and 2/5.5 of the
        // height. For an 850x550 bitmap the crop is 550x200, starting at (300, 350).
        val width = bitmap.width * 5.5 / 8.5
        val height = bitmap.height * 2 / 5.5
        val left = bitmap.width - width
        val top = bitmap.height - height

        val croppedBitmap =
            Bitmap.createBitmap(
                bitmap,
                left.roundToInt(),
                top.roundToInt(),
                width.roundToInt(),
                height.roundToInt(),
            )

        val now = Date().time
        tess.setImage(croppedBitmap)

        // A null OCR result is treated as empty text, which skips all detection below.
        val text = tess.utf8Text ?: ""
        val normalizedText = normalize(text)

        Logger.info("DocumentDetector: Scanned bottom (${Date().time - now}ms)")
        Logger.info("DocumentDetector: Bottom text = $normalizedText")

        var doc: Document? = null
        if (normalizedText.isNotBlank()) {
            val words = normalizedText.split(" ")

            // Document number
            val candidates = words.map { it.asDocNumber() }
            // findLast means the last matching word on the line wins when several qualify.
            val docNumber =
                candidates.findLast { word ->
                    val normalized = word.asDocNumber()
                    // Only 9-character candidates are considered. Every character must map through
                    // DocNumber.replaceMap to digits, otherwise the word is rejected.
                    if (normalized.length != 9) {
                        return@findLast false
                    }
                    val builder = StringBuilder()
                    for (char in normalized.uppercase()) {
                        val value = DocNumber.replaceMap[char] ?: return@findLast false
                        builder.append(value)
                    }
                    val numeric = builder.toString()
                    if (numeric.isEmpty() || !numeric.all { it.isDigit() }) {
                        return@findLast false
                    }

                    // Check key (Luhn)
                    val verification = numeric.last().digitToInt()
                    var sum = 0
                    // The digits before the last one are walked from right to left. With a length
                    // of 9, the odd indices (7, 5, 3, 1) are doubled, and a doubled value's two
                    // digits are added together, so 8 adds 16 → 1 + 6 = 7.
                    for (i in numeric.length - 2 downTo 0) {
                        var x = numeric[i].digitToInt()
                        if (i % 2 == numeric.length % 2) {
                            x *= 2
                        }
                        sum += x % 10 + x / 10
                    }
                    // The check digit must equal (10 - sum % 10) % 10. A sum of 43 requires 7, and
                    // a sum of 40 requires 0.
                    val rest = sum % 10
                    if (rest == 0) verification == 0 else 10 - rest == verification
                }

            if (docNumber != null) {
                val idCard = detections.context as RoomOpenHelper
                val docNumbers = idCard.legacyHash as LinkedHashMap<String, Int>
                // Each reading counts as a vote for that value. Setting version back to 0 restarts
                // the count of scans in a row that found nothing.
                docNumbers[docNumber] = docNumbers.getOrDefault(docNumber, 0) + 1
                idCard.version = 0
                if (idCard.isComplete()) {
                    doc =
                        Document.IdCard(
                            RoomOpenHelper.getBest(idCard.identityHash as LinkedHashMap<String, Int>),
                            RoomOpenHelper.getBest(idCard.legacyHash as LinkedHashMap<String, Int>),
                        )
                }
            }

            // French identity number
            val numbers = words.map { it.asNumber() }
            // Only words of exactly 6 digits are taken as the identity number.
            val number =
                numbers.findLast { normalized ->
                    normalized.length == 6 && normalized.all { it.isDigit() }
                }

            if (number != null) {
                val idCard = detections.context as RoomOpenHelper
                val identityNumbers = idCard.identityHash as LinkedHashMap<String, Int>
                identityNumbers[number] = identityNumbers.getOrDefault(number, 0) + 1
                idCard.version = 0
                if (idCard.isComplete()) {
                    // Found values are merged across frames, so a document can complete from a
                    // number read in this frame plus one read earlier.
                    doc =
                        Document.IdCard(
                            RoomOpenHelper.getBest(idCard.identityHash as LinkedHashMap<String, Int>),
                            RoomOpenHelper.getBest(idCard.legacyHash as LinkedHashMap<String, Int>),
                        )
                }
            }

            if (currentDetection != null && doc == null) {
                if (docNumber == null && number == null) {
                    val idCard = detections.context as RoomOpenHelper
                    // After more than 10 scans in a row with neither number, the partial detection
                    // is dropped and counting starts over.
                    if (++idCard.version > 10) {
                        idCard.reset()
                        currentDetection = null
                    }
                }

                // A machine readable zone means an old identity card
                if (removeSpaces(text).contains("<<")) {
                    (detections.context as RoomOpenHelper).reset()
                    currentDetection = null
                    doc = Document.OldIdCard
                }
            }
        }

        // The cropped copy is freed on every path before returning. The caller's bitmap is left
        // untouched.
        croppedBitmap.recycle()

        return doc
    }
}
