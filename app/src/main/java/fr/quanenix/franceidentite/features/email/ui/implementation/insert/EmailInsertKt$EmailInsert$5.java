/*
 * Renders two content slots, chosen by classId. Branch 0 shows the body for an EmailStatus:
 * processing content with resend and cancel handlers, confirmed content, or nothing. The other
 * branch shows a reason input when a boolean is true, or an add-reason link when it is false. The
 * view model and three MutableState fields are captured at construction and read on each call.
 * Their roles depend on the branch: in the second branch the first state holds the reason text and
 * the second holds an error string. Click handlers are cached in composer slots and rebuilt only
 * when the view model instance changes.
 */
package fr.quanenix.franceidentite.features.email.ui.implementation.insert;

import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.NeverEqualPolicy;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavOptionsBuilderKt;

import fr.quanenix.franceidentite.core.ui.utils.Compiled;

import fr.quanenix.franceidentite.R;
import fr.quanenix.franceidentite.core.labels.Label$List;
import fr.quanenix.franceidentite.core.labels.Labels;
import fr.quanenix.franceidentite.core.ui.components.Link;
import fr.quanenix.franceidentite.core.ui.components.TopBar$Dropdown$1$$ExternalSyntheticLambda0;
import fr.quanenix.franceidentite.features.attestation.ui.implementation.summary.SummaryScreenKt$SummaryScreen$3$$ExternalSyntheticLambda1;
import fr.quanenix.franceidentite.features.attestation.ui.implementation.summary.SummaryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

public final class EmailInsertKt$EmailInsert$5 implements Function4 {
    /**
     * 0 selects the e-mail status branch; any other value selects the reason branch.
     */
    public final int classId;
    /**
     * Typed loosely; branch 0 casts it to EmailInsertViewModel and the other branch to
     * SummaryViewModel, so the instance must match the classId.
     */
    public final ViewModel $viewModel;
    /**
     * Read as the processing e-mail in branch 0 and as the reason text in the other branch.
     */
    public final MutableState $processingEmail$delegate;
    /**
     * Read as a Boolean in branch 0 and as the error string in the other branch.
     */
    public final MutableState $canResend$delegate;
    /**
     * Read as a Boolean in branch 0; the other branch passes it only to the add link's click
     * handler.
     */
    public final MutableState $loading$delegate;

    public EmailInsertKt$EmailInsert$5(ViewModel model, MutableState state, MutableState state1, MutableState state2,
            int classId) {
        this.classId = classId;
        $viewModel = model;
        $processingEmail$delegate = state;
        $canResend$delegate = state1;
        $loading$delegate = state2;
    }

