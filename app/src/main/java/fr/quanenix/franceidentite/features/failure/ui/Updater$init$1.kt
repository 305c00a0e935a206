/*
 * Bundles many small two-argument callbacks into one class: an integer id fixed at construction
 * picks the body, and the single captured object `$block` supplies its data. The generic
 * invoke(p1, p2) switches on that id. Some ids compute their result inline: the enter/exit
 * transition check, modifier folding, paging hint routing and the flow-context check. Others cast
 * their arguments and forward to a typed overload: invoke(Set) for snapshot change sets,
 * invoke(Composer, Int) for composable content, or invoke_5SAbXVA for alignment offsets. Each id
 * expects specific runtime types in `$block` and the arguments, and a mismatch throws
 * ClassCastException. Each composable body must pair every group it opens with an end call, so the
 * composer's group tree stays balanced.
 */
package fr.quanenix.franceidentite.features.failure.ui

import _COROUTINE._BOUNDARY
import androidx.appcompat.widget.TooltipPopup
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.ExitTransitionImpl
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.SelectionRegistrarKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.collection.IdentityArraySet
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.`Key$$ExternalSyntheticOutline0`
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.paging.HintHandler
import androidx.paging.LoadType
import androidx.paging.LoggerKt
import androidx.paging.ViewportHint
import androidx.startup.StartupException
import androidx.tracing.Trace
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.ReportItem
import fr.quanenix.franceidentite.core.ui.components.TextBuilderLayoutCallback
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.router.RouterActions
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.can.CanScreenActions
import fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.failure.CardReaderFailureViewModel
import fr.quanenix.franceidentite.features.driving.ui.implementation.failure.DrivingLicenseFailureViewModel
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.EnrollmentScreenActions
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.EnrollmentViewModel
import fr.quanenix.franceidentite.features.failure.ui.FailureActivity
import fr.quanenix.franceidentite.features.failure.ui.FailureUI
import fr.quanenix.franceidentite.features.history.ui.list.HistoryListScreenKt
import fr.quanenix.franceidentite.features.lock.ui.secure.implementation.secure.SecureViewModel
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport
import kotlin.collections.`ArraysKt___ArraysKt$withIndex$1`
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.text.StringsKt___StringsKt
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import okio.Utf8
import okio._JvmPlatformKt
import unnamed.DatamodelComposables
import unnamed.DatamodelOutlines

// Several two-argument lambdas share this class; `$r8$classId` selects which body runs.
class `Updater$init$1`(@JvmField val `$r8$classId`: Int, @JvmField val `$block`: Any?) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {

