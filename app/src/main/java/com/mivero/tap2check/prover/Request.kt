/*
 * Holds one of several unrelated payloads in six untyped fields, with classId recording which
 * constructor filled them. The HTTP constructor feeds newBuilder and the first toString branch,
 * and the prover constructor feeds the second branch. The no-argument constructor stores drawable
 * ID groups that getTintListForDrawableRes checks. The camera constructor picks a repeating
 * surface size and then calls createSessionConfig, which reads and rewrites the same fields. Every
 * instance method casts fields to the type its matching constructor stored, so calling it on an
 * instance built another way throws ClassCastException.
 */
package com.mivero.tap2check.prover

import okhttp3.ConnectionPool
import com.mivero.tap2check.common.Dispatcher
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.RequestBody
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.SurfaceTexture
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.nfc.NfcAdapter
import android.os.Build
import android.util.Size
import android.view.Menu
import android.view.Surface
import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.appcompat.widget.ResourceManagerInternal
import androidx.appcompat.widget.ThemeUtils
import androidx.camera.camera2.internal.`Camera2CameraImpl$$ExternalSyntheticLambda10`
import androidx.camera.camera2.internal.`CaptureSession$State$EnumUnboxingLocalUtility`
import androidx.camera.camera2.internal.DisplayInfoManager
import androidx.camera.camera2.internal.MeteringRepeatingSession
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.compat.workaround.SupportedRepeatingSurfaceSize
import androidx.camera.core.DynamicRange
import androidx.camera.core.`Preview$$ExternalSyntheticLambda2`
import androidx.camera.core.`SurfaceRequest$1`
import androidx.camera.core.`SurfaceRequest$2`
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.utils.executor.DirectExecutor
import androidx.camera.core.impl.utils.futures.Futures
import androidx.compose.runtime.`ComposerKt$$ExternalSyntheticLambda0`
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.core.graphics.ColorUtils
import androidx.core.util.Preconditions
import androidx.room.util.getSp
import com.google.android.gms.tasks.zzi
import com.google.common.util.concurrent.ListenableFuture
import com.mivero.idcardreader.models.CommandModel
import com.mivero.idsec.getColorStateList
import com.mivero.tap2check.common.Encryption
import com.mivero.tap2check.common.Mode
import com.mivero.tap2check.common.configuration.AttestationAuthentication
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.features.beam.prover.core.implementation.DefaultProverSharingCallback
import java.util.Collections
import java.util.Objects
import retrofit2.HttpException

/**
 * Only classId is assigned by every constructor; the HTTP constructor leaves lazyCacheControl at
 * null.
 */
class Request {
    /**
     * Fixed per constructor: 0 HTTP request, 1 camera surface, 2 tint groups, 3 Rect.Zero pair, 4
     * prover configuration, 5 text styles; toString has its own branch only for 0 and 4.
     */
    @JvmField
    val classId: Int

    /**
     * For classId 1, createSessionConfig replaces this with the surface it registers, so it does
     * not keep a value from construction.
     */
    @JvmField
    var url: Any? = null

    @JvmField
    var method: Any? = null

    @JvmField
    var headers: Any? = null

    @JvmField
    var body: Any? = null

    @JvmField
    var tags: Any? = null

    /**
     * For classId 1 this holds the error listener attached by the latest createSessionConfig call,
     * which the next call closes.
     */
    @JvmField
    var lazyCacheControl: Any? = null

    /**
     * toString casts headers and tags to a non-null ConnectionPool and body to a non-null
     * AttestationAuthentication, so mode, encryption and authentication must be non-null for it to
     * print.
     */
    constructor(
        nfcAdapter: NfcAdapter?,
        command: CommandModel?,
        mode: ConnectionPool?,
        authentication: AttestationAuthentication?,
        encryption: ConnectionPool?,
        callback: DefaultProverSharingCallback,
    ) {
        this.classId = 4
        this.url = nfcAdapter
        this.method = command
        this.headers = mode
        this.body = authentication
        this.tags = encryption
        this.lazyCacheControl = callback
    }

    /**
     * No method in this class reads these fields for classId 3, so toString prints the default
     * object form.
     */
    constructor(peerCertificates: `Handshake$peerCertificates$2`?) {
        this.classId = 3
        val zero = Rect.Zero
        this.url = peerCertificates
        this.method = zero
        this.headers = null
        this.body = null
        this.tags = null
        this.lazyCacheControl = null
    }

