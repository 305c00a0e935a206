/*
 * Wraps one file under the app's private files directory behind the Storage.File operations.
 * readText and writeText use UTF-8 on the IO dispatcher, while writeBytes runs on whatever
 * dispatcher calls it. export opens a create-document picker and copies the file to the place the
 * user picks. share sends a FileProvider URI through a chooser. export needs the activity provider
 * to be a DefaultActivityProvider whose activity is a ComponentActivity.
 */
package fr.quanenix.franceidentite.core.storage.implementation.files

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.utils.providers.ActivityProvider
import fr.quanenix.franceidentite.core.utils.providers.implementation.DefaultActivityProvider
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultFile(
    name: String,
    private val context: Context,
    private val activityProvider: ActivityProvider,
) : Storage.File {
    /**
     * The name is resolved against filesDir, so a name such as "a/b.json" points into a
     * subdirectory; the write methods create those directories.
     */
    private val file = File(context.filesDir, name)
    /**
     * This is assigned again on every export call, and it is not set until export has run once.
     */
    lateinit var exportLauncher: ActivityResultLauncher<Intent>

    override fun exists(): Boolean = file.exists()

    override fun export() {
        // This cast throws if the provider is any other ActivityProvider implementation.
        val activity = (activityProvider as DefaultActivityProvider).activity
        // If the activity is not a ComponentActivity, export returns without doing anything.
        val componentActivity = activity as? ComponentActivity ?: return
        val uri = Uri.fromFile(file)
        val type = componentActivity.contentResolver.getType(uri) ?: run {
            val resolvedType =
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
            (resolvedType ?: "*/*")
        }
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            setType(type)
            putExtra(Intent.EXTRA_TITLE, file.name)
        }
        // Registering under the fixed key "export" replaces any earlier launcher with that key on
        // this activity's registry; the result callback copies the file into what the user picked.
        exportLauncher = componentActivity.activityResultRegistry.register(
            "export",
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val destination = result.data?.data ?: return@register
            componentActivity.contentResolver.openOutputStream(destination)?.use { output ->
                FileInputStream(file).use { input -> input.copyTo(output) }
            }
        }
        exportLauncher.launch(intent)
    }

    override suspend fun readText(): String {
        return withContext(Dispatchers.IO) {
            InputStreamReader(
                FileInputStream(file), Charsets.UTF_8
            ).use { reader -> reader.readText() }
        }
    }

    override fun share(title: String, text: String) {
        val contentResolver = context.contentResolver
        val uri = FileProvider.getUriForFile(
            context, context.getString(R.string.file_provider_authorities), file
        )

        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        var type = contentResolver.getType(uri)
        if (type == null) {
            type =
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
            if (type == null) {
                type = "*/*"
            }
        }
        intent.type = type
        // This lets the receiving app read the content URI without holding storage permission.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        val shareIntent = Intent.createChooser(intent, title)
        // NEW_TASK is needed because context may not be an Activity.
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(shareIntent)
    }

    override suspend fun writeBytes(bytes: ByteArray) {
        // Any old file is removed before the parent directories are created and the new bytes are
        // written.
        if (file.exists()) {
            file.delete()
        }
        file.parentFile?.mkdirs()
        file.writeBytes(bytes)
    }

    override suspend fun writeText(text: String) {
        withContext(Dispatchers.IO) {
            if (file.exists()) {
                file.delete()
            }
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { outputStream ->
                outputStream.write(text.toByteArray(Charsets.UTF_8))
            }
        }
    }
}
