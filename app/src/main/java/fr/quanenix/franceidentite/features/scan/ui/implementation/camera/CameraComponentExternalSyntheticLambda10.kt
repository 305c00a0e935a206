package fr.quanenix.franceidentite.features.scan.ui.implementation.camera

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner

import com.google.common.util.concurrent.ListenableFuture

import java.util.concurrent.Executors

/**
 * Binds a back-camera preview and an image analysis, fed by the analyzer built for the view,
 * once the camera provider is available.
 */
class CameraComponentExternalSyntheticLambda10(
    val future: ListenableFuture<*>,
    val lifecycleOwner: LifecycleOwner,
    val previewView: PreviewView,
    val resolutionSelector: ResolutionSelector?,
    val createAnalyzer: Function1<Any?, Any?>,
) : Runnable {
    private companion object {
        val analysisExecutor = Executors.newSingleThreadExecutor()
    }
    /**
     * Called once the provider future completes, so get() returns without blocking; it must run on
     * the main thread, since unbindAll checks for it.
     */
    override fun run() {
        val provider = future.get() as ProcessCameraProvider

        // The preview draws into the view's surface.
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(previewView.surfaceProvider)

        // Keep only the latest frame, delivered as RGBA: a slow analyzer drops frames rather than
        // queueing them. Without a selector the analysis keeps its default resolution.
        val builder = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888)
        if (resolutionSelector != null) {
            builder.setResolutionSelector(resolutionSelector)
        }
        val analysis = builder.build()

        // The analyzer is built for this view, so it can map frame coordinates to what is on
        // screen. One thread shared by all binds: frames are analyzed in order, never in parallel.
        val analyzer = createAnalyzer.invoke(previewView) as ImageAnalysis.Analyzer
        analysis.setAnalyzer(analysisExecutor, analyzer)

        // Clears whatever an earlier run bound, so rebinding never collides with use cases still
        // attached; the camera opens and closes with the lifecycle owner from here on.
        provider.unbindAll()
        provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, analysis, preview)
    }
}
