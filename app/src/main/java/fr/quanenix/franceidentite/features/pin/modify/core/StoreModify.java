/*
 * Implements Modify by forwarding each call to a single DefaultModify, so this class keeps no
 * state of its own and behaves exactly as the wrapped instance does.
 */
package fr.quanenix.franceidentite.features.pin.modify.core;

import fr.quanenix.franceidentite.features.pin.modify.core.implementation.DefaultModify;

import kotlin.TuplesKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.SharedFlowImpl;

public final class StoreModify implements Modify {
    public final DefaultModify $$delegate_0;

    public StoreModify(DefaultModify modify) {
        // Rejects a null delegate at construction and names the argument default in the error, so
        // later forwarding never dereferences null.
        TuplesKt.checkNotNullParameter(modify, "default");
        $$delegate_0 = modify;
    }

    @Override
    public final Object complete(Continuation continuation) {
        return $$delegate_0.complete(continuation);
    }

    @Override
    public final SharedFlowImpl getOnComplete() {
        // Returns the delegate's own flow field rather than a copy, so collectors see the same
        // emissions the delegate makes.
        return $$delegate_0.onComplete;
    }

    @Override
    public final Object initialize(Continuation continuation) {
        return $$delegate_0.initialize(continuation);
    }
}