    /**
     * newBuilder and toString cast headers to Headers and tags to Map without null handling, so
     * both must be non-null here.
     */
    constructor(url: HttpUrl, method: String, headers: Headers?, body: RequestBody?, tags: Map<*, *>?) {
        this.classId = 0
        this.url = url
        this.method = method
        this.headers = headers
        this.body = body
        this.tags = tags
    }

    /**
     * getTintListForDrawableRes reads only method, tags and lazyCacheControl from these groups,
     * mapping them to colorControlNormal, abc_tint_default and abc_tint_btn_checkable
     * respectively.
     */
    constructor() {
        this.classId = 2
        // Drawable resource groups consulted when choosing tints
        this.url = intArrayOf(2131230907, 2131230905, 2131230831)
        this.method = intArrayOf(
            2131230855, R.drawable.abc_seekbar_tick_mark_material,
            R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
            R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha,
            R.drawable.abc_ic_menu_paste_mtrl_am_alpha,
        )
        this.headers = intArrayOf(
            2131230904, 2131230906, 2131230848, R.drawable.abc_text_cursor_material, 2131230901,
            2131230902, 2131230903,
        )
        this.body = intArrayOf(2131230880, R.drawable.abc_cab_background_internal_bg, 2131230879)
        this.tags = intArrayOf(R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material)
        this.lazyCacheControl = intArrayOf(
            R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material,
            R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim,
        )
    }

    /**
     * headers and body must be set before createSessionConfig runs at the end, since it reads
     * both; lazyCacheControl starts null so that first call has no listener to close.
     */
    constructor(
        compat: CameraCharacteristicsCompat,
        manager: DisplayInfoManager,
        tags: `Camera2CameraImpl$$ExternalSyntheticLambda10`?,
    ) {
        this.classId = 1
        val surfaceSize = SupportedRepeatingSurfaceSize()
        var smallerSize: Size? = null
        this.lazyCacheControl = null
        this.headers = MeteringRepeatingSession.MeteringRepeatingConfig()
        this.tags = tags
        var outputSizes: Array<Size>? = compat.getStreamConfigurationMapCompat().getOutputSizes(34)
        val chosenSize: Size
        // With no size array the surface falls back to 0x0.
        if (outputSizes != null) {
            // The filtering applies only when the quirk is present and both the device brand and
            // model match.
            if (surfaceSize.mQuirk != null &&
                "Huawei".equals(Build.BRAND, ignoreCase = true) &&
                "mha-l29".equals(Build.MODEL, ignoreCase = true)
            ) {
                // Keep only sizes not below the minimum preview size of this device
                val list = ArrayList<Size>()
                for (candidate in outputSizes) {
                    // A result of zero keeps sizes equal to the minimum preview size, so only
                    // smaller ones are dropped.
                    if (SupportedRepeatingSurfaceSize.SIZE_COMPARATOR.compare(
                            candidate,
                            SupportedRepeatingSurfaceSize.MINI_PREVIEW_SIZE_HUAWEI_MATE_9,
                        ) >= 0
                    ) {
                        list.add(candidate)
                    }
                }
                // An empty result here makes the fallback sortedSizes[0] throw, as does an empty
                // array from the map.
                outputSizes = list.toTypedArray()
            }
            // Backed by the array, so sorting the list sorts the sizes iterated below
            val sortedSizes = outputSizes.asList()
            // The scan below treats each size it passes as the largest one still under the target,
            // which holds only if this comparator orders sizes by increasing area.
            Collections.sort(sortedSizes, `ComposerKt$$ExternalSyntheticLambda0`(1))
            val previewSize = manager.getPreviewSize()
            // Target the preview area, capped at 640x480
            val targetArea = Math.min(previewSize.width.toLong() * previewSize.height, 307200L)
            var selected: Size? = null
            // With a target of 307200, the sizes 320x240 (76800) and 640x480 (307200) give
            // 640x480. The sizes 320x240 and 800x600 (480000) give 320x240, the last one below
            // target.
            for (candidate in outputSizes) {
                val area = candidate.width.toLong() * candidate.height
                if (area == targetArea) {
                    selected = candidate
                    break
                }
                if (area > targetArea) {
                    // If the very first size already exceeds the target, smallerSize is still
                    // null, so the fallback below picks sortedSizes[0].
                    selected = smallerSize
                    break
                }
                smallerSize = candidate
            }
            // If every size is below the target the loop finishes without a match and the first
            // sorted size is used, not the largest.
            chosenSize = selected ?: sortedSizes[0]
        } else {
            chosenSize = Size(0, 0)
        }
        this.body = chosenSize
        Objects.toString(chosenSize)
        this.method = createSessionConfig()
    }

