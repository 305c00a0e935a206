/*
 * Options object, usable wherever IDOptions is expected, holding one mutable baseUrl.
 */
package com.mivero.idnetwork.api;

import com.mivero.idutils.api.IDOptions;

public final class IDNetworkOptions implements IDOptions {

    public String baseUrl;
}
