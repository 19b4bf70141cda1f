/*
 * Stores a downloaded file's status in the private "downloads" preferences, keyed by file path;
 * DocumentDownloader only pairs a DownloadPresenter with a save path.
 */
package app.pdf.download

import android.content.Context
import co.classplus.app.data.model.videostore.content.ContentBaseModel

class DocumentDownloader(val presenter: DownloadPresenter, val savePath: String)

class DownloadPresenter(private val context: Context) {
    fun saveDownloadedFile(model: ContentBaseModel, savePath: String, filePath: String) =
        context.getSharedPreferences("downloads", Context.MODE_PRIVATE).edit().putInt(filePath, model.status).apply()
}
