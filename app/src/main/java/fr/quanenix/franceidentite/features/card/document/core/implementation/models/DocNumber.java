/*
 * Supplies one static lookup table that turns each allowed document-number character into a value
 * from 0 to 9; the abstract class declares no other members.
 */
package fr.quanenix.franceidentite.features.card.document.core.implementation.models;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Digits map to themselves, and letters count 1 to 9 and wrap (J=9, K=1, Z=3), skipping I, O, Q, S
 * and U, so looking those up, or any lowercase letter, finds no entry and yields null.
 */
public abstract class DocNumber {
    // Numeric value of each character allowed in a document number.
    public static final java.util.Map<Character, Integer> replaceMap = MapsKt.mapOf(new Pair('0', 0), new Pair('1', 1), new Pair('2', 2), new Pair('3', 3), new Pair('4', 4), new Pair('5', 5), new Pair('6', 6), new Pair('7', 7), new Pair('8', 8), new Pair('9', 9), new Pair('A', 1), new Pair('B', 2), new Pair('C', 3), new Pair('D', 4), new Pair('E', 5), new Pair('F', 6), new Pair('G', 7), new Pair('H', 8), new Pair('J', 9), new Pair('K', 1), new Pair('L', 2), new Pair('M', 3), new Pair('N', 4), new Pair('P', 5), new Pair('R', 6), new Pair('T', 7), new Pair('V', 8), new Pair('W', 9), new Pair('X', 1), new Pair('Y', 2), new Pair('Z', 3));
}
