/*
 * Builds six composable bodies behind one Function4 object: a loader or caller content, scaled
 * card faces, a PIN dot, a share menu row and the home tabs, picked by classId and fed the
 * captured content value. The caller passes the scope or value as p1 or p2, the composer as p3 and
 * its changed flags as p4. Each branch opens and closes its own replace groups or layout node on
 * that composer, so every start must be matched by an end in the same order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.node.ComposeUiNode
import androidx.core.app.NavUtils
import androidx.navigation.NavOptionsBuilderKt
import androidx.room.util.TableInfoKt
import com.mivero.idutils.UtilsKt
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.card.DigitalCard
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.history.ui.list.bottom.`DeleteBottomKt$DeleteBottom$2$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.home.ui.Home
import kotlin.math.MathKt
import okio.ByteString
import unnamed.`Datamodel$Message$$ExternalSyntheticOutline0`

/**
 * Contenus composables regroupés, choisis par [classId], chacun recevant [content].
 */
class LoadingContentLambda(
    val classId: Int,
    val content: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Each branch casts its arguments to the types it expects, so a classId paired with a content
     * or argument of another type fails at the first cast with ClassCastException; every branch
     * returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (classId) {
            0 -> {
                // Contenu d'AnimatedContent : loader plein écran ou contenu fourni
                val loading = p2 as Boolean
                val composer = p3 as ComposerImpl
                // When loading is true, a Box that fills the whole size and centres its child
                // holds the loader. Otherwise content is called as a composable Function2 with the
                // composer and 0 flags, and null content leaves only an empty replace group.
                if (loading) {
                    composer.startReplaceGroup(1210600162)
                    val element = SizeKt.FillWholeMaxSize
                    val policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val compoundKeyHash = composer.compoundKeyHash
                    val map = composer.currentCompositionLocalScope()
                    val modifier = Actual_jvmKt.materializeModifier(composer, element)
                    val constructor = ComposeUiNode.Constructor
                    // On first composition (inserting) a new layout node is created; on
                    // recomposition the existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Compiled.set_impl(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    Compiled.set_impl(composer, map, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on first insert or when the remembered value
                    // differs, so an unchanged hash causes no write on recomposition.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        `Datamodel$Message$$ExternalSyntheticOutline0`.setCompositeKeyHash(
                            compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash
                        )
                    }
                    Compiled.set_impl(composer, modifier, ComposeUiNode.SetModifier)
                    Compiled.Loading_gKt5lHk(null, 0, null, composer, 3072, 7)
                    // end(true) closes the node opened by startReusableNode, then end(false)
                    // closes the replace group; swapping them would unbalance the composer's group
                    // stack.
                    composer.end(true)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1210823858)
                    val function = content as Function2<Any?, Any?, Any?>?
                    if (function != null) {
                        function.invoke(composer, 0)
                    }
                    composer.end(false)
                }
                return Unit
            }
            1 -> {
                // Face avant de la carte : portrait mis à l'échelle
                val instance = p1 as ColumnScopeInstance
                val scale = (p2 as Number).toFloat()
                val composer = p3 as ComposerImpl
                val changed = (p4 as Number).toInt()
                // For the scope, zero bits mean the caller did not know whether it changed, so
                // composer.changed decides: 4 for changed, 2 for same. For example, changed = 0
                // with an unchanged instance gives dirty = 2.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (!composer.changed(instance)) 2 else 4)
                } else {
                    changed
                }
                // The scale bits are folded in the same way inline, 32 for changed and 16 for
                // same. If the masked result matches the all-unchanged pattern and the composer
                // may skip, the whole body is skipped.
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(scale)) 32 else 16) else dirty) and 0x93) == 146
                    && composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val f = 0f
                    // The card box is 188 by 248 units times scale, so scale 0.5 gives 94 by 124;
                    // corner radii and inner padding are multiplied by the same factor, so the
                    // face shrinks evenly.
                    val modifier = SizeKt.requiredSize_VpY3zN4(
                        OffsetKt.padding(Modifier, PaddingValuesImpl(f, f, f, f)), 188 * scale, 248 * scale
                    )
                    // The order gives the frame: background with the larger rounded corner, then
                    // inner padding, then a clip with the smaller corner, so the portrait sits
                    // inside a grey frame. align uses the column scope to centre it horizontally.
                    val modifier1 = with(instance) {
                        ClipKt.clip(
                            OffsetKt.padding_3ABfNKs(
                                ImageKt.background_bw27NRU(
                                    modifier,
                                    (ByteString.Companion.getColors(composer).grey as DesignSystem.Colors.Grey).`$grey_1000`,
                                    RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Sizes.S * scale)
                                ),
                                Sizes.XXS * scale
                            ),
                            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Sizes.XS * scale)
                        ).align(Alignment.CenterHorizontally)
                    }
                    val policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compoundKeyHash = composer.compoundKeyHash
                    val map = composer.currentCompositionLocalScope()
                    val modifier2 = Actual_jvmKt.materializeModifier(composer, modifier1)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Compiled.set_impl(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    Compiled.set_impl(composer, map, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        `Datamodel$Message$$ExternalSyntheticOutline0`.setCompositeKeyHash(
                            compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash
                        )
                    }
                    Compiled.set_impl(composer, modifier2, ComposeUiNode.SetModifier)
                    // content is the portrait bitmap and may be null. Here end(true) closes only
                    // the node, because this branch opens no replace group.
                    DigitalCard.PORTRAIT.Portrait(content as AndroidImageBitmap?, composer, 48)
                    composer.end(true)
                }
                return Unit
            }
            2 -> {
                // Face avant de la carte grise : plaque d'immatriculation
                val instance = p1 as ColumnScopeInstance
                val composer = p3 as ComposerImpl
                var changed = (p4 as Number).toInt()
                // Only the scope's flags are computed, since this body reads no value from p2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (!composer.changed(instance)) 2 else 4)
                }
                if ((changed and 0x83) == 130 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The plate number is read through two nullable levels. If the information,
                    // its licensePlate or the number is null, nothing is drawn, and that includes
                    // the trailing Space.
                    var number: String? = null
                    val information = content as DrivingRegistration.Registration.Information.RegistrationInformation?
                    if (information != null) {
                        val licensePlate = information.licensePlate
                        if (licensePlate != null) {
                            number = licensePlate.number
                        }
                    }
                    if (number != null) {
                        UtilsKt.RegistrationPlate(
                            OffsetKt.padding_VpY3zN4(SizeKt.fillMaxWidth(Modifier, 1.0f), Sizes.XXXL, Sizes.VeryHuge),
                            number, composer, 6
                        )
                        // The Space call gets the column scope, Sizes.Gigantic and only the
                        // scope's bits of the flags (changed and 0xe).
                        MathKt.Space_rAjV9yQ_2(instance, Sizes.Gigantic, composer, changed and 0xe, 0)
                    }
                }
                return Unit
            }
            3 -> {
                // Pastille du code PIN : pleine si le chiffre est déjà saisi
                val index = (p2 as Number).toInt()
                val composer = p3 as ComposerImpl
                val changed = (p4 as Number).toInt()
                // Only index is tracked, in bits 0x30: 32 marks it changed and 16 unchanged.
                val dirty = if ((changed and 0x30) == 0) {
                    changed or (if (composer.changed(index)) 32 else 16)
                } else {
                    changed
                }
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = SizeKt.size_3ABfNKs(Modifier, Sizes.M)
                    val dotColor: Long
                    // Digits already entered are filled. With count 2, indices 0 and 1 are black
                    // and index 2 onward transparent. Each colour read sits in its own replace
                    // group, so the two paths keep distinct group identities.
                    if (index < (content as CardReader.PinKeyboardScope).count) {
                        composer.startReplaceGroup(-1315623698)
                        dotColor = (ByteString.Companion.getColors(composer).grey as DesignSystem.Colors.Grey).black
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1315621164)
                        dotColor = (ByteString.Companion.getColors(composer).grey as DesignSystem.Colors.Grey).transparent
                        composer.end(false)
                    }
                    val shape = RoundedCornerShapeKt.CircleShape
                    val modifier1 = ImageKt.background_bw27NRU(modifier, dotColor, shape)
                    val width = Sizes.Line
                    // The border is always black and Sizes.Line wide on the same circle, so an
                    // empty dot shows as an outlined ring.
                    val borderColor = (ByteString.Companion.getColors(composer).grey as DesignSystem.Colors.Grey).black
                    val color = SolidColor(borderColor)
                    BoxKt.Box(modifier1.then(BorderModifierNodeElement(width, color, shape)), composer, 0)
                }
                return Unit
            }
            4 -> {
                // Ligne de menu de partage des attributs du permis
                val instance = p1 as ColumnScopeInstance
                val controller = p2 as BottomNotificationController
                val composer = p3 as ComposerImpl
                val changed = (p4 as Number).toInt()
                // Scope and controller flags are built as in the other branches. When bit 0x40 is
                // set, the controller is compared as an instance with changedInstance; otherwise
                // composer.changed is used.
                var dirty = if ((6 and changed) == 0) {
                    (if (!composer.changed(instance)) 2 else 4) or changed
                } else {
                    changed
                }
                if ((0x30 and changed) == 0) {
                    dirty = dirty or
                        if (if ((changed and 0x40) == 0) composer.changed(controller) else composer.changedInstance(controller)) 32 else 16
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val card = DigitalCard.MENU
                    val painter = NavOptionsBuilderKt.painterResource(R.drawable.ic_share, composer, 0)
                    val values = Labels.Companion
                    val list = values.ShareDrivingLicenseAttributesMenuDocumentTitle
                    composer.startReplaceGroup(-544862858)
                    // The click handler is remembered and rebuilt only when the captured function
                    // changes, when the controller is flagged changed ((dirty and 0x70) == 32), or
                    // when bit 0x40 is set and it is a different instance. Otherwise the cached
                    // handler is reused.
                    val function = content as Function0<*>?
                    val invalid = composer.changed(function) or
                        (if ((dirty and 0x70) != 32
                            && ((dirty and 0x40) == 0 || !composer.changedInstance(controller))) false else true)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        // Composer.Empty means nothing is stored yet, as on first composition; the
                        // new handler wraps function and controller and replaces the cached one.
                        remembered = `DeleteBottomKt$DeleteBottom$2$$ExternalSyntheticLambda0`(function, controller, 2)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.end(false)
                    // The row shows the share icon with the title and subtitle labels; false is
                    // passed as a fixed argument, and only the scope bits of the flags go on.
                    card.MenuRow(
                        instance, painter, list, values.ShareDrivingLicenseAttributesMenuDocumentSubtitle,
                        false, onClick, composer, dirty and 0xe
                    )
                }
                return Unit
            }
            else -> {
                // Onglets de l'accueil : portefeuille ou scan vérificateur
                val page = (p2 as Number).toInt()
                val composer = p3 as ComposerImpl
                val screen = content as Home.Regions.Screen
                // Page 0 shows the wallet home with the attribute and identity callbacks, and page
                // 1 shows the verifier scan. Any other page opens and closes an empty group, so
                // every page still produces exactly one group.
                if (page != 0) {
                    if (page != 1) {
                        composer.startReplaceGroup(-1804868461)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1859338511)
                        NavUtils.Component(screen.onVerifierScan, composer, 6)
                        composer.end(false)
                    }
                } else {
                    composer.startReplaceGroup(-1859344253)
                    TableInfoKt.WalletHomeScreen(null, screen.onUserAttributes, screen.onIdentity, composer, 0)
                    composer.end(false)
                }
                return Unit
            }
        }
    }
}
