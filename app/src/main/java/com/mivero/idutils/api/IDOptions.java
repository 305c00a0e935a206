/*
 * Empty marker interface that option classes such as IDNetworkOptions implement.
 */
package com.mivero.idutils.api;

public interface IDOptions {
}
