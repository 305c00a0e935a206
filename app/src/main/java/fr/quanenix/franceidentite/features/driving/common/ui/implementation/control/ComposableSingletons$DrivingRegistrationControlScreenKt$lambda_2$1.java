/*
 * Draws the consent body text for sharing a driving registration, as a shared function that the
 * Compose runtime calls with a composer and a change mask. When the mask shows nothing changed and
 * the composer allows skipping, it skips the group. Otherwise it reads the label text, builds a
 * modifier from the label id, reads the current text style, and passes them all to the shared Text
 * helper.
 */
package fr.quanenix.franceidentite.features.driving.common.ui.implementation.control;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier$Companion;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnit;

import fr.quanenix.franceidentite.core.json.JsonKt$$ExternalSyntheticLambda2;
import fr.quanenix.franceidentite.core.labels.Label$List;
import fr.quanenix.franceidentite.core.labels.Labels;

import fr.quanenix.franceidentite.core.ui.utils.Compiled;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.internal.http2.ErrorCode$EnumUnboxingLocalUtility;

public final class ComposableSingletons$DrivingRegistrationControlScreenKt$lambda_2$1 implements Function2 {
    /**
     * The only instance; lambda_2 in ComposableSingletons$DrivingRegistrationControlScreenKt wraps
     * it, so it is never created per call.
     */
    public static final ComposableSingletons$DrivingRegistrationControlScreenKt$lambda_2$1 INSTANCE = new ComposableSingletons$DrivingRegistrationControlScreenKt$lambda_2$1();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerObject;
        // The low two bits of the change mask equal 2 when no argument changed. For example, 6 & 3
        // = 2, so the group is skipped if the composer is skipping, while a mask of 0 or 1 always
        // recomposes.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Label$List shareDrivingRegistrationConsentBody = Labels.Companion.ShareDrivingRegistrationConsentBody;
            composer.startReplaceGroup(-1642994517);
            Modifier$Companion companion = Modifier$Companion.$$INSTANCE;
            long color = Color.Unspecified;
            long textUnit = TextUnit.Unspecified;
            JsonKt$$ExternalSyntheticLambda2 onTextLayout = new JsonKt$$ExternalSyntheticLambda2(22);
            String value = shareDrivingRegistrationConsentBody.getValue(composer);
            Modifier modifier = ErrorCode$EnumUnboxingLocalUtility.m(companion, shareDrivingRegistrationConsentBody.id, companion, composer, -289883269);
            // Takes the text style from the LocalTextStyle composition local, so the text follows
            // the surrounding theme instead of a fixed style.
            TextStyle style = (TextStyle) composer.consume(TextKt.LocalTextStyle);
            // Closes the replace group started above before Text is called, so the label lookup,
            // modifier and style read stay inside their own group.
            composer.end(false);
            // Colour and text sizes are passed as Unspecified, so the style read from
            // LocalTextStyle decides them.
            Compiled.Text__4IGK_g(value, modifier, color, textUnit, null, null, textUnit, null, textUnit, 1, true, Integer.MAX_VALUE, 0, onTextLayout, style, composer, 0, 16384);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
