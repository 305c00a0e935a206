/*
 * Renders the page shown when pre-activation fails. Content resolves PreActivationFailureViewModel
 * from the current ViewModelStoreOwner through Koin, reads the stored PreActivation.Exception, and
 * picks a title and description per exception type through the WhenMappings table. One remembered
 * close-or-reset lambda serves both the back press and the close button. An FAQ link is added only
 * for the enrolled-user and pending-request errors. check lets the failure framework send only
 * PreActivation.Exception instances to this screen.
 */
package fr.quanenix.franceidentite.features.preactivation.ui.implementation.failure;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import fr.quanenix.franceidentite.core.labels.Label;
import fr.quanenix.franceidentite.core.labels.Labels;
import fr.quanenix.franceidentite.core.ui.effects.EffectsKt;
import fr.quanenix.franceidentite.core.ui.utils.Compiled;
import fr.quanenix.franceidentite.core.ui.utils.ContextKt;
import fr.quanenix.franceidentite.features.failure.core.Failure;
import fr.quanenix.franceidentite.features.failure.ui.implementation.screen.CloseOrResetLambda;
import fr.quanenix.franceidentite.features.failure.ui.implementation.screen.FailureScreenKt;
import fr.quanenix.franceidentite.features.preactivation.core.PreActivation;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.GetViewModelKt;

