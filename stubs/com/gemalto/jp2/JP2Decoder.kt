// Stand-in for the JPEG 2000 decoder of Android (com.gemalto.jp2, a native library that no registry
// here serves). Only the members that the app calls: the format's signatures and the decode of
// [data] into an Android Bitmap, which hands on to jai-imageio's JPEG 2000 reader
// (com.github.jai-imageio:jai-imageio-jpeg2000). Built into the app's sources (app/pom.xml).
package com.gemalto.jp2

import android.graphics.Bitmap
import java.io.ByteArrayInputStream
import javax.imageio.ImageIO

class JP2Decoder {
    var data: ByteArray? = null

    /** The picture of [data], or null when it is no JPEG 2000 that the reader reads. */
    fun decode(): Bitmap? {
        val image = runCatching { ImageIO.read(ByteArrayInputStream(data ?: return null)) }.getOrNull() ?: return null
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        return Bitmap.createBitmap(pixels, image.width, image.height, Bitmap.Config.ARGB_8888)
    }

    companion object {
        /** A JP2 file's signature box (RFC 3745). */
        val JP2_RFC3745_MAGIC = byteArrayOf(0x00, 0x00, 0x00, 0x0C, 0x6A, 0x50, 0x20, 0x20, 0x0D, 0x0A, 0x87.toByte(), 0x0A)
        val JP2_MAGIC = byteArrayOf(0x0D, 0x0A, 0x87.toByte(), 0x0A)
        /** A raw codestream's SOC and SIZ markers. */
        val J2K_CODESTREAM_MAGIC = byteArrayOf(0xFF.toByte(), 0x4F, 0xFF.toByte(), 0x51)

        fun startsWith(data: ByteArray, prefix: ByteArray): Boolean =
            data.size >= prefix.size && prefix.indices.all { data[it] == prefix[it] }
    }
}
