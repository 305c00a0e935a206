package fr.quanenix.franceidentite.features.scan.ui.implementation.camera

import android.os.Trace

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.`ImageAnalysis$$ExternalSyntheticLambda2`
import androidx.camera.core.Preview
import androidx.camera.core.`Preview$Builder`
import androidx.camera.core.UseCase
import androidx.camera.core.impl.ImageAnalysisConfig
import androidx.camera.core.impl.ImageOutputConfig
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.core.impl.PreviewConfig
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import androidx.room.util.StringUtil

import com.google.common.util.concurrent.ListenableFuture

import java.util.concurrent.Executors

import kotlin.math.MathKt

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
    /**
     * Called once the provider future completes, so get() returns without blocking; it must run on
     * the main thread, since unbindAll checks for it.
     */
    override fun run() {
        var cameraOperatingMode = 0
        val provider = future.get() as ProcessCameraProvider

        // The same builder class is used for both use cases; the constructor argument selects
        // preview here and analysis below.
        val previewBuilder = `Preview$Builder`(0)
        val previewConfig = PreviewConfig(OptionsBundle.from(previewBuilder.mMutableConfig))
        ImageOutputConfig.validateConfig(previewConfig)
        val preview = Preview(previewConfig)
        preview.mSurfaceProviderExecutor = Preview.DEFAULT_SURFACE_PROVIDER_EXECUTOR
        // The preview draws into the view's surface; frames reach it on the default executor set
        // just before.
        preview.setSurfaceProvider(previewView.surfaceProvider)

        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        // Keep only the latest frame, delivered as RGBA.
        val analysisBuilder = `Preview$Builder`(4)
        // Strategy 0 keeps only the latest frame, so a slow analyzer drops frames rather than
        // queueing them.
        analysisBuilder.mMutableConfig.insertOption(ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY, 0)
        analysisBuilder.mMutableConfig.insertOption(ImageAnalysisConfig.OPTION_OUTPUT_IMAGE_FORMAT, 2)
        // Without a selector the analysis keeps its default resolution.
        if (resolutionSelector != null) {
            analysisBuilder.mMutableConfig.insertOption(ImageOutputConfig.OPTION_RESOLUTION_SELECTOR, resolutionSelector)
        }
        val analysisConfig = ImageAnalysisConfig(OptionsBundle.from(analysisBuilder.mMutableConfig))
        ImageOutputConfig.validateConfig(analysisConfig)
        val analysis = ImageAnalysis(analysisConfig)

        // The analyzer is built for this view, so it can map frame coordinates to what is on
        // screen.
        val analyzer = createAnalyzer.invoke(previewView) as ImageAnalysis.Analyzer
        // One thread per bind: frames are analyzed in order, never in parallel.
        val executor = Executors.newSingleThreadExecutor()
        // Both locks are held while the analyzer and executor are swapped, so no frame sees one
        // without the other.
        synchronized(analysis.mAnalysisLock) {
            val abstractAnalyzer = analysis.mImageAnalysisAbstractAnalyzer
            val subscribedAnalyzer = `ImageAnalysis$$ExternalSyntheticLambda2`(analyzer)
            synchronized(abstractAnalyzer.mAnalyzerLock) {
                abstractAnalyzer.mSubscribedAnalyzer = subscribedAnalyzer
                abstractAnalyzer.mUserExecutor = executor
            }
            // Only the first subscription activates the use case; later swaps just replace the
            // analyzer.
            if (analysis.mSubscribedAnalyzer == null) {
                analysis.notifyActive()
            }
            analysis.mSubscribedAnalyzer = analyzer
        }

        Trace.beginSection(MathKt.truncatedTraceSectionLabel("CX:unbindAll"))
        try {
            StringUtil.checkMainThread()
            ProcessCameraProvider.`_access$setCameraOperatingMode`(provider, 0)
            // Clears whatever an earlier run bound, so rebinding never collides with use cases
            // still attached.
            provider.mLifecycleCameraRepository.unbindAll()
        } finally {
            Trace.endSection()
        }

        val useCases = arrayOf<UseCase>(analysis, preview)
        Trace.beginSection(MathKt.truncatedTraceSectionLabel("CX:bindToLifecycle"))
        try {
            val cameraX = provider.mCameraX
            // Without a CameraX instance the mode stays 0 and binding proceeds.
            if (cameraX != null) {
                val cameraFactory = cameraX.mCameraFactory
                if (cameraFactory == null) {
                    throw IllegalStateException("CameraX not initialized yet.")
                }
                cameraOperatingMode = cameraFactory.mCameraCoordinator.version
            }
            // Mode 2 is concurrent-camera mode, where single-camera binding is refused.
            if (cameraOperatingMode == 2) {
                throw UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first")
            }
            ProcessCameraProvider.`_access$setCameraOperatingMode`(provider, 1)
            // The camera opens and closes with the lifecycle owner from here on.
            provider.`bindToLifecycle$camera_lifecycle_release`(lifecycleOwner, cameraSelector, *useCases)
        } finally {
            Trace.endSection()
        }
    }
}