public final class PreActivationFailureScreen implements Failure.Screen {
    @Override
    public final void Content(Composer composer0, int changed0) {
        // The start and end group calls below must stay balanced and in this order for the
        // composer to track this content across recompositions.
        ComposerImpl composer = (ComposerImpl) composer0;
        composer.startReplaceGroup(1299237967);
        composer.startReplaceGroup(-1899079584);
        composer.startReplaceableGroup(-1614864554);
        // A null owner skips the whole body and ends in the IllegalStateException at the bottom.
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        if (current != null) {
            // Owners with a default factory supply their own creation extras; any other owner gets
            // the empty set.
            CreationExtras defaultExtras = current instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composer, 0);
            // The view model lives in the owner's store, so recompositions get back the same
            // instance while that store lives.
            ViewModel resolveViewModel = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PreActivationFailureViewModel.class), current.getViewModelStore(), null, defaultExtras, null, currentKoinScope, null);
            // These two ends close the groups opened for view model resolution, leaving the
            // outermost group open until the final endReplaceGroup.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            PreActivationFailureViewModel preActivationFailureViewModel = (PreActivationFailureViewModel) resolveViewModel;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Failure.CloseAction closeAction = (Failure.CloseAction) composer.consume(Failure.CloseAction.Companion.getLocal());
            composer.startReplaceGroup(596604141);
            // The non-short-circuit OR evaluates all three changedInstance calls on every pass. A
            // new lambda is built only when one of the inputs changed or nothing is remembered
            // yet.
            boolean changedInstance = composer.changedInstance(closeAction) | composer.changedInstance(preActivationFailureViewModel) | composer.changedInstance(context);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changedInstance || rememberedValue == empty) {
                // The close action, else the error cleared and the app started again (CloseOrResetLambda's form).
                rememberedValue = new CloseOrResetLambda(closeAction, preActivationFailureViewModel, context);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            Object[] objArr = new Object[0];
            composer.startReplaceGroup(596611055);
            // The back handler wrapper is rebuilt only when the close lambda itself changed, so
            // OnBackPressedEffect keeps a stable callback otherwise.
            boolean changed = composer.changed(function0);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = (Function0) () -> function0.invoke();
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceGroup();
            // With an empty key array the effect is tied to no value. Back press then runs the
            // same close-or-reset path as the close button.
            EffectsKt.OnBackPressedEffect(objArr, (Function0) rememberedValue2, composer, 0);
            ProvidableCompositionLocal dynamicProvidableCompositionLocal = Failure.Companion.getLocal();
            PreActivation.Exception.Type type = null;
            PreActivation.Exception exc = preActivationFailureViewModel.error;
            PreActivation.Exception.Type type2 = exc != null ? exc.getType() : null;
            // A null error or null type gives -1, and an unmapped ordinal reads 0; both fall to
            // the generic title. For example, LIMIT_REACHED reads 2 and gets the limit-reached
            // title.
            int i3 = type2 == null ? -1 : PreActivationFailureScreen$WhenMappings.$EnumSwitchMapping$0[type2.ordinal()];
            Label title;
            if (i3 == 1) {
                title = Labels.Companion.PreActivationErrorEnrolledTitle;
            } else if (i3 == 2) {
                title = Labels.Companion.PreActivationErrorLimitReachedTitle;
            } else if (i3 == 3) {
                title = Labels.Companion.PreActivationErrorRequestInProcessTitle;
            } else if (i3 == 4) {
                title = Labels.Companion.PreActivationErrorInvalidLinkTitle;
            } else {
                title = Labels.Companion.ErrorGenericTitle;
            }
            PreActivation.Exception exc2 = preActivationFailureViewModel.error;
            if (exc2 != null) {
                type = exc2.getType();
            }
            // This stays null for a missing error or an unmapped type, so the generic case shows a
            // title with no description.
            Label list = null;
            if (type != null) {
                switch (PreActivationFailureScreen$WhenMappings.$EnumSwitchMapping$0[type.ordinal()]) {
                    case 1:
                        list = Labels.Companion.PreActivationErrorEnrolledDescription;
                        break;
                    case 2:
                        list = Labels.Companion.PreActivationErrorLimitReachedDescription;
                        break;
                    case 3:
                        list = Labels.Companion.PreActivationErrorRequestInProcessDescription;
                        break;
                    case 4:
                        list = Labels.Companion.PreActivationErrorInvalidLinkDescription;
                        break;
                    default:
                        break;
                }
            }
            // This is true only for USER_ENROLLED or NEW_REQUEST. A null type is not in the list,
            // so no FAQ link is shown then.
            boolean contains = CollectionsKt.contains(CollectionsKt.listOf(new PreActivation.Exception.Type[]{PreActivation.Exception.Type.USER_ENROLLED, PreActivation.Exception.Type.NEW_REQUEST}), preActivationFailureViewModel.error != null ? preActivationFailureViewModel.error.getType() : null);
            // TopBarLambda's id 16 (out of the build): the FAQ's link, which opens the FAQ's page.
            Object rememberComposableLambda = Compiled.rememberComposableLambda(-2084281684, (Function2) (faqComposer, faqChanged) -> {
                Compiled.Link_RBssCbU(Labels.Companion.PreActivationErrorFaq, null, 0.0f, false, null, 0L, 0L, null, () -> {
                    // Opens the environment's FAQ URL in a custom tab, using the context captured
                    // at composition.
                    ContextKt.openCustomTab(context, preActivationFailureViewModel.faqUrl);
                    return Unit.INSTANCE;
                }, (Composer) faqComposer, 0, 254);
                return Unit.INSTANCE;
            }, composer);
            // The last lambda holds the close lambda, so the screen's own close control runs the
            // same path as back press.
            // TermsScreenLambda's id 19 (out of the build): the generic close button.
            FailureScreenKt.Screen(title, list, null, null, contains ? (Function2) rememberComposableLambda : null, null, false, (Function2) Compiled.rememberComposableLambda(-913641377, (Function2) (closeComposer, closeChanged) -> {
                Compiled.Button(Labels.Companion.ErrorGenericClose, null, null, false, false, false, null, null, null, null, null, false, function0, (Composer) closeComposer, 0, 0, 4094);
                return Unit.INSTANCE;
            }, composer), composer, 113246214, 44);
            composer.endReplaceGroup();
            return;
        }
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
    }

    /**
     * Only PreActivation.Exception and its subclasses match; any other Throwable, and null, return
     * false.
     */
    @Override // fr.quanenix.franceidentite.features.failure.core.Failure.Screen
    public final boolean check(Throwable th) {
        return th instanceof PreActivation.Exception;
    }
}
