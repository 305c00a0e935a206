// Stand-in for Tesseract's Android binding (com.rmtheis:tess-two, in the build as the real library),
// whose native library doesn't load on the JVM. Built as a test source, it takes the library's place
// under Robolectric: it hands each image to the machine's own Tesseract (Debian's tesseract-ocr, its
// command line) with the trained data that the app installed under its root.
package com.googlecode.tesseract.android

import android.graphics.Bitmap
import java.io.File
import java.util.concurrent.TimeUnit

class TessBaseAPI {
    private var tessdata: File? = null
    private var language = "fra"
    private var image: File? = null

    /** Ready once [root]'s tessdata holds the language's trained data and Tesseract runs. */
    fun init(root: String, language: String): Boolean {
        val tessdata = File(root, "tessdata")
        if (!File(tessdata, "$language.traineddata").isFile) return false
        val ready = runCatching { run("tesseract", "--version").isNotEmpty() }.getOrDefault(false)
        if (ready) {
            this.tessdata = tessdata
            this.language = language
        }
        return ready
    }

    fun setImage(bitmap: Bitmap) {
        val file = image ?: File.createTempFile("ocr", ".png").also { it.deleteOnExit(); image = it }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The text read on the last image set, null before [init]. */
    fun getUTF8Text(): String? {
        val tessdata = tessdata ?: return null
        val image = image ?: return null
        return run("tesseract", image.path, "stdout", "--tessdata-dir", tessdata.path, "-l", language)
    }

    private fun run(vararg command: String): String {
        val process = ProcessBuilder(*command).redirectError(ProcessBuilder.Redirect.DISCARD).start()
        val text = process.inputStream.bufferedReader().readText()
        process.waitFor(30, TimeUnit.SECONDS)
        return text
    }
}