    constructor(dispatcher: Dispatcher) {
        this.classId = 5
        val marianne: FontListFontFamily = DesignSystem.Font.marianne
        val titleColor =
            ((dispatcher.runningSyncCalls as DesignSystem).colors.text as DesignSystem.Colors.Text).`$title_grey`
        val bold = FontWeight.Bold
        this.url = TextStyle(titleColor, getSp(32), bold, marianne, 0L, 0, 0L, null, 16777176)
        val designSystem = dispatcher.runningSyncCalls as DesignSystem
        this.method = TextStyle(
            (designSystem.colors.text as DesignSystem.Colors.Text).`$title_grey`,
            getSp(28), bold, marianne, 0L, 0, 0L, null, 16777176,
        )
        this.headers = TextStyle(
            (designSystem.colors.text as DesignSystem.Colors.Text).`$title_grey`,
            getSp(24), bold, marianne, 0L, 0, 0L, null, 16777176,
        )
        this.body = TextStyle(
            (designSystem.colors.text as DesignSystem.Colors.Text).`$title_grey`,
            getSp(22), bold, marianne, 0L, 0, 0L, null, 16777176,
        )
        this.tags = TextStyle(
            (designSystem.colors.text as DesignSystem.Colors.Text).`$title_grey`,
            getSp(20), bold, marianne, 0L, 0, 0L, null, 16777176,
        )
        this.lazyCacheControl = TextStyle(
            (designSystem.colors.text as DesignSystem.Colors.Text).`$title_grey`,
            getSp(18), bold, marianne, 0L, 0, 0L, null, 16777176,
        )
    }

    /**
     * Builds a capture configuration with one surface at body's size. It ties the surface's
     * release to its termination future and swaps in a fresh error listener, closing the one from
     * the previous call.
     */
    fun createSessionConfig(): SessionConfig {
        val surfaceTexture = SurfaceTexture(0)
        val size = this.body as Size
        // The buffer size must match the chosen size so the surface produces frames of that size.
        surfaceTexture.setDefaultBufferSize(size.width, size.height)
        val surface = Surface(surfaceTexture)
        val createFrom = SessionConfig.Builder.createFrom(
            this.headers as MeteringRepeatingSession.MeteringRepeatingConfig,
            size,
        )
        createFrom.mCaptureConfigBuilder.mOutstandingImages = 1
        val deferrableSurface: DeferrableSurface = `SurfaceRequest$2`(surface)
        // Stored so addSurface below and later readers use the same surface object that the
        // termination listener releases.
        this.url = deferrableSurface
        // The wrapper lets cancelling the listened future leave the surface's own termination
        // future running.
        val terminationFuture: ListenableFuture<*> =
            Futures.nonCancellationPropagating(deferrableSurface.mTerminationFuture)
        // Runs once the surface's termination future completes
        val onTerminated = `SurfaceRequest$1`(surface, 6, surfaceTexture)
        val executor: DirectExecutor = Preconditions.directExecutor()
        // The direct executor runs the cleanup on whichever thread completes the termination
        // future.
        terminationFuture.addListener(zzi(terminationFuture, 1, onTerminated), executor)
        createFrom.addSurface(this.url as `SurfaceRequest$2`, DynamicRange.SDR, -1)
        val lazyCacheControl = this.lazyCacheControl as SessionConfig.CloseableErrorListener?
        lazyCacheControl?.close()
        val listener = SessionConfig.CloseableErrorListener(`Preview$$ExternalSyntheticLambda2`(1, this))
        this.lazyCacheControl = listener
        createFrom.mErrorListener = listener
        return createFrom.build()
    }

