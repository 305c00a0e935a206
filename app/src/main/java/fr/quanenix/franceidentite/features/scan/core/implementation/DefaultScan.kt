/*
 * Turns a detected barcode into a scan result in two steps. detect builds a ZXing bitmap from a
 * BitSource and reads a QR code or Data Matrix with a shared reader. decode first tries to parse
 * the text as a CEV document, keeping null if that fails. It then passes the text and document to
 * each analyzer in list order, and the first one that returns a result wins. Cancellation is
 * always rethrown.
 */
package fr.quanenix.franceidentite.features.scan.core.implementation

import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import fr.quanenix.franceidentite.core.cev.Cev
import fr.quanenix.franceidentite.core.cev.implementation.DefaultCev
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.features.scan.core.Scan
import kotlinx.coroutines.CancellationException

class DefaultScan internal constructor(
    private val analyzers: ArrayList<Scan.Result.Analyzer>,
    private val labels: Lazy<Labels>,
    private val cev: Lazy<Cev>
) : Scan {

    private val reader = MultiFormatReader().apply {
        val hintsMap = mapOf(
            DecodeHintType.POSSIBLE_FORMATS to arrayListOf(
                BarcodeFormat.QR_CODE,
                BarcodeFormat.DATA_MATRIX
            )
        )
        setHints(hintsMap)
    }

    override suspend fun decode(detect: Scan.Detect, mode: Scan.Mode): Scan.Decode {
        // A failed parse, including the cast failing for another Cev implementation, is logged and
        // leaves document null, so analyzers still run on the raw code.
        val document = try {
            (cev.value as DefaultCev).decode(detect.code.toByteArray())
        } catch (exception: CancellationException) {
            // Rethrowing cancellation lets the coroutine stop instead of treating the cancellation
            // as a parse failure.
            throw exception
        } catch (exception: Throwable) {
            Logger.info("Can't decode CEV: ${exception.message}")
            null
        }

        // Each analyzer is tried in turn; a scan exception stops the search immediately
        analyzers.forEach {
            try {
                return it.analyze(Scan.Result(detect.code, document), detect.format, mode)
            } catch (scanException: Scan.Exception) {
                throw scanException
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Throwable) {
                // Any failure other than Scan.Exception or cancellation is only logged, and the
                // next analyzer is tried.
                Logger.info("Can't decode: ${exception.message}, try next")
            }
        }

        // This is reached only when every analyzer failed or the list is empty; the label's lines
        // are joined with newlines.
        throw Scan.Exception(
            Scan.Message(
                Scan.Message.Status.Error, Labels.ScanQrcodeInvalidCode.from(labels.value).joinToString("\n")
            )
        )
    }

    fun detect(bitSource: BitSource): Scan.Detect? {
        val bitmap = BinaryBitmap(
            HybridBinarizer(
                RGBLuminanceSource(
                    bitSource.byteOffset, bitSource.bitOffset, bitSource.bytes
                )
            )
        )

        try {
            // decodeWithState keeps the hints already set on the reader instead of resetting them
            // for each frame.
            val result = reader.decodeWithState(bitmap)
            // Null or blank text counts as no detection.
            val content = result.text?.takeUnless { it.isBlank() } ?: return null

            val format = when (result.barcodeFormat) {
                BarcodeFormat.QR_CODE -> Scan.Format.QrCode
                BarcodeFormat.DATA_MATRIX -> Scan.Format.DataMatrix
                else -> Scan.Format.Unknown
            }

            return Scan.Detect(content, format)
        } catch (exception: NotFoundException) {
            // A frame with no code returns null; other ZXing errors, such as checksum or format
            // exceptions, still propagate.
            return null
        }
    }
}