    /**
     * Entry point for every id. Ids 7–9 and 11 plus 13–24 forward to a typed overload and return
     * Unit. Ids 0–6, 10 and 12 are handled inline. Any id not listed, including negative ones,
     * reaches the coroutine-context fold in the final branch. This means a new id added without
     * its own branch silently gets that fold behaviour.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (`$r8$classId`) {
            0 -> {
                (`$block` as Function1<Any?, Any?>).invoke(p1)
                return Unit
            }
            1 -> {
                val initialState = p1 as EnterExitState
                val targetState = p2 as EnterExitState
                // Both states must be PostExit, and the exit transition's hold flag must be false.
                // For example, PostExit→PostExit with hold = false gives true, and the same pair
                // with hold = true gives false. Any pair involving Visible or PreEnter gives
                // false.
                val postExit = EnterExitState.PostExit
                return initialState === postExit
                        && targetState === postExit
                        && !(`$block` as ExitTransitionImpl).data.hold
            }
            2, 3, 4 -> {
                // Ids 2, 3 and 4 share this path. The IntSize is passed in its packed Long form,
                // and the Long that comes back is wrapped as an IntOffset. The layout direction is
                // only used by the horizontal and two-dimensional cases.
                return IntOffset(invoke_5SAbXVA((p1 as IntSize).packedValue, p2 as LayoutDirection))
            }
            5 -> {
                // Hands `$block` to DatamodelOutlines.consumeValue and yields null, so a caller of
                // this id receives no value.
                DatamodelOutlines.consumeValue(`$block`)
                val localSelectionRegistrar = SelectionRegistrarKt.LocalSelectionRegistrar
                return null
            }
            6 -> {
                (`$block` as TextDragObserver).onDrag_k_4lQ0M((p2 as Offset).packedValue)
                return Unit
            }
            7, 8, 9 -> {
                // p1 must be a Set. Which of the three set handlers runs is chosen again inside
                // invoke(Set), by the same id.
                invoke(p1 as Set<Any?>)
                return Unit
            }
            10 -> {
                val modifier = p1 as Modifier
                // Acts as one step of a fold over modifier elements: p1 is the chain built so far
                // and p2 is the next element.
                var element: Modifier = p2 as Modifier.Element
                // A ComposedModifier is expanded right here. Its factory runs with the composer
                // held in `$block`, and that result is materialized before chaining. Plain
                // elements are chained unchanged.
                if (element is ComposedModifier) {
                    val factory = element.factory as Modifier.(Composer, Int) -> Modifier
                    val composer = `$block` as Composer
                    element = _JvmPlatformKt.materializeModifier(composer, factory.invoke(Modifier, composer, 0))
                }
                // then appends the element after the accumulated chain, so the original element
                // order is preserved.
                return modifier.then(element)
            }
            11, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24 -> {
                // The flag word arrives boxed as a Number and is narrowed to Int before reaching
                // the composable overload.
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            12 -> {
                // Offers one viewport hint to both the prepend and the append flows. Each side is
                // replaced and emitted independently, so a single hint may update both sides, one
                // side, or neither.
                val prependHint = p1 as HintHandler.HintFlow
                val appendHint = p2 as HintHandler.HintFlow
                val hint = `$block` as ViewportHint
                // shouldPrioritizeOver compares the new hint against the stored one for that load
                // type. The stored value is written before tryEmit, so a reader of value never
                // lags behind the flow. tryEmit does not suspend.
                if (Utf8.shouldPrioritizeOver(hint, prependHint.value, LoadType.PREPEND)) {
                    prependHint.value = hint
                    prependHint._flow.tryEmit(hint)
                }
                if (Utf8.shouldPrioritizeOver(hint, appendHint.value, LoadType.APPEND)) {
                    appendHint.value = hint
                    appendHint._flow.tryEmit(hint)
                }
                return Unit
            }
            else -> {
                // Runs as a fold over the emitting context. countState is the running count of
                // elements that match the collector's context. For a non-Job key, any element that
                // differs from the collector's element for that key returns Int.MIN_VALUE instead
                // of a count.
                val countState = (p1 as Number).toInt()
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = (`$block` as SafeCollector<*>).collectContext[key]
                // Job elements are not compared by identity. They are instead checked by the
                // ancestry walk below, because an emission from a nested scope coroutine
                // legitimately carries a different Job.
                if (key !== Job.Key) {
                    return if (element !== collectElement) Int.MIN_VALUE else countState + 1
                }
                // parentJob is the collector's own Job and is null when the collecting context has
                // none.
                val parentJob = collectElement as Job?
                // Walks up from the emitting job, skipping scope coroutines, until the collector's job or another job is found.
                var emissionParentJob: Job? = null
                var current: Job? = element as Job
                while (current != null) {
                    if (current === parentJob || current !is ScopeCoroutine<*>) {
                        emissionParentJob = current
                        break
                    }
                    current = current.parent
                }
                // Example: an emission from inside withContext, which is a ScopeCoroutine under
                // the collector, walks up to the collector's job and passes. An emission from a
                // separate launch inside the collector stops at that launch job, which differs
                // from parentJob, so error() throws IllegalStateException.
                if (emissionParentJob !== parentJob) error("Flow invariant is violated:\n" +
                        "\t\tEmission from another coroutine is detected.\n" +
                        "\t\tChild of $emissionParentJob, expected child of $parentJob.\n" +
                        "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                        "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                // The Job only adds to the count when the collector has one. With no collector
                // job, the check above passes only if every ancestor of the emitting job is a
                // ScopeCoroutine, and the count stays unchanged.
                return if (parentJob != null) countState + 1 else countState
            }
        }
    }

    /**
     * Receives a set of changed state objects. Id 7 feeds the recomposer, id 8 forwards the set to
     * a channel, and the remaining id queues the set on a SnapshotStateObserver.
     */
    fun invoke(it: Set<Any?>) {
        when (`$r8$classId`) {
            7 -> {
                // continuation is captured inside the lock but resumed only after the lock is
                // released. Any work the resume triggers therefore runs without stateLock held.
                val recomposer = `$block` as Recomposer
                var continuation: Continuation<Unit>? = null
                synchronized(recomposer.stateLock) {
                    // Change sets that arrive while the recomposer's state is ordered below Idle
                    // are dropped entirely. In that case continuation stays null and nothing is
                    // resumed.
                    if (recomposer._state.value.compareTo(Recomposer.State.Idle) >= 0) {
                        // For IdentityArraySet, the loop walks the backing array directly up to
                        // size rather than using an iterator. Slots at or beyond size are never
                        // read.
                        if (it is IdentityArraySet<*>) {
                            val values = it.values
                            val size = it.size
                            var index = 0
                            while (index < size) {
                                val value = values[index] as Any
                                // StateObjectImpl values are recorded only when isReadIn reports a
                                // read for flag 1. Any other kind of object is always recorded.
                                // Both branches below apply the same rule.
                                if (value !is StateObjectImpl
                                    || value.`isReadIn_h_f27i8$runtime_release`(1)) {
                                    recomposer.snapshotInvalidations.add(value)
                                }
                                index++
                            }
                        } else {
                            for (value in it) {
                                if (value is StateObjectImpl
                                    && !value.`isReadIn_h_f27i8$runtime_release`(1)) {
                                    continue
                                }
                                recomposer.snapshotInvalidations.add(value)
                            }
                        }
                        // deriveStateLocked must run while the lock is still held, because it
                        // reads the invalidations just added.
                        continuation = recomposer.deriveStateLocked()
                    }
                }
                continuation?.resumeWith(Result.success(Unit))
            }
            8 -> {
                // Sends the whole set at most once, as soon as one member is not a StateObjectImpl
                // or has been read in for flag 4. An empty set, or one whose members all fail that
                // test, sends nothing. trySend does not suspend, and its result is not checked.
                val channel = `$block` as Channel<Set<Any?>>
                for (value in it) {
                    if (value is StateObjectImpl && !value.`isReadIn_h_f27i8$runtime_release`(4)) {
                        continue
                    }
                    channel.trySend_JP2dKIU(it)
                    return
                }
                return
            }
            else -> {
                // Lock-free append to pendingChanges. The value is null for no changes, a single
                // Set for one batch, or a List of sets. The newest set is placed last in the List
                // case.
                val observer = `$block` as SnapshotStateObserver
                // The outer loop recomputes the new value whenever another thread replaced
                // pendingChanges in the meantime.
                while (true) {
                    val pendingChanges = observer.pendingChanges
                    val old = pendingChanges.get()
                    // Example: with old = setA and it = setB, the new value is [setA, setB]. With
                    // old = [setA, setB], it becomes [setA, setB, setC], so earlier batches keep
                    // their order.
                    val new: Collection<*> = when (old) {
                        null -> it
                        is Set<*> -> listOf(old, it)
                        is List<*> -> old + listOf(it)
                        else -> composeRuntimeError("Unexpected notification")
                    }
                    // The compare-and-set is retried while the reference still holds old. Once it
                    // holds something else, the outer loop rebuilds the new value from the fresh
                    // state.
                    do {
                        if (pendingChanges.compareAndSet(old, new)) {
                            // drainChanges runs only after a successful publish. When it returns
                            // true, the observer's executor receives a `Pending$keyMap$2` with id
                            // 15 bound to this observer.
                            if (observer.drainChanges()) {
                                observer.onChangedExecutor.invoke(`Pending$keyMap$2`(15, observer))
                            }
                            return
                        }
                    } while (pendingChanges.get() === old)
                }
            }
        }
    }

