/*
 * Length-only checks for the no-license form. Here nephRegex accepts exactly 12 characters of any
 * kind and documentRegex accepts 5 to 19.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.utils;

import kotlin.text.Regex;

public abstract class NoLicense {

    public static final Regex documentRegex;
    public static final Regex nephRegex;

    static {
        nephRegex = new Regex("^.{12}$");
        documentRegex = new Regex("^.{5,19}$");
    }
}