    // 0: e-mail status content, otherwise: reason input or its add link
    @Override
    public final Object invoke(Object scope, Object target, Object composerArg, Object changed) {
        switch (classId) {
            case 0:
                {
                    EmailStatus status = (EmailStatus) target;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    // Ordinal 0 shows the processing content, ordinal 1 the confirmed content, and
                    // any other ordinal an empty group. For example, a third status value renders
                    // nothing.
                    int ordinal = status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            // The empty group is still opened and closed, so every status keeps a
                            // matching group structure.
                            composer.startReplaceGroup(1403901218);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(45276591);
                            // The confirmed content is emitted with no changed flags set.
                            BundleKt.ConfirmedInsert(0, composer);
                            composer.end(false);
                        }
                    } else {
                        composer.startReplaceGroup(45278619);
                        // The three states are read inside this group, so a change to any of them
                        // recomposes the processing content.
                        String processingEmail = (String) $processingEmail$delegate.getValue();
                        boolean canResend = (Boolean) $canResend$delegate.getValue();
                        boolean loading = (Boolean) $loading$delegate.getValue();
                        composer.startReplaceGroup(45283764);
                        EmailInsertViewModel model = (EmailInsertViewModel) $viewModel;
                        // The resend handler is cached in the composer. A new one is built only
                        // when the model instance changed or the slot still holds the Empty
                        // marker.
                        boolean changedInstance = composer.changedInstance(model);
                        Object onResend = composer.rememberedValue();
                        NeverEqualPolicy empty = Composer$Companion.Empty;
                        if (changedInstance || onResend == empty) {
                            // Action 1 of the synthetic lambda, which launches resend only while
                            // the model allows it.
                            onResend = new EmailInsertKt$$ExternalSyntheticLambda0(model, 1);
                            composer.updateRememberedValue(onResend);
                        }
                        Function0 resendFunction = (Function0) onResend;
                        composer.end(false);
                        composer.startReplaceGroup(45285332);
                        boolean changedInstance1 = composer.changedInstance(model);
                        Object onCancel = composer.rememberedValue();
                        // Same caching rule as resend, in a separate group so the two slots stay
                        // apart.
                        if (changedInstance1 || onCancel == empty) {
                            // Action 2 falls to the cancel path of the synthetic lambda.
                            onCancel = new EmailInsertKt$$ExternalSyntheticLambda0(model, 2);
                            composer.updateRememberedValue(onCancel);
                        }
                        Function0 cancelFunction = (Function0) onCancel;
                        composer.end(false);
                        // The processing content gets the e-mail, both flags and the two cached
                        // handlers.
                        BundleKt.ProcessingInsert(processingEmail, canResend, loading, resendFunction, cancelFunction,
                                composer, 0);
                        // Closes the ordinal-0 group; each startReplaceGroup here is matched by
                        // exactly one end.
                        composer.end(false);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // In this branch the target is the visibility flag of the reason input.
                    boolean visible = (Boolean) target;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    NeverEqualPolicy empty = Composer$Companion.Empty;
                    if (visible) {
                        composer.startReplaceGroup(1366753681);
                        String placeholder = Labels.Companion.IdentityCertificateHomeReasonPlaceholder.getValue(composer);
                        String reason = (String) $processingEmail$delegate.getValue();
                        State errorState = $canResend$delegate;
                        // isError, error and errorText all come from the same error string. A
                        // blank string, empty or only spaces, gives false and two nulls. For
                        // example, "Too long" gives true and passes the text in both error slots.
                        boolean isError = !StringsKt.isBlank((String) errorState.getValue());
                        String errorValue = (String) errorState.getValue();
                        String error = !StringsKt.isBlank(errorValue) ? errorValue : null;
                        String errorText = (String) errorState.getValue();
                        if (StringsKt.isBlank(errorText)) {
                            errorText = null;
                        }
                        composer.startReplaceGroup(736838616);
                        SummaryViewModel model = (SummaryViewModel) $viewModel;
                        // The value-change handler wraps the SummaryViewModel through action 2 of
                        // its synthetic lambda and is rebuilt only when the model instance
                        // changes.
                        boolean changedInstance = composer.changedInstance(model);
                        Object onValueChange = composer.rememberedValue();
                        if (changedInstance || onValueChange == empty) {
                            onValueChange = new SummaryScreenKt$SummaryScreen$3$$ExternalSyntheticLambda1(model, 2);
                            composer.updateRememberedValue(onValueChange);
                        }
                        Function1 function = (Function1) onValueChange;
                        composer.end(false);
                        // The input receives the reason text, the cached handler, the error flag,
                        // the placeholder and the two error texts.
                        Compiled.Input(reason, function, null, isError, false, placeholder, null, null, false, false, false,
                                errorText, error, null, null, null, null, null, null, null, null, composer, 0, 0,
                                2090964);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1367249991);
                        Link link = Link.INSTANCE;
                        Label$List list = Labels.Companion.IdentityCertificateSummaryReasonAddTitle;
                        Painter painter = NavOptionsBuilderKt.painterResource(R.drawable.ic_add_circle, composer, 0);
                        composer.startReplaceGroup(736849077);
                        // This handler captures only the loading state field, so it is built once,
                        // while the slot holds Empty, and reused afterwards.
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            // Action 6 of the top bar's synthetic lambda, applied to the loading
                            // state.
                            onClick = new TopBar$Dropdown$1$$ExternalSyntheticLambda0($loading$delegate, 6);
                            composer.updateRememberedValue(onClick);
                        }
                        Function0 function = (Function0) onClick;
                        composer.end(false);
                        // Draws the add-reason label as a link with the add-circle icon, calling
                        // the cached handler on click.
                        Compiled.Reversed_fJ4jqd4(list, null, 0.0F, false, null, painter, 0L, 0L, function, composer,
                                100663296);
                        composer.end(false);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
