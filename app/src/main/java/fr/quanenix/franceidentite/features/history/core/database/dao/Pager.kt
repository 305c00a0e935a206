/*
 * Pager is one class that stands in for many small roles: the integer classId records which
 * constructor built it, and the untyped field flow holds the object that role works on. Each
 * constructor picks a tag and stores or builds a payload, such as a byte buffer, a pointer-state
 * map, a hint state or a wrapped platform object. Most methods cast flow to the type they expect,
 * so a method only works on an instance built by the matching constructor; any other call throws a
 * ClassCastException or NullPointerException. A few methods, such as getLinkUri and toString,
 * branch on classId instead.
 */
package fr.quanenix.franceidentite.features.history.core.database.dao

import android.content.ClipData
import android.content.ClipDescription
import android.net.Uri
import android.os.Build
import android.view.ContentInfo
import android.view.View
import android.view.WindowInsetsController
import android.view.inputmethod.InputContentInfo
import android.widget.TextView
import androidx.camera.core.`Preview$$ExternalSyntheticLambda2`
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.SurfaceOutputImpl
import androidx.collection.LongSparseArray
import androidx.collection.LongSparseArrayKt
import androidx.collection.internal.ContainerHelpersKt
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.input.pointer.InternalPointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputChangeEventProducer.PointerInputData
import androidx.compose.ui.input.pointer.PointerInputEvent
import androidx.compose.ui.input.pointer.PositionCalculator
import androidx.compose.ui.platform.AndroidComposeView
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.core.content.res.CamUtils
import androidx.core.view.ContentInfoCompat
import androidx.core.view.SoftwareKeyboardControllerCompat.Impl20
import androidx.core.view.SoftwareKeyboardControllerCompat.Impl30
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat.BuilderImpl29
import androidx.core.view.WindowInsetsCompat.BuilderImpl30
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.emoji2.text.MetadataRepo
import androidx.emoji2.viewsintegration.EmojiTextViewHelper.SkippingHelper19
import androidx.fragment.app.`Fragment$$ExternalSyntheticLambda0`
import androidx.fragment.app.FragmentActivity.HostCallbacks
import androidx.fragment.app.FragmentManagerImpl
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.profileinstaller.ProfileInstaller
import androidx.tracing.Trace
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.flow.SharedFlowImpl