    /**
     * Emits composable content for ids 11 and 13–24, and ids outside 11–23 fall to the final
     * branch. The locals set up before the switch are shared defaults that several branches reuse.
     */
    fun invoke(composer: Composer, token: Int) {
        val columnScope = ColumnScopeInstance
        val start = Alignment.Companion.Start
        val onTextLayout = TextBuilderLayoutCallback.INSTANCE
        val zero = 0
        val link = Link.NAVIGATION
        val modifierCompanion: Modifier = Modifier
        when (`$r8$classId`) {
            // Draws the content of the AbstractComposeView held in `$block`, passing 8 as its
            // flags.
            11 -> {
                // Skips when no parameter changed and the composer allows skipping.
                when {
                    (token and 0b1011) != 0b10 || !composer.skipping -> {
                        (`$block` as AbstractComposeView).Content(composer, 8)
                    }
                    else -> composer.skipToGroupEnd()
                }
            }
            13 -> {
                when {
                    (token and 0b1011) != 0b10 || !composer.skipping -> {
                        // Renders the AnnotatedString held in `$block` in the text style that
                        // LocalTextStyle supplies. The consume call sits inside its own group,
                        // which is closed before Text runs, and the outer group is closed after
                        // Text.
                        val text = `$block` as AnnotatedString
                        val impl = composer as ComposerImpl
                        impl.startReplaceableGroup(-1627992371)
                        val color = Color.Unspecified
                        val unspecified = TextUnit.Unspecified
                        impl.startReplaceableGroup(1653215347)
                        val style = impl.consume(TextKt.LocalTextStyle) as TextStyle
                        impl.end(false)
                        TextKt.Text_IbK3jfQ(text, modifierCompanion, color, unspecified, null, null, null, unspecified,
                            null, null, unspecified, 1, true, Int.MAX_VALUE, 0, emptyMap(), onTextLayout, style, impl,
                            0, 262144, 16384)
                        impl.end(false)
                    }
                    else -> composer.skipToGroupEnd()
                }
            }
            14 -> {
                when {
                    (token and 0b1011) != 0b10 || !composer.skipping -> {
                        // Lays out a column holding a title label and the provider URL of the
                        // attestation payload, with space L above the title and XXS between title
                        // and URL. Its text uses the grey.strong colour.
                        val idp = `$block` as Attestation.Jwt.Payload
                        val impl = composer as ComposerImpl
                        impl.startReplaceableGroup(-483455358)
                        val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, start, impl)
                        impl.startReplaceableGroup(-1323940314)
                        val compoundKeyHash = impl.compoundKeyHash
                        val localMap = impl.currentCompositionLocalScope()
                        val constructor = ComposeUiNode.Companion.Constructor
                        val materializer = LayoutKt.modifierMaterializerOf(modifierCompanion)
                        // The applier is checked before any node is created or reused, so a
                        // composition driven by a foreign applier fails before touching the tree.
                        if (impl.applier !is Applier<*>) {
                            _JvmPlatformKt.invalidApplier()
                        }
                        impl.startReusableNode()
                        // While inserting, a new layout node is created. Otherwise the existing
                        // node at this position is reused, and the setters below update it in
                        // place.
                        if (impl.inserting) {
                            impl.createNode(constructor)
                        } else {
                            impl.useNode()
                        }
                        Trace.set_impl(impl, columnMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                        Trace.set_impl(impl, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                        val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                        // The compound key hash is written only for a freshly inserted node or
                        // when the remembered hash differs, which avoids a redundant update on
                        // every recomposition.
                        if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                            DatamodelOutlines.updateCompositeKeyHash(compoundKeyHash, impl, compoundKeyHash,
                                setCompositeKeyHash)
                        }
                        `Key$$ExternalSyntheticOutline0`.m(impl, materializer, impl, zero, 2058660585)
                        Compiled.Space_rAjV9yQ_2(columnScope, Sizes.L, impl, 6, 0)
                        val title = Labels.Companion.IdentityCertificateDeviceEngagementSummaryWebsiteTitle
                        impl.startReplaceableGroup(493249784)
                        val unspecified = TextUnit.Unspecified
                        val designSystem = DesignSystem.Companion
                        // The SM text style may be null. In that case the text falls back to the
                        // style from LocalTextStyle, and the same fallback applies to the URL
                        // below.
                        val labelStyle = (designSystem.getTypography(impl).mEmojiCharArray as TooltipPopup).getSM()
                        val strong = designSystem.getColors(impl).grey.strong
                        val titleValue = title.getValue(impl)
                        val titleModifier = `Key$$ExternalSyntheticOutline0`.m(modifierCompanion, title.id,
                            modifierCompanion, impl, 1653216225)
                        val titleStyle = if (labelStyle == null) impl.consume(TextKt.LocalTextStyle) as TextStyle else labelStyle
                        impl.end(false)
                        Compiled.Text__4IGK_g(titleValue, titleModifier, strong, unspecified, null, null, null,
                            unspecified, null, null, unspecified, 1, true, Int.MAX_VALUE, 0, onTextLayout, titleStyle,
                            impl, 0, 0, 16384)
                        impl.end(false)
                        Compiled.Space_rAjV9yQ_2(columnScope, Sizes.XXS, impl, 6, 0)
                        val url = idp.providerData.url
                        impl.startReplaceableGroup(1207753999)
                        val urlLabelStyle = (designSystem.getTypography(impl).mEmojiCharArray as TooltipPopup).getSM()
                        val urlStrong = designSystem.getColors(impl).grey.strong
                        impl.startReplaceableGroup(1653214492)
                        val urlStyle = if (urlLabelStyle == null) impl.consume(TextKt.LocalTextStyle) as TextStyle else urlLabelStyle
                        impl.end(false)
                        Compiled.Text__4IGK_g(url, modifierCompanion, urlStrong, unspecified, null, null, null,
                            unspecified, null, null, unspecified, 1, true, Int.MAX_VALUE, 0, onTextLayout, urlStyle,
                            impl, 0, 0, 16384)
                        // These calls close the node and the groups opened above. Any group added
                        // inside this column must be closed before them, or the composer's group
                        // structure is corrupted.
                        DatamodelOutlines.endGroups(impl, false, false, true, false)
                        impl.end(false)
                    }
                    else -> composer.skipToGroupEnd()
                }
            }
            15 -> {
                when {
                    (token and 0b1011) != 0b10 || !composer.skipping -> {
                        val component = `$block` as Router.Controller
                        // Shows a back link whose action is RouterActions bound to the router
                        // controller with id 1. The other arguments are left at their defaults, as
                        // the mask 11 indicates.
                        link.Back__KipM6I(0L, null, RouterActions(component, 1), null, composer, 0, 11)
                    }
                    else -> composer.skipToGroupEnd()
                }
            }
            16 -> {
                when {
                    (token and 0b1011) != 0b10 || !composer.skipping -> {
                        val label = Labels.Companion.ErrorGenericMessage
                        // The generic error label is formatted with one argument, the failure view
                        // model's code, so the displayed message includes that code.
                        val data = `Key$$ExternalSyntheticOutline0`.m(label, label,
                            arrayOf<Any?>((`$block` as CardReaderFailureViewModel).code))
                        val impl = composer as ComposerImpl
                        impl.startReplaceableGroup(493249784)
                        val color = Color.Unspecified
                        val unspecified = TextUnit.Unspecified
                        val fontStyle = FontStyle(1)
                        val value = data.getValue(impl) as String
                        val modifier = `Key$$ExternalSyntheticOutline0`.m(modifierCompanion, data.id,
                            modifierCompanion, impl, 1653216225)
                        val style = impl.consume(TextKt.LocalTextStyle) as TextStyle
                        impl.end(false)
                        Compiled.Text__4IGK_g(value, modifier, color, unspecified, fontStyle, null, null, unspecified,
                            null, null, unspecified, 1, true, Int.MAX_VALUE, 0, onTextLayout, style, impl, 0, 0, 16384)
                        impl.end(false)
                    }
                    else -> composer.skipToGroupEnd()
                }
            }
            17 -> {
                when {
                    (token and 0b1011) != 0b10 || !composer.skipping -> {
                        val notificationController = `$block` as BottomNotificationController
                        // Instead of a plain action, this back link receives composable content
                        // built from CanScreenActions bound to the notification controller with id
                        // 2, keyed by a fixed group key.
                        link.Back__KipM6I(0L, null, null,
                            _BOUNDARY.composableLambda(composer, -1085078112,
                                CanScreenActions(notificationController, 2)), composer, 3072, 7)
                    }
                    else -> composer.skipToGroupEnd()
                }
            }
            18 -> {
                when {
                    (token and 0b1011) != 0b10 || !composer.skipping -> {
                        val label = Labels.Companion.IdentityReportDetails
                        // A null report, or a report whose items are null, leaves items null, and
                        // it becomes an empty list before ReportDetail is called.
                        val report = (`$block` as DrivingLicenseFailureViewModel).report
                        val impl = composer as ComposerImpl
                        var items: List<ReportItem>? = null
                        impl.startReplaceableGroup(1913473060)
                        if (report != null) {
                            impl.startReplaceableGroup(1913473112)
                            val checkItems = report.items
                            if (checkItems != null) {
                                items = checkItems.map { item ->
                                    val name: String
                                    // Ordinals 0–3 map to the gender, birthdate, given-names and
                                    // last-name labels, each inside its own group. Any other
                                    // ordinal closes its group and then throws StartupException,
                                    // so the whole report fails to render.
                                    when (item.attribute.ordinal) {
                                        0 -> {
                                            impl.startReplaceableGroup(-1969730050)
                                            name = Labels.Companion.LicenseErrorComparatorGender.getValue(impl)
                                            impl.end(false)
                                        }
                                        1 -> {
                                            impl.startReplaceableGroup(-1969729918)
                                            name = Labels.Companion.LicenseErrorComparatorBirthdate.getValue(impl)
                                            impl.end(false)
                                        }
                                        2 -> {
                                            impl.startReplaceableGroup(-1969729784)
                                            name = Labels.Companion.LicenseErrorComparatorGivennames.getValue(impl)
                                            impl.end(false)
                                        }
                                        3 -> {
                                            impl.startReplaceableGroup(-1969729654)
                                            name = Labels.Companion.LicenseErrorComparatorLastname.getValue(impl)
                                            impl.end(false)
                                        }
                                        else -> {
                                            impl.startReplaceableGroup(-1969731949)
                                            impl.end(false)
                                            throw StartupException()
                                        }
                                    }
                                    // Each row pairs the two source names from the report with
                                    // that item's two values, and a missing value shows as an
                                    // empty string. Example: a birthdate item whose firstValue is
                                    // null becomes (birthdate label, firstSource.name, "",
                                    // secondSource.name, secondValue).
                                    ReportItem(name, report.firstSource.name, item.firstValue ?: "",
                                        report.secondSource.name, item.secondValue ?: "")
                                }
                            }
                            impl.end(false)
                        }
                        impl.end(false)
                        if (items == null) items = emptyList()
                        DatamodelComposables.ReportDetail(label, items, impl, 64)
                    }
                    else -> composer.skipToGroupEnd()
                }
            }
            19 -> {
                when {
                    (token and 0b1011) != 0b10 || !composer.skipping -> {
                        // Renders a single label as plain text in the unspecified colour, using
                        // the style from LocalTextStyle.
                        val label = `$block` as Label.Single
                        val impl = composer as ComposerImpl
                        impl.startReplaceableGroup(493249784)
                        val color = Color.Unspecified
                        val unspecified = TextUnit.Unspecified
                        val value = label.getValue(impl)
                        val modifier = `Key$$ExternalSyntheticOutline0`.m(modifierCompanion, label.id,
                            modifierCompanion, impl, 1653216225)
                        val style = impl.consume(TextKt.LocalTextStyle) as TextStyle
                        impl.end(false)
                        Compiled.Text__4IGK_g(value, modifier, color, unspecified, null, null, null, unspecified, null,
                            null, unspecified, 1, true, Int.MAX_VALUE, 0, onTextLayout, style, impl, 0, 0, 16384)
                        impl.end(false)
                    }
                    else -> composer.skipToGroupEnd()
                }
            }
            20 -> {
                when {
                    (token and 0b1011) != 0b10 || !composer.skipping -> {
                        val unlock = Unlock.Companion
                        val viewModel = `$block` as EnrollmentViewModel
                        // Shows the unlock screen with EnrollmentScreenActions bound to the
                        // enrollment view model with id 2 as its actions.
                        Utf8.Screen(unlock, null, true, EnrollmentScreenActions(viewModel, 2), composer, 392, 1)
                    }
                    else -> composer.skipToGroupEnd()
                }
            }
            21 -> {
                when {
                    (token and 0b1011) != 0b10 || !composer.skipping -> {
                        val screen = (`$block` as FailureActivity).screen
                        val impl = composer as ComposerImpl
                        // shown records whether the activity supplied a screen. Only when it stays
                        // null does the default failure screen render, with every optional
                        // argument left at its default.
                        var shown: Unit? = null
                        impl.startReplaceableGroup(2078993100)
                        if (screen != null) {
                            screen.Content(impl, 0)
                            shown = Unit
                        }
                        impl.end(false)
                        if (shown == null) {
                            FailureUI.Companion.Screen(null, null, null, false, null, null, impl, 1572864, 63)
                        }
                    }
                    else -> composer.skipToGroupEnd()
                }
            }
            22 -> {
                when {
                    (token and 0b1011) != 0b10 || !composer.skipping -> {
                        // Shows a close button tinted with the blueFrance.strong colour. Clicking
                        // it invokes the Function0 held in `$block`.
                        HistoryListScreenKt.CloseButton_cf5BqRc(null, false,
                            DesignSystem.Companion.getColors(composer).blueFrance.strong,
                            `$block` as Function0<Unit>, composer, 0, 3)
                    }
                    else -> composer.skipToGroupEnd()
                }
            }
            23 -> {
                when {
                    (token and 0b1011) != 0b10 || !composer.skipping -> {
                        val cornerSize = Sizes.XXS
                        // The shadow is applied before the background and the padding. As a
                        // result, the shadow and the rounded background enclose the L padding, and
                        // the text sits inside that inset.
                        val shadowModifier = BlurKt.`shadow_s4CzXII$default`(modifierCompanion, cornerSize,
                            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(cornerSize), 28)
                        val designSystem = DesignSystem.Companion
                        val cardModifier = OffsetKt.padding_3ABfNKs(ImageKt.background_bw27NRU(shadowModifier,
                            designSystem.getColors(composer).background.default_,
                            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(cornerSize)), Sizes.L)
                        // The card contains a title, space M, a message, space XL, and a settings
                        // button. Both texts use the LG style and the same TextAlign value,
                        // falling back to LocalTextStyle when the style is null.
                        val viewModel = `$block` as SecureViewModel
                        val impl = composer as ComposerImpl
                        impl.startReplaceableGroup(-483455358)
                        val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, start, impl)
                        impl.startReplaceableGroup(-1323940314)
                        val compoundKeyHash = impl.compoundKeyHash
                        val localMap = impl.currentCompositionLocalScope()
                        val constructor = ComposeUiNode.Companion.Constructor
                        val materializer = LayoutKt.modifierMaterializerOf(cardModifier)
                        if (impl.applier !is Applier<*>) {
                            _JvmPlatformKt.invalidApplier()
                        }
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(constructor)
                        } else {
                            impl.useNode()
                        }
                        Trace.set_impl(impl, columnMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                        Trace.set_impl(impl, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                        val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                        if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                            DatamodelOutlines.updateCompositeKeyHash(compoundKeyHash, impl, compoundKeyHash,
                                setCompositeKeyHash)
                        }
                        `Key$$ExternalSyntheticOutline0`.m(impl, materializer, impl, zero, 2058660585)
                        val labels = Labels.Companion
                        val title = labels.SecureTitle
                        impl.startReplaceableGroup(493249784)
                        val color = Color.Unspecified
                        val unspecified = TextUnit.Unspecified
                        val titleTypography = (designSystem.getTypography(impl).mMetadataList as TooltipPopup).getLG()
                        val titleAlign = TextAlign(3)
                        val titleValue = title.getValue(impl)
                        val titleModifier = `Key$$ExternalSyntheticOutline0`.m(modifierCompanion, title.id,
                            modifierCompanion, impl, 1653216225)
                        val titleStyle = if (titleTypography == null) impl.consume(TextKt.LocalTextStyle) as TextStyle else titleTypography
                        impl.end(false)
                        Compiled.Text__4IGK_g(titleValue, titleModifier, color, unspecified, null, null, null,
                            unspecified, null, titleAlign, unspecified, 1, true, Int.MAX_VALUE, 0, onTextLayout,
                            titleStyle, impl, 0, 0, 16384)
                        impl.end(false)
                        Compiled.Space_rAjV9yQ_2(columnScope, Sizes.M, impl, 6, 0)
                        impl.startReplaceableGroup(493249784)
                        val messageTypography = (designSystem.getTypography(impl).mEmojiCharArray as TooltipPopup).getLG()
                        val messageAlign = TextAlign(3)
                        val message = labels.SecureMessage
                        val messageValue = message.getValue(impl)
                        val messageModifier = `Key$$ExternalSyntheticOutline0`.m(modifierCompanion, message.id,
                            modifierCompanion, impl, 1653216225)
                        val messageStyle = if (messageTypography == null) impl.consume(TextKt.LocalTextStyle) as TextStyle else messageTypography
                        impl.end(false)
                        Compiled.Text__4IGK_g(messageValue, messageModifier, color, unspecified, null, null, null,
                            unspecified, null, messageAlign, unspecified, 1, true, Int.MAX_VALUE, 0, onTextLayout,
                            messageStyle, impl, 0, 0, 16384)
                        impl.end(false)
                        Compiled.Space_rAjV9yQ_2(columnScope, Sizes.XL, impl, 6, 0)
                        // The button's click action is `ArraysKt___ArraysKt$withIndex$1` built
                        // with id 3 around the secure view model.
                        val onSettingsClick = `ArraysKt___ArraysKt$withIndex$1`(3, viewModel)
                        _JvmPlatformKt.Button(labels.SecureSettingsButton, null, null, false, false, false, null, null,
                            null, null, false, onSettingsClick, impl, 0, 0, 2046)
                        // Closes the column's node and its groups. This branch passes different
                        // flags to endGroups than the column in id 14 does, so the two branches
                        // are not interchangeable when editing.
                        DatamodelOutlines.endGroups(impl, false, true, false, false)
                    }
                    else -> composer.skipToGroupEnd()
                }
            }
            else -> {
                when {
                    (token and 0b1011) != 0b10 || !composer.skipping -> {
                        val impl = composer as ComposerImpl
                        impl.startReplaceableGroup(125563951)
                        val report = `$block` as FranceConnectReport.Data.Report?
                        val builder = AnnotatedString.Builder()
                        // With no report, only the reset-PIN subtitle is shown, coloured
                        // grey.strong. With a report, the text becomes the request-number label,
                        // then the id in bold followed by a newline, then the status.
                        if (report == null) {
                            impl.startReplaceableGroup(945557794)
                            builder.append(Labels.Companion.ResetPinOptionsFranceConnectSubtitle.getValue(impl))
                            impl.end(false)
                        } else {
                            impl.startReplaceableGroup(945557906)
                            val labels = Labels.Companion
                            builder.append(labels.ResetPinPendingRequestNumber.getValue(impl))
                            builder.withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                // The id is split by chunked and joined with single spaces.
                                // Example: chunks "AB" and "CD" produce "AB CD\n".
                                append(StringsKt___StringsKt.chunked(report.id).joinToString(" ") + "\n")
                            }
                            val status = report.status
                            // Status ordinal 1 uses success.strong, ordinal 2 uses error.strong,
                            // and any other ordinal keeps the colour unspecified. The label switch
                            // below follows the same ordinals, showing validated, rejected or
                            // being processed.
                            val statusColor = when (status.ordinal) {
                                1 -> {
                                    impl.startReplaceableGroup(945558453)
                                    DesignSystem.Companion.getColors(impl).success.strong.also {
                                        impl.end(false)
                                    }
                                }
                                2 -> {
                                    impl.startReplaceableGroup(945558339)
                                    DesignSystem.Companion.getColors(impl).error.strong.also {
                                        impl.end(false)
                                    }
                                }
                                else -> {
                                    impl.startReplaceableGroup(945558502)
                                    impl.end(false)
                                    Color.Unspecified
                                }
                            }
                            builder.withStyle(SpanStyle(color = statusColor)) {
                                val value: String
                                when (status.ordinal) {
                                    1 -> {
                                        impl.startReplaceableGroup(1851344996)
                                        value = labels.ResetPinPendingRequestValidated.getValue(impl)
                                        impl.end(false)
                                    }
                                    2 -> {
                                        impl.startReplaceableGroup(1851344868)
                                        value = labels.ResetPinPendingRequestRejected.getValue(impl)
                                        impl.end(false)
                                    }
                                    else -> {
                                        impl.startReplaceableGroup(1851345086)
                                        value = labels.ResetPinPendingRequestBeingProcessed.getValue(impl)
                                        impl.end(false)
                                    }
                                }
                                append(value)
                            }
                            impl.end(false)
                        }
                        val annotatedString = builder.toAnnotatedString()
                        impl.end(false)
                        impl.startReplaceableGroup(-1627992371)
                        val unspecified = TextUnit.Unspecified
                        val designSystem = DesignSystem.Companion
                        val labelStyle = (designSystem.getTypography(impl).mEmojiCharArray as TooltipPopup).getSM()
                        impl.startReplaceableGroup(125565403)
                        // The grey colour applies only in the no-report case. Otherwise the colour
                        // is unspecified, so the span colours set inside the string decide the
                        // status colour.
                        val color = if (report == null) designSystem.getColors(impl).grey.strong else Color.Unspecified
                        impl.end(false)
                        impl.startReplaceableGroup(1653215347)
                        val style = if (labelStyle == null) impl.consume(TextKt.LocalTextStyle) as TextStyle else labelStyle
                        impl.end(false)
                        TextKt.Text_IbK3jfQ(annotatedString, modifierCompanion, color, unspecified, null, null, null,
                            unspecified, null, null, unspecified, 1, true, Int.MAX_VALUE, 0, emptyMap(), onTextLayout,
                            style, impl, 0, 262144, 16384)
                        impl.end(false)
                    }
                    else -> composer.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * parentSize packs the width in its high 32 bits and the height in its low 32 bits. The
     * aligned content has size zero, so the offset places a point within the parent.
     */
    fun invoke_5SAbXVA(parentSize: Long, layoutDirection: LayoutDirection): Long {
        val alignment = `$block`
        return when (`$r8$classId`) {
            // Id 2 aligns vertically using the height alone and keeps x at 0. Example: a height of
            // 100 with a centre bias gives y = 50, so the offset is (0, 50).
            2 -> LoggerKt.IntOffset(0,
                (alignment as BiasAlignment.Vertical).align(0, (parentSize and 4294967295L).toInt()))
            // Id 3 uses the full two-dimensional alignment, which respects the layout direction
            // for its horizontal bias.
            3 -> (alignment as BiasAlignment).align_KFBX0sM(0L, parentSize, layoutDirection)
            else -> LoggerKt.IntOffset((alignment as BiasAlignment.Horizontal)
                .align(0, (parentSize shr 32).toInt(), layoutDirection), 0)
        }
    }
}
