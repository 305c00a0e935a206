package fr.quanenix.franceidentite.features.preactivation.ui.implementation.failure;

import android.content.Context;

import androidx.camera.core.AspectRatio;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.NeverEqualPolicy;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ThreadMap_jvmKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import com.mivero.idsec.IDCardReaderExtKt;

import fr.quanenix.franceidentite.core.environment.DefaultEnvironment$$ExternalSyntheticLambda0;
import fr.quanenix.franceidentite.core.labels.Label$List;
import fr.quanenix.franceidentite.core.labels.Labels;
import fr.quanenix.franceidentite.core.ui.components.TopBarKt$TopBar$5$1;
import fr.quanenix.franceidentite.features.failure.core.Failure;
import fr.quanenix.franceidentite.features.failure.core.Failure$CloseAction;
import fr.quanenix.franceidentite.features.failure.core.Failure$CloseAction$Companion;
import fr.quanenix.franceidentite.features.failure.core.Failure$Screen;
import fr.quanenix.franceidentite.features.home.ui.implementation.WalletHomeScreenKt$$ExternalSyntheticLambda0;
import fr.quanenix.franceidentite.features.preactivation.core.PreActivation$Exception;
import fr.quanenix.franceidentite.features.preactivation.core.PreActivation$Exception$Type;
import fr.quanenix.franceidentite.features.terms.ui.implementation.TermsScreenKt$TermsScreen$1$1$1;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.collections.MapsKt__MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt__AppendableKt;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

/**
 * Failure screen for pre-activation errors; it claims only throwables that are
 * PreActivation$Exception, and picks its title, description and extra action from the exception
 * type.
 */
public final class PreActivationFailureScreen implements Failure$Screen {
    @Override
    public final void Content(ComposerImpl composer) {
        composer.startReplaceGroup(1299237967);
        composer.startReplaceGroup(-1899079584);
        composer.startReplaceableGroup(-1614864554);
        // The view model comes from the nearest ViewModelStoreOwner through the Koin scope;
        // without an owner the method throws IllegalStateException instead of rendering.
        ViewModelStoreOwner current = LocalViewModelStoreOwner.getCurrent(composer);
        if (current != null) {
            CreationExtras defaultExtras = StringsKt__AppendableKt.defaultExtras(current);
            Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composer);
            ViewModel resolveViewModel = MapsKt__MapsKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PreActivationFailureViewModel.class), current.getViewModelStore(), defaultExtras, currentKoinScope);
            // The two end calls close the groups opened above, so every start has a matching end
            // before the screen's own groups begin.
            composer.end(false);
            composer.end(false);
            PreActivationFailureViewModel preActivationFailureViewModel = (PreActivationFailureViewModel) resolveViewModel;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Failure$CloseAction closeAction = (Failure$CloseAction) composer.consume(Failure$CloseAction$Companion.Local);
            composer.startReplaceGroup(596604141);
            // The close lambda is rebuilt only when the close action, view model or context
            // instance changes; otherwise the remembered one is reused across recompositions.
            boolean changedInstance = composer.changedInstance(closeAction) | composer.changedInstance(preActivationFailureViewModel) | composer.changedInstance(context);
            Object rememberedValue = composer.rememberedValue();
            NeverEqualPolicy empty = Composer$Companion.Empty;
            if (changedInstance || rememberedValue == empty) {
                rememberedValue = new DefaultEnvironment$$ExternalSyntheticLambda0(closeAction, preActivationFailureViewModel, context);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.end(false);
            Object[] objArr = new Object[0];
            composer.startReplaceGroup(596611055);
            // The back-press handler wraps the same close lambda, so pressing back does what the
            // close button does.
            boolean changed = composer.changed(function0);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new WalletHomeScreenKt$$ExternalSyntheticLambda0(27, function0);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.end(false);
            IDCardReaderExtKt.OnBackPressedEffect(objArr, (Function0) rememberedValue2, composer, 0);
            DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = Failure.Local;
            PreActivation$Exception$Type type = null;
            PreActivation$Exception exc = preActivationFailureViewModel.error;
            PreActivation$Exception$Type type2 = exc != null ? exc.type : null;
            // A null error or a null type gives -1, which falls through to the generic title; a
            // type without a mapping reads 0 and also gets the generic title.
            int i3 = type2 == null ? -1 : PreActivationFailureScreen$WhenMappings.$EnumSwitchMapping$0[type2.ordinal()];
            Label$List title;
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
            PreActivation$Exception exc2 = preActivationFailureViewModel.error;
            if (exc2 != null) {
                type = exc2.type;
            }
            // The description stays null for unmapped or missing types, so the generic case shows
            // a title with no body text.
            Label$List list = null;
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
            // Only USER_ENROLLED and NEW_REQUEST get the extra action; for any other type, or no
            // error, that slot is passed as null.
            boolean contains = CollectionsKt.contains(CollectionsKt__CollectionsKt.listOf(new PreActivation$Exception$Type[]{PreActivation$Exception$Type.USER_ENROLLED, PreActivation$Exception$Type.NEW_REQUEST}), preActivationFailureViewModel.error != null ? preActivationFailureViewModel.error.type : null);
            ComposableLambdaImpl rememberComposableLambda = ThreadMap_jvmKt.rememberComposableLambda(-2084281684, new TopBarKt$TopBar$5$1(context, 16, preActivationFailureViewModel), composer);
            // The last lambda holds the close lambda, so the screen's own close control runs the
            // same path as back press.
            AspectRatio.Screen(title, list, null, null, contains ? rememberComposableLambda : null, null, false, ThreadMap_jvmKt.rememberComposableLambda(-913641377, new TermsScreenKt$TermsScreen$1$1$1(19, function0), composer), composer, 113246214, 44);
            composer.end(false);
            return;
        }
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
    }

    /**
     * Decides whether this screen handles a given failure; it matches any PreActivation$Exception,
     * whatever its type.
     */
    @Override // fr.quanenix.franceidentite.features.failure.core.Failure.Screen
    public final boolean check(Throwable th) {
        return th instanceof PreActivation$Exception;
    }
}
