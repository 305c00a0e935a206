/*
 * Implements Environment by forwarding all five getters (URLs, app links, certificates and the two
 * support addresses) to a wrapped DefaultEnvironment, keeping no state of its own.
 */
package fr.quanenix.franceidentite.core.environment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class StoreEnvironment implements Environment {
    /**
     * Held for the object's lifetime; every getter reads from it.
     */
    public final DefaultEnvironment default_;

    public StoreEnvironment(final @NotNull DefaultEnvironment default_) {
        // Null is rejected at construction, so the getters can call default_ without checks.
        Intrinsics.checkNotNullParameter(default_, "default");
        this.default_ = default_;
    }

    @Override
    public @NotNull Environment.Urls getUrls() {
        return default_.getUrls();
    }

    @Override
    public @NotNull Environment.AppLinks getAppLinks() {
        return default_.getAppLinks();
    }

    @Override
    public @NotNull Environment.Certificates getCertificates() {
        return default_.getCertificates();
    }

    @Override
    public @NotNull String getSupportEmailAddress() {
        return default_.getSupportEmailAddress();
    }

    @Override
    public @NotNull String getExperimentationSupportEmailAddress() {
        return default_.getExperimentationSupportEmailAddress();
    }
}
