/*
 * Provides a three-argument composable lambda that, chosen by $r8$classId, either passes the
 * captured registration to UtilsKt.ControlScreen or lays out column content for a registration
 * that was already added. The column path can show a wallet card for the first registration
 * information entry. It then shows a title and a body from Labels, with Sizes.S spacing between
 * them. Each text style comes from a typography field, or from TextKt.LocalTextStyle when that
 * field is null. Both paths skip their work when the composer is skipping and the changed bits
 * show nothing new.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier$Companion;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnit;
import androidx.navigation.NavArgumentKt;

import com.mivero.idutils.UtilsKt;

import fr.quanenix.franceidentite.core.json.JsonKt$$ExternalSyntheticLambda2;
import fr.quanenix.franceidentite.core.labels.GeneratedValues;
import fr.quanenix.franceidentite.core.labels.Label$List;
import fr.quanenix.franceidentite.core.labels.Labels;
import fr.quanenix.franceidentite.core.ui.router.Router$ScreenBuilder;
import fr.quanenix.franceidentite.core.ui.theme.Sizes;
import fr.quanenix.franceidentite.core.ui.utils.Compiled;
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration$Registration;
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration$Registration$Information$RegistrationInformation;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;

import com.mivero.tap2check.prover.Request;
import okhttp3.internal.http2.ErrorCode$EnumUnboxingLocalUtility;

import okio.ByteString$Companion;

import org.koin.core.instance.ResolutionContext;

public final class DrivingRegistrationShareScreenKt$DrivingRegistrationShareScreen$1$1$2 implements Function3 {
    /**
     * 0 selects the ControlScreen path and any other value the column path; unlike the sibling
     * class, the constructor takes this before the registration.
     */
    public final int $r8$classId;
    public final DrivingRegistration$Registration $registration;

    public DrivingRegistrationShareScreenKt$DrivingRegistrationShareScreen$1$1$2(int classId,
            DrivingRegistration$Registration registration) {
        $r8$classId = classId;
        $registration = registration;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        DrivingRegistration$Registration registration = $registration;
        switch ($r8$classId) {
            case 0:
                {
                    // Control step screen
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // This path ignores the receiver, so no change state is computed for it; 16 &
                    // 0x11 = 16 may skip, while 17 & 0x11 = 17 forces the body to run.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UtilsKt.ControlScreen(registration, composer, 70);
                    }
                    return unit;
                }
            default:
                {
                    // Content shown when the registration was already added
                    ColumnScopeInstance column = (ColumnScopeInstance) receiver;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // If the caller left 2 and 4 clear, dirty gains 4 when the column changed and
                    // 2 otherwise; for example, changed 16 with an unchanged column gives 18,
                    // which may skip.
                    int dirty = (changed & 6) == 0 ? changed | (composer.changed(column) ? 4 : 2) : changed;
                    if ((dirty & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // firstOrNull yields null for an empty list, so at most the first entry is
                        // shown, and nothing is shown when the list is empty.
                        DrivingRegistration$Registration$Information$RegistrationInformation information = (DrivingRegistration$Registration$Information$RegistrationInformation) CollectionsKt.firstOrNull(registration.information.registrationInformation);
                        // The conditional card and its spacing get their own replace group, which
                        // is opened and closed whether or not information is null.
                        composer.startReplaceGroup(-262939570);
                        if (information != null) {
                            NavArgumentKt.DrivingRegistrationWalletCard(information, null, composer, 8, 2);
                            // dirty & 0xe forwards the column's change bits to the spacer, which
                            // gets the same column as receiver.
                            MathKt.Space_rAjV9yQ_2(column, Sizes.S, composer, dirty & 0xe, 0);
                        }
                        composer.end(false);
                        GeneratedValues labels = Labels.Companion;
                        Label$List title = labels.VehicleRegistrationCertificateAddErrorAlreadyAddedTitle;
                        composer.startReplaceGroup(-1642994517);
                        Modifier$Companion modifierCompanion = Modifier$Companion.$$INSTANCE;
                        long unspecifiedColor = Color.Unspecified;
                        long unspecifiedSize = TextUnit.Unspecified;
                        JsonKt$$ExternalSyntheticLambda2 titleLambda = new JsonKt$$ExternalSyntheticLambda2(22);
                        // The title style is read from a field of the getTypography result; when
                        // that field is null, TextKt.LocalTextStyle is consumed instead.
                        TextStyle titleTypography = (TextStyle) ((Request) ByteString$Companion.getTypography(composer).executorServiceOrNull).method;
                        String titleText = title.getValue(composer);
                        Modifier titleModifier = ErrorCode$EnumUnboxingLocalUtility.m(modifierCompanion, title.id, modifierCompanion, composer,
                                -289883269);
                        TextStyle titleStyle = titleTypography == null ? (TextStyle) composer.consume(TextKt.LocalTextStyle) : titleTypography;
                        composer.end(false);
                        // Title and body share this argument list except for the text, the
                        // modifier, the lambda and the style.
                        Compiled.Text__4IGK_g(titleText, titleModifier, unspecifiedColor, unspecifiedSize, null, null, unspecifiedSize, null, unspecifiedSize, 1, true,
                                Integer.MAX_VALUE, 0, titleLambda, titleStyle, composer, 0, 16384);
                        // The end calls after each text must stay balanced with the groups opened
                        // before it, or the composer is left inside a group.
                        composer.end(false);
                        // This is the same Sizes.S gap as after the card, here between title and
                        // body.
                        MathKt.Space_rAjV9yQ_2(column, Sizes.S, composer, dirty & 0xe, 0);
                        // The body's lambda comes from the m$1 helper, given the same key as the
                        // title's group, instead of being built directly as the title's is.
                        JsonKt$$ExternalSyntheticLambda2 bodyLambda = ErrorCode$EnumUnboxingLocalUtility.m$1(-1642994517,
                                composer);
                        // The body style comes from a different typography field than the title's,
                        // with the same LocalTextStyle fallback.
                        TextStyle bodyTypography = (TextStyle) ((ResolutionContext) ByteString$Companion.getTypography(composer).readyAsyncCalls).scope;
                        Label$List body = labels.VehicleRegistrationCertificateAddErrorAlreadyAddedBody;
                        String bodyText = body.getValue(composer);
                        Modifier bodyModifier = ErrorCode$EnumUnboxingLocalUtility.m(modifierCompanion, body.id, modifierCompanion, composer,
                                -289883269);
                        TextStyle bodyStyle = bodyTypography == null ? (TextStyle) composer.consume(TextKt.LocalTextStyle) : bodyTypography;
                        composer.end(false);
                        Compiled.Text__4IGK_g(bodyText, bodyModifier, unspecifiedColor, unspecifiedSize, null, null, unspecifiedSize, null, unspecifiedSize, 1, true,
                                Integer.MAX_VALUE, 0, bodyLambda, bodyStyle, composer, 0, 16384);
                        composer.end(false);
                    }
                    return unit;
                }
        }
    }
}
