package fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.failure;

import androidx.camera.core.AspectRatio;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.internal.ThreadMap_jvmKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import fr.quanenix.franceidentite.core.labels.GeneratedValues;
import fr.quanenix.franceidentite.core.labels.Label$List;
import fr.quanenix.franceidentite.core.labels.Labels;
import fr.quanenix.franceidentite.core.labels.Labels$Companion;
import fr.quanenix.franceidentite.core.ui.components.ButtonKt$Button$3;
import fr.quanenix.franceidentite.features.cardreader.core.CardReader$Exception;
import fr.quanenix.franceidentite.features.failure.core.Failure;
import fr.quanenix.franceidentite.features.failure.core.Failure$Screen;

import kotlin.collections.MapsKt__MapsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt__AppendableKt;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

/**
 * Failure screen chosen for card reader exceptions; shows a label picked by the view model's code.
 */
public final class CardReaderFailureScreen implements Failure$Screen {
    @Override
    public final boolean check(Throwable exception) {
        // Only card reader exceptions are handled here; any other throwable is left to other
        // screens.
        return exception instanceof CardReader$Exception;
    }

    @Override
    public final void Content(ComposerImpl composerImpl) {
        // Each group opened here must be closed by a matching end call below, or composition state
        // is corrupted.
        composerImpl.startReplaceGroup(-365691992);
        composerImpl.startReplaceGroup(-1899079584);
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent(composerImpl);
        // Without a store owner the view model cannot be scoped, so this fails fast instead of
        // continuing.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras extras = StringsKt__AppendableKt.defaultExtras(owner);
        Scope scope = KoinApplicationKt.currentKoinScope(composerImpl);
        // Resolved through the current Koin scope and cached in the owner's store, so
        // recompositions get the same instance.
        ViewModel viewModel = MapsKt__MapsKt.resolveViewModel(Reflection.getOrCreateKotlinClass(CardReaderFailureViewModel.class),
                owner.getViewModelStore(), extras, scope);
        composerImpl.end(false);
        composerImpl.end(false);
        CardReaderFailureViewModel cardReaderFailureViewModel = (CardReaderFailureViewModel) viewModel;
        DynamicProvidableCompositionLocal local = Failure.Local;
        GeneratedValues values = Labels.Companion;
        // The label key is built from the code, e.g. code 42 looks up "error.card.reader.42".
        String key = "error.card.reader." + cardReaderFailureViewModel.code;
        // Falls back to the generic card reader error when no label exists for this code.
        Label$List list = Labels$Companion.find(key, composerImpl);
        AspectRatio.Screen(null, list == null ? values.ErrorCardReaderUnknown : list, null, null,
                ThreadMap_jvmKt.rememberComposableLambda(-1574006197, new ButtonKt$Button$3(10, cardReaderFailureViewModel), composerImpl), null,
                false, null, composerImpl, 196614, 237);
        // Closes the outermost replace group opened at the start of this method.
        composerImpl.end(false);
    }
}
