/*
 * Shared static Regex constants giving the allowed input formats for a card license form.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.utils;

import kotlin.text.Regex;

public abstract class CardLicense {

    public static final Regex firstRegex;
    public static final Regex secondNoSpaceRegex;
    public static final Regex secondSpaceRegex;

    static {
        firstRegex = new Regex("^.{2,10}$");
        // Digits, one space, then four digits, with the lookahead capping the whole string at 7 to
        // 11 characters. For example, "123 4567" (8) passes and "1 2345" (6) fails.
        secondSpaceRegex = new Regex("^(?=.{7,11}$)\\d+ \\d{4}$");
        secondNoSpaceRegex = new Regex("^[0-9]{4,10}$");
    }
}
