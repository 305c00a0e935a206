/*
 * A CameraX analyzer that copies each frame's first plane into an int array, wraps it with the
 * frame size in a BitSource, and runs DefaultScan detection on it. A result that differs from the
 * stored one is saved, analysis is switched off, and onDetect fires; frames are ignored until
 * enabled is set true again.
 */
package fr.quanenix.franceidentite.features.scan.ui.implementation.analyzer

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import fr.quanenix.franceidentite.features.scan.core.Scan
import fr.quanenix.franceidentite.features.scan.core.Scan.Detect
import fr.quanenix.franceidentite.features.scan.core.implementation.BitSource
import fr.quanenix.franceidentite.features.scan.core.implementation.DefaultScan

class Analyzer(val scan: Scan, val onDetect: (detect: Detect) -> Unit) :
    ImageAnalysis.Analyzer {

    /**
     * Survives re-enabling, so the same code is not reported twice in a row.
     */
    var lastCodeDetected: Detect? = null
    var enabled: Boolean = true

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        // use closes the proxy on every return path, early returns included.
        imageProxy.use { proxy ->
                if (!enabled) return
                if (proxy.planes.isEmpty()) return

                val imageWidth = proxy.width
                val imageHeight = proxy.height
                val plane = proxy.planes.first().buffer.asIntBuffer()

                plane.rewind()

                val pixels = IntArray(plane.remaining())
                plane.get(pixels)
                val bitSource = BitSource(imageWidth, imageHeight, pixels)

                // Throws ClassCastException if scan is not a DefaultScan.
                val codeDetected = (scan as DefaultScan).detect(bitSource)
                // Ignore a code identical to the one already reported
                if (codeDetected == lastCodeDetected) return
                // A null result returns here and keeps the previously stored code.
                lastCodeDetected = codeDetected ?: return

                enabled = false
                onDetect(codeDetected)
        }
    }
}
