/*
 * Draws the four wallet home icons from a single Function2 class selected by an int: 0 account, 1
 * QR code, 2 update document, and 3 import document. Every branch follows the Compose skip check.
 * It reuses the previous output when nothing changed; otherwise it loads a drawable, reads an
 * accessibility label from Labels where there is one, and draws an Icon tinted from the theme's
 * BlueFrance colour. The shared instances are created in the static block and wrapped by
 * WalletHomeScreenComposables.
 */
package fr.quanenix.franceidentite.features.home.ui.implementation;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import fr.quanenix.franceidentite.R;
import fr.quanenix.franceidentite.core.labels.Labels;
import fr.quanenix.franceidentite.core.ui.utils.Compiled;
import fr.quanenix.franceidentite.core.ui.theme.Sizes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WalletHomeScreenIconLambda implements Function2 {
    public static final WalletHomeScreenIconLambda ACCOUNT_ICON;
    public static final WalletHomeScreenIconLambda IMPORT_DOCUMENT_ICON;
    public static final WalletHomeScreenIconLambda QRCODE_ICON;
    public static final WalletHomeScreenIconLambda UPDATE_DOCUMENT_ICON;
    /**
     * Fixed at construction. Values 0 to 2 select their own branches, and any other value takes
     * the default branch, which the static block uses with 3.
     */
    public final int switching_field;

    public WalletHomeScreenIconLambda(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Stays 0 and serves as the default mask for the QR-code icon call.
        int i = 0;
        Unit unit = Unit.INSTANCE;
        switch (this.switching_field) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Number) obj2).intValue();
                // Skips only when the low two bits of the flags equal 2 and the composer reports
                // it may skip. For example, flags 2 while skipping leads to skipToGroupEnd, while
                // flags 0, 1 or 3 always redraw.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.doc_text, composer, 0);
                    String value = Labels.Companion.AccessibilityAccountButton.getValue(composer);
                    // The label becomes the content description that screen readers announce. The
                    // trailing 4 is binary 100, whose only set bit, bit 2, is the modifier's
                    // position, so Icon uses its default modifier for the null passed there.
                    Compiled.Icon_ww6aTOc_2(painterResource, value, null, Compiled.strong(Compiled.getColors(composer).getBlueFrance()), composer, 0, 4);
                } else {
                    // skipToGroupEnd keeps the slots written last time, so the group stays
                    // balanced without redrawing.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    // Unlike the other three icons, the QR code is given an explicit size taken
                    // from the XL token.
                    Modifier sizeModifier = Compiled.size_3ABfNKs(Modifier.Companion, Sizes.XL());
                    Painter painterResource2 = PainterResources_androidKt.painterResource(R.drawable.ic_qrcode, composer2, 0);
                    // A null description leaves the icon without a spoken label, and the tint uses
                    // the inverted colour variant. With a default mask of 0, every argument,
                    // including the size modifier, is taken as passed.
                    Compiled.Icon_ww6aTOc_2(painterResource2, null, sizeModifier, Compiled.inverted(Compiled.getColors(composer2).getBlueFrance()), composer2, 48, i);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ComposerImpl composer3 = (ComposerImpl) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    Painter painterResource3 = PainterResources_androidKt.painterResource(R.drawable.wallet_update_document, composer3, 0);
                    // Label announced for the update-document icon, which otherwise matches the
                    // account branch, including the default mask of 4.
                    String value2 = Labels.Companion.HomeWalletNumericCardsUpdateAccessibility.getValue(composer3);
                    Compiled.Icon_ww6aTOc_2(painterResource3, value2, null, Compiled.strong(Compiled.getColors(composer3).getBlueFrance()), composer3, 0, 4);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            default:
                ComposerImpl composer4 = (ComposerImpl) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) != 2 || !composer4.getSkipping()) {
                    Painter painterResource4 = PainterResources_androidKt.painterResource(R.drawable.wallet_import_document, composer4, 0);
                    // Same pattern, with the import-document drawable and label.
                    String value3 = Labels.Companion.HomeWalletNumericCardsInsertAddAccessibility.getValue(composer4);
                    Compiled.Icon_ww6aTOc_2(painterResource4, value3, null, Compiled.strong(Compiled.getColors(composer4).getBlueFrance()), composer4, 0, 4);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
        }
    }

    static {
        // Each instance holds nothing but its selector, so one shared object per icon is enough.
        ACCOUNT_ICON = new WalletHomeScreenIconLambda(0);
        QRCODE_ICON = new WalletHomeScreenIconLambda(1);
        UPDATE_DOCUMENT_ICON = new WalletHomeScreenIconLambda(2);
        IMPORT_DOCUMENT_ICON = new WalletHomeScreenIconLambda(3);
    }
}
