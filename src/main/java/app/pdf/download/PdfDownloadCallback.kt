/*
 * Handles the outcome of a PDF download for one content model and its attachment. On failure it
 * shows a toast and opens the in-app viewer with the attachment's remote URL. On success it
 * updates the model, records the file through the downloader's presenter, and then opens the local
 * copy. onError reuses the failure path.
 */
package app.pdf.download

import android.content.Context
import android.content.Intent
import android.widget.Toast
import co.classplus.app.data.model.notices.history.Attachment
import co.classplus.app.data.model.videostore.content.ContentBaseModel
import co.classplus.app.ui.common.pdfview.PdfViewerActivity
import co.stan.cgvdo.R
import edu.platform.core.ui.common.utils.ValueUtils
import edu.platform.core.ui.common.utils.download.DownloadCallback
import edu.platform.core.helpers.FileUtils
import java.io.File

class PdfDownloadCallback(
    private val context: Context,
    private val model: ContentBaseModel,
    private val downloader: DocumentDownloader,
    private val attachment: Attachment,
) : DownloadCallback {

    /**
     * Both error callbacks lead to the same toast-and-viewer fallback.
     */
    override fun onError(errorMessage: String) = onDownloadFailed(errorMessage)

    override fun onDownloadFailed(errorMessage: String) {
        Toast.makeText(
            context,
            context.getString(R.string.downloading_failed_try_again),
            Toast.LENGTH_SHORT
        ).show()
        //fall back to opening the document from its URL
        Intent(context, PdfViewerActivity::class.java).apply {
            // Only the URL extra is set here, while the success path passes a name, a description
            // and a local file path instead.
            putExtra("PARAM_DOC_URL", attachment.url)
        }.also {
            context.startActivity(it)
        }
    }

    override fun onDownloadSuccess(downloadFilePath: String) {
        Toast.makeText(
            context,
            context.getString(R.string.file_successfully_downloaded_msg),
            Toast.LENGTH_SHORT
        ).show()
        // Set before saveDownloadedFile so the saved model carries the updated status.
        model.status = 3
        // The downloader's save path and the actual downloaded file path are passed together.
        downloader.presenter.saveDownloadedFile(
            model,
            downloader.savePath,
            downloadFilePath
        )

        // Unless the flag allows the PDF outside the app, the in-app viewer opens the local file;
        // otherwise FileUtils.openFile handles it.
        if (!ValueUtils.isTrue(model.isAllowOutSideAppPdfDownload)){
            context.startActivity(
                Intent(context, PdfViewerActivity::class.java)
                    .putExtra("PARAM_DOC_NAME", model.name)
                    .putExtra("PARAM_DOC_DESCRIPTION", model.description)
                    .putExtra("PARAM_DOC_FILE", downloadFilePath)
            )
        }else{
            FileUtils.openFile(context, File(downloadFilePath))
        }

    }
}
