/*
 * Application entry class marked for Hilt injection; it adds nothing beyond Hilt_StoreApp.
 */
package fr.quanenix.franceidentite.app;

import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp
public final class StoreApp extends Hilt_StoreApp {}
