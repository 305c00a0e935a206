/*
 * Implements FranceConnectReport as a thin wrapper whose methods each forward to one
 * DefaultFranceConnectReport. Creation, consumption, update and clearing of the report all act on
 * the delegate's state, and getReport exposes that same live value.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core;

import fr.quanenix.franceidentite.core.live.Default;
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.implementation.DefaultFranceConnectReport;

import kotlin.TuplesKt;
import kotlin.coroutines.Continuation;

public final class StoreFranceConnectReport implements FranceConnectReport {
    public final DefaultFranceConnectReport $$delegate_0;

    public StoreFranceConnectReport(DefaultFranceConnectReport report) {
        // Rejects a null delegate at construction, so none of the forwarding methods below has to
        // check for null.
        TuplesKt.checkNotNullParameter(report, "default");
        $$delegate_0 = report;
    }

    @Override
    public final Object cancel(String mobileId, Continuation continuation) {
        return $$delegate_0.cancel(mobileId, continuation);
    }

    @Override
    public final void clear() {
        $$delegate_0.clear();
    }

    @Override
    public final Object consume(Continuation continuation) {
        return $$delegate_0.consume(continuation);
    }

    @Override
    public final Object create(String mobileId, Continuation continuation) {
        return $$delegate_0.create(mobileId, continuation);
    }

    @Override
    public final Default getReport() {
        // Returns the delegate's report field directly, so readers observe later changes made
        // through create, update or clear.
        return $$delegate_0.report;
    }

    @Override
    public final void update() {
        $$delegate_0.update();
    }
}
