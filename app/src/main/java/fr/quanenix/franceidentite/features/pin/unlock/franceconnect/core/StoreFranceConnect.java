/*
 * Implements FranceConnect by handing every call to one DefaultFranceConnect, which owns all state
 * and the event flows. Callers use this wrapper in place of the default implementation, and the
 * call order the transaction steps need (initialize, start, process, confirm, then complete or
 * cancel) is whatever the delegate enforces. Two methods skip the delegate's own virtual method
 * and call DefaultUnlock's static implementation directly, passing the delegate as the receiver.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core;

import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock$Transaction;
import fr.quanenix.franceidentite.features.pin.unlock.all.core.implementation.DefaultUnlock;
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.implementation.DefaultFranceConnect;
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.card.UnlockCardViewModel$getSession$1;

import kotlin.TuplesKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.SharedFlowImpl;

public final class StoreFranceConnect implements FranceConnect {
    public final DefaultFranceConnect $$delegate_0;

    public StoreFranceConnect(DefaultFranceConnect connect) {
        // Fails fast on a null delegate so that no later forwarding call can hit null.
        TuplesKt.checkNotNullParameter(connect, "default");
        $$delegate_0 = connect;
    }

    @Override
    public final Object cancel(String mobileId, Continuation continuation) {
        return $$delegate_0.cancel(mobileId, continuation);
    }

    @Override
    public final Object complete(String mobileId, Continuation continuation) {
        return $$delegate_0.complete(mobileId, continuation);
    }

    @Override
    public final Object confirmTransaction(Unlock$Transaction transaction, Continuation continuation) {
        return $$delegate_0.confirmTransaction(transaction, continuation);
    }

    @Override
    public final SharedFlowImpl getOnCancel() {
        // Each flow getter returns the delegate's field itself, so any number of collectors share
        // one stream and see the same events.
        return $$delegate_0.onCancel;
    }

    @Override
    public final SharedFlowImpl getOnStart() {
        return $$delegate_0.onStart;
    }

    @Override
    public final SharedFlowImpl getOnSuccess() {
        return $$delegate_0.onSuccess;
    }

    @Override
    public final Object initializeTransaction(String mobileId, Continuation continuation) {
        DefaultFranceConnect connect = $$delegate_0;
        // Calls DefaultUnlock's static implementation with the delegate as receiver, so the shared
        // unlock logic runs on the FranceConnect state.
        return DefaultUnlock.initializeTransaction$suspendImpl(connect, mobileId, continuation);
    }

    @Override
    public final Object process(Unlock$Transaction transaction, UnlockCardViewModel$getSession$1 continuation) {
        DefaultFranceConnect connect = $$delegate_0;
        return DefaultUnlock.process$suspendImpl(connect, transaction, continuation);
    }

    @Override
    public final Object startTransaction(String mobileId, Unlock$Transaction transaction, Continuation continuation) {
        // Passes the mobile id and the transaction through unchanged; the delegate decides how
        // they combine.
        return $$delegate_0.startTransaction(mobileId, transaction, continuation);
    }
}
