/*
 * Shows the failure screen for an Agent$CompatibilityException, which check selects by exception
 * type. Content gets an AgentCompatibilityFailureViewModel from the current composition's
 * ViewModelStoreOwner and Koin scope, then reads the Android Context. It wraps both in a
 * remembered composable lambda and passes that to AspectRatio.Screen with the
 * PreActivationErrorCertificationDescription label. The view model reaches the UI only through
 * that lambda.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.failure;

import android.content.Context;

import androidx.camera.core.AspectRatio;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.internal.ThreadMap_jvmKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import fr.quanenix.franceidentite.core.labels.Labels;
import fr.quanenix.franceidentite.core.ui.components.TopBarKt$TopBar$5$1;
import fr.quanenix.franceidentite.features.failure.core.Failure;
import fr.quanenix.franceidentite.features.failure.core.Failure$Screen;
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.Agent$CompatibilityException;

import kotlin.collections.MapsKt__MapsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt__AppendableKt;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class AgentCompatibilityFailureScreen implements Failure$Screen {
    @Override
    public final void Content(ComposerImpl composer) {
        // Three groups open here and the three end(false) calls close them: two after the view
        // model lookup and one at the very end. Adding or dropping a start or an end leaves the
        // composer's groups unbalanced.
        composer.startReplaceGroup(1233214592);
        composer.startReplaceGroup(-1899079584);
        composer.startReplaceableGroup(-1614864554);
        // Resolve the view model from the current Koin scope
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent(composer);
        // With no owner there is no ViewModelStore to hold the view model, so composition stops
        // with this exception.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras extras = StringsKt__AppendableKt.defaultExtras(owner);
        Scope scope = KoinApplicationKt.currentKoinScope(composer);
        // The class passed here must match the cast below. If they differ, the resolved object
        // fails the cast to AgentCompatibilityFailureViewModel.
        ViewModel viewModel = MapsKt__MapsKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AgentCompatibilityFailureViewModel.class),
                owner.getViewModelStore(), extras, scope);
        composer.end(false);
        composer.end(false);
        AgentCompatibilityFailureViewModel agentCompatibilityFailureViewModel = (AgentCompatibilityFailureViewModel) viewModel;
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        DynamicProvidableCompositionLocal local = Failure.Local;
        // The context, the value 13 and the view model go into TopBarKt$TopBar$5$1, which is
        // remembered under the key 1257380323.
        AspectRatio.Screen(null, Labels.Companion.PreActivationErrorCertificationDescription, null, null, ThreadMap_jvmKt.rememberComposableLambda(1257380323, new TopBarKt$TopBar$5$1(context, 13, agentCompatibilityFailureViewModel), composer), null, false, null, composer, 196614, 237);
        composer.end(false);
    }

    @Override
    public final boolean check(Throwable th) {
        // Because this uses instanceof, subclasses of the exception also match, and a null
        // throwable gives false.
        return th instanceof Agent$CompatibilityException;
    }
}
