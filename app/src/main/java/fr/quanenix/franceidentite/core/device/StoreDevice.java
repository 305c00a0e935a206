/*
 * Presents a DefaultDevice as a Device by forwarding each call to the wrapped instance. Id, name,
 * battery level and network are computed by delegate methods, and the mobile id is written through
 * its setter. OS, model and patch details, and the mobile id on read, are taken from its public
 * fields. Only the battery level and the security patch are declared nullable.
 */
package fr.quanenix.franceidentite.core.device;

import fr.quanenix.franceidentite.core.device.implementation.DefaultDevice;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StoreDevice implements Device {
    public final DefaultDevice delegate;

    public StoreDevice(
            final @NotNull DefaultDevice delegate) {
        // Rejects null up front, naming the parameter "default", so later calls need no check.
        Intrinsics.checkNotNullParameter(delegate, "default");
        this.delegate = delegate;
    }

    @Override
    public @NotNull String getId() {
        return delegate.getId();
    }

    @Override
    public int getOsApi() {
        return delegate.osApi;
    }

    @Override
    public @NotNull String getOsVersion() {
        return delegate.osVersion;
    }

    @Override
    public @NotNull String getModel() {
        return delegate.model;
    }

    @Override
    public @NotNull String getName() {
        return delegate.getName();
    }

    @Override
    public @NotNull String getMobileId() {
        return delegate.mobileId;
    }

    @Override
    public void setMobileId(
            final @NotNull String value) {
        // A null value is refused here, before it reaches the delegate's setter.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        delegate.setMobileId(value);
    }

    @Override
    public @Nullable Integer getBatteryLevel() {
        return delegate.getBatteryLevel();
    }

    @Override
    public @NotNull Device.Network getNetwork() {
        return delegate.getNetwork();
    }

    @Override
    public @NotNull String getFullModel() {
        return delegate.fullModel;
    }

    @Override
    public @NotNull String getFullOsVersion() {
        return delegate.fullOsVersion;
    }

    @Override
    public @Nullable String getOsSecurityPatch() {
        return delegate.osSecurityPatch;
    }
}
