/*
 * A view model that keeps the list it is built with inside a lazily computed screen value. The
 * lambda that captures the list runs on the first read of screen$delegate, and
 * SynchronizedLazyImpl makes that first computation happen once even when threads race.
 */
package fr.quanenix.franceidentite.features.failure.ui;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.live.LiveKt$$ExternalSyntheticLambda0;

import java.util.ArrayList;

import kotlin.LazyKt__LazyJVMKt;
import kotlin.SynchronizedLazyImpl;

public final class FailureScreenViewModel extends ViewModel {

    public final SynchronizedLazyImpl screen$delegate;

    public FailureScreenViewModel(ArrayList arrayList) {
        this.screen$delegate = LazyKt__LazyJVMKt.lazy(new LiveKt$$ExternalSyntheticLambda0(20, arrayList));
    }
}
