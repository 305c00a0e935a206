/*
 * Turns API interface types into working implementations through HTTP clients and keeps one cookie
 * store that every external client shares and that clearCookies empties. The secure client and the
 * cookie store are held as lazy values, so neither is built until a call needs it.
 */
package fr.quanenix.franceidentite.core.network.implementation;

import androidx.annotation.NonNull;

import fr.quanenix.franceidentite.core.network.Network;
import fr.quanenix.franceidentite.core.network.implementation.clients.ExternalClient;
import fr.quanenix.franceidentite.core.network.implementation.clients.SecureClient;
import fr.quanenix.franceidentite.core.network.implementation.cookies.Cookies;

import java.util.ArrayList;

import kotlin.Lazy;

public final class DefaultNetwork implements Network {
    /**
     * Handed to every external client that createApi builds.
     */
    public final ArrayList middlewares;

    /**
     * Holds the Lazy passed to the constructor as an Object, so each use casts it back before
     * reading.
     */
    public final Object secureClient$delegate;

    public final Object cookies$delegate;

    public DefaultNetwork(
            @NonNull final ArrayList middlewares,
            @NonNull final Lazy secureClient,
            @NonNull final Lazy cookies
    ) {
        this.middlewares = middlewares;
        this.secureClient$delegate = secureClient;
        this.cookies$delegate = cookies;
    }

    @NonNull
    public final Object createApi(
            @NonNull final Class apiInterfaceType,
            @NonNull final Network.Settings settings
    ) {
        // External settings get a new client on every call, built with the shared middlewares and
        // cookies; other settings reuse one lazily created secure client.
        return settings instanceof Network.Settings.External ? (new ExternalClient(
                middlewares,
                (Cookies) ((Lazy) cookies$delegate).getValue()
        )).createApi(apiInterfaceType)
                : ((SecureClient) ((Lazy) secureClient$delegate).getValue()).createApi(apiInterfaceType);
    }

    /**
     * Clearing creates the cookie store first if nothing has used it yet.
     */
    @Override
    public final void clearCookies() {
        ((Cookies) ((Lazy) cookies$delegate).getValue()).getMap$app().clear();
    }
}