class Pager(var classId: Int, var flow: Any?) : FutureCallback<Any?>,
    ContentInfoCompat.Compat, InputContentInfoCompat.InputContentInfoCompatImpl,
    ProfileInstaller.DiagnosticsCallback, AccessibilityViewCommand, MaterialButton.OnPressedChangeListener {
    /**
     * Tag 2 with a LinkedHashMap whose third argument, true, orders iteration by most recent
     * access rather than by insertion.
     */
    constructor() : this(2, LinkedHashMap<Any?, Any?>(0, 0.75f, true))

    /**
     * Tag 14 marks a platform InputContentInfo payload; an argument of any other non-null type
     * fails the cast here.
     */
    constructor(`object`: Any?) : this(14, `object` as InputContentInfo?) {

    }

    constructor(byteBuffer: ByteBuffer) : this(18, byteBuffer) {

        // The order is set on the caller's buffer itself, so readUnsignedInt reads the most
        // significant byte first and other holders of that buffer see the same order.
        byteBuffer.order(ByteOrder.BIG_ENDIAN)
    }

    constructor(lint: ConstraintLayoutScope?) : this(6, lint) {

    }

    constructor(lint: CamUtils?) : this(7, lint) {

    }

    constructor(view: View, i: Int) : this(i, null as Any?) {
        // Tag 25 keeps the view's overlay; any other tag gets a keyboard controller implementation
        // chosen by SDK level, 30 and above using Impl30.
        flow = when (i) {
            25 -> view.overlay
            else -> when {
                Build.VERSION.SDK_INT >= 30 -> Impl30(view).apply {
                    mView = view
                }

                else -> Impl20(view)
            }
        }
    }

    /**
     * Tag 11 is the tag toString checks for its ContentInfoCompat wrapping.
     */
    constructor(info: ContentInfo) : this(11, info)

    /**
     * Tag 12 builds an Impl30 with no view and then attaches the given insets controller, which
     * may be null.
     */
    constructor(windowInsetsController: WindowInsetsController?) : this(
        12,
        Impl30(null).apply {
            mWindowInsetsController = windowInsetsController
        }
    )

    constructor(i: Int) : this(i, null as Any?) {
        // The tag chooses the payload: 5 is the pointer map produce relies on, 8 a concurrent map,
        // 13 an insets builder chosen by SDK level, 21 the hint state hintFor reads, and any other
        // value an AndroidCanvas.
        flow = when (i) {
            5 -> LongSparseArray<PointerInputData>()
            8 -> ConcurrentHashMap<Any, Any>()
            13 -> when {
                Build.VERSION.SDK_INT >= 30 -> BuilderImpl30()
                else -> BuilderImpl29()
            }

            // The state points back at this Pager and gets separate prepend and append hint flows
            // plus its own lock.
            21 -> HintHandler.State().apply {
                `this$0` = this@Pager
                prepend = HintHandler.HintFlow()
                append = HintHandler.HintFlow()
                lock = ReentrantLock()
            }

            else -> AndroidCanvas()
        }
    }

    constructor(buttonGroup: MaterialButtonToggleGroup) : this(28, buttonGroup) {

    }

    constructor(textView: TextView) : this(19, null as Any?) {
        // The null check runs before the helper is built, so a null view fails with that message
        // rather than later inside the helper.
        Trace.checkNotNull(textView, "textView cannot be null")
        flow = SkippingHelper19(textView)
    }

    /**
     * getClip, getFlags, getSource and getWrapped assume the ContentInfo payload from the tag 11
     * constructor.
     */
    override fun getClip(): ClipData {
        return (flow as ContentInfo).clip
    }

    /**
     * With tag 14 the platform object is read directly; any other tag treats the payload as
     * another compat implementation and delegates to it.
     */
    override fun getLinkUri(): Uri? {
        return when (classId) {
            14 -> (flow as InputContentInfo).linkUri
            else -> (flow as InputContentInfoCompat.InputContentInfoCompatImpl).linkUri
        }
    }

    override fun getWrapped(): ContentInfo? {
        return flow as ContentInfo?
    }

    override fun getContentUri(): Uri? {
        return when (classId) {
            14 -> (flow as InputContentInfo).contentUri
            else -> (flow as InputContentInfoCompat.InputContentInfoCompatImpl).contentUri
        }
    }

    override fun getFlags(): Int {
        return (flow as ContentInfo).flags
    }

    override fun getInputContentInfo(): Any? {
        return flow as InputContentInfo?
    }

    override fun getSource(): Int {
        return (flow as ContentInfo).source
    }

    override fun getDescription(): ClipDescription? {
        return when (classId) {
            14 -> (flow as InputContentInfo).description
            else -> (flow as InputContentInfoCompat.InputContentInfoCompatImpl).description
        }
    }

    val supportFragmentManager: FragmentManagerImpl
        get() {
            // The payload must be non-null HostCallbacks, otherwise the !! throws.
            return (flow as HostCallbacks?)!!.mFragmentManager
        }

    fun hintFor(loadType: LoadType): SharedFlowImpl<*> {
        // Ordinal 1 selects the prepend flow and ordinal 2 the append flow; ordinal 0 or any other
        // value throws, so only those two load types can carry hints.
        return when (loadType.ordinal) {
            1 -> ((flow as HintHandler.State).prepend as HintHandler.HintFlow)._flow
            2 -> ((flow as HintHandler.State).append as HintHandler.HintFlow)._flow
            else -> throw IllegalArgumentException("invalid load type for hints")
        }
    }

    fun noteStateNotSaved() {
        (flow as HostCallbacks?)!!.mFragmentManager.noteStateNotSaved()
    }

    /**
     * Failures are ignored; only onSuccess does any work.
     */
    override fun onFailure(t: Throwable) {

    }

    override fun onResultReceived(i: Int, o: Any?) {
        // For codes 6, 7 and 8 the extra value must be a Throwable or null, or the cast throws
        // before the code is forwarded; every other code is forwarded unchecked.
        when (i) {
            6, 7, 8 -> o as Throwable?
        }
        (flow as ProfileInstallReceiver).setResultCode(i)
    }

    override fun onSuccess(v: Any?) {
        val surfaceOutput = v as SurfaceOutput
        // The processor is reached through the payload's mMetadataList field, so both casts must
        // hold.
        val processor = (flow as MetadataRepo).mMetadataList as DefaultSurfaceProcessor
        // Once release has been requested the new output is closed at once and nothing is
        // scheduled on the processor.
        if (processor.mIsReleaseRequested.get()) {
            (surfaceOutput as SurfaceOutputImpl).close()
            return
        }
        processor.executeSafely(
            `Preview$$ExternalSyntheticLambda2`(processor, 23, surfaceOutput),
            `Fragment$$ExternalSyntheticLambda0`(16, surfaceOutput)
        )
    }

    override fun perform(view: View): Boolean {
        // If the behavior refuses to dismiss the view, the method returns false and leaves the
        // view untouched.
        return when ((flow as SwipeDismissBehavior<*>).canSwipeDismissView(view)) {
            true -> {
                val isRtl = ViewCompat.Api17Impl.getLayoutDirection(view) == 1
                val swipeDirection = (flow as SwipeDismissBehavior<*>).swipeDirection
                view.offsetLeftAndRight(
                    when {
                        // Direction 0 in right-to-left layout, or 1 in left-to-right, slides the
                        // view left by its width; otherwise it slides right. Example: width 300,
                        // direction 1, left-to-right gives an offset of -300.
                        swipeDirection == 0 && isRtl || swipeDirection == 1 && !isRtl -> -view.width
                        else -> view.width
                    }
                )
                // Full transparency hides the view after it is moved.
                view.alpha = 0.0f
                true
            }

            else -> false
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun produce(eventEvent: PointerInputEvent, positionCalculator: PositionCalculator): InternalPointerEvent {
        val list = eventEvent.pointers!!
        val longSparseArray = LongSparseArray<PointerInputChange>(list.size)
        var i = 0
        val size = list.size
        while (i < size) {
            val pointerInputEventData = list[i]
            val pointerInputData = (flow as LongSparseArray<PointerInputData>)[pointerInputEventData.id]
            var previousUptime: Long
            var previousPosition: Long
            var previousDown: Boolean
            // A pointer not seen before gets its own current uptime and position as its previous
            // values and previousDown false, so it shows no movement.
            if (pointerInputData == null) {
                previousUptime = pointerInputEventData.uptime
                previousPosition = pointerInputEventData.position
                previousDown = false
            } else {
                // Positions are stored in screen space and converted back to local space here,
                // which requires the calculator to be an AndroidComposeView.
                previousPosition = (positionCalculator as AndroidComposeView).screenToLocal_MK_Hz9U(
                    pointerInputData.positionOnScreen
                )
                previousUptime = pointerInputData.uptime
                previousDown = pointerInputData.down
            }
            val scrollDelta = pointerInputEventData.scrollDelta
            val originalEventPosition = pointerInputEventData.originalEventPosition
            longSparseArray.put(
                pointerInputEventData.id,
                PointerInputChange(
                    pointerInputEventData.id,
                    pointerInputEventData.uptime,
                    pointerInputEventData.position,
                    pointerInputEventData.down,
                    pointerInputEventData.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    pointerInputEventData.type,
                    pointerInputEventData.historical,
                    scrollDelta,
                    originalEventPosition
                )
            )
            // Only pressed pointers are remembered for the next event.
            if (pointerInputEventData.down) {
                val id = pointerInputEventData.id
                val uptime = pointerInputEventData.uptime
                val positionOnScreen = pointerInputEventData.positionOnScreen
                val down = pointerInputEventData.down
                (flow as LongSparseArray<PointerInputData>).put(id, PointerInputData(uptime, positionOnScreen, down))
            } else {
                // Pointer is up: mark its stored entry as deleted
                val id = pointerInputEventData.id
                val longSparseArray2 = flow as LongSparseArray<*>?
                val index = ContainerHelpersKt.binarySearch(longSparseArray2!!.keys, longSparseArray2.size, id)
                if (index >= 0) {
                    // Writing DELETED directly bypasses remove; the garbage flag makes the array
                    // compact its slots on later access.
                    if (longSparseArray2.values[index] !== LongSparseArrayKt.DELETED) {
                        longSparseArray2.values[index] = LongSparseArrayKt.DELETED
                        longSparseArray2.garbage = true
                    }
                }
            }
            i++
        }
        // The changes are keyed by pointer id together with the original event.
        return InternalPointerEvent(longSparseArray, eventEvent)
    }

    fun readUnsignedInt(): Long {
        // The four-byte read advances the position by 4, and masking with 0xffffffff turns a
        // negative int into its unsigned value: bytes FF FF FF FE give -2, which becomes
        // 4294967294.
        return (flow as ByteBuffer?)!!.int.toLong() and 0xffffffffL
    }

    /**
     * The same tag 14 branching as getLinkUri decides whether the platform object or the delegate
     * handles the request.
     */
    override fun requestPermission() {
        when (classId) {
            14 -> (flow as InputContentInfo).requestPermission()
            else -> (flow as InputContentInfoCompat.InputContentInfoCompatImpl).requestPermission()
        }
    }

    fun skip(i: Int) {
        // Moves the position forward by i bytes, or back if i is negative; a result outside the
        // buffer's limit makes position throw IllegalArgumentException.
        val buf = flow as ByteBuffer?
        (buf as Buffer).position(buf.position() + i)
    }

    override fun toString(): String {
        // Only tag 11 wraps the payload's text; every other tag uses the default object string.
        return when (classId) {
            11 -> "ContentInfoCompat{" + flow.toString() + "}"
            else -> super.toString()
        }
    }
}
