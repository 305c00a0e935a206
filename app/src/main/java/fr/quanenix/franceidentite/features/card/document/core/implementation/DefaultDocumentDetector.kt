package fr.quanenix.franceidentite.features.card.document.core.implementation

import android.content.Context
import android.graphics.Bitmap

import com.googlecode.tesseract.android.TessBaseAPI

import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.core.utils.string.removeSpaces
import fr.quanenix.franceidentite.features.card.document.core.Document
import fr.quanenix.franceidentite.features.card.document.core.implementation.models.DocNumber

import java.io.File
import java.text.Normalizer
import java.util.Date

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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

    /** A document told by words of its text, all of them read ([isDetected]). */
    class WordsDetection(vararg values: Detection.Marker) : Detection {
        override val markers = values.toList()
    }

    /**
     * The identity card's front, told by its title; then the votes for its document number and its
     * CAN read on the bottom band, and the count of bottom scans in a row that found neither.
     */
    class IdCardDetection : Detection {
        override val markers = listOf(Detection.Marker("carte"), Detection.Marker("nationale"), Detection.Marker("identite", "identity"))
        val documentNumbers = LinkedHashMap<String, Int>()
        val cans = LinkedHashMap<String, Int>()
        var misses = 0

        fun isComplete() = documentNumbers.isNotEmpty() && cans.isNotEmpty()

        fun reset() {
            reset(this)
            documentNumbers.clear()
            cans.clear()
            misses = 0
        }

        companion object {
            /** The value read the most times. */
            fun getBest(votes: Map<String, Int>): String = votes.maxBy { it.value }.key
        }
    }

    /**
     * The identity card's back: its address, and the dates and the authority of its issue, these
     * two read on the raw text ([datePattern], [authorityPattern]).
     */
    class BackDetection : Detection {
        val date = Detection.Marker()
        val authority = Detection.Marker()
        val datePattern = Regex("\\d{2}[./ ]?\\d{2}[./ ]?\\d{4}")
        val authorityPattern = Regex("(?i)pr[eé]f[eè]cture|autorit")
        override val markers = listOf(Detection.Marker("adresse", "address"), date, authority)
    }

    /** The detections of one capture, in the order the top band is checked. */
    class Detections {
        val front = IdCardDetection()
        val residencePermit = WordsDetection(Detection.Marker("titre"), Detection.Marker("sejour"))
        val drivingLicense = WordsDetection(Detection.Marker("permis"), Detection.Marker("conduire"))
        val passport = PassportDetection(0)
        val back = BackDetection()

        /** The middle band of the old card: at least three of its words. */
        val oldIdCard =
            WordsDetection(
                Detection.Marker("carte"),
                Detection.Marker("valable"),
                Detection.Marker("delivree"),
                Detection.Marker("signature"),
                Detection.Marker("autorite"),
            )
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

                        val partialData = File(ocrPath, "fra.traineddata.part")
                        partialData.writeBytes(ocrAsset.readBytes())
                        partialData.renameTo(trainedData)
                    }

                    // The parent "ocr" folder is passed rather than "ocr/tessdata", because
                    // Tesseract looks for a "tessdata" folder under the root it is given.
                    val ocrRoot = File(context.filesDir, "ocr").absolutePath
                    canDetect = tess.init(ocrRoot, "fra")

                    Logger.info("DocumentDetector: canDetect = $canDetect")
                }.onFailure {
                    Logger.error("Cannot initialize DocumentDetector", it)
                }
            }
        }

    val tess: TessBaseAPI by lazy {
        TessBaseAPI()
    }

    override var canDetect: Boolean = false
    var currentDetection: IdCardDetection? = null
    val detections = Detections()

    fun reset(includeIdCardFront: Boolean) {
        Logger.info("Document Detector: Reset (includeIdCardFront = $includeIdCardFront)")

        reset(detections.back)
        reset(detections.passport)
        reset(detections.residencePermit)
        reset(detections.drivingLicense)
        reset(detections.oldIdCard)
        if (includeIdCardFront) {
            detections.front.reset()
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
        val text = tess.getUTF8Text() ?: ""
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
                val idCard = detections.front
                val docNumbers = idCard.documentNumbers
                // Each reading counts as a vote for that value. Setting misses back to 0 restarts
                // the count of scans in a row that found nothing.
                docNumbers[docNumber] = docNumbers.getOrDefault(docNumber, 0) + 1
                idCard.misses = 0
                if (idCard.isComplete()) {
                    doc =
                        Document.IdCard(
                            IdCardDetection.getBest(idCard.cans),
                            IdCardDetection.getBest(idCard.documentNumbers),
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
                val idCard = detections.front
                val identityNumbers = idCard.cans
                identityNumbers[number] = identityNumbers.getOrDefault(number, 0) + 1
                idCard.misses = 0
                if (idCard.isComplete()) {
                    // Found values are merged across frames, so a document can complete from a
                    // number read in this frame plus one read earlier.
                    doc =
                        Document.IdCard(
                            IdCardDetection.getBest(idCard.cans),
                            IdCardDetection.getBest(idCard.documentNumbers),
                        )
                }
            }

            if (currentDetection != null && doc == null) {
                if (docNumber == null && number == null) {
                    val idCard = detections.front
                    // After more than 10 scans in a row with neither number, the partial detection
                    // is dropped and counting starts over.
                    if (++idCard.misses > 10) {
                        idCard.reset()
                        currentDetection = null
                    }
                }

                // A machine readable zone means an old identity card
                if (text.removeSpaces().contains("<<")) {
                    detections.front.reset()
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

/** Lower case, without accents, only letters, digits and the MRZ's fillers, one space apart. */
internal fun normalize(text: String): String =
    Normalizer.normalize(text, Normalizer.Form.NFD)
        .replace(Regex("\\p{M}"), "")
        .lowercase()
        .replace(Regex("[^a-z0-9<]+"), " ")
        .trim()

/** A word read as a document number: upper case letters and digits, an O read as a zero. */
internal fun String.asDocNumber(): String = uppercase().filter { it.isLetterOrDigit() }.replace('O', '0')

/** A word read as a number: letters that OCR confuses with digits read as those digits. */
internal fun String.asNumber(): String =
    map {
        when (it) {
            'o', 'O' -> '0'
            'i', 'l', 'I' -> '1'
            else -> it
        }
    }.joinToString("")

/** Marks each marker of [detection] that one of its words in [text] shows. */
internal fun check(detection: DefaultDocumentDetector.Detection, text: String) {
    val words = text.split(" ")
    detection.markers.forEach { marker -> if (marker.values.any { it in words }) marker.valid = true }
}

internal fun isDetected(detection: DefaultDocumentDetector.Detection) = detection.markers.all { it.valid }

internal fun reset(detection: DefaultDocumentDetector.Detection) = detection.markers.forEach { it.valid = false }