    /**
     * Exact resource IDs are checked first and group membership afterwards, so a resource in both
     * gets its exact-ID tint. A null result means no tint for that drawable.
     */
    fun getTintListForDrawableRes(context: Context, resId: Int): ColorStateList? {
        if (resId == R.drawable.abc_edit_text_material) {
            return getColorStateList(context, R.color.abc_tint_edittext)
        }
        if (resId == 2131230897) {
            return getColorStateList(context, R.color.abc_tint_switch_track)
        }
        if (resId == R.drawable.abc_switch_thumb_material) {
            // The order matters because a ColorStateList uses the first matching state set, and
            // EMPTY_STATE_SET matches every state, so it must be last.
            val states = arrayOfNulls<IntArray>(3)
            val colors = IntArray(3)
            val thumbColors = ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorSwitchThumbNormal)
            // A stateful theme colour supplies its own disabled and default colours; otherwise the
            // disabled colour is derived from the theme attribute.
            if (thumbColors != null && thumbColors.isStateful) {
                states[0] = ThemeUtils.DISABLED_STATE_SET
                colors[0] = thumbColors.getColorForState(states[0], 0)
                states[1] = ThemeUtils.CHECKED_STATE_SET
                colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated)
                states[2] = ThemeUtils.EMPTY_STATE_SET
                colors[2] = thumbColors.defaultColor
            } else {
                states[0] = ThemeUtils.DISABLED_STATE_SET
                colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorSwitchThumbNormal)
                states[1] = ThemeUtils.CHECKED_STATE_SET
                colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated)
                states[2] = ThemeUtils.EMPTY_STATE_SET
                colors[2] = ThemeUtils.getThemeAttrColor(context, R.attr.colorSwitchThumbNormal)
            }
            return ColorStateList(states, colors)
        }
        if (resId == R.drawable.abc_btn_default_mtrl_shape) {
            return createButtonColorStateList(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorButtonNormal))
        }
        if (resId == R.drawable.abc_btn_borderless_material) {
            // Base 0 is fully transparent, so pressed and focused come out as just the highlight
            // colour over nothing.
            return createButtonColorStateList(context, 0)
        }
        if (resId == R.drawable.abc_btn_colored_material) {
            return createButtonColorStateList(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorAccent))
        }
        // The two spinner IDs skip the group lookups and fall through to abc_tint_spinner at the
        // end.
        if (resId != 2131230892 && resId != R.drawable.abc_spinner_textfield_background_material) {
            // These casts need an instance from the no-argument constructor.
            if (arrayContains(resId, this.method as IntArray)) {
                return ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorControlNormal)
            }
            if (arrayContains(resId, this.tags as IntArray)) {
                return getColorStateList(context, R.color.abc_tint_default)
            }
            if (arrayContains(resId, this.lazyCacheControl as IntArray)) {
                return getColorStateList(context, R.color.abc_tint_btn_checkable)
            }
            if (resId == R.drawable.abc_seekbar_thumb_material) {
                return getColorStateList(context, R.color.abc_tint_seek_thumb)
            }
            return null
        }
        return getColorStateList(context, R.color.abc_tint_spinner)
    }

    /**
     * Requires a classId 0 instance. The tag map is copied into a new LinkedHashMap and headers go
     * through Headers.newBuilder, so editing the builder does not change this request.
     */
    fun newBuilder(): `Request$Builder` {
        val builder = `Request$Builder`()
        builder.tags = LinkedHashMap<Any?, Any?>()
        builder.url = this.url as HttpUrl?
        builder.method = this.method as String?
        builder.body = this.body as RequestBody?
        val tags = this.tags as Map<*, *>
        builder.tags = if (tags.isEmpty()) LinkedHashMap<Any?, Any?>() else tags.toMutableMap()
        builder.headers = (this.headers as Headers).newBuilder()
        return builder
    }

    /**
     * For classId 0, a GET with one header prints as Request{method=GET, url=...,
     * headers=[Accept:text/plain]}; headers and tags are left out when empty.
     */
    override fun toString(): String {
        return when (this.classId) {
            0 -> {
                val sb = StringBuilder("Request{method=")
                sb.append(this.method as String?)
                sb.append(", url=")
                sb.append(this.url as HttpUrl?)
                val headers = this.headers as Headers
                if (headers.size != 0) {
                    sb.append(", headers=[")
                    // Each header is a name and value pair, and a comma goes before every entry
                    // except the first.
                    headers.forEachIndexed { index, (name, value) ->
                        if (index > 0) {
                            sb.append(", ")
                        }
                        sb.append(name)
                        sb.append(':')
                        sb.append(value)
                    }
                    sb.append(']')
                }
                val tags = this.tags as Map<*, *>
                if (tags.isNotEmpty()) {
                    sb.append(", tags=")
                    sb.append(tags)
                }
                sb.append('}').toString()
            }
            // The challenge size is fixed text, and the mode is always printed followed by
            // ",null".
            4 -> "\nProverConfigurationInternal \n \t " + (this.method as CommandModel?) +
                " \n \t mode:{" + ((this.headers as ConnectionPool).delegate as Mode?) +
                ",null}\n \t challengeSize:32\n \t authentication:" +
                (this.body as AttestationAuthentication).authentication +
                "\n \t encryption:" + ((this.tags as ConnectionPool).delegate as Encryption?)
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        internal fun addMenuItem(option: Int, menu: Menu) {
            // The same ordinal is used as item ID, sort order and title selector, which lets
            // addOrRemoveMenuItem find the item again by that ID.
            val itemId = `CaptureSession$State$EnumUnboxingLocalUtility`.ordinal(option)
            // Maps the option to its platform title string
            val titleResource = when (`CaptureSession$State$EnumUnboxingLocalUtility`.ordinal(option)) {
                // Ordinals 0 to 3 map to copy, paste, cut and select all; any other ordinal
                // throws.
                0 -> android.R.string.copy
                1 -> android.R.string.paste
                2 -> android.R.string.cut
                3 -> android.R.string.selectAll
                else -> throw HttpException()
            }
            menu.add(0, itemId, `CaptureSession$State$EnumUnboxingLocalUtility`.ordinal(option), titleResource)
                .setShowAsAction(1)
        }

        @JvmStatic
        fun addOrRemoveMenuItem(menu: Menu, option: Int, function: Function0<*>?) {
            if (function != null &&
                menu.findItem(`CaptureSession$State$EnumUnboxingLocalUtility`.ordinal(option)) == null
            ) {
                addMenuItem(option, menu)
            } else if (function == null &&
                menu.findItem(`CaptureSession$State$EnumUnboxingLocalUtility`.ordinal(option)) != null
            ) {
                menu.removeItem(`CaptureSession$State$EnumUnboxingLocalUtility`.ordinal(option))
            }
        }

        @JvmStatic
        fun arrayContains(value: Int, array: IntArray): Boolean {
            for (item in array) {
                if (item == value) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun createButtonColorStateList(context: Context, baseColor: Int): ColorStateList {
            val colors = IntArray(4)
            val highlightColor = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlHighlight)
            colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorButtonNormal)
            val states = arrayOfNulls<IntArray>(4)
            states[0] = ThemeUtils.DISABLED_STATE_SET
            states[1] = ThemeUtils.PRESSED_STATE_SET
            // Pressed and focused both draw the highlight colour over baseColor.
            val pressedColor = ColorUtils.compositeColors(highlightColor, baseColor)
            states[2] = ThemeUtils.FOCUSED_STATE_SET
            val focusedColor = ColorUtils.compositeColors(highlightColor, baseColor)
            states[3] = ThemeUtils.EMPTY_STATE_SET
            colors[1] = pressedColor
            colors[2] = focusedColor
            colors[3] = baseColor
            return ColorStateList(states, colors)
        }

        @JvmStatic
        fun getRatingBarLayerDrawable(
            resourceManager: ResourceManagerInternal,
            context: Context,
            dimenRes: Int,
        ): LayerDrawable {
            val size = context.resources.getDimensionPixelSize(dimenRes)
            val star = resourceManager.getDrawable(context, R.drawable.abc_star_black_48dp)
            val halfStar = resourceManager.getDrawable(context, R.drawable.abc_star_half_black_48dp)
            val background: BitmapDrawable
            val progress: BitmapDrawable
            if (star is BitmapDrawable && star.intrinsicWidth == size && star.intrinsicHeight == size) {
                background = star
                progress = BitmapDrawable(star.bitmap)
            } else {
                val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                star.setBounds(0, 0, size, size)
                star.draw(canvas)
                background = BitmapDrawable(bitmap)
                // In this branch the background and progress layers share one bitmap.
                progress = BitmapDrawable(bitmap)
            }
            // Repeating horizontally lets the progress layer show a row of stars when it is drawn
            // wider than one star.
            progress.setTileModeX(Shader.TileMode.REPEAT)
            val secondaryProgress: BitmapDrawable
            if (halfStar is BitmapDrawable && halfStar.intrinsicWidth == size && halfStar.intrinsicHeight == size) {
                secondaryProgress = halfStar
            } else {
                val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                halfStar.setBounds(0, 0, size, size)
                halfStar.draw(canvas)
                secondaryProgress = BitmapDrawable(bitmap)
            }
            val layerDrawable = LayerDrawable(arrayOf<Drawable>(background, secondaryProgress, progress))
            // These IDs are the standard ones a progress bar looks up to find its background and
            // progress layers.
            layerDrawable.setId(0, android.R.id.background)
            layerDrawable.setId(1, android.R.id.secondaryProgress)
            layerDrawable.setId(2, android.R.id.progress)
            return layerDrawable
        }

        @JvmStatic
        fun setPorterDuffColorFilter(drawable: Drawable, color: Int, mode: PorterDuff.Mode?) {
            drawable.mutate().setColorFilter(
                AppCompatDrawableManager.getPorterDuffColorFilter(
                    color,
                    mode ?: AppCompatDrawableManager.DEFAULT_MODE,
                ),
            )
        }
    }
}
