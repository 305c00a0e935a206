package fr.quanenix.franceidentite.features.scan.core.implementation

/**
 * A camera frame as DefaultScan.detect reads it: its width, its height and its pixels (ARGB ints),
 * in the order RGBLuminanceSource takes them.
 */
class BitSource(val byteOffset: Int, val bitOffset: Int, val bytes: IntArray)
